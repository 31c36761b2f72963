/*
 * Builds binary control frames for an arm and sends them over UDP through SocketUdpClient. Every
 * frame has the same layout: five fixed header bytes, a two-byte little-endian sequence number, a
 * command byte, a two-byte little-endian checksum of the payload, then the payload. The payload is
 * 32 channel bytes for H16 input, 2 bytes for a joint command, and empty for stop and clear-error.
 * The fourth header byte equals that payload size in each sender. All senders share dataSeq, and
 * share lastReportTime for a 250 ms throttle.
 */
package com.zentebex.rentetro.app.utils

import android.util.Log
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

private const val cDelay = 250

object KeyProcessor {

    /**
     * While false, sendMessage drops every frame and does not advance dataSeq.
     */
    var useArm = false
    /**
     * The frame builders read this, but only sendMessage increments it, once per frame that is
     * actually sent.
     */
    @Volatile
    var dataSeq = 0;

    /**
     * Starts at 0, so the first throttled call passes. It is set only by the joint, stop and
     * clear-error senders, so H16 reports are also suppressed within 250 ms after any of those.
     */
    var lastReportTime: Long = 0;

    /**
     * Requires at least 43 input bytes, because indexes 11 to 42 are read in high/low pairs. Each
     * pair fills one 2-byte output channel slot.
     */
    fun reportH16Data(bytes: ByteArray) {
        if ((lastReportTime - System.currentTimeMillis()).absoluteValue < cDelay) {
            return
        }

        val tempData = ByteArray(16 * 2)
        for (i in 0 until 16 * 2) {
            tempData[i] = 0
        }
        // Channels 0 to 3 use type 0 and fill both bytes, with channel 1 negated. Channels 4 to 7
        // use type 2, and channels 8 to 15 use type 1, writing only the low byte. Channel 13
        // (input bytes 37 and 38) stays zero.
        tempData[0 * 2] = h16getConvertData(bytes[11], bytes[12], 0)[0]
        tempData[0 * 2 + 1] = h16getConvertData(bytes[11], bytes[12], 0)[1]

        tempData[1 * 2] = h16getConvertData(bytes[13], bytes[14], 0, true)[0]
        tempData[1 * 2 + 1] = h16getConvertData(bytes[13], bytes[14], 0, true)[1]

        tempData[2 * 2] = h16getConvertData(bytes[15], bytes[16], 0)[0]
        tempData[2 * 2 + 1] = h16getConvertData(bytes[15], bytes[16], 0)[1]

        tempData[3 * 2] = h16getConvertData(bytes[17], bytes[18], 0)[0]
        tempData[3 * 2 + 1] = h16getConvertData(bytes[17], bytes[18], 0)[1]

        tempData[4 * 2] = h16getConvertData(bytes[19], bytes[20], 2)[0]

        tempData[5 * 2] = h16getConvertData(bytes[21], bytes[22], 2)[0]

        tempData[6 * 2] = h16getConvertData(bytes[23], bytes[24], 2)[0]

        tempData[7 * 2] = h16getConvertData(bytes[25], bytes[26], 2)[0]

        tempData[8 * 2] = h16getConvertData(bytes[27], bytes[28], 1)[0]

        tempData[9 * 2] = h16getConvertData(bytes[29], bytes[30], 1)[0]

        tempData[10 * 2] = h16getConvertData(bytes[31], bytes[32], 1)[0]

        tempData[11 * 2] = h16getConvertData(bytes[33], bytes[34], 1)[0]

        tempData[12 * 2] = h16getConvertData(bytes[35], bytes[36], 1)[0]

        tempData[14 * 2] = h16getConvertData(bytes[39], bytes[40], 1)[0]

        tempData[15 * 2] = h16getConvertData(bytes[41], bytes[42], 1)[0]

        val dataToSend = mutableListOf<Byte>()
        dataToSend.add(0x55.toByte())
        dataToSend.add(0x66.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x20.toByte())
        dataToSend.add(0x00.toByte())

        val dataSeqBytes = getSignedByteArray(dataSeq)
        dataToSend.add(dataSeqBytes[0])
        dataToSend.add(dataSeqBytes[1])
        dataToSend.add(0x02.toByte())
        val checkSum = calculateChecksum(tempData)
        println("checksum = $checkSum")
        dataToSend.add((checkSum and 0xff).toByte())
        dataToSend.add((checkSum shr 8).toByte())
        dataToSend.addAll(tempData.toList())

        var d = ""
        for (i in 0 until 16) {
            d += "ch" + (i + 1) + " = " + ((tempData[i * 2 + 1].toInt() shl 8) or (tempData[i * 2].toInt() and 0xFF)) + " "
        }

        if ((lastReportTime - System.currentTimeMillis()).absoluteValue < cDelay) {
            return
        }
        println(d)
        sendMessage(dataToSend.toByteArray())

    }

    /**
     * This method skips the throttle check but stamps lastReportTime, so it always sends. Joints
     * are 1-based: joint 3 with LEFT gives payload [0x02, 0x01], a checksum of 3 and checksum
     * bytes 03,00.
     */
    fun reortJointData(joint: Int, direction: JointDirection) {
        lastReportTime = System.currentTimeMillis()

        val tempData = ByteArray(2)
        tempData[0] = (joint - 1).toByte()
        tempData[1] = direction.toByte

        val dataToSend = mutableListOf<Byte>()
        dataToSend.add(0x55.toByte())
        dataToSend.add(0x66.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x02.toByte())
        dataToSend.add(0x00.toByte())

        val dataSeqBytes = getSignedByteArray(dataSeq)
        dataToSend.add(dataSeqBytes[0])
        dataToSend.add(dataSeqBytes[1])
        dataToSend.add(0x03.toByte())
        val checkSum = calculateChecksum(tempData)
        dataToSend.add((checkSum and 0xff).toByte())
        dataToSend.add((checkSum shr 8).toByte())
        dataToSend.addAll(tempData.toList())
        var result = byteArrayToHexString(dataToSend.toByteArray())
        result = "data = $result "
        sendMessage(dataToSend.toByteArray())
        Log.e("testSend", result)
    }

