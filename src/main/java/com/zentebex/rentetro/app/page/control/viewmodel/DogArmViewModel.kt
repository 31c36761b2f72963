/*
 * Holds whether the UI drives the dog or the arm, and which arm joint (1 to 6) is selected. It
 * keeps the shared KeyProcessor.useArm flag in step with that choice. It also applies the choice
 * to the switch button and the two control panels. Arm stop and error-clear requests are passed on
 * to KeyProcessor.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.utils.KeyProcessor
import com.zentebex.rentetro.app.utils.ViewUtil

class DogArmViewModel : ViewModel() {

    val dogArmTypeData = MutableLiveData<ArmType>(ArmType.DOG)
    val jointSelectData = MutableLiveData(1)

    /**
     * With the initial DOG value, this sets KeyProcessor.useArm to false.
     */
    init {
        KeyProcessor.useArm = dogArmTypeData.value == ArmType.ARM
    }

    fun updateSwitchButton(
        button: ImageView,
        clDog: View,
        clArm: View,
        armTypeState: Int,
        standState: Int,
        controlTypeState: Int
    ) {
        if (!armActive) {
            clDog.visibility = View.VISIBLE
            clArm.visibility = View.GONE
            return
        }
        // In dog mode the button is enabled only for SIT, STAND, STAND2 or STAND_FORCE. The AUTO
        // check runs afterwards and overrides that. For example, STAND with AUTO control ends
        // disabled.
        if (armTypeState == ArmType.DOG.state) {
            button.setImageResource(R.drawable.switch_to_arm)

            clDog.visibility = View.VISIBLE
            clArm.visibility = View.GONE
            if (standState == StandState.SIT.state || standState == StandState.STAND.state||standState == StandState.STAND2.state || standState == StandState.STAND_FORCE.state) {
                ViewUtil.enableView(button)
            } else {
                ViewUtil.disableView(button)
            }

            if (controlTypeState == ControlType.AUTO.state) {
                ViewUtil.disableView(button)
            }
        } else {
            button.setImageResource(R.drawable.switch_to_dog)

            clDog.visibility = View.GONE
            clArm.visibility = View.VISIBLE
            ViewUtil.enableView(button)
        }
    }


    /**
     * KeyProcessor.useArm changes at once, but the LiveData value changes only when the posted
     * value reaches the main thread. A second call before that reads the old mode.
     */
    fun switch_() {
        if (dogArmTypeData.value == ArmType.DOG) {
            dogArmTypeData.postValue(ArmType.ARM)
            KeyProcessor.useArm = true
        } else {
            dogArmTypeData.postValue(ArmType.DOG)
            KeyProcessor.useArm = false
        }
    }

    fun selelctJoint(index: Int) {
        jointSelectData.postValue(index)
    }

    fun onArmSelect(
        index: Int,
        joint1: View,
        joint2: View,
        joint3: View,
        joint4: View,
        joint5: View,
        joint6: View
    ) {
        // Every joint is cleared before one is marked, so exactly one stays selected. An index
        // outside 1..6 throws ArrayIndexOutOfBoundsException.
        val views = arrayOf(joint1, joint2, joint3, joint4, joint5, joint6)
        views.forEach {
            it.isSelected = false
        }
        // index is 1-based
        views[index - 1].isSelected = true
    }

    fun stopArm() {
        KeyProcessor.reortArmStop()
    }

    fun clearArmError() {
        KeyProcessor.reortClearArmError()
    }

    companion object {
        val armActive = true
    }
}
