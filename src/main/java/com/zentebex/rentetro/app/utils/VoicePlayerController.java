/*
 * Wraps one native player object that plays an audio-only RTSP stream, with optional recording and
 * snapshots. Calls must come in order: initPlay builds the stream URL, creates the library object,
 * a background looper thread and the save directory. startPlay then opens and configures a handle
 * through InitAndSetConfig and starts playback, and stopPlay stops and closes it. Player events
 * arrive on EventHandeV2, which logs them, registers finished snapshots and recordings with the
 * media scanner, and publishes the latest download rate together with the last ping value through
 * _pingValue. destory quits the background looper and drops the stored context.
 */
package com.zentebex.rentetro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.videoengine.NTUserDataCallback;
import com.wp.android_onvif.util.LogClientUtils;
import com.rentetro.ipconfig.IpUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SurfaceHolder callbacks are empty, and startPlay attaches a null surface, so no video
 * surface is involved in playback.
 */
public class VoicePlayerController implements SurfaceHolder.Callback {
    /**
     * Stays null until initPlay runs, and initPlay uses it as its already-initialised guard.
     */
    SmartPlayerJniV2 libPlayer = null;
    /**
     * Set to true only after SmartPlayerStartPlay returns 0, and back to false only after a
     * successful stop, so startPlay and stopPlay can be called repeatedly without effect.
     */
    AtomicBoolean isPlaying = new AtomicBoolean(false);

    Context myContext;
    final String TAG = "voicePlayer";

    //播放实例
    long playerHandle = 0;

    private boolean isHardwareDecoder = false;  //硬件解码开关
    private boolean is_enable_hardware_render_mode = false; //enable OpenGl render mode

    private boolean isLowLatency = false;
    // rotate factor
    private int rotate_degrees = 0;
    private boolean is_flip_vertical = false;
    private boolean is_flip_horizontal = false;
    /**
     * Passed unchanged to SmartPlayerSetBuffer each time a handle is opened; it is 0 as declared
     * and nothing here changes it.
     */
    private int playBuffer = 0;

    private boolean isFastStartup = true;

    /**
     * Replaced in initPlay by a URL built from IpUtil before any handle is opened.
     */
    String playbackUrl = "rtsp://192.168.1.102:8999/voice";

    private boolean isRecording = false;
    /**
     * Set once in initPlay and used both as the recorder directory and as the folder for snapshot
     * files.
     */
    private String imageSavePath;
    /**
     * Used as a subfolder under DCIM/Camera and, with slashes turned into underscores, as the
     * snapshot filename prefix; empty by default.
     */
    String saveTag = "";
    //ping
    String host = "";
    /**
     * Bound to the main looper; stopQueryPing clears everything pending on it.
     */
    Handler pingHandler;
    /**
     * Assigned on the worker thread started in initPlay, so it can still be null for a short time
     * after initPlay returns.
     */
    Handler reSetHandler;
    /**
     * -1 means no ping value is known; stopPlay resets it to -1 and the download-speed event
     * reports it as is.
     */
    long currentPing = -1;
    String downLoadSpeed = "";
    //ping结果
    MutableLiveData<String> _pingValue = new MutableLiveData<>();

    /**
     * Values are set with postValue from player callback threads, so observers receive them on the
     * main thread.
     */
    public LiveData<String> getPingValue() {
        return _pingValue;
    }