    /**
     * Sends an empty payload with zero checksum bytes.
     */
    fun reortArmStop() {
        if ((lastReportTime - System.currentTimeMillis()).absoluteValue < cDelay) {
            return
        }

        lastReportTime = System.currentTimeMillis()

        val tempData = ByteArray(0)

        val dataToSend = mutableListOf<Byte>()
        dataToSend.add(0x55.toByte())
        dataToSend.add(0x66.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x00.toByte())

        val dataSeqBytes = getSignedByteArray(dataSeq)
        dataToSend.add(dataSeqBytes[0])
        dataToSend.add(dataSeqBytes[1])
        dataToSend.add(0x04.toByte())
        dataToSend.add(0x00)
        dataToSend.add(0x00)
        dataToSend.addAll(tempData.toList())
        var result = byteArrayToHexString(dataToSend.toByteArray())
        result = "data = $result "
        // The frame is built once, so all 11 copies, sent 10 ms apart, carry the same sequence
        // number even though each send increments dataSeq.
        CoroutineScope(Dispatchers.IO).launch {
            for (i in 0 until 11) {
                sendMessage(dataToSend.toByteArray())
                delay(10)
            }
        }

        Log.e("testSend", result)
    }

    /**
     * Same framing and 11-fold resend as reortArmStop, with a different command byte.
     */
    fun reortClearArmError() {
        if ((lastReportTime - System.currentTimeMillis()).absoluteValue < cDelay) {
            return
        }
        lastReportTime = System.currentTimeMillis()

        val tempData = ByteArray(0)

        val dataToSend = mutableListOf<Byte>()
        dataToSend.add(0x55.toByte())
        dataToSend.add(0x66.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x00.toByte())
        dataToSend.add(0x00.toByte())

        val dataSeqBytes = getSignedByteArray(dataSeq)
        dataToSend.add(dataSeqBytes[0])
        dataToSend.add(dataSeqBytes[1])
        dataToSend.add(0x05.toByte())
        dataToSend.add(0x00)
        dataToSend.add(0x00)
        dataToSend.addAll(tempData.toList())
        var result = byteArrayToHexString(dataToSend.toByteArray())
        result = "data = $result "
        CoroutineScope(Dispatchers.IO).launch {
            for (i in 0 until 11) {
                sendMessage(dataToSend.toByteArray())
                delay(10)
            }
        }
        Log.e("testSend", result)
    }

    /**
     * high is sign-extended, so the raw value is signed 16-bit. Integer division truncates toward
     * zero. For example, raw 2002 gives 1000 / 720 = 1, while raw 1498 gives 496 / 720 = 0. Type 1
     * yields 0 only when de is -1 (raw 282 down to -437 with no reversal), otherwise 1. Type 2
     * yields de + 1. Any other type yields de * 1000, so de = -1 becomes bytes 0x18, 0xFC.
     */
    fun h16getConvertData(high: Byte, low: Byte, type: Int, reversed: Boolean = false): ArrayList<Byte> {

        val e = ((high.toInt() shl 8) or (low.toInt() and 0xFF)) - 1002

        var de = e / 720

        if (reversed) {
            de = -de
        }


        var data = ArrayList<Byte>()
        when (type) {
            1 -> {
                data.add(if (de == -1) 0 else 1)
                data.add(0)
            }

            2 -> {
                data.add((de + 1).toByte())
                data.add(0)
            }

            else -> {
                data = getSignedByteArray(de * 1000)
            }
        }

        return data
    }

    /**
     * Returns the low byte, then bits 8 to 15. Bits above 15 are lost.
     */
    private fun getSignedByteArray(s: Int): ArrayList<Byte> {
        val data = ArrayList<Byte>()
        data.add((s and 0xFFFF).toByte())
        data.add((s shr 8).toByte())
        return data
    }

    /**
     * Each byte becomes two uppercase hex digits plus a comma, including after the last byte:
     * [0x55, 0x0A] becomes "55,0A,".
     */
    fun byteArrayToHexString(byteArray: ByteArray): String {
        val hexChars = CharArray(byteArray.size * 3)
        for (i in byteArray.indices) {
            val v = byteArray[i].toInt() and 0xFF
            hexChars[i * 3] = "0123456789ABCDEF"[v ushr 4]
            hexChars[i * 3 + 1] = "0123456789ABCDEF"[v and 0x0F]
            hexChars[i * 3 + 2] = ','
        }
        return String(hexChars)
    }

    /**
     * Synchronized, so concurrent callers, including the resend coroutines, increment and send one
     * at a time.
     */
    @Synchronized
    fun sendMessage(bytes: ByteArray) {
        if (!useArm) {
            return
        }

        dataSeq++
        SocketUdpClient.getInstance().sendCustomNxMessage(bytes, 44910)
    }

    /**
     * Sums bytes as unsigned values, so 0xFF counts as 255, not -1.
     */
    fun calculateChecksum(bytes: ByteArray): Int {
        var sum = 0
        for (byte in bytes) {
            sum += byte.toInt() and 0xFF
        }
        return sum and 0xFFFF // 只取低16位
    }

}
