/*
 * Keeps a patrol route of PatrolPoint entries, sends XML commands to a device over TCP, and
 * publishes the device's replies through LiveData. pointsList is loaded from fileManage by
 * queryPoints or queryEditHodler, and every edit writes the whole list back. Outgoing commands are
 * XML documents: type 1003 sends a route, 1002 asks for the position and 1004 stops patrol. Each
 * one goes through sendPointTcp on an IO coroutine, and the outcome is posted to
 * patrolInfoLiveData or positionLiveData, with "" meaning failure. The companion holder exposes
 * the active instance between setHolder and freeHolder or onCleared.
 */
package com.zentebex.rentetro.app.page.patrol

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldeza.armmodule.weight.CustomProgressDialog
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.constant.broker.BrokerQuery
import com.zentebex.rentetro.app.constant.broker.isWholeFrame
import com.zentebex.rentetro.app.page.MyApplication
import com.zentebex.rentetro.app.utils.Player
import com.rentetro.ipconfig.IpUtil
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatrolViewModel : ViewModel() {
    private var socket: Socket? = null
    private var input: BufferedReader? = null
    /**
     * True only while sendPatrolPoints is waiting on its TCP exchange. The getter returns the
     * AtomicBoolean itself, so callers see live changes.
     */
    private val isRuningTask = AtomicBoolean(false)
    private val positionLiveData = MutableLiveData<String>()
    private val savePhotoLiveData = MutableLiveData<SavePhotoInfo>()
    private val patrolInfoLiveData = MutableLiveData<String>()

    /**
     * Reading or editing this before queryPoints or queryEditHodler has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pointsList: MutableList<PatrolPoint>
    private lateinit var fileManage: PatrolPointFileManager
    /**
     * Set in onCleared so that a pending auto-hide from showLoading does nothing once the model is
     * cleared.
     */
    private var isFinishing = false
    /**
     * Stored exactly as passed to queryEditHodler, so it may lack the ".json" suffix.
     */
    var editfileName: String? = null

    init {
        fileManage = PatrolPointFileManager(MyApplication.context)
    }

    fun isRuningTask(): AtomicBoolean {
        return isRuningTask
    }

    fun queryPoints() {
        pointsList = fileManage.readPoints(null)
    }

    /**
     * Also posts "" to the position stream, so a new observer does not see a stale position.
     */
    fun setHolder() {
        holder = this
        clearPosition()
    }

    fun freeHolder() {
        holder = null
    }

    fun watchPostion(): LiveData<String> {
        return positionLiveData
    }

    fun watchSavePhoto(): LiveData<SavePhotoInfo> {
        return savePhotoLiveData
    }

    fun savePhote(info: SavePhotoInfo) {
        savePhotoLiveData.postValue(info)
    }


    fun watchPatrolInfo(): LiveData<String> {
        return patrolInfoLiveData
    }

    fun sendPatrolPointsByFileName(context: Context, fileName: String) {
        // "route1" becomes "route1.json", while "route1.json" is left unchanged.
        val name = if (!fileName.endsWith(".json")) {
            "$fileName.json"
        } else fileName
        val f = PatrolPointFileManager(context).readPoints(name)
        sendPatrolPoints(context, f)
    }

    fun syncPatrolPointsByFileName(
        context: Context,
        fileName: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The empty block only hops to Main and back. The rest runs on IO, so onSuccess and
            // onFail are invoked off the main thread.
            withContext(Dispatchers.Main, {})
            try {
                // Every ".json" occurrence is removed, so "a.json" is played as "a".
                Player.play(context, fileName.replace(".json", ""))
                onSuccess.invoke()
            } catch (e: Exception) {
                Log.w("player", Log.getStackTraceString(e))
                onFail.invoke()
            }
        }
    }

    fun sendPatrolPoints(context: Context, mSendPointsList: MutableList<PatrolPoint>, loopTime: Int = -1) {
        // A value of -1 means the configured loop count from IpUtil is used.
        val lpTime = if (loopTime == -1) {
            IpUtil.getInstance(context).navLoopTime()
        } else {
            loopTime
        }
        val ittTemp = ArrayList<PatrolPoint>()
        // The list is repeated lpTime times. For example, 3 points with lpTime 2 give 6 Items
        // numbered 1 to 6. An lpTime below 1 gives an empty range and a document with no Items.
        for (i in 1..lpTime) {
            ittTemp.addAll(mSendPointsList)
        }
        CoroutineScope(Dispatchers.IO).launch {
            // 拼接巡检坐标。
            val stb =
                StringBuilder("<?xml version='1.0' encoding='utf-8'?>\n<PatrolDevice>\n\t<Type>1003</Type>\n\t<Command>1</Command>\n\t<Time>${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}</Time>")
            ittTemp.forEachIndexed { index, patrolPoint ->

                val str = String.format(
                    "<Items>\n\t\t<MapID>%s</MapID>\n\t\t<Value>%s</Value>\n\t\t<PosX>%s</PosX>\n\t\t<PosY>%s</PosY>\n\t\t<PosZ>%s</PosZ>\n\t\t<AngleYaw>%s</AngleYaw>\n\t\t<PointInfo>%s</PointInfo>\n\t\t<Gait>%s</Gait>\n\t\t<Speed>%s</Speed>\n\t\t<Manner>%s</Manner>\n\t\t<ObsMode>%s</ObsMode>\n\t\t<NavMode>%s</NavMode>\n\t\t<Terrain>%s</Terrain>\n\t\t<Posture>%s</Posture>\n\t</Items>\n",
                    "${patrolPoint.mapID}",
                    "${index + 1}",
                    "${patrolPoint.posX}",
                    "${patrolPoint.posY}",
                    "${patrolPoint.posZ}",
                    "${patrolPoint.angleYaw}",
                    escapeXml("${patrolPoint.pointInfo}"),
                    "${patrolPoint.gait}",
                    "${patrolPoint.speed}",
                    "${patrolPoint.manner}",
                    "${patrolPoint.obstacles}",
                    "${patrolPoint.navMode ?: 1}",
                    "${patrolPoint.terrain ?: 0}",
                    "${patrolPoint.posture ?: 0}"
                )
                stb.append(
                    str
                )
            }
            stb.append("</PatrolDevice>\n")
            Log.v("xml", stb.toString())
            // The flag is set only after the XML is built, and the finally block clears it even
            // when the send throws.
            isRuningTask.set(true)
            try {
                SocketUdpClient.getInstance().vMapSetSourceAuto()
                val res = sendPointTcp(context, stb.toString().toByteArray(), true)
                Log.e("tcp", "res = $res")
                // The raw reply is posted unparsed. Any exception posts "" instead.
                patrolInfoLiveData.postValue(res)
            } catch (e: Exception) {
                Log.e("tcp_error", Log.getStackTraceString(e))
                patrolInfoLiveData.postValue("")
            } finally {
                isRuningTask.set(false)
            }
        }
    }

    /**
     * If a tag is missing from the reply, its slot becomes the text "null", for example
     * "1.0,2.0,null,0.5".
     */
    fun queryPosition(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val stb =
                StringBuilder("<?xml version='1.0' encoding='utf-8'?>\n<PatrolDevice>\n\t<Type>1002</Type>\n\t<Command>1</Command>\n\t<Time>${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}</Time>\n" +
                        "\t<Items/>\n")

            stb.append("</PatrolDevice>\n")
            Log.v("xml", stb.toString())

            try {
                val res = sendPointTcp(context, stb.toString().toByteArray())
                Log.e("tcp", "res = $res")
                val posx = getTargetValue("PosX", res)
                val posy = getTargetValue("PosY", res)
                val posz = getTargetValue("PosZ", res)
                val yaw = getTargetValue("Yaw", res)
                positionLiveData.postValue("$posx,$posy,$posz,$yaw")
            } catch (e: Exception) {
                Log.e("tcp_error", Log.getStackTraceString(e))
                positionLiveData.postValue("")
            }
        }
    }

    /**
     * Closes the field socket first, then sends type 1004. The finally block always stamps
     * callCloseTime and posts the cleared state, whether or not the send worked.
     */
    fun callStopPatrol(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {

            releaseSocket()

            val stb =
                StringBuilder("<?xml version='1.0' encoding='utf-8'?>\n<PatrolDevice>\n\t<Type>1004</Type>\n\t<Command>1</Command>\n\t<Time>${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}</Time>\n" +
                        "\t<Items/>\n")

            stb.append("</PatrolDevice>\n")
            Log.v("xml", stb.toString())
            try {
                try {

                    val res = sendPointTcp(context, stb.toString().toByteArray(), true)
                    Log.e("tcp", "res = $res")

                } catch (e: Exception) {
                    Log.e("tcp_error", Log.getStackTraceString(e))
                }
            } finally {
                BrokerQuery.callCloseTime = System.currentTimeMillis()
                patrolInfoLiveData.postValue("")
                BrokerQuery.patrolRuningData.postValue(false)
            }

        }
    }

    /**
     * Closing a socket's output stream closes the socket too. Both fields are then nulled, so a
     * repeated call does nothing.
     */
    private fun releaseSocket() {
        socket?.apply {
            outputStream.close()
        }
        input?.close()
        input = null
        socket = null
    }

    private fun escapeXml(text: String): String {
        // "&" is replaced first so the entities added by later replacements are not escaped again.
        // For example, "a<b" becomes "a&lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;")
    }

    private fun findIPAddresses(input: String): List<String> {
        val ipAddressPattern = Regex("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b")
        return ipAddressPattern.findAll(input).map { it.value }.toList()
    }


    /**
     * Connects to the first address found in the configured host path on port 30000. No address
     * makes lists[0] throw, and connect errors propagate to the caller.
     */
    suspend fun sendPointTcp(context: Context, printxml: ByteArray, needDelay: Boolean = false): String {
        // 创建 Socket 对象和连接
        val socket = Socket().apply {
            val lists = findIPAddresses(IpUtil.getInstance(context).getHostPathNXUdp())
            connect(InetSocketAddress(lists[0], 30000))
        }
        try {
            Log.e("tcp", "start_Connect")
            // 等待连接
            var timeFlag = 0
            // Socket.connect blocks until it connects or throws, so this loop allows at most about
            // 11 checks of 200 ms before returning "".
            while (socket.isConnected.not()) {
                TimeUnit.MILLISECONDS.sleep(200)
                timeFlag++
                if (timeFlag > 10) {
                    // 连接失败
                    releaseSocket()
                    return ""
                }
            }

            if (needDelay) {
                // 延时
                TimeUnit.SECONDS.sleep(1)
            }

            Log.e("tcp", "write_Command")

            BufferedReader(InputStreamReader(socket.getInputStream()))
            // Frame: 0xEB90 0xEB90 header, 2-byte length, 0x01 0x00, 8 zero bytes, then the payload
            val byteCount = toHexByteArray(printxml.size)
            // toHexByteArray gives the high byte first, and it is written low byte first. For
            // example, a 300-byte payload is 0x012C, which is sent as 0x2C, 0x01.
            val bytesList = ArrayList(byteArrayOf(0xEB.toByte(), 0x90.toByte(), 0xEB.toByte(), 0x90.toByte(), byteCount[1], byteCount[0], 0x01, 0x00).toList())
            for (i in 0 until 8) {
                bytesList.add(0)
            }
            bytesList.addAll(printxml.toList())
            var bytes = bytesList.toByteArray()
            socket.getOutputStream().write(bytes)
            val res = ByteArrayOutputStream()
            bytes = ByteArray(1024)
            // read blocks until data arrives. use closes the stream, and with it the socket, after
            // the loop.
            socket.getInputStream().use {
                while (true) {
                    val len = it.read(bytes)
                    if (len > 0) {
                        res.write(bytes, 0, len)
                    }
                    // The reply ends at end of stream, or once the whole frame has arrived.
                    if (len < 0 || isWholeFrame(res.toByteArray())) break
                }
            }
            // The whole received buffer, frame header included, is decoded. Callers pull values
            // out with getTargetValue.
            val result = res.toString("UTF-8")
            releaseSocket()
            return result
        } finally {
            socket.close()
        }
    }

    /**
     * Setting isFinishing stops the delayed auto-hide from touching a dialog after clear.
     */
    override fun onCleared() {
        super.onCleared()
        releaseSocket()
        hideLoading()
        isFinishing = true
        freeHolder()
    }


    private val hideLoadingHandler = Handler(Looper.getMainLooper())
    fun toHexByteArray(value: Int): ByteArray {
        // Pads to four hex digits. For example, 26 gives "001A", which becomes bytes 0x00 and
        // 0x1A.
        val hexString = String.format("%04X", value)
        val bytesList = hexString.chunked(2).map { it.toInt(16).toByte()  }.toByteArray()
        return bytesList
    }

    private fun getTargetValue(tag: String, input: String): String? {
        // Non-greedy, and only the first match is used. Because "." does not cross line breaks, a
        // value spanning lines returns null.
        val pattern = "<$tag>(.*?)</$tag>"
        val regex = Regex(pattern)
        return regex.find(input)?.groups?.get(1)?.value
    }

    private var loaingdialog: CustomProgressDialog? = null

    fun showLoading(mActivity: Activity) {
        // Skips creating a second dialog while one is showing.
        if (loaingdialog?.isShow() == true) return
        loaingdialog = CustomProgressDialog(mActivity, "", false)
        loaingdialog!!.show()
        // The dialog hides itself after 3000 ms unless hideLoading ran earlier or the model was
        // cleared.
        hideLoadingHandler.postDelayed({
            if (!isFinishing) {
                hideLoading()
            }
        }, 3000L)
    }

    fun hideLoading() {
        // A null token removes every pending post on this handler, including the auto-hide.
        hideLoadingHandler.removeCallbacksAndMessages(null)
        loaingdialog?.also {
            if (it.isShow()) {
                // The reference is cleared only for a dialog that is showing.
                it.dismiss()
                loaingdialog = null
            }
        }
    }

    fun savePoint(p: PatrolPoint) {
        pointsList.add(p)
        // Renumbers all values 1-based after the add. For example, inserting at 0 into [1,2] gives
        // 1,2,3, with the old points moved to 2 and 3.
        pointsList.forEachIndexed { index, patrolPoint ->
            patrolPoint.value = index + 1
        }
        fileManage.writePoints(pointsList, null)
    }

    fun savePoint(p: PatrolPoint, inserIndex: Int) {
        // inserIndex must lie in 0..size, or add throws.
        pointsList.add(inserIndex, p)
        pointsList.forEachIndexed { index, patrolPoint ->
            patrolPoint.value = index + 1
        }
        fileManage.writePoints(pointsList, null)
    }

    fun changePoint(p: PatrolPoint, index: Int) {
        // No renumbering happens here, so the replacement point keeps its own value.
        pointsList.set(index, p)
        fileManage.writePoints(pointsList, null)
    }

    fun deletePoint(clickView: View,  p: PatrolPoint, adapter: PatrolPointListAdapter, patrolPathListVievModel: PatrolPathListVievModel) {
        // The view is disabled until the delete and file write finish, which blocks repeated taps.
        clickView.isClickable = false
        CoroutineScope(Dispatchers.IO).launch {
            // Removes the first equal point without renumbering, then the adapter refreshes and
            // reselects on Main.
            pointsList.remove(p)
            fileManage.writePoints(pointsList, null)
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
                clickView.isClickable = true
                adapter.fixCurrentSelect()
                patrolPathListVievModel.selectPatrolPoint(adapter.getCurrentSelectItem())
            }
        }

    }

    fun deletePointPath(fileName: String?) {
        val pathDic = MyApplication.context.getExternalFilesDir("ysc_points")
        // A null name targets "points.json" in the "ysc_points" directory.
        val pointFile = File(pathDic, fileName  ?: "points.json")
        if (pointFile.exists()) {
            pointFile.delete()
        }
    }

    fun clearPoints() {
        pointsList.clear()
    }

    fun getFiles( ): MutableList<String> {
        val pathDic = MyApplication.context.getExternalFilesDir("ysc_points")!!
        if (!pathDic.exists()) {
            try {
                pathDic.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val results = ArrayList<String>()
        pathDic.list().forEach {
            // The default "points.json" is left out, so only named route files are listed.
            if (it.endsWith(".json") && it != "points.json") {
                Log.e( "josns", it)
                results.add(it)
            }
        }
        return results
    }

    fun clearPosition() {
        positionLiveData.postValue("")
    }

    fun queryEditHodler(name: String,)  {
        val filename = if (!name.endsWith(".json")) {
            name + ".json"
        } else name
        val p = fileManage.readPoints(filename)
        // The list is replaced, not merged. Later saves still write through writePoints with null,
        // not to this file.
        pointsList = p
        editfileName = name
    }

    fun getPathFromFileName(name: String): String {
        // Applies the same ".json" suffix rule as sendPatrolPointsByFileName.
        return if (!name.endsWith(".json")) {
            name + ".json"
        } else name
    }

    companion object {
        /**
         * A static reference to the instance most recently passed to setHolder. It is null after
         * freeHolder or onCleared.
         */
        var holder: PatrolViewModel? = null
    }
}
