/*
 * Tracks whether the map is in accumulated mode and gates its toggle. checkState reads the map
 * type from the SocketUdpClient singleton and posts ACC for 20, or CURRENT otherwise. The press
 * methods send the switch messages, and pressOpenAcc then polls that type in the background while
 * isloadingState is true. onMotionStateChange maps motion and control mode to onEnable or
 * onDisable, which post enableChangeButton and re-read the state.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.utils.ViewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccumulationViewModel: ViewModel() {
    val enableChangeButton: MutableLiveData<Boolean> = MutableLiveData(true)
    val accumulationState: MutableLiveData<AccumulationState> = MutableLiveData(AccumulationState.CURRENT)
    val isloadingState : MutableLiveData<Boolean> = MutableLiveData(false)

    public fun onDisable(){
        enableChangeButton.postValue(false)
        checkState()
    }

    fun onEnable(){
        enableChangeButton.postValue(true)
        checkState()
    }
    /**
     * 强制查询一下累计地图的状态。
     */
    fun checkState(){
        // The type is re-read on each call rather than taken from accumulationState. postValue
        // delivers later on the main thread, so .value read right after this may still hold the
        // old state.
        val type :Int = SocketUdpClient.getInstance().getvMapType()
        if (type == 20) {
            accumulationState.postValue(AccumulationState.ACC)
        } else{
            accumulationState.postValue(AccumulationState.CURRENT)
        }
    }
    /**
     * 点击了开启累计
     */
    fun pressOpenAcc(){
        openAcc()
        // openAcc's custom message goes out first, then the perception message carrying 20, the
        // same value that checkState reads back as ACC.
        SocketUdpClient.getInstance().sendPerceptionMessage(intArrayOf(553774593,20,0))
        isloadingState.postValue(true)
        // Polls once a second, at most 7 times. isloadingState is cleared when the type
        // reaches 20, or after the last poll if it never does.
        CoroutineScope(Dispatchers.IO).launch {
            repeat(7){
                delay(1000)
                if (SocketUdpClient.getInstance().getvMapType()==20) {
                    isloadingState.postValue(false)
                    checkState()
                    return@launch
                }
            }
            isloadingState.postValue(false)
        }

    }

    /**
     * 点击了回到本次建图
     */
    fun pressCloseAcc(){
        closeLaster()
        // Unlike pressOpenAcc, this only sends the two messages. accumulationState changes only on
        // a later checkState call.
        SocketUdpClient.getInstance().sendPerceptionMessage(intArrayOf(553774593,3,0))
    }

    /**
     * 发送开启累计建图的信号
     */
    private fun openAcc(){
        SocketUdpClient.getInstance().sendCustomPerceptionMessage(intArrayOf(195690497,1,0),60000)
    }
    /**
     * 发送关闭累计建图的信号
     */
    fun closeLaster(){
        SocketUdpClient.getInstance().sendCustomPerceptionMessage(intArrayOf(195690497,0,0),60000)
    }

    public fun uiEnableChanged(enable:Boolean, ivVmapAccu: ImageView){
        // The image is disabled only when enable is false and the state is not ACC. In ACC it
        // stays enabled even while the button is disabled.
        if(!enable&&accumulationState.value!=AccumulationState.ACC) {
            ViewUtil.disableView(ivVmapAccu)
        }else{
            ViewUtil.enableView(ivVmapAccu)
        }
    }

    public fun onMotionStateChange(state: Int, controlType: Int) {
        // HALFAUTO disables whatever the state is. Otherwise only STAND_FORCE, STAND or STAND2
        // enable, and any other state disables.
        if (controlType == ControlType.HALFAUTO.state) {
            onDisable()
        } else {
            if (state == StandState.STAND_FORCE.state || state == StandState.STAND.state || 
                state == StandState.STAND2.state) {
                onEnable()
            } else{
                onDisable()
            }
        }
    }
    public fun isAcc():Boolean{
        if(accumulationState.value == AccumulationState.ACC){
            return true
        }
        return false
    }

}
