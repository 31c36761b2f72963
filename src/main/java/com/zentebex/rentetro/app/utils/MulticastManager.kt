/*
 * Joins a UDP multicast group on a background IO coroutine and publishes each received datagram as
 * text through a LiveData, and sends text datagrams to the same group and port. sendMessage reuses
 * the socket assigned inside startListening's coroutine, so a send before that assignment throws
 * and is only logged. stopListening clears the loop flag and closes that shared socket.
 */
package com.zentebex.rentetro.app.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MulticastManager(private val multicastAddress: String, private val port: Int) {
    private lateinit var socket: MulticastSocket
    private var isRunning = true
    var receivedmessage: MutableLiveData<String> = MutableLiveData<String>("")


    fun startListening() {
        isRunning = true
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val ds = MulticastSocket(port)
                socket = ds
                val group = InetAddress.getByName(multicastAddress)
                socket.joinGroup(group)

                while (isRunning) {
                    // Datagrams longer than 256 bytes are truncated to this buffer.
                    val buffer = ByteArray(256)
                    val packet = DatagramPacket(buffer, buffer.size)
                    socket.receive(packet)
                    val message = String(packet.data, 0, packet.length)
                    println("Received message: $message")
                    // postValue is used because this runs off the main thread.
                    receivedmessage.postValue(message)
                }
            } catch (e: Exception) {
                Log.e("MulticastManager",Log.getStackTraceString(e))
            } finally {
                if (::socket.isInitialized) socket.close()
            }
        }
    }

    fun stopListening() {
        isRunning = false
        // Closing unblocks a pending receive with an exception, which ends the loop through the
        // catch.
        if (::socket.isInitialized) socket.close()
    }

    fun sendMessage(message: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val address = InetAddress.getByName(multicastAddress)
                val sendDate = message.toByteArray()
                val packet = DatagramPacket(sendDate, sendDate.size, address, port)
                socket.send(packet)
                Log.e("multicast","Message sent: $message")
            } catch (e: Exception) {
                Log.e("multicast","Message sent: "+Log.getStackTraceString(e))
            }
        }
    }


}
