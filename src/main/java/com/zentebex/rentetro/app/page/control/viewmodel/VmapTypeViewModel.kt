/*
 * Keeps the gait map type that the UDP client reports and passes gait change requests to that
 * client. onMessage reacts only to the status hand topic and posts the client's current value, so
 * it can be called from any thread. Observers can then pass that value to changeWhenStateChange to
 * mark the matching view as selected. The setVMap methods only send requests, so vmapType changes
 * only when a later status message reports the new type.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus

class VmapTypeViewModel : ViewModel() {

    /**
     * Starts at 0, which matches no VmapType, so no view is selected until the first status
     * message arrives.
     */
    val vmapType = MutableLiveData<Int>(0)


    fun onMessage(message: MessageEventBus) {
        if (TextUtils.equals(message.topic, "/dog/info/status/hand")) {
            val t = SocketUdpClient.getInstance().getvMapType()
            vmapType.postValue(t)
        }
    }

    fun setVMapNormal() {
        (SocketUdpClient.getInstance()).setVmapGaitStateNormal()
    }

    fun setVMapIndustry() {
        (SocketUdpClient.getInstance()).setVmapGaitStateIndustry()
    }
    fun setVMapIndustry2() {
        (SocketUdpClient.getInstance()).setVmapGaitStateIndustry2()

    }


    fun changeWhenStateChange(
        vmapType: Int,
        normalView: View,
        industryView: View,
        industry2View: View,
        accuView: View
    ) {

        // All four are cleared first so that at most one ends up selected; a code such as 0 or 99
        // leaves none selected.
        normalView.isSelected = false
        industryView.isSelected = false
        accuView.isSelected = false
        industry2View.isSelected = false

        if (vmapType == VmapType.NORMAL.state) {
            normalView.isSelected = true
        } else if (vmapType == VmapType.INDUSTRY.state) {
            industryView.isSelected = true
        } else if (vmapType == VmapType.INDUSTRY2.state) {
            industry2View.isSelected = true
        } else if (vmapType == VmapType.ACCU.state) {
            accuView.isSelected = true
        }

    }


}
