/*
 * Runs a local RTSP server and an audio-only RTSP publisher on the SmartPublisherJniV2 native
 * library, feeding it microphone PCM, while VoicePlayerController handles voice playback. create
 * must run first, because it initializes libPublisher and the RTSP server support. startVoice then
 * opens the server, opens and configures a publisher, attaches it to that server and starts
 * capture; stopVoice and onDestory tear these down in reverse order. All state lives in this
 * singleton: native handles that are 0 when absent, and running flags that make each stop step
 * return early when its part never started. Native SDK events are passed through a Handler and
 * logged.
 */
package com.zentebex.rentetro.app.utils

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.util.Log
import com.zentebex.rentetro.app.page.MyApplication
import com.daniulive.smartpublisher.SmartPublisherJniV2
import com.eventhandle.NTSmartEventCallbackV2
import com.voiceengine.NTAudioRecordV2
import com.voiceengine.NTAudioRecordV2Callback
import java.nio.ByteBuffer

object DaniuVoiceTalk {
    /**
     * Public flag that starts true; publishRtsp sets it to false once microphone capture starts.
     */
    var controlEnable: Boolean = true

    private fun ConfigControlEnable(enable: Boolean) {
        controlEnable = enable
    }

    val TAG = "DaniuVoiceTalk"
    private const val PUBLISHER_EVENT_MSG = 1
    /**
     * Native RTSP server handle, where 0 means no server is open. publishRtsp attaches the stream
     * to whatever value this holds.
     */
    private var rtsp_handle_: Long = 0
    /**
     * Native publisher handle, where 0 means closed. While it is 0, the recorder callback also
     * drops frames instead of forwarding them.
     */
    private var publisherHandle: Long = 0
    private val is_mute = false
    private val is_speex = false
    private val is_noise_suppression = true
    private val is_agc = false
    private var is_sw_vbr_mode = true
    var isRTSPServiceRunning = false
    /**
     * isRTSPPublisherRunning, isRecording and isPushingRtsp together decide, in the stop paths,
     * whether the shared recorder and publisher handle may be released.
     */
    private var isRTSPPublisherRunning = false
    private var isRecording = false
    private var isPushingRtsp = false
    var audioRecord_: NTAudioRecordV2? = null
    var audioRecordCallback_: NTAudioRecordV2Callback? = null

    private val voicePlayerController = VoicePlayerController()

    /**
     * Created with the Looper of the thread that first touches this object. SDK events are posted
     * here as Messages and logged on that thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == PUBLISHER_EVENT_MSG) {
                Log.e(TAG, "Event: " + msg.obj as String)
            }
        }
    }


    /**
     * lateinit, so create must run before any method that reads it, onDestory included; reading it
     * earlier throws.
     */
    lateinit var libPublisher: SmartPublisherJniV2
    fun create(myContext: Activity) {
        libPublisher = SmartPublisherJniV2()

        libPublisher.SmartPublisherSetSDKClientKey("YOUR_SDK_CLIENT_ID",
            "YOUR_SDK_CLIENT_KEY", 0)
        // Paired with UnInitRtspServer in onDestory.
        libPublisher.InitRtspServer(myContext)


        //控制语音播放
        voicePlayerController.initPlay(myContext)
    }

    /**
     * The server is started first because publishRtsp passes rtsp_handle_ to AddRtspStreamServer,
     * so that handle must exist before the stream is attached.
     */
    fun startVoice() {
        //开启rtsp服务
        startRtspService()
        // 推流rtsp
        publishRtsp()

        //控制语音输出
        voicePlayerController.startPlay()
    }

    /**
     * Stops the published stream and the recorder before closing the server they were attached to.
     * Each stop step checks its flag and returns early, so calling this twice or before startVoice
     * skips the native stop calls.
     */
    fun stopVoice() {
        stopRtspPublisher()
        stopPushRtsp()
        //关闭rtsp服务
        stopRtspService()


        //关闭控制语音输出
        voicePlayerController.stopPlay()
    }

    private fun stopRtspPublisher() {
        if (!isRTSPPublisherRunning) {
            return
        }

        // The recorder is shared with the recording and push modes, so it is stopped, and its
        // callback removed, only when neither mode is active.
        if (!isRecording && !isPushingRtsp && audioRecord_ != null) {
            Log.i(TAG, "stopRtspPublisher, call audioRecord_.StopRecording..")
            audioRecord_!!.Stop()
            if (audioRecordCallback_ != null) {
                audioRecord_!!.RemoveCallback(audioRecordCallback_)
                audioRecordCallback_ = null
            }
            audioRecord_ = null
        }

        if (libPublisher != null) {
            // The stream is always stopped here. The handle itself is closed below only when no
            // other mode still needs it, and it is then reset to 0 so later calls treat it as
            // closed.
            libPublisher.StopRtspStream(publisherHandle)
        }
        isRTSPPublisherRunning = false

        if (!isRecording && !isPushingRtsp) {
            if (publisherHandle != 0L && libPublisher != null) {
                libPublisher.SmartPublisherClose(publisherHandle)
                publisherHandle = 0
            }
        }
    }

