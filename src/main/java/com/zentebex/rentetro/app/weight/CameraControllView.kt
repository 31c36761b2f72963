/*
 * Shows three camera toggle buttons, front, visible and IR, whose selection lives in one mutable
 * SelectData. A click flips one flag and posts that same object to a LiveData. An observer tied to
 * the hosting activity then redraws the selected, enabled and clickable states from it. checkState
 * resets the selection to front only when detection or the gimbal is off, and otherwise just
 * redraws.
 */
package com.zentebex.rentetro.app.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.zentebex.rentetro.app.databinding.ItemScreenCameraCtrlBinding
import com.zentebex.rentetro.app.utils.LabSettingUtils

class CameraControllView : RelativeLayout {
    val ivFrontCamera:ImageView? = null
    val ivBackCamera:ImageView? = null
    val ivVisCamera:ImageView? = null
    val ivIRCamera:ImageView? = null
    val ivVisArm:ImageView? = null
    var FRONT_CAMERA = 0
        private set
    val BACK_CAMERA = 1
    val VIS_CAMERA = 2
    val IR_CAMERA = 3
    val VIS_ARM = 4
    /**
     * Starts as a separate SelectData with the same values. After the first postData it holds
     * selectData itself, so later posts hand observers the same mutated instance.
     */
    val selectStateDataObs = MutableLiveData<SelectData>(SelectData(true, false, false))
    val selectData  = SelectData(true, false, false)
    lateinit var itemScreenCameraCtrlBinding: ItemScreenCameraCtrlBinding
    constructor(context: Context) : super(context){
        initView(context)
    }
    constructor(context: Context,attr:AttributeSet?):super(context,attr){
        initView(context)
    }
    constructor(context: Context,attr:AttributeSet?,defStyleAttr:Int):super(context,attr,defStyleAttr){
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int,defStyleRes: Int) : super(context,attrs,defStyleAttr,defStyleRes){
        initView(context)
    }
    private fun initView(context: Context?){
        itemScreenCameraCtrlBinding = ItemScreenCameraCtrlBinding.inflate(LayoutInflater.from(context),this,true)
        // The context must be an AppCompatActivity, or this cast throws ClassCastException. The
        // observer is bound to that activity's lifecycle.
        selectStateDataObs.observe(context as AppCompatActivity){
            itemScreenCameraCtrlBinding.ivsCamearBtn.isSelected = it.isSelectVis
            itemScreenCameraCtrlBinding.ivFrontCamearBtn.isSelected = it.isSelectFront
            itemScreenCameraCtrlBinding.irCamearBtn.isSelected = it.isSelectIR
            // A button stays enabled unless both other cameras are selected, and it is clickable
            // only while at least one other is selected. From front only, the front button cannot
            // be clicked. From front plus visible, the IR button is disabled. This keeps one or
            // two cameras selected.
            itemScreenCameraCtrlBinding.ivsCamearBtn.isEnabled = !it.isSelectFront || !it.isSelectIR
            itemScreenCameraCtrlBinding.ivFrontCamearBtn.isEnabled = !it.isSelectVis || !it.isSelectIR
            itemScreenCameraCtrlBinding.irCamearBtn.isEnabled = !it.isSelectFront || !it.isSelectVis
            itemScreenCameraCtrlBinding.ivsCamearBtn.isClickable = it.isSelectFront || it.isSelectIR
            itemScreenCameraCtrlBinding.ivFrontCamearBtn.isClickable = it.isSelectVis || it.isSelectIR
            itemScreenCameraCtrlBinding.irCamearBtn.isClickable = it.isSelectFront || it.isSelectVis
        }
        itemScreenCameraCtrlBinding.ivFrontCamearBtn.setOnClickListener{
            selectData.isSelectFront = !selectData.isSelectFront
            postData()
        }
        itemScreenCameraCtrlBinding.ivsCamearBtn.setOnClickListener{
            selectData.isSelectVis = !selectData.isSelectVis
            postData()
        }
        itemScreenCameraCtrlBinding.irCamearBtn.setOnClickListener{
            selectData.isSelectIR = !selectData.isSelectIR
            postData()
        }
    }
    /**
     * postValue delivers on the main thread later. Several posts made before delivery reach the
     * observer once, with the latest state.
     */
    private fun postData(){
        selectStateDataObs.postValue(selectData)
    }

    fun checkState() {
        if(!LabSettingUtils.queryUseDetection()||LabSettingUtils.isNouse()){
            val defaultData = SelectData(true, false, false)
            selectData.isSelectFront = defaultData.isSelectFront
            selectData.isSelectVis = defaultData.isSelectVis
            selectData.isSelectIR = defaultData.isSelectIR
            postData()
        }else{
            postData()
        }
    }
}
