/*
 * Keeps a TCP link to port 30000 at the first IPv4-style address in the IpUtil host string, sends
 * a patrol query about once a second and publishes the reported status through patrolRuningData.
 * onCreate starts the connect and the query loop on the pool. A successful connect starts a reader
 * thread that gathers whole frames, extracts the XML and maps Status to true or false. Any
 * connect, read or write failure goes to handleConnectionError, which closes everything, waits
 * five seconds and reconnects. onDestroy sets isDestory, which ends the query loop and further
 * retries.
 */
package com.zentebex.rentetro.app.constant.broker

import android.annotation.SuppressLint
import android.util.Log
import com.teldeza.armmodule.utils.GsonUtils
import com.zentebex.rentetro.app.page.MyApplication
import com.zentebex.rentetro.app.utils.AutoResetMutableLiveData
import com.github.underscore.U
import com.rentetro.ipconfig.IpUtil
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors
import kotlin.concurrent.thread

/**
 * True once bytes hold a patrol frame's 16-byte header and the payload length it gives (low byte
 * first, as sent). Outside BrokerQuery, so that a reader on any thread can use it without starting
 * the object.
 */
fun isWholeFrame(bytes: ByteArray): Boolean {
    // Bytes 4 and 5 of 0x2C and 0x01 give a 300-byte payload, so this turns true at 316 bytes.
    return bytes.size >= 16 && bytes.size >= 16 + ((bytes[4].toInt() and 0xFF) or ((bytes[5].toInt() and 0xFF) shl 8))
}

object BrokerQuery {

    var patrolRuningData = AutoResetMutableLiveData(5000,false)

    /**
     * One thread stays in the query loop until isDestory; the others run connection attempts.
     */
    private val executor = Executors.newFixedThreadPool(3)
    private var socket: Socket? = null
    private var inputStream: java.io.InputStream? = null
    private var outputStream: java.io.OutputStream? = null

    private  fun queryPatrolState():String{

        val gson = GsonUtils.getGson()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDateAndTime = sdf.format(Date())

        val jsonItems = HashMap<String,Any>()

        var entity = PatrolDeviceData("1007","1",currentDateAndTime,jsonItems)

        val query = BaseBrokerData(entity)
        val queryPrintData = U.jsonToXml(gson.toJson(query));
        return queryPrintData
    }

    @Volatile
    var isDestory : Boolean = false

    /**
     * The query loop starts at once, and its sends are dropped while outputStream is still null.
     */
    fun onCreate() {
        isDestory = false
        executor.execute {
            initSocketConnection()
        }
        startQueryTask()
    }