    private fun stopRtspService() {
        if (!isRTSPServiceRunning) {
            return
        }
        // The server is stopped before it is closed, then the handle is zeroed so that a repeated
        // call skips it.
        if (libPublisher != null && rtsp_handle_ != 0L) {
            libPublisher.StopRtspServer(rtsp_handle_)
            libPublisher.CloseRtspServer(rtsp_handle_)
            rtsp_handle_ = 0
        }
        isRTSPServiceRunning = false
    }

    private fun stopPushRtsp() {
        if (!isPushingRtsp) {
            return
        }
        // Mirrors stopRtspPublisher: the recorder and the handle are released only if the RTSP
        // publisher and recording are both inactive.
        if (!isRecording && !isRTSPPublisherRunning) {
            if (audioRecord_ != null) {
                Log.i(TAG, "stopPushRtsp, call audioRecord_.StopRecording..")
                audioRecord_!!.Stop()
                if (audioRecordCallback_ != null) {
                    audioRecord_!!.RemoveCallback(audioRecordCallback_)
                    audioRecordCallback_ = null
                }
                audioRecord_ = null
            }
        }
        if (libPublisher != null) {
            libPublisher.StopPushRtsp(publisherHandle)
        }

        if (!isRecording && !isRTSPPublisherRunning) {
            if (publisherHandle != 0L && libPublisher != null) {
                libPublisher.SmartPublisherClose(publisherHandle)
                publisherHandle = 0
            }
        }
    }

    private fun startRtspService() {
        Log.i(TAG, "onClick start rtsp service..")
        // Open RTSP SERVER实例
        rtsp_handle_ = libPublisher.OpenRtspServer(0)
        // A 0 result means the SDK could not create a server; isRTSPServiceRunning then stays
        // false and stopRtspService does nothing.
        if (rtsp_handle_ == 0L) {
            Log.e(TAG, "创建rtsp server实例失败! 请检查SDK有效性")
        } else {

            // 配置RTSP server服务端口
            val rtsp_port = 8999

            // Uses the fixed port 8999. If SetRtspServerPort returns nonzero, the server is closed
            // and the handle reset, so no half-configured server is left behind.
            var ret =
                libPublisher.SetRtspServerPort(rtsp_handle_, rtsp_port)
            if (ret != 0) {
                libPublisher.CloseRtspServer(rtsp_handle_)
                rtsp_handle_ = 0
                Log.e(
                    TAG,
                    "创建rtsp server端口失败! 请检查端口是否重复或者端口不在范围内!"
                )
                return
            }

            // 开启RTSP SERVER服务
            ret = libPublisher.StartRtspServer(rtsp_handle_, 0)
            // A nonzero result means the server failed to start, so the handle is closed and
            // zeroed. isRTSPServiceRunning is set true only on success.
            if (ret == 0) {
                Log.i(TAG, "启动rtsp server 成功!")
            } else {
                libPublisher!!.CloseRtspServer(rtsp_handle_)
                rtsp_handle_ = 0
                Log.e(
                    TAG,
                    "启动rtsp server失败! 请检查设置的端口是否被占用!"
                )
                return
            }
            isRTSPServiceRunning = true
        }
    }

    private fun publishRtsp() {
        Log.i(TAG, "onClick start rtsp publisher..")
        // A publisher is opened and configured only when no other mode already owns one; otherwise
        // the existing publisherHandle is reused.
        if (!isRecording && !isPushingRtsp) {
            InitAndSetConfig()
        }
        // Also catches InitAndSetConfig failing, which leaves publisherHandle at 0.
        if (publisherHandle == 0L) {
            Log.e(TAG, "Start rtsp publisher, publisherHandle is null..")
            return
        }

        // OK 开始发布rtsp流
        var streamName = "voice"
        libPublisher.SetRtspStreamName(publisherHandle, streamName)
        // Clears the stream's server list before adding rtsp_handle_, so the stream is bound to
        // the current server.
        libPublisher.ClearRtspStreamServer(publisherHandle)
        libPublisher.AddRtspStreamServer(
            publisherHandle, rtsp_handle_,
            0
        )
        val ret =
            libPublisher.StartRtspStream(publisherHandle, 0)
        // On failure, capture is not started and isRTSPPublisherRunning stays false, so
        // stopRtspPublisher returns early for this attempt.
        if (ret != 0) {
            Log.e(
                TAG,
                "调用发布rtsp流接口失败!"
            )
            return
        }

        // Microphone capture starts only after the stream is live, and only if no other mode is
        // already capturing.
        if (!isRecording && !isPushingRtsp) {
            CheckInitAudioRecorder()

            ConfigControlEnable(false)
        }

        Log.i(TAG, "调用发布rtsp流接口ok!")
        isRTSPPublisherRunning = true
    }

