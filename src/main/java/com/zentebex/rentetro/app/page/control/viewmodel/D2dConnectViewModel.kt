/*
 * Combines the Wi-Fi state, the D2D link state and SocketUdpClient.connecting into one
 * D2dConnectState, which it publishes through LiveData. init must run first. It builds the
 * D2dController, whose link callback keeps hasD2dConnect current, and it ties the controller's
 * start and stop to the activity lifecycle. checkConnectState only reads these flags and posts the
 * result, so the caller decides how often it runs.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.teldeza.armmodule.ArmApplication
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.fishsemi.sdk.d2dcontrol.D2dControlListener
import com.fishsemi.sdk.d2dcontrol.D2dController

class D2dConnectViewModel : ViewModel() {

    private lateinit var mD2dController: D2dController
    /**
     * Written only by the link callback and read by checkConnectState; it stays false until the
     * first callback arrives.
     */
    var hasD2dConnect = false
    val d2dConnectState = MutableLiveData(D2dConnectState.NONE)
    var hasWifiConnect = false

    fun init(context: AppCompatActivity) {
        mD2dController = D2dController(context, object : D2dControlListener {
            override fun onControllerSignalChanged(rsrp: Int) {
                // 不做处理
            }

            override fun onPairAirDone(success: Boolean) {
                // 不做处理
            }

            override fun onAirSignalChanged(rsrp: Int) {
                // 不做处理
            }

            override fun onLinkConnectionChanged(connected: Boolean) {
                hasD2dConnect = connected
            }

        })
        // The controller starts on every resume and stops on pause, and again on destroy.
        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeRCSDK()
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    stopRCSDK()
                }
            }
        })
    }

    fun checkConnectState() {
        val wifiManager = ArmApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo? = wifiManager.connectionInfo // 获得WifiInfo对象
        // A networkId of -1 means WifiInfo reports no current network, so that case counts as no
        // Wi-Fi.
        hasWifiConnect = wifiInfo != null && wifiInfo.networkId != -1
        // While the UDP client is connecting, both links give WIFI_D2D, Wi-Fi alone gives WIFI,
        // and any case without Wi-Fi gives D2D. Otherwise any link gives CONNECTING and no link
        // gives NONE. For example, Wi-Fi up, no D2D and the client not connecting posts
        // CONNECTING.
        if (SocketUdpClient.connecting) {
            if (hasWifiConnect && hasD2dConnect) {
                d2dConnectState.postValue(D2dConnectState.WIFI_D2D)
            } else if (hasWifiConnect) {
                d2dConnectState.postValue(D2dConnectState.WIFI)
            } else {
                d2dConnectState.postValue(D2dConnectState.D2D)
            }
        } else {
            if (!hasWifiConnect && !hasD2dConnect) {
                d2dConnectState.postValue(D2dConnectState.NONE)
            } else {
                d2dConnectState.postValue(D2dConnectState.CONNECTING)
            }
        }
    }

    private fun resumeRCSDK() {
        mD2dController.start()
    }

    private fun stopRCSDK() {
        mD2dController.stop()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
