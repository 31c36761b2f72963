/*
 * Copies the height reported on the RECEIVE_DOG_HEIGHT topic into bodyHeight and sends height
 * commands through SocketUdpClient. heightChange shows the stored value on two toggle buttons.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus

class BodyHeightViewModel:ViewModel() {

    val bodyHeight:MutableLiveData<Int> = MutableLiveData(0)

    fun onMessage(message:MessageEventBus){
        if (TextUtils.equals(message.topic, "RECEIVE_DOG_HEIGHT")){
            // Only "0" maps to NORMAL (0). Any other text is stored as DOWN (2).
            if ("0" == message.message) {
                bodyHeight.postValue(BodyHeight.NORMAL.state.also { it })
            } else {
                bodyHeight.postValue(BodyHeight.DOWN.state.also { it })
            }
        }
    }


    fun normal(){
        // The command values differ from BodyHeight's codes: normal() sends 2, and down() sends 0
        // as the second value.
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714694, 2, 0))
    }

    fun down(){
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714694, 0, 0))
    }


    fun heightChange(height: Int, controlType: Int, buttonsContainer: View,buttonHeightNor: Button,buttonHeightDown: Button) {
        // A height other than 0 or 2 leaves both buttons' selection as it was.
        if (height == BodyHeight.NORMAL.state) {
            buttonHeightNor.isSelected = true
            buttonHeightDown.isSelected = false
        } else if (height == BodyHeight.DOWN.state) {
            buttonHeightNor.isSelected = false
            buttonHeightDown.isSelected = true
        }
    }
}