    private fun findIPAddresses(input: String): List<String> {
        val ipRegex = Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b")
        val matches = ipRegex.findAll(input)
        return matches.map { it.value }.toList()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initSocketConnection() {
        try {
            var ips = findIPAddresses(
                IpUtil.getInstance(MyApplication.context)
                    .getHostPathNXUdp())
            if (socket != null && socket!!.isConnected) return
            socket = Socket()
            // With no address found, ips[0] throws and the catch schedules a retry; connect()
            // without a timeout blocks until it connects or fails.
            socket!!.connect(InetSocketAddress(ips[0], 30000))
            // After a successful connect the first check passes, so the exception is reached only
            // after eleven failed checks 300 ms apart.
            for(i in 0 .. 10){
                if(socket != null && socket!!.isConnected){
                    // 连接成功后获取流
                    inputStream = socket!!.getInputStream()
                    outputStream = socket!!.getOutputStream()
                    startListening()
                    return
                }
                Thread.sleep(300)
            }
            throw RuntimeException("Connection error: retry")

        } catch (e: Exception) {
            handleConnectionError(e)
        }
    }

    private fun extractXmlFromString(input: String): List<String> {
        val startRegex = Regex("<\\?xml.*?</PatrolDevice>", RegexOption.DOT_MATCHES_ALL)
        val matches = startRegex.findAll(input)
        return matches.map { it.value }.toList()
    }

    private fun startListening() {
        thread {
            try {
                while (socket != null && socket!!.isConnected) {
                    // One buffer per message: reads append until the header's length is met, then
                    // all bytes, header included, are decoded together.
                    val stringBuilder = java.io.ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    inputStream?.let {
                        try {
                            var tempLen = 0
                            // A message ends once the whole frame has arrived.
                            while (true){
                                tempLen = it.read(buffer)
                                // end of stream: the peer closed the connection
                                if (tempLen <= 0) {
                                    handleConnectionError(RuntimeException("Connection error: retry"))
                                    return@thread
                                }
                                if(tempLen > 0){
                                    stringBuilder.write(buffer, 0, tempLen)
                                }
                                if (isWholeFrame(stringBuilder.toByteArray()))
                                    break
                            }
                        }catch (e:Exception){
                            handleConnectionError(e)
                        }
                    }
                    val response  = String(stringBuilder.toByteArray(), Charset.forName("UTF-8"))
                    // An exception from processResponse reaches the outer catch, so a malformed
                    // reply also causes a reconnect.
                    processResponse(response)
                }
            } catch (e: Exception) {
                handleConnectionError(e)
            }
        }
    }

    var callCloseTime :Long = 0;
    var callClose :Boolean = false

    private fun startQueryTask() {
        executor.execute {
            while (!isDestory) {
                val printxml = queryPatrolState().toByteArray()
                sendQuery(printxml)
                Thread.sleep(1000)
            }
        }
    }

    fun toHexByteArray(number: Int): ByteArray {
        // Big-endian: 300 gives "012C" and [0x01, 0x2C]; only 0 to 0xFFFF yield exactly two bytes.
        return String.format("%04X", number)
            .chunked(2)
            .map {
                it.toInt(16).toByte()
            }.toByteArray()
    }

    private fun sendQuery(printxml: ByteArray) {
        try {
            val size = toHexByteArray(printxml.size)
            // Header bytes are EB 90 EB 90, the length with its low byte first, 01 00, then the
            // eight zeros added below; that makes 16 in all, as isWholeFrame expects.
            val byte = byteArrayOf(0xEB.toByte(),0x90.toByte(),0xEB.toByte(),0x90.toByte(), size[1], size[0],0x01,0x00)
            val list = mutableListOf<Byte>()
            list.addAll(0,byte.toList())
            list.addAll(byte.size, listOf<Byte>(0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00))
            list.addAll(list.size, printxml.toList())
            outputStream?.write(list.toByteArray())
        } catch (e: Exception) {
            handleConnectionError(e)
        }
    }

    var countClose = 0

    private fun processResponse(xml: String) {
        Log.d("SocketConnection", "Received response: $xml")
        // The match is non-greedy across line breaks, so the frame header is dropped and only the
        // first document is used.
        val list = extractXmlFromString(xml)
        if(list.isNotEmpty()) {
            val items = GsonUtils.getGson()
                .fromJson(U.xmlToJson(list[0]),BaseBrokerData::class.java)
            // A reply lacking Items or Status throws here and is handled as a connection error.
            val json = items.PatrolDevice.Items!!.get("Status")!!
            if(json.toString() == "1") {
                countClose = 0
                // Within 2000 ms of callCloseTime a "1" is not posted, while other statuses post
                // false at once.
                if (System.currentTimeMillis() - callCloseTime > 2000) {
                    patrolRuningData.postValue(true)
                }
            }else {
                // Unless the value is already false, the first non-"1" reply after a "1" is
                // skipped: true, then "0", "0" posts false only on the second.
                if (System.currentTimeMillis() - callCloseTime > 2000 && false != patrolRuningData.value) {
                    if (0 == countClose) {
                        countClose++
                        return
                    }
                }
                patrolRuningData.postValue(false)
            }
        }
    }

    @Volatile
    var waitRetry = false

    private fun handleConnectionError(e: Exception) {
        Log.e("SocketConnection", "Connection error: ${e.message}")
        retryConnection()
    }

    private fun retryConnection() {
        // When the reader and sender threads fail together, only one of them runs the reconnect;
        // the rest return at once.
        synchronized(this) {
            if (waitRetry) return
            waitRetry = true
        }
        try {
            inputStream?.close()
            outputStream?.close()
            socket?.close()
            socket = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if(!isDestory)
        // The wait runs on the failing thread and is skipped after onDestroy.
        Thread.sleep(5000)
        waitRetry = false;
        if(!isDestory)
        executor.execute {
            initSocketConnection()
        }
    }

    fun onDestroy() {
        // Set first so the read failure caused by closing the socket does not reconnect.
        isDestory = true
        try {
            inputStream?.close()
            outputStream?.close()
            socket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