    /**
     * Opens the publisher with SmartPublisherOpen using MyApplication.context, then applies the
     * encoder and audio settings. On failure it logs and leaves publisherHandle at 0 for the
     * caller to check.
     */
    private fun InitAndSetConfig() {
        val max_audio_channels = 0
        val record_type = 0

        // 初始化SDK
        publisherHandle = libPublisher.SmartPublisherOpen(
            MyApplication.context,
            1,
            0,
            max_audio_channels,
            record_type
        )
        if (publisherHandle == 0L) {
            Log.e(TAG, "sdk open failed!")
            return
        }
        Log.i(TAG, "publisherHandle=$publisherHandle")


        // Set Video Encoder Configurations
        val h264HWKbps =
            setHardwareEncoderKbps(true, 0, 0) * 15 / 25 // 计算硬编预设码率值, fps=15
        // setHardwareEncoderKbps(true, 0, 0) sees a resolution of 0, the smallest tier, and
        // returns 350. Then 350 * 15 / 25 in integer arithmetic gives 210.
        Log.i(TAG, "h264HWKbps: $h264HWKbps")
        // The hardware encoder tuning below is applied only when SetSmartPublisherVideoHWEncoder
        // returns 0.
        if (libPublisher.SetSmartPublisherVideoHWEncoder(publisherHandle, h264HWKbps) == 0) {
            libPublisher.SetNativeMediaNDK(publisherHandle, 0)
            libPublisher.SetVideoHWEncoderBitrateMode(publisherHandle, 1)
            libPublisher.SetVideoHWEncoderQuality(publisherHandle, 80)
            libPublisher.SetAVCHWEncoderProfile(publisherHandle, 8) // 0x08
            libPublisher.SetAVCHWEncoderLevel(publisherHandle, 4096)
            Log.i(TAG, "Great, it supports h.264 hardware encoder!")
        }

        // Soft Video Encoder(软编码)
        if (is_sw_vbr_mode) {
            // is_sw_vbr_mode is true, so software VBR is set with quality 25 and a cap of 258.
            val quality = 25
            val max_kbps = 258
            libPublisher.SmartPublisherSetSwVBRMode(publisherHandle, 1, quality, max_kbps)
        }

        // 设置callback消息句柄
        libPublisher.SetSmartPublisherEventCallbackV2(publisherHandle, EventHandeV2())

        // is_speex is false, so the AAC branch runs; the speex branch with quality 8 runs only if
        // that field changes.
        if (!is_speex) {
            libPublisher.SmartPublisherSetAudioCodecType(
                publisherHandle,
                1
            ) // 设置AAC编码
        } else {
            // 设置speex编码
            libPublisher.SmartPublisherSetAudioCodecType(publisherHandle, 2)
            val quality = 8
            libPublisher.SmartPublisherSetSpeexEncoderQuality(publisherHandle, quality)
        }

        // 噪声抑制
        libPublisher.SmartPublisherSetNoiseSuppression(publisherHandle, 1)

        // 自动增益
        libPublisher.SmartPublisherSetAGC(publisherHandle, 0)

        // 设置软编编码profile
        libPublisher.SmartPublisherSetSWVideoEncoderProfile(publisherHandle, 1)
        // 设置软编编码速度
        libPublisher.SmartPublisherSetSWVideoEncoderSpeed(publisherHandle, 1)

        // 设置I帧间隔
        libPublisher.SmartPublisherSetGopInterval(publisherHandle, 15)
        // 设置视频编码的fps为15
        libPublisher.SmartPublisherSetFPS(publisherHandle, 15)
    }

    /**
     * Real audio recorder
     */
    fun CheckInitAudioRecorder() {
        // An existing recorder is reused. Every call adds a new callback and calls Start, but the
        // stop paths remove only the callback held in audioRecordCallback_.
        if (audioRecord_ == null) {
            audioRecord_ = NTAudioRecordV2(MyApplication.context)
        }
        if (audioRecord_ != null) {
            Log.i(TAG, "CheckInitAudioRecorder call audioRecord_.start()+++...")
            audioRecordCallback_ = NTAudioRecordV2CallbackImpl()
            audioRecord_!!.AddCallback(audioRecordCallback_)
            // From here on, frames arrive in NTAudioRecordV2CallbackImpl, which forwards them to
            // the publisher.
            audioRecord_!!.Start(44100, 1)
            Log.i(TAG, "CheckInitAudioRecorder call audioRecord_.start()---...")
        }
    }

