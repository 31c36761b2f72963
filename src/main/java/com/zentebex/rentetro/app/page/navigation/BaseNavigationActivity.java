/*
 * Base screen for controlling the robot: it relays bus messages, shows the robot's state and
 * battery, and plays and records the robot's camera feed through a native player. Incoming bus
 * events go to onGetMessage on the main thread, which updates shared static state and the battery
 * and signal views, then hands every event to the subclass through getMessage, getMapMessage and
 * updateState. Video runs in a fixed order: initPlay creates the player and storage paths,
 * startPlay opens a handle via InitAndSetConfig and starts the stream, initRecorder prepares
 * recording, and stopPlay stops and closes the handle. Native player events and stream user data
 * come back through the inner callback classes. Timed overlays and a throttled toast give short
 * on-screen notices.
 */
package com.zentebex.rentetro.app.page.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldeza.armmodule.base.BaseActivity;
import com.teldeza.armmodule.utils.FileUtils;
import com.teldeza.armmodule.utils.GsonUtils;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.adapter.MapBean;
import com.zentebex.rentetro.app.constant.ExceptionContent;
import com.zentebex.rentetro.app.constant.GetcfgContent;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.ControlX30Activity;
import com.zentebex.rentetro.app.page.ExceptionActivity;
import com.zentebex.rentetro.app.page.navigation.custom.MapBitmapInfo;
import com.zentebex.rentetro.app.utils.DeviceCompat;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.zentebex.rentetro.app.utils.SPUtils;
import com.zentebex.rentetro.app.weight.BatteryView;
import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.eventhandle.NTSmartEventCallbackV2;
import com.videoengine.NTUserDataCallback;
import com.rentetro.ipconfig.IpUtil;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the layout and the message handlers; this class also serves as the
 * SurfaceHolder callback registered in initPlay.
 */
