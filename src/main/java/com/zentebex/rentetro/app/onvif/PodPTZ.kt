/*
 * Sends fixed ASCII command strings over UDP to a pan-tilt-zoom pod on port 9003. The host comes
 * from the SPUtils key "podPtzHost", with a literal default address. The object's init runs once,
 * on first access: it binds one shared socket to local port 9004 and resolves the host a single
 * time, so a later change to the stored host is not seen while the process lives. Each public
 * method only passes its own constant string to sendString.
 */
package com.zentebex.rentetro.app.onvif

import android.util.Log
import com.zentebex.rentetro.app.utils.SPUtils
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PodPTZ {
    lateinit var socket: DatagramSocket
    lateinit var inetAddress:InetAddress

    init {
        // The socket is created unbound so that reuseAddress can be set before bind; the option
        // must be set before binding to take effect.
        socket =  DatagramSocket(null);
        socket.reuseAddress = true;
        socket.bind(InetSocketAddress(9004));
        // A literal IP resolves without a lookup, but a stored hostname would be resolved here, on
        // whichever thread first touches the object.
        inetAddress = InetAddress.getByName(SPUtils.get("podPtzHost", "192.168.1.108") as String);
    }

    /**
     * 左转
     */
    fun sendLeft(){
        sendString("#TPPG2wPTZ0368")
    }

    /**
     * 右转
     */
    fun sendRight(){
        sendString("#TPPG2wPTZ0469")
    }
    /**
     * 上转
     */
    fun sendUp(){
        sendString("#TPPG2wPTZ0166")
    }

    /**
     * 下转
     */
    fun sendDown(){
        sendString("#TPPG2wPTZ0267")
    }

    /**
     * 左右上下停止
     */
    fun sendStop(){
        sendString("#TPPG2wPTZ0065")
    }

    /**
     * 放大画面停止
     */
    fun sendZoomStop(){
        sendString("#TPPM2wZMC0057")
    }

    fun sendZoomOut(){
        sendString("#TPPM2wZMC0158")
    }

    fun sendZoomIn(){
        sendString("#TPPM2wZMC0259")
    }

    fun sendZoomAutoFoucs(){
        sendString("#TPPG2rZOM1059")
    }

    /**
     * 回正
     */
    fun goHome(){
        sendString("#TPPG2wPTZ056A")
    }

    /**
     * 发送命令
     */
    private fun sendString(str:String){
        Log.e("podcmd",str)
        // Each call launches its own coroutine on the IO dispatcher, so the method returns at
        // once, and two rapid commands, such as a move then sendStop, may reach the wire in either
        // order.
        CoroutineScope(Dispatchers.IO).launch {
            val data = str.toByteArray()
            val packet = DatagramPacket(data, data.size, inetAddress, 9003);
            try {
                socket.send(packet)
            }catch (e:Exception){
                Log.e("podcmd", "send failed: $str", e)
            }

        }
    }

}