    /**
     * SDK回调句柄
     *
     */
    class EventHandeV2 : NTSmartEventCallbackV2 {
        /**
         * Builds a status text for the event id and hands it to handler as a Message.
         */
        override fun onNTSmartEventCallbackV2(
            handle: Long,
            id: Int,
            param1: Long,
            param2: Long,
            param3: String?,
            param4: String?,
            param5: Any?
        ) {
            Log.i(
                TAG, "EventHandeV2: handle=" + handle + " id:" + id
            )
            var status = ""
            // Each listed id gets its own text, some including param1, param2 or param3. An id
            // that is not listed still sends a message, with no text added.
            when (id) {
                33554433 -> {
                    status = "开始.."
                    status
                }
                33554434 -> {
                    status = "连接中.."
                    status
                }
                33554435 -> {
                    status = "连接失败.."
                    status
                }
                33554436 -> {
                    status = "连接成功.."
                    status
                }
                33554437 -> {
                    status = "连接断开.."
                    status
                }
                33554438 -> {
                    status = "关闭.."
                    status
                }
                33554439 -> {
                    status = "开始一个新的录像文件 : $param3"
                    status
                }
                33554440 -> {
                    status = "已生成一个录像文件 : $param3"
                    status
                }
                33554441 -> {
                    status = "发送时延: $param1 帧数:$param2"
                    status
                }
                33554442 -> {
                    status = "快照: $param1 路径：$param3"
                    // If param1 equals 0, the first suffix is added; any other value adds the
                    // second.
                    status += if (param1 == 0L) {
                        "截取快照成功.."
                    } else {
                        "截取快照失败.."
                    }
                    status
                }
                33554443 -> {
                    status = "RTSP服务URL: $param3"
                    status
                }
                33554444 -> {
                    status = "RTSP status code received, codeID: $param1, RTSP URL: " + param3
                    status
                }
                33554445 -> {
                    status = "服务器不支持RTSP推送, 推送的RTSP URL: " + param3
                    status
                }
            }

            Log.i(TAG, "当前回调状态：$status")
            val message = Message()
            message.what = PUBLISHER_EVENT_MSG
            message.obj = status
            handler.sendMessage(message)
        }
    }


    class NTAudioRecordV2CallbackImpl :
        NTAudioRecordV2Callback {
        override fun onNTAudioRecordV2Frame(
            data: ByteBuffer, size: Int,
            sampleRate: Int, channel: Int, per_channel_sample_number: Int
        ) {
            // Frames captured after the publisher closes, when the handle is 0, are dropped rather
            // than sent.
            if (publisherHandle != 0L) {
                libPublisher!!.SmartPublisherOnPCMData(
                    publisherHandle, data, size, sampleRate, channel, per_channel_sample_number
                )
            }
        }
    }

    /**
     * Calls stopVoice first so that the stream, server and recorder are released before the SDK's
     * RTSP server support is uninitialized. create must have run before this.
     */
    fun onDestory() {
        // 取消音频录制
        stopVoice()
        libPublisher.UnInitRtspServer()
    }

    private fun setHardwareEncoderKbps(
        isH264: Boolean,
        width: Int,
        height: Int
    ): Int {
        // Picks a tier by pixel count, and the first match wins. For example, 1280x720 is 921,600,
        // which equals 1024*900, so H.264 gets 2000 and anything else gets 1600.
        val resolution = width * height
        var kbps = 4000
        if (resolution <= 320 * 300) {
            kbps = if (isH264) 350 else 280
        } else if (resolution <= 400 * 296) {
            kbps = if (isH264) 470 else 400
        } else if (resolution <= 480 * 480) {
            kbps = if (isH264) 850 else 650
        } else if (resolution <= 640 * 480) {
            kbps = if (isH264) 1000 else 800
        } else if (resolution <= 640 * 750) {
            kbps = if (isH264) 1050 else 950
        } else if (resolution <= 720 * 875) {
            kbps = if (isH264) 1450 else 1100
        } else if (resolution <= 1024 * 900) {
            kbps = if (isH264) 2000 else 1600
        } else if (resolution <= 1366 * 768) {
            kbps = if (isH264) 2200 else 1900
        } else if (resolution <= 1600 * 900) {
            kbps = if (isH264) 2700 else 2300
        } else if (resolution <= 1680 * 1000) {
            kbps = if (isH264) 3000 else 2500
        } else if (resolution <= 1920 * 1080) {
            // Above 1680*1000, H.264 keeps the 4000 default; only non-H.264 is lowered, to 2800 or
            // 3000.
            if (!isH264) kbps = 2800
        } else if (resolution > 1920 * 1080) {
            if (!isH264) kbps = 3000
        }
        return kbps
    }
}