    /**
     * The URL is rebuilt on every call, even when the player already exists and the method returns
     * early, so a later startPlay picks up a changed host.
     */
    public void initPlay(Activity activity) {

        playbackUrl = String.format("rtsp://%s:8999/voice", IpUtil.Companion.getInstance(activity.getApplicationContext()).getHostPathNXUdp());
        if (libPlayer != null) {
            return;
        }
        // Starts a thread that owns its own Looper; it runs until destory calls quitSafely on that
        // looper.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                Looper looper = Looper.myLooper();
                reSetHandler = new Handler(looper);
                Looper.loop();
            }
        }).start();
        pingHandler = new Handler(Looper.getMainLooper());

        saveTag = saveTag;

        //创建播放器sdk实例
        libPlayer = new SmartPlayerJniV2();

        //设置授权key
        libPlayer.SmartPlayerSetSDKClientKey("YOUR_SDK_CLIENT_ID", "YOUR_SDK_CLIENT_KEY", 0);

        Log.d(TAG, "startStream: test_cj");
        // The application context is stored rather than the Activity, so this object does not hold
        // a reference to the Activity.
        myContext = activity.getApplicationContext();

        //获取文件路径
        imageSavePath = getOwnCacheDirectory(myContext, "DCIM/Camera/" + saveTag).getPath();
        // Asks the library to create the directory found above, which may be external storage or
        // the app cache directory.
        libPlayer.SmartPlayerCreateFileDirectory(imageSavePath);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Synchronized so two threads cannot both pass the isPlaying check and open two handles at
     * once.
     */
    public synchronized void startPlay() {
        if (isPlaying.get()) {
            return;
        }
        Log.e("voicePlayer", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@0" + playbackUrl);

        //如果当前未在播放，调用相关初始化创建播放handle
        if (!isPlaying.get()) {
            InitAndSetConfig();
        }

        // A null surface means nothing is rendered; only audio output is configured below.
        libPlayer.SmartPlayerSetSurface(playerHandle, null);
        libPlayer.SmartPlayerSetUserDataCallback(playerHandle, new UserDataCallback());

        //设置音频输出类型
        libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);

        //开始播放
        int ret = libPlayer.SmartPlayerStartPlay(playerHandle);
        // On failure the handle is closed and isPlaying stays false, so the next startPlay opens a
        // fresh handle through InitAndSetConfig.
        if (ret != 0) {
            Log.d("voicePlayer", "Call SmartPlayerStartPlay failed..");
            libPlayer.SmartPlayerClose(playerHandle);
            return;
        }

        //保存播放状态
        isPlaying.set(true);
        Log.d("voicePlayer", "Start playback stream--");
    }

    /**
     * Works only on a handle opened by startPlay, because InitAndSetConfig is not called here; per
     * the comments below, it records MP4 video without audio.
     */
    public void initRecorder() {
        libPlayer.SmartPlayerSetRecorderDirectory(playerHandle, imageSavePath);

        //设置录制视频类型，0，不录制视频；1，mp4录制视频；
        libPlayer.SmartPlayerSetRecorderVideo(playerHandle, 1);

        //设置录制音频类型，0，不录制音频；1，录制音频；
        libPlayer.SmartPlayerSetRecorderAudio(playerHandle, 0);
    }

    /**
     * Each call opens a new handle and overwrites playerHandle. If opening returns 0, the method
     * returns before any setting is applied.
     */
    public void InitAndSetConfig() {
        //创建播放实例
        playerHandle = libPlayer.SmartPlayerOpen(myContext);
        if (playerHandle == 0) {
            Log.d("voicePlayer", "surfaceHandle with nil..");
            return;
        }

        //设置业务回调
        libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, new EventHandeV2());

        libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);

        // The RTSP timeout is 10, automatic TCP/UDP switching is on, and TCP is preferred, so a
        // failed transport can fall back to the other.
        libPlayer.SmartPlayerSetRTSPTimeout(playerHandle, 10);

        libPlayer.SmartPlayerSetRTSPAutoSwitchTcpUdp(playerHandle, 1);

        //RTSP首选TCP模式
        libPlayer.SmartPlayerSetRTSPTcpMode(playerHandle, 1);

        //视频地址
        if (playbackUrl == null) {
            Log.d("voicePlayer", "playback URL with NULL...");
            return;
        }
        // The URL is set last, after the event callback and transport options are in place.
        libPlayer.SmartPlayerSetUrl(playerHandle, playbackUrl);
    }

    /**
     * Clears the ping state and posts an empty string before stopping. If SmartPlayerStopPlay
     * fails, the method returns with isPlaying still true, so a later call tries again.
     */
    public void stopPlay() {
        if (isPlaying.get()) {
            stopQueryPing();
            _pingValue.postValue("");
            downLoadSpeed = "";
            currentPing = -1;
            Log.d("voicePlayer", "Stop playback stream++");
            //停止播放
            int ret = libPlayer.SmartPlayerStopPlay(playerHandle);
            if (ret != 0) {
                Log.e("voicePlayer", "Call SmartPlayerStopPlay failed..");
                return;
            }

            // handle中相关资源释放掉
            libPlayer.SmartPlayerClose(playerHandle);

            //保存播放状态
            isPlaying.set(false);


            try {
                // Blocks the calling thread for 100 ms after the handle is closed.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.d("voicePlayer", "Stop playback stream--");
        }
    }

    /**
     * isRecording only records that this method was called; it does not reflect whether the
     * library actually started recording.
     */
    public void startRecorder() {
        libPlayer.SmartPlayerStartRecorder(playerHandle);
        isRecording = true;
    }

    public void stopRecorder() {
        libPlayer.SmartPlayerStopRecorder(playerHandle);
        isRecording = false;
    }

    //截屏
    public void saveImageToPath() {
        // With imageSavePath "/a/b", this gives "/a/b/"; a path already ending in "/" has the
        // doubled slash collapsed. A saveTag of "x/y" then adds the prefix "x_y", a 14-digit
        // yyyyMMddHHmmss timestamp and ".png".
        String snapshot_dir = (imageSavePath + "/").replace("//", "/");
        snapshot_dir += (saveTag).replace("/", "_") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".png";

        //保存截图到对应目录，相册更新在EventHandeV2中通过广播完成
        libPlayer.SmartPlayerSaveCurImage(playerHandle, snapshot_dir);
    }


    // file path
    public static File getOwnCacheDirectory(Context context, String subDir) {
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            File externalStorageDir = new File(Environment.getExternalStorageDirectory(), subDir);
            if (externalStorageDir.exists() || externalStorageDir.mkdirs()) {
                appCacheDir = externalStorageDir;
            }
        }

        // Also falls back when the external folder exists neither before nor after mkdirs.
        if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir();
        }

        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        // Checks the permission of the calling process or of this app itself.
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    class EventHandeV2 implements NTSmartEventCallbackV2 {
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5) {
            String playerEvent = "";
            long download_speed = 0;
            Log.d("voicePlayer", "EventHandeV2: handle=" + handle + " id:" + id);
            // Each recognised event id sets a text that is logged at the end; the buffering ids
            // only log, and unknown ids leave the text empty.
            switch (id) {
                case 16777217:
                    playerEvent = "开始..";
                    break;
                case 16777218:
                    playerEvent = "连接中..";
                    break;
                case 16777219:
                    playerEvent = "连接失败..";
                    break;
                case 16777220:
                    playerEvent = "连接成功..";
                    break;
                case 16777221:
                    playerEvent = "连接断开..";
                    break;
                case 16777222:
                    playerEvent = "停止播放..";
                    break;
                case 16777223:
                    //宽 param1|高 param2
                    playerEvent = "分辨率信息: width: " + param1 + ", height: " + param2;
                    break;
                case 16777224:
                    //收不到媒体数据，可能是url错误或无效URL
                    playerEvent = "收不到媒体数据，可能是url错误..";
                    break;
                case 16777225:
                    playerEvent = "切换播放URL..";
                    break;
                case 16777226:
                    //快照结果
                    playerEvent = "快照: " + param1 + " 路径：" + param3;
                    Log.e("voicePlayer", playerEvent);
                    // param1 is the snapshot status and param3 the full file path the library
                    // wrote.
                    if (param1 == 0) {   //此处代表截图是否成功，0，为成功；
                        playerEvent += ", 截取快照成功";

                        //此处可根据路径参数，将截图路径更新到相册
                        String video_path_file = param3; //截图文件路径(含文件名)
                        Uri uri = Uri.fromFile(new File(video_path_file));
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        // The media scanner broadcast makes the new file visible to gallery apps.
                        myContext.sendBroadcast(intent);
                        Toast.makeText(myContext.getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        playerEvent += ", 截取快照失败";
                    }
                    break;
                case 16777227:
                    playerEvent = "RTSP error code:" + param1;
                    Log.i(TAG, "RTSP error code received, please make sure username/password is correct, error code:" + param1);
                    break;
                case 16777345:
                    Log.i(TAG, "Start Buffering");
                    break;
                case 16777346:
                    Log.i(TAG, "Buffering:" + param1 + "%");
                    break;
                case 16777347:
                    Log.i(TAG, "Stop Buffering");
                    break;
                case 16777228:
                    playerEvent = "RTMP加密流，请设置播放需要的Key..";
                    Log.i(TAG, playerEvent);
                    break;
                case 16777229:
                    playerEvent = "RTMP加密流，Key错误，请重新设置..";
                    Log.i(TAG, playerEvent);
                    break;

                //录像相关事件通知
                case 16777249:
                    playerEvent = "[record]开始一个新的录像文件 : " + param3;
                    break;
                // A finished recording is registered with the media scanner the same way as a
                // snapshot, but without a toast.
                case 16777250:
                    playerEvent = "[record]已生成一个录像文件 : " + param3;
                    LogClientUtils.i("录像", playerEvent);

                    //此处可根据路径参数，将录像路径更新到相册
                    String video_path_file = param3; //录像文件路径(含文件名)
                    Uri uri = Uri.fromFile(new File(video_path_file));
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    myContext.sendBroadcast(intent);
                    break;

                //下载速度
                case 16777361:
                    // param1 is bytes per second. For example, 51200 gives 409 kbps (8*51200/1000
                    // = 409.6, truncated by long division) and 50 KB/s, so with no ping known
                    // "-1ms 50KB/s" is posted.
                    download_speed = param1;
                    playerEvent = "download_speed:" + download_speed + "Byte/s, "
                            + 8 * download_speed / 1000 + "kbps, "
                            + download_speed / 1024 + "KB/s";
                    LogClientUtils.i("rtsp", "url = " + playbackUrl);
                    LogClientUtils.i("rtsp", playerEvent);
                    downLoadSpeed = download_speed / 1024 + "KB/s";
                    _pingValue.postValue(currentPing + "ms " + downLoadSpeed);
                    break;
                default:
                    break;
            }

            Log.w(TAG, "playerEvent = " + playerEvent);
        }
    }

    /**
     * Removes only callbacks and messages posted to this handler; other users of the main looper
     * are not affected.
     */
    private void stopQueryPing() {
        if (pingHandler != null) {
            pingHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 从 RTSP 协议的视频地址中提取主机 IP 地址
     *
     * @param url RTSP 协议的视频地址
     * @return 主机地址
     * @throws URISyntaxException 如果 URL 语法错误
     */
    public static String getHostFromUrl(String url) throws URISyntaxException {
        URI uri = new URI(url);

        // 获取 URI 中的主机地址部分
        String host = uri.getHost();

        // 如果主机地址部分为空，则获取 URI 中的授权机构部分（authority），并从中提取主机地址
        if (host == null) {
            // Reached when URI parsing yields no server host, for example an authority with a
            // character that is not allowed in host names. For "[fe80::1]:554" this gives
            // "fe80::1", and for "cam_1:554" it gives "cam_1".
            String authority = uri.getAuthority();
            host = authority;
            if (authority.startsWith("[")) {
                // 如果授权机构部分以 "[" 开头，则说明是 IPv6 地址，需要特殊处理
                int closingBracket = authority.indexOf("]");
                if (closingBracket != -1) {
                    host = authority.substring(1, closingBracket);
                }
            } else {
                // 去掉端口部分
                int colon = authority.indexOf(":");
                if (colon != -1) {
                    host = authority.substring(0, colon);
                }
            }
        }
        return host;
    }

    //获取用户数据回调
    class UserDataCallback implements NTUserDataCallback {
        /**
         * Data-type codes compared against the data_type argument; only the UTF-8 string type is
         * decoded below.
         */
        private static final int NT_SDK_E_H264_SEI_USER_DATA_TYPE_BYTE_DATA = 1;
        private static final int NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING = 2;

        /**
         * Capacity of the reused direct buffer; 0 means none has been allocated yet.
         */
        private int user_data_buffer_size = 0;
        private ByteBuffer user_data_buffer_ = null;

        @Override
        public ByteBuffer getUserDataByteBuffer(int user_data_size) {
            // The library asks for a buffer before each callback. A size below 1 gets null, a size
            // that fits reuses the current buffer, and any larger size allocates a new one with
            // 512 bytes of headroom. For example, a request of 100 allocates 612, 600 reuses it,
            // and 700 allocates 1212.
            if (user_data_size < 1)
                return null;

            if ((user_data_size <= user_data_buffer_size) && (user_data_buffer_ != null))
                return user_data_buffer_;

            user_data_buffer_size = user_data_size + 512;
            user_data_buffer_ = ByteBuffer.allocateDirect(user_data_buffer_size);

            return user_data_buffer_;
        }


        /**
         * Decodes with the platform default charset, which on Android is UTF-8.
         */
        private String byteArrayToStr(byte[] byteArray) {
            if ((byteArray == null))
                return null;

            String str = null;
            str = new String(byteArray);

            return str;
        }

        /**
         * Reads data_size bytes from the start of the shared buffer; the decoded text is only
         * logged.
         */
        @Override
        public void onUserDataCallback(int err_code, int data_type, int data_size, long timestamp, long reserved1, long reserved2) {
            Log.d("onUserDataCallback", "ret: " + err_code + ", data_type: " + data_type + ", size: " + data_size + ", timestamp: " + timestamp);

            String userdataStr = "";
            if ((data_type == NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING) && (user_data_buffer_ != null)) {
                // Rewinding makes the read start at position 0 regardless of where the previous
                // read left off.
                user_data_buffer_.rewind();

                byte[] arrayData = new byte[data_size];
                user_data_buffer_.get(arrayData);
                userdataStr = byteArrayToStr(arrayData);

                Log.d("voicePlayer", "onUserDataCallback, userdata: " + userdataStr);
            }

        }
    }

    /**
     * Sets nothing up; initPlay must run before any other method uses libPlayer.
     */
    public VoicePlayerController() {
    }

    /**
     * Lets already queued messages on the worker looper finish before it exits; it does not stop
     * playback or close the player handle.
     */
    public void destory() {
        if (reSetHandler != null) {
            reSetHandler.getLooper().quitSafely();
            reSetHandler = null;
        }
        myContext = null;
    }
}