public abstract class BaseNavigationActivity extends BaseActivity implements
        SurfaceHolder.Callback {
    private static final String TAG = "BaseNavigationActivity";
    /**
     * Static, so one value is shared by every instance and outlives any single activity.
     */
    public static MapBitmapInfo bitmapInfo;
    /**
     * True only while the last hand status message was "0"; set in onGetMessage.
     */
    public boolean imgbutton30IsFirst;
    ImageView iconWifiNormal;
    BatteryView horizontalBattery2;
    /**
     * Static and shared: false when the basic status message is "6" or "0", true for any other
     * value.
     */
    public static boolean imgbutton00IsFirst;
    TextView Battery2;
    BatteryView horizontalBattery;
    TextView Battery;
    /**
     * The stateStand, stateHand and stateGait fields hold the raw payloads of the basic, hand and
     * gait status topics, kept static so other screens can read the latest values.
     */
    public static String stateStand;
    public static String stateHand;
    public static String stateGait;
    /**
     * Filled from the config topic in initViewSettingsStatus.
     */
    public static int video;
    /**
     * Last battery value from the robot. The initial -999 is what onResume passes to getBattery
     * until the first battery message arrives.
     */
    public static int battary = -999;
    static {
        // Loads the native library that SmartPlayerJniV2 calls into, before any instance can
        // create a player.
        System.loadLibrary("SmartPlayer");
    }
    public ExceptionContent exceptionContent;
    public int dogType;
    public SurfaceView mSurfaceView;
    /**
     * Guard shared by showException and showCanOverrideException. It is set only while a
     * showException overlay is visible, so both methods return early until that overlay hides
     * itself.
     */
    protected boolean isShowing;
    public MapBean mapBean;
    public Matrix mMatrix;

    /*储存路径*/
    public static String imageSavePath;
    public static String pathName;
    public static String nameMap;
    private int staymove;
    /**
     * Static copy of the "ai" setting from the last config message.
     */
    public static int ai_value = 0;
    /**
     * <识别数据保存路径>
     */
    public static String dataSavePath, dataSavePath2;
    private boolean isLowLatency = false;
    /**
     * Rotation passed to the player. It is reloaded from IpUtil on every startPlay and forced to 0
     * for the Back camera.
     */
    private int rotate_degrees       = 0;
    private boolean is_flip_vertical   = false;
    private boolean is_flip_horizontal = false;
    /**
     * Value of the config field read through getAorM, stored on each config message.
     */
    public int                 aorM;
    private Context myContext;

    // cache buffer time, 0 by default
    private int  playBuffer     = 0;
    /**
     * Passed to SmartPlayerSetFastStartup as 1 or 0 when the handle is opened.
     */
    private boolean isFastStartup = true;
    /**
     * <rtsp playback url>
     */
    private String playbackUrl  = "";
    private String playbackUrl0 = "";
    private String playbackUrl1 = "";
    private String playbackUrl2 = "";
    /**
     * Created only in initPlay. startPlay, initRecorder, startRecorder and the snapshot methods
     * all use it without a null check, so initPlay must run first.
     */
    private SmartPlayerJniV2 libPlayer = null;
    /**
     * Native player handle from SmartPlayerOpen. A value of 0 means opening failed.
     */
    private long playerHandle = 0;
    private boolean isHardwareDecoder = true;
    private boolean is_enable_hardware_render_mode = false;
    /**
     * True only between a successful SmartPlayerStartPlay and a successful stop. It keeps
     * startPlay from opening a second handle.
     */
    private boolean isPlaying = false;
    public boolean isRecording;
    /**
     * Set to 1 by the resolution-info player event and reset to 0 by stopPlay, so it shows whether
     * decoded video has arrived since the last stop.
     */
    public int succese_paly;

    public BatteryReceiver receiver;

    /**
     * Dedicated handler so that showCanOverrideException can cancel its own pending hide and
     * onDestroy can drop all pending hides.
     */
    Handler showExceptionHandler;

    public static int battery_low_20_flag = 1;//电量低20%
    public static int battery_low_10_flag = 1;//电量低10%

    public static String getStateStand() {
        return stateStand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with the default EventBus so that onGetMessage receives events. onDestroy must
        // unregister, or the bus keeps a reference to the destroyed activity.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        /*初始化camera*/
        isHardwareDecoder = DeviceCompat.INSTANCE.useHardDecode();
        showExceptionHandler = new Handler();
        // playbackUrl starts the same as playbackUrl0; the other two URLs are the down and back
        // camera streams from IpUtil.
        playbackUrl = "rtsp://" + IpUtil.Companion.getInstance(getApplicationContext()).getHostPathDogCameraUp();
        playbackUrl0 = "rtsp://" + IpUtil.Companion.getInstance(getApplicationContext()).getHostPathDogCameraUp();
        playbackUrl1 = "rtsp://" + IpUtil.Companion.getInstance(getApplicationContext()).getHostPathDogCameraDown();
        playbackUrl2 = "rtsp://" + IpUtil.Companion.getInstance(getApplicationContext()).getHostPathDogCameraBack();
        // Only the ControlX30Activity subclass pushes the obstacle mode to the robot over UDP,
        // choosing stop or avoid from the lab setting each time it is created.
        if (this instanceof ControlX30Activity) {
            if (LabSettingUtils.INSTANCE.queryUseStopAvoid()) {
                SocketUdpClient.getInstance().vMapSetStopObstacle();
            } else {
                SocketUdpClient.getInstance().vMapSetAvoidObstacle();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the battery and Wi-Fi views with the last known robot battery value each time
        // the screen returns to the foreground.
        getBattery(battary);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending overlay-hide runnables so that they cannot touch views after the
        // activity is gone.
        showExceptionHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Binds the tip views from the subclass layout, so it must run after the content view is set.
     * Until it runs, getBattery returns without doing anything.
     */
    public void initTipView() {
        iconWifiNormal = findViewById(R.id.icon_wifi_normal);

        horizontalBattery2 = findViewById(R.id.horizontalBattery2);
        Battery2 = findViewById(R.id.Battery2);



        horizontalBattery = findViewById(R.id.horizontalBattery);
        Battery = findViewById(R.id.Battery);

    }

    /**
     * Hides the given banner and opens ExceptionActivity, passing the current exceptionContent as
     * the "exceptionContent" extra.
     */
    public void gotoExceptionActivity(LinearLayout linearLayout) {
        linearLayout.setVisibility(View.GONE);
        Intent myIntent = new Intent(mActivity, ExceptionActivity.class);
        myIntent.putExtra("exceptionContent", exceptionContent);
        startActivity(myIntent);
    }

    public void stopMove() {
        // Sends the same three-int command twice, the second time 200 ms later through mHandler,
        // so the robot gets it even if one UDP datagram is lost.
        final int[] msg = {553716750, 0, 0};
        SocketUdpClient.getInstance().sendMessage(msg);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SocketUdpClient.getInstance().sendMessage(msg);
            }
        }, 200);
    }

    /**
     * Shows the given battery value as text and on the battery bar, then refreshes the Wi-Fi icon.
     * It does nothing until initTipView has bound all three views.
     */
    public void getBattery(final int battaryTemp) {
        if (Battery == null || horizontalBattery == null || iconWifiNormal == null) {
            return;
        }
        // The text update is posted to the UI thread, so this method can also be called from
        // elsewhere; the bar and Wi-Fi updates run on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Battery.setText(battaryTemp + "");
            }
        });
        horizontalBattery.setPower(battaryTemp);
        initWifi(iconWifiNormal);
    }

    /**
     * Runs on the main thread for every bus event. Each topic branch below is independent, and
     * every event is then passed to the subclass through getMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEventBus messageEvent) {
        String topic = messageEvent.topic;
        String message = messageEvent.message;
        if (TextUtils.equals(topic, "connecting")) {
            if (TextUtils.equals(message, "true")) {
            } else if (TextUtils.equals(message, "false")) {
                String Robot_Disconnected = getResources().getString(R.string.Robot_Disconnected);
            }
        }
        if (TextUtils.equals(topic, "/dog/info/getcfg")) {
            //获取设置状态
            GetcfgContent getcfgContent = GsonUtils.parseJsonToBean(messageEvent.message, GetcfgContent.class);
            if (getcfgContent != null) {
                initViewSettingsStatus(getcfgContent.getContent());
            }
        }

        if (TextUtils.equals(topic, "/dog/info/battery")) {
            Log.d(" STATUS_TOPIC_HAND5 ", battary + "");
            // The payload must be a plain integer; anything else makes Integer.parseInt throw
            // NumberFormatException out of this handler.
            battary = Integer.parseInt(message);
            /*更新电量条*/
            getBattery(battary);
            Log.d(" STATUS_TOPIC_HAND6 ", battary + "");
            // A value above 20 stores true under "BatteryDialogShow", re-arming the low-battery
            // dialog preference once the battery has recovered.
            if(battary > 20){
                SPUtils.put("BatteryDialogShow",true);
            }
        }
        if (TextUtils.equals(topic, "/dog/info/status/basic")) {
            stateStand = message;
            Log.d(" STATUS_TOPIC_BASIC ", stateStand + "");
            if(TextUtils.equals(stateStand, "6") || TextUtils.equals(stateStand, "0")) {
                imgbutton00IsFirst = false;
            } else {
                imgbutton00IsFirst = true;
            }
            // Lets the subclass redraw after stateStand and imgbutton00IsFirst have changed.
            updateState();
        }
        if (TextUtils.equals(topic, "/dog/info/status/hand")) {
            stateHand = message;
            Log.d(" STATUS_TOPIC_HAND ", stateHand + "");
            if (TextUtils.equals(stateHand, "0")) {
                imgbutton30IsFirst = true;
            } else {
                imgbutton30IsFirst = false;
            }

        }
        if (TextUtils.equals(topic, "/dog/info/status/gait")) {
            stateGait = message;
            Log.d(" STATUS_TOPIC_GAIT ", stateGait + "");


        }

        if (TextUtils.equals(topic, "/dog/info/model")) {
            // Any model other than 3 shows the version tip. The toast goes through showToast, so
            // repeated model messages within 2 s show it only once.
            dogType = Integer.parseInt(message);
            if(dogType != 3){
                final String app_version_tip = getResources().getString(R.string.app_version_tip);
                showToast(mActivity, app_version_tip, Toast.LENGTH_LONG);
            }
        }

        if (TextUtils.equals(topic, "/map/getmap")) {
            // Map payloads reach the subclass only when they are non-null.
            if (messageEvent.message != null) {
                getMapMessage(messageEvent.message);
            }
        }
        getMessage(messageEvent);
    }

    public abstract void getMessage(MessageEventBus messageEvent);

    public abstract void getMapMessage(String s);


    /**
     * Copies the video, mode, stay-move and AI settings from the config message into fields.
     */
    private void initViewSettingsStatus(GetcfgContent.ContentBean content) {
        video = content.getVideo();
        aorM = content.getAorM();
        staymove = content.getStayMove();
        ai_value = content.getAi();
        video = content.getVideo();
        aorM = content.getAorM();
    }

    /**
     * Maps the current Wi-Fi RSSI to one of three signal icons: -1 to -49 dBm gives signal_3, -51
     * to -69 gives signal_2, and -71 to -99 gives signal_1. Exactly -50, -70, -100 or lower, or 0
     * and above leave the icon unchanged.
     */
    public void initWifi(ImageView bluetooth) {
        WifiManager mWifiManger = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = mWifiManger.getConnectionInfo();
        int WifiRssi = mWifiInfo.getRssi();
        if(WifiRssi < 0 && WifiRssi > -50) {
            bluetooth.setImageDrawable(getResources().getDrawable(R.drawable.signal_3));
        } else if (WifiRssi < -50 && WifiRssi > -70) {
            bluetooth.setImageDrawable(getResources().getDrawable(R.drawable.signal_2));
        } else if (WifiRssi < -70 && WifiRssi > -100) {
            bluetooth.setImageDrawable(getResources().getDrawable(R.drawable.signal_1));
        }
    }

    /**
     * 修改按钮文字颜色
     */
    public void ChangeColor(Button bt, boolean flag) {
        // Expects text of the form "A/B". With flag true, A is styled normal and B chosen, and
        // false swaps them. For "Auto/Manual" the spans cover 0–4 and 5–11, skipping the slash at
        // index 4.
        String str = bt.getText().toString().trim();
        String[] s = str.split("/");

        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // Text without a slash makes the second span run from length+1 to length, and setSpan
        // throws. The catch then leaves only the first span applied to the text.
        try {
            if (flag) {
                ssb.setSpan(new TextAppearanceSpan(this, R.style.style_button_normal), 0, s[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new TextAppearanceSpan(this, R.style.style_button_chose), s[0].length() + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                ssb.setSpan(new TextAppearanceSpan(this, R.style.style_button_chose), 0, s[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new TextAppearanceSpan(this, R.style.style_button_normal), s[0].length() + 1, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }

        bt.setText(ssb);

    }

    /**
     * playerHandle surfaceView屏幕显示
     */
    public void initPlay(final SurfaceView surfaceView) {

        if (surfaceView==null){
            return;
        }
        libPlayer = new SmartPlayerJniV2();
        libPlayer.SmartPlayerSetSDKClientKey("YOUR_SDK_CLIENT_ID", "YOUR_SDK_CLIENT_KEY", 0);
        Log.d("BaseNavigationActivity", "startStream: test_cj");

        // myContext is set here and used later by InitAndSetConfig to open the handle and by
        // notifyGalleryChange to send broadcasts.
        myContext = getApplicationContext();
        // Snapshots and recordings go to DCIM/Camera on external storage, or to the app cache
        // directory when that is not available.
        imageSavePath = getOwnCacheDirectory(myContext, "DCIM/Camera").getPath();
        int nRet0 = libPlayer.SmartPlayerCreateFileDirectory(imageSavePath);
        Log.d("BaseNavigationActivity", "快照存储路径: " + imageSavePath + " " + nRet0);

        // Each log path is taken from FileUtils and then its folder is cleared through
        // FileUtils.deleteFileLog1 or deleteFileLog2, so logs from earlier sessions do not build
        // up.
        dataSavePath = FileUtils.getFaceDataLogPath(Environment.getExternalStorageDirectory().getAbsolutePath()+"/rentetro/log1");
        FileUtils.deleteFileLog1();
        dataSavePath2 = FileUtils.getFaceDataLogPath(Environment.getExternalStorageDirectory().getAbsolutePath()+"/rentetro/log2");
        FileUtils.deleteFileLog2();
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (null == surfaceHolder) {
            Log.e("BaseNavigationActivity", "CreateView, surfaceHolder with null..");
        }
        surfaceHolder.addCallback(this);
    }

    /**
     * The surface callbacks are empty: the surface is bound by passing the SurfaceView directly to
     * SmartPlayerSetSurface in startPlay.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * playerHandle 开始surfaceView屏幕显示
     */
    public void startPlay(final SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }
        if (isPlaying) {
            return;
        }
        int camera = (int)SPUtils.get("indexCamera",0);
        Log.e("BaseNavigationActivity", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@0"+ playbackUrl);
        rotate_degrees = IpUtil.Companion.getInstance(getApplicationContext()).getCameraRotate();
        // Front uses playbackUrl0, Behind uses playbackUrl1, and Back uses playbackUrl2 with
        // rotation forced to 0. Any other value keeps the URL from the last call or from onCreate.
        switch (DeviceCompat.INSTANCE.getCameraView()){
            case Front:
                playbackUrl = playbackUrl0;
              break;
            case Behind:
                playbackUrl = playbackUrl1;
                break;
            case Back:
                playbackUrl = playbackUrl2;
                rotate_degrees=0;
                break;
            default:
        }
        Log.e("BaseNavigationActivity", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@0"+ playbackUrl);
        if (isPlaying == false) {
            // Must come after the URL choice above, because InitAndSetConfig passes playbackUrl to
            // the new handle.
            InitAndSetConfig();
        }


        libPlayer.SmartPlayerSetSurface(playerHandle, surfaceView);

        //enable hardware decode render for smooth display
        if (isHardwareDecoder && is_enable_hardware_render_mode) {
            libPlayer.SmartPlayerSetHWRenderMode(playerHandle, 1);
        }

        libPlayer.SmartPlayerSetUserDataCallback(playerHandle, new UserDataCallback());

        libPlayer.SmartPlayerSetAudioOutputType(playerHandle, 0);

        // Defaults to 0 because isLowLatency starts false.
        libPlayer.SmartPlayerSetLowLatencyMode(playerHandle, isLowLatency ? 1 : 0);

        //set hardware decoder according display ui
        if (isHardwareDecoder) {
            // Both H.265 and H.264 hardware decoding are requested. The return codes are only
            // logged, so a device without support keeps playing through the player's own fallback.
            int nRet2 = libPlayer.SetSmartPlayerVideoHevcHWDecoder(playerHandle, 1);
            int nRet1 = libPlayer.SetSmartPlayerVideoHWDecoder(playerHandle, 1);
            Log.d("BaseNavigationActivity", "isSupportH264HwDecoder: " + nRet1 + ", isSupportHevcHwDecoder: " + nRet2);
        }

        libPlayer.SmartPlayerSetFlipVertical(playerHandle, is_flip_vertical ? 1 : 0);
        libPlayer.SmartPlayerSetFlipHorizontal(playerHandle, is_flip_horizontal ? 1 : 0);

        //自适应显示
        if (rotate_degrees == 0 || rotate_degrees == 180) {
            libPlayer.SmartPlayerSetRenderScaleMode(playerHandle, 0);
        } else {
            libPlayer.SmartPlayerSetRenderScaleMode(playerHandle, 1);
        }

        libPlayer.SmartPlayerSetRotation(playerHandle, rotate_degrees);
        int nRet = libPlayer.SmartPlayerStartPlay(playerHandle);
        // On a non-zero result the handle is closed and isPlaying stays false, so a later
        // startPlay opens a fresh handle.
        if (nRet != 0) {
            Log.d("BaseNavigationActivity", "Call SmartPlayerStartPlay failed..");
            libPlayer.SmartPlayerClose(playerHandle);
        } else {
            isPlaying = true;
            Log.d("BaseNavigationActivity", "Start playback stream--");
            initRecorder();
        }
    }

    /**
     * Points recording at the snapshot directory with video only. It must run before
     * startRecorder, which is why startPlay calls it after a successful start.
     */
    public void initRecorder() {
        libPlayer.SmartPlayerSetRecorderDirectory(playerHandle, imageSavePath);
        //enable record video
        libPlayer.SmartPlayerSetRecorderVideo(playerHandle, 1);

        //disable record audio
        libPlayer.SmartPlayerSetRecorderAudio(playerHandle, 0);
    }

    /**
     * Needs a playing handle with initRecorder already applied; libPlayer is used without a null
     * check.
     */
    public void startRecorder() {
        // Must call "SmartPlayerSetRecorderDirectory" method firstly, then call "SmartPlayerStartRecorder" method.
        libPlayer.SmartPlayerStartRecorder(playerHandle);
        isRecording = true;
    }

    public void stopRecorder() {
        // Null-checked so that it can be called before initPlay has created the player.
        if (null != libPlayer) {
            libPlayer.SmartPlayerStopRecorder(playerHandle);
        }
        isRecording = false;
    }

    /**
     * Opens a native handle with the saved application context and applies stream options: event
     * callback, buffer of playBuffer ms, speed reports, fast startup, a 10-second RTSP timeout,
     * fixed TCP transport with no automatic switch, and image saving enabled.
     */
    public void InitAndSetConfig() {
        playerHandle = libPlayer.SmartPlayerOpen(myContext);
        // A 0 handle means the open failed, and none of the options or the URL are applied.
        if (playerHandle == 0) {
            Log.d("BaseNavigationActivity", "surfaceHandle with nil..");
            return;
        }
        EventHandeV2 event = new EventHandeV2();
        libPlayer.SetSmartPlayerEventCallbackV2(playerHandle, event);

        libPlayer.SmartPlayerSetBuffer(playerHandle, playBuffer);

		/* report download speed */
        libPlayer.SmartPlayerSetReportDownloadSpeed(playerHandle, 1, 2);

        libPlayer.SmartPlayerSetFastStartup(playerHandle, isFastStartup ? 1 : 0);
        int check_interval = 10;
        libPlayer.SmartPlayerSetRTSPTimeout(playerHandle, check_interval);
        libPlayer.SmartPlayerSetRTSPAutoSwitchTcpUdp(playerHandle, 0);
        libPlayer.SmartPlayerSaveImageFlag(playerHandle, 1);

        //use TCP for rtsp transport
        libPlayer.SmartPlayerSetRTSPTcpMode(playerHandle, 1);

        if (playbackUrl == null) {
            Log.d("BaseNavigationActivity", "playback URL with NULL...");
            return;
        }
        libPlayer.SmartPlayerSetUrl(playerHandle, playbackUrl);
    }


    /**
     * playerHandle 关闭 surfaceView屏幕显示
     */
    public void stopPlay(SurfaceView surfaceView) {
        if (surfaceView==null){
            return;
        }
        succese_paly=0;
        if (isPlaying) {
            Log.d("BaseNavigationActivity", "Stop playback stream++");

            int nRet = libPlayer.SmartPlayerStopPlay(playerHandle);
            if (nRet != 0) {
                Log.e("BaseNavigationActivity", "Call SmartPlayerStopPlay failed..");
                return;
            }

            libPlayer.SmartPlayerClose(playerHandle);
            isPlaying = false;

            if (surfaceView!=null){
                surfaceView.setVisibility(View.GONE);
            }
            Log.d("BaseNavigationActivity", "Stop playback stream--");
        }
    }

    /**
     * Created on the thread that builds the activity, so runnables posted from stopMove run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Returns the given directory on external storage if storage is mounted, the app may write to it
     * and the directory exists or can be created. Else - the application cache directory.
     *
     * @param context Application context
     * @return Cache {@link File directory}.
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        // Falls back to the cache directory when storage is not mounted, the write permission is
        // missing, or the folder neither exists nor can be created.
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(
                context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
            Log.d("BaseNavigationActivity", "appCacheDir: " + appCacheDir);
        }
        if (appCacheDir == null || (!appCacheDir.exists() && !appCacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        // Checks the permission for the caller or this process, and returns true only when it is
        // granted.
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the banner with the given text, then hides it and clears the text after showTimerInt
     * ms. Calls made while it is visible are ignored rather than queued.
     */
    public synchronized void showException(final View linearLayout, final TextView showText, final String exceptionText, int showTimerInt) {
        if (isShowing) {
            return;
        }
        isShowing = true;
        linearLayout.setVisibility(View.VISIBLE);
        showText.setText(exceptionText);
        // The handler is bound to the calling thread's looper, and the hide is wrapped in
        // runOnUiThread so that it runs on the UI thread either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowing = false;
                        linearLayout.setVisibility(View.GONE);
                        showText.setText("");
                    }
                });
            }
        }, showTimerInt);

    }

    /**
     * Unlike showException, a newer call replaces an older one: pending hides are cancelled and
     * the timer restarts. It is still blocked while a showException overlay is up.
     */
    public synchronized void showCanOverrideException(final RelativeLayout linearLayout, final TextView showText, final String removeText,int showTimerInt) {
        if (isShowing) {
            return;
        }
        Log.w("showException", removeText);
        showText.setText(removeText);
        linearLayout.setVisibility(View.VISIBLE);
        showExceptionHandler.removeCallbacksAndMessages(null);
        showExceptionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The hide runs only if the text is still the one this call set, so a
                        // message shown later is not cleared by an earlier timer.
                        if (showText.getText().toString().equals(removeText)) {
                            linearLayout.setVisibility(View.GONE);
                            showText.setText("");
                        }
                    }
                });

            }
        }, showTimerInt);

    }

    /**
     * True for 2 s after a toast is shown; showToast drops any calls made during that time.
     */
    boolean isShowToast;

    public synchronized void showToast(final Context context, final String s, final int toastTimer) {
        if (isShowToast) {
            return;
        }
        isShowToast = true;
        Toast toast = Toast.makeText(context, s, toastTimer);
        toast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShowToast = false;
            }
        }, 2000);

    }

    public abstract void updateState();


    /**
     * Receives native player events by numeric id. Most cases only build a log string; the
     * snapshot and finished-recording cases also publish the file to the gallery.
     */
    class EventHandeV2 implements NTSmartEventCallbackV2 {
        @Override
        public void onNTSmartEventCallbackV2(long handle, int id, long param1, long param2, String param3, String param4, Object param5) {
            Log.d("BaseNavigationActivity", "EventHandeV2: handle=" + handle + " id:" + id);
            String s = "";

            switch (id) {
                case 16777223: // video resolution info
                    // First video info from the stream, used as the flag that playback is
                    // producing frames.
                    succese_paly = 1;
                    s = "分辨率信息: " + "width: " + param1 + ", " + "height: " + param2;
                    break;
                case 16777226: // snapshot result
                    String path = param3;
                    s = "快照: " + param1 + " 路径：" + path;
                    Log.e("BaseNavigationActivity", "" + s);
                    // param1 is the result code, and 0 means success: the file is published
                    // through notifyGalleryChange and a success toast is shown on the UI thread.
                    if (param1 == 0) {
                        s = s + ", 截取快照成功";
                        notifyGalleryChange(path);
                        //toast提示
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mActivity, R.string.photo_taken_successfully, Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        s = s + ", 截取快照失败";
                    }

                    break;

                case 16777227: // rtsp error code
                    Log.i("BaseNavigationActivity", "RTSP error code received, please make sure username/password is correct, error code:" + param1);
                    s = "RTSP error code:" + param1;
                    break;

                case 16777228: // rtmp key needed
                    Log.i("BaseNavigationActivity", "RTMP加密流，请设置播放需要的Key..");
                    break;

                case 16777229: // rtmp key error
                    Log.i("BaseNavigationActivity", "RTMP加密流，Key错误，请重新设置..");
                    break;

                case 16777361: // download speed
                    long net_bps = param1;
                    // param1 is bytes per second. For example, 125000 B/s gives 125000*8/1000 =
                    // 1000 kbps and 125000/1024 = 122 KB/s, with integer division dropping the
                    // fraction.
                    long kbps_net = (long) ((net_bps * 8) / 1000);
                    long kBps_net = (long) (net_bps / 1024);
                    s = "download_speed:" + param1 + "Byte/s, " + kbps_net + "kbps, " + kBps_net + "KB/s";
                    break;

                case 16777249: // recorder started a new file
                    s = "[record]开始一个新的录像文件 : " + param3;
                    break;

                case 16777250: // recorder finished a file
                    s = "[record]已生成一个录像文件 : " + param3;
                    // Finished recordings are published to the gallery the same way as snapshots.
                    notifyGalleryChange(param3);
                    break;

                case 16777345: // buffering start
                    s = "Start Buffering";
                    Log.i("BaseNavigationActivity", "Start Buffering");
                    break;

                case 16777347: // buffering stop
                    s = "Stop Buffering";
                    Log.i("BaseNavigationActivity", "Stop Buffering");
                    break;

                case 16777346: // buffering progress
                    s = "Buffering:" + param1 + "%";
                    Log.i("BaseNavigationActivity", "Buffering:" + param1 + "%");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Saves the current frame as imageSavePath/x20_ followed by a 14-digit yyyyMMddHHmmss
     * timestamp and ".png". Adding "/" and then collapsing "//" gives exactly one separator
     * whether or not the path already ends with one.
     */
    protected void saveCameraShot() {
        String imagPath = (imageSavePath + "/").replace("//", "/");
        SimpleDateFormat sdf      = new SimpleDateFormat("yyyyMMddHHmmss");
        String           nameStr  = "x20_" + sdf.format(new Date()).replace("/", "_");
        String           fileName = imagPath + nameStr + ".png";
        libPlayer.SmartPlayerSaveCurImage(playerHandle, fileName);
    }


    //create a Snapshot file
    protected void saveCameraShot(String fileName) {
        String imagPath = (imageSavePath + "/").replace("//", "/");
        fileName = imagPath + "x20_" + fileName + ".png";
        libPlayer.SmartPlayerSaveCurImage(playerHandle, fileName);
    }

    private void notifyGalleryChange(String saveFile) {
        // Asks the media scanner to index the file so that it shows up in the gallery, then
        // notifies the subclass through onSaveCamera. Uses myContext, which initPlay sets.
        Uri    uri    = Uri.fromFile(new File(saveFile));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        myContext.sendBroadcast(intent);
        onSaveCamera(saveFile);
    }

    /**
     * Empty hook for subclasses, called after each snapshot or finished recording with its file
     * path.
     */
    protected void onSaveCamera(String saveFile) {

    }

    /**
     * Builds the path that saveCameraShot(String) writes to, without taking a snapshot.
     */
    protected final String getCameraImagePath(String fileName){
        String imagPath = (imageSavePath + "/").replace("//", "/");
        fileName = imagPath + "x20_" + fileName + ".png";
        return fileName;
    }

    /**
     * Handles user data carried in the stream. The player asks getUserDataByteBuffer for a buffer,
     * fills it, then calls onUserDataCallback with the size and type.
     */
    class UserDataCallback implements NTUserDataCallback {
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_BYTE_DATA = 1;
        private final static int NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING = 2;
        private int user_data_buffer_size = 0;
        private ByteBuffer user_data_buffer_ = null;

        /**
         * Reuses the current direct buffer when it is big enough, and otherwise allocates need +
         * 512 bytes. For example, a need of 100 allocates 612, a later need of 600 reuses it, and
         * 700 allocates 1212. Sizes below 1 return null.
         */
        public ByteBuffer getUserDataByteBuffer(int buffer_need_size) {
            if (buffer_need_size < 1) {
                return null;
            }
            else {
                if (buffer_need_size <= user_data_buffer_size && null != user_data_buffer_) {
                    return user_data_buffer_;
                }
                else {
                    user_data_buffer_size = buffer_need_size + 512;
                    user_data_buffer_ = ByteBuffer.allocateDirect(user_data_buffer_size);
                    return user_data_buffer_;
                }
            }
        }

        private String byteArrayToStr(byte[] byteArray) {
            if (byteArray == null) {
                return null;
            }
            // Decodes with the platform default charset.
            String str = new String(byteArray);
            return str;
        }

        /**
         * Only UTF-8 string data is read; any other type is just logged.
         */
        public void onUserDataCallback(int playback_handle, int data_type, int user_data_size, long pts, long reserved1, long reserved2) {
            Log.d("onUserDataCallback", "ret: " + playback_handle + ", data_type: " + data_type + ", size: " + user_data_size + ", timestamp: " + pts);
            String userdata = "";
            switch (data_type) {
                case NT_SDK_E_H264_SEI_USER_DATA_TYPE_UTF8_STRING:
                    if (null == user_data_buffer_) {
                        return;
                    }

                    // Rewinds to the start because the player wrote the data from position 0. The
                    // next user_data_size bytes are read as one string.
                    user_data_buffer_.rewind();

                    byte[] bytes1 = new byte[user_data_size];

                    user_data_buffer_.get(bytes1);

                    userdata = byteArrayToStr(bytes1);
                    Log.d("BaseNavigationActivity", "onUserDataCallback, userdata: " + userdata);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Shows battery level and charging state from a battery broadcast on the given text view and
     * battery bar.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        private TextView pow;
        private BatteryView horizontalBattery2;

        public BatteryReceiver(
                final TextView pow,
                final BatteryView horizontalBattery2){
            this.pow = pow;
            this.horizontalBattery2 = horizontalBattery2;

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            //获取当前电量
            int level = intent.getExtras().getInt("level");// 获得当前电量
            int scale = intent.getExtras().getInt("scale");// 获得电量总刻度
            // Converts the raw level to a percentage with integer math: a level of 45 on a scale
            // of 50 gives 90.
            int percentage = 100 * level / scale;// 获得现在的剩余电量百分比
            int percent =percentage;
            pow.setText("" + percent);
            horizontalBattery2.setPower(percent);
            //状态
            int mStatus = intent.getIntExtra("status", -1);//获取充电状态
            // Charging and full both show the charging mark. Unknown, discharging, not-charging
            // and any status that is missing (-1) or unlisted clear it.
            switch (mStatus) {
                case BatteryManager.BATTERY_STATUS_CHARGING:// 充电状态
                case BatteryManager.BATTERY_STATUS_FULL: //充满
                    horizontalBattery2.setCharging(true);
                    break;
                case BatteryManager.BATTERY_STATUS_UNKNOWN:// 未知状态
                case BatteryManager.BATTERY_STATUS_DISCHARGING:// 放电中
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:// 未充电
                default:
                    horizontalBattery2.setCharging(false);
                    break;
            }
        }
    }



}
