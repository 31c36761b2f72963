/*
 * Holds the control mode as an int and translates between it, bus messages and the UDP client.
 * onMessage sets controlType from the hand-status topic. The manual, halfAuto and auto methods
 * send the mode commands. controlTypeChange selects one of the three mode buttons and enables or
 * disables a list of views from the mode and the patrol state.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.utils.ViewUtil

class ControlTypeViewModel: ViewModel() {
    val controlType:MutableLiveData<Int> = MutableLiveData(0)

    fun onMessage(message:MessageEventBus){
        if (TextUtils.equals(message.topic, "/dog/info/status/hand")){
            val type = message.message
            Log.d(" STATUS_TOPIC_HAND1 ","$type")
            // "0" is manual. Any other text is automatic, split by the client's source type: 1
            // gives HALFAUTO, and anything else gives AUTO.
            if (TextUtils.equals(type, "0")) {
                controlType.postValue(ControlType.MANNUAL.state.also { it })
            } else {
                if(SocketUdpClient.getInstance().getSourcetype()!= 1){
                    controlType.postValue(ControlType.AUTO.state.also { it })
                }else{
                    controlType.postValue(ControlType.HALFAUTO.state.also { it })
                }
            }
        }
    }

    fun manual(){
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553716738, 0, 0))
        // Every mode switch ends with resetObstacle after its command.
        SocketUdpClient.getInstance().resetObstacle()
    }

    fun halfAuto(){
        // halfAuto and auto send the same command and differ only in the map source they set next.
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553716739, 0, 0))
        SocketUdpClient.getInstance().vMapSetSourceMannual()
        SocketUdpClient.getInstance().resetObstacle()
    }

    fun auto(){
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553716739, 0, 0))
        SocketUdpClient.getInstance().vMapSetSourceAuto()
        SocketUdpClient.getInstance().resetObstacle()
    }

    fun controlTypeChange(controlType: Int,buttonManual: Button
                          ,buttonHalfAuto: Button, buttonAuto: Button
                          , patrolPathListState: PatrolPathListState?, hideViews:List<View> ) {
        // All three buttons are cleared first, so at most one ends selected. An unknown
        // controlType leaves none selected and hideViews untouched.
        buttonManual.isSelected = false
        buttonHalfAuto.isSelected = false
        buttonAuto.isSelected = false
        if (controlType == ControlType.MANNUAL.state) {
            buttonManual.isSelected = true
            hideViews.forEach {
                // In manual and half-auto the views are enabled unless the patrol list is RUNNING.
                // A null state counts as not running.
                if (patrolPathListState != PatrolPathListState.RUNNING) {
                    ViewUtil.enableView(it)
                } else {
                    ViewUtil.disableView(it)
                }
            }
        } else if (controlType == ControlType.HALFAUTO.state) {
            buttonHalfAuto.isSelected = true
            hideViews.forEach {
                if (patrolPathListState != PatrolPathListState.RUNNING) {
                    ViewUtil.enableView(it)
                } else {
                    ViewUtil.disableView(it)
                }
            }
        } else if (controlType == ControlType.AUTO.state) {
            buttonAuto.isSelected = true
            // Auto disables every view whatever the patrol state is.
            hideViews.forEach {
                ViewUtil.disableView(it)
            }
        }
    }
}
