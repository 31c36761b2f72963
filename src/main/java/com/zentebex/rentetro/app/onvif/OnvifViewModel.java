/*
 * Ties a screen's two video players and its pan-tilt-zoom buttons to the camera network.
 * bindContext must run first: it reads the visible camera's address and registers a
 * CameraControlWatcher with the ButtonController singleton, whose needMove, goZeroPostion and
 * setHome callbacks go to OnvifSdk and, when the pod gimbal setting is on, also to PodPTZ. Stream
 * addresses live in static fields shared by every instance. findDevice and doSearchResult fill the
 * IVS, IR and ball paths and report them through OnvifListener, and changePlayPath then picks one
 * for player 0 or 1 before startPlayer plays it. onDestroy sets isDestoryed so that late callbacks
 * do nothing, and it releases both players and the bound buttons.
 */
package com.zentebex.rentetro.app.onvif;

import com.rentetro.ipconfig.IpUtil;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import java.util.ArrayList;

public class OnvifViewModel {


    /**
     * Receives the stream addresses worked out by findDevice and doSearchResult; each method is
     * handed a ready RTSP address string.
     */
    public interface OnvifListener {
        void findBallPath(String path);

        void findIVSPath(String path);

        void findIR(String path);

    }

    /**
     * Holds the application context taken in bindContext, and onDestroy clears it.
     */
    Context mContext = null;
    /** The visible-light camera that the PTZ buttons drive, from the IP settings. */
    String visCameraIp;

    /**
     * Created in bindContext, and the pan-tilt-zoom methods below call it directly, so they need
     * bindContext to have run first.
     */
    CameraControlWatcher cameraControlWatcher;
    /**
     * Set by onDestroy and never cleared again; the watcher callbacks and doSearchResult check it
     * and return early.
     */
    boolean isDestoryed = false;

    OnvifListener onvifListener;

    /**
     * Player 0 serves cameraIndex 0 and player 1 serves the other index; recording and screenshots
     * always drive both together.
     */
    private PlayerController mPlayerController0 = new PlayerController();
    private PlayerController mPlayerController1 = new PlayerController();

    /**
     * These are static, so every instance shares them. The constructor overwrites front_url each
     * time an instance is built, and ir_url and ivs_url stay empty until doSearchResult fills
     * them.
     */
    public static String front_url = "rtsp://192.168.1.203:554/cam/realmonitor?channel=1&subtype=0&unicast=true&proto=Onvif";
    public static String ir_url = "";
    public static String ivs_url = "";
    public static String arm_url = "rtsp://192.168.1.102:8554/down";
    public static String play_back_url = "rtsp://192.168.1.102:8554/back";

    public OnvifViewModel() {
        front_url = "rtsp://192.168.1.105:8554/test";
    }


    public void bindContext(Context context) {
        // Keeps the application context rather than the caller's, so this object does not hold on
        // to a screen.
        mContext = context.getApplicationContext();
        visCameraIp = IpUtil.Companion.getInstance(mContext).getHostPathCameraGewuVis();

        // Turns button movement into camera commands for the address read just above.
        cameraControlWatcher = new CameraControlWatcher(visCameraIp) {
            @Override
            public void needMove(float pan, float tilt, float zoom) {

                // Calls that arrive after onDestroy are dropped, because mContext is null by then.
                if (isDestoryed) {

                    return;
                }

                Log.e("onvif", "move" + pan + "," + tilt + "," + zoom);

                // The ONVIF move is always sent; the pod commands below are sent in addition when
                // the pod setting is on.
                OnvifSdk.continuousMove(mContext, visCameraIp, pan, tilt, zoom);

                // The pod takes discrete commands, so the continuous values are reduced to one
                // action. All zero stops both motion and zoom. With pan and tilt at zero, the zoom
                // value is checked against a band of plus or minus 0.1. Otherwise the larger of
                // |pan| and |tilt| picks the axis, and a tie goes to tilt. For example, pan 0.3
                // and tilt -0.5 give sendDown.
                if (LabSettingUtils.INSTANCE.isPodPTZ()) {
                    if (pan == 0 && tilt == 0 && zoom == 0) {
                        PodPTZ.INSTANCE.sendStop();
                        PodPTZ.INSTANCE.sendZoomStop();
                    } else if (pan == 0 && tilt == 0) {
                        if (zoom> 0.1) {
                            PodPTZ.INSTANCE.sendZoomIn();
                        } else if (zoom<- 0.1){
                            PodPTZ.INSTANCE.sendZoomOut();
                        } else {
                            PodPTZ.INSTANCE.sendZoomStop();
                            PodPTZ.INSTANCE.sendZoomAutoFoucs();
                        }

                    } else if (Math.abs(pan) > Math.abs(tilt)) {
                        if (pan > 0) {
                            PodPTZ.INSTANCE.sendRight();
                        } else {
                            PodPTZ.INSTANCE.sendLeft();
                        }

                    } else {
                        if (tilt > 0) {
                            PodPTZ.INSTANCE.sendUp();
                        } else {
                            PodPTZ.INSTANCE.sendDown();
                        }
                    }


                }
            }

            // Sends the camera to its zero position through ONVIF and, for the pod gimbal, also
            // sends the pod's home command.
            @Override
            public void goZeroPostion() {
                if (!isDestoryed) {
                    OnvifSdk.goZero(mContext, visCameraIp);

                    if (LabSettingUtils.INSTANCE.isPodPTZ()) {
                        PodPTZ.INSTANCE.goHome();
                    }
                }
            }

            @Override
            public void setHome() {
                if (!isDestoryed) {
                    OnvifSdk.setHome(mContext, visCameraIp);
                }
            }

            // Does nothing, so no status is ever requested.
            @Override
            public void getPTZStatus() {
            }
        };
        // Registering with the singleton lets the buttons reach this instance; onDestroy frees
        // this same object.
        ButtonController.getInstance().bindCameraControlListener(cameraControlWatcher);


    }

    public void setOnvifListener(OnvifListener onvifListener) {
        this.onvifListener = onvifListener;
    }

    public void onDestroy() {
        mContext = null;
        isDestoryed = true;
        onvifListener = null;
        // Unregisters the watcher, which would otherwise stay reachable from the singleton after
        // this object is destroyed.
        ButtonController.getInstance().freeCameraControlListener(cameraControlWatcher);


        // Each player is stopped before it is destroyed; null is passed because no surface is
        // available here.
        mPlayerController1.stopPlay(null);
        mPlayerController1.destory();


        mPlayerController0.stopPlay(null);
        mPlayerController0.destory();
        lightbtn = null;
        resetBtn = null;

        scaleUpButton = null;
        scaleDownButton = null;

    }


    /**
     * Passing null for iv_delaytime skips the ping display. The observer is tied to the activity's
     * lifecycle, so updates stop when that screen is destroyed.
     */
    public void initPlayer1(final SurfaceView sv_video, final AppCompatActivity context, final TextView iv_delaytime) {

        if (iv_delaytime != null) {
            mPlayerController1.getPingValue().observe(context, new Observer<String>() {
                @Override
                public void onChanged(String s) {

                    iv_delaytime.setText(s);
                }
            });
        }

        mPlayerController1.initPlay(sv_video, context, "camera1/");


    }

    /**
     * Same as initPlayer1, but for player 0 with the "camera0/" argument.
     */
    public void initPlayer0(final SurfaceView sv_video, final AppCompatActivity context, final TextView iv_delaytime) {

        if (iv_delaytime != null) {
            mPlayerController0.getPingValue().observe(context, new Observer<String>() {
                @Override
                public void onChanged(String s) {

                    iv_delaytime.setText(s);
                }
            });
        }

        mPlayerController0.initPlay(sv_video, context, "camera0/");


    }

    public PlayerController getmPlayerController0() {
        return mPlayerController0;
    }

    private String player0Path;
    private String player1Path;

    /**
     * streamI maps 0 to front, 1 to playback, 2 to IVS, 3 to IR and 4 to arm. Any other value
     * keeps the previous path (null before any valid choice), yet changeUrl is still called. Every
     * cameraIndex other than 0 goes to player 1. Choosing 2 or 3 before doSearchResult has run
     * hands over an empty address.
     */
    public void changePlayPath(int cameraIndex, int streamI, SurfaceView playerV) {

        if (cameraIndex == 0) {

            switch (streamI) {
                case 0:
                    player0Path = front_url;
                    break;
                case 1:
                    player0Path = play_back_url;
                    break;
                case 2:
                    player0Path = ivs_url;
                    break;
                case 3:
                    player0Path = ir_url;
                    break;
                case 4:
                    player0Path = arm_url;
                    break;
            }

            mPlayerController0.changeUrl(playerV, player0Path);
        } else {
            switch (streamI) {
                case 0:
                    player1Path = front_url;
                    break;
                case 1:
                    player1Path = play_back_url;
                    break;
                case 2:
                    player1Path = ivs_url;
                    break;
                case 3:
                    player1Path = ir_url;
                    break;
                case 4:
                    player1Path = arm_url;
                    break;
            }

            mPlayerController1.changeUrl(playerV, player1Path);
        }
    }

    /**
     * Plays the path stored by the last changePlayPath call for that index, so changePlayPath must
     * come first. Indexes other than 0 and 1 are ignored here, unlike in changePlayPath.
     */
    public void startPlayer(int cameraIndex, SurfaceView playerV) {
        if (cameraIndex == 0) {
            mPlayerController0.startPlay(playerV, player0Path);
        } else if (cameraIndex == 1) {
            mPlayerController1.startPlay(playerV, player1Path);
        }
    }

    public void stopPlayer(int cameraIndex, SurfaceView playerV) {
        if (cameraIndex == 0) {
            mPlayerController0.stopPlay(playerV);
        } else if (cameraIndex == 1) {
            mPlayerController1.stopPlay(playerV);
        }
    }


    /**
     * Reports front_url as the ball path at once, clears the SDK's device list, then runs
     * doSearchResult with an empty list, so the IVS and IR addresses come from the device map or
     * the fixed fallbacks. Because mBallPath is set here, the ball lookup in doSearchResult only
     * runs when front_url is empty. setOnvifListener must have been given a non-null listener,
     * since it is called here without a check.
     */
    public void findDevice() {

        mBallPath = front_url;
        onvifListener.findBallPath(front_url);
        OnvifSdk.clearDevices();
        doSearchResult(new ArrayList<>());
    }


    private void doSearchResult(ArrayList<Device> list) {
        // Results that arrive after onDestroy, or before any listener is set, are ignored.
        if (isDestoryed || onvifListener == null) {
            return;
        }
        // Only searches while ivs_url is empty; once it is set, later calls keep it.
        if (TextUtils.isEmpty(ivs_url)) {

            try {
                // A missing device or fewer than three profiles throws an exception, and the catch
                // then falls back to scanning the list.
                Device device202 = (Device) OnvifSdk.getDeviceHashMap().get("192.168.1.202");
                ivs_url = device202.getProfiles().get(2).getRtspUrl();
            } catch (Exception e) {
                e.printStackTrace();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIpAddress().toLowerCase().contains("192.168.1.202") || list.get(i).getIpAddress().toLowerCase().contains("192.168.1.12")) {
                        // Here the matched device's lowercased address string itself becomes
                        // ivs_url.
                        ivs_url = list.get(i).getIpAddress().toLowerCase();
                        break;
                    }
                }
            }

            // Fall back to fixed stream addresses depending on the gimbal type
            if (TextUtils.isEmpty(ivs_url)) {

                // The gimbal settings are checked in the order TPTZ, ball, pod, then default. The
                // first one that is true sets both ivs_url and ir_url.
                if (LabSettingUtils.INSTANCE.isTPTZ()) {
                    ivs_url = String.format("rtsp://%s/h264", "192.168.1.202");
                    ir_url = String.format("rtsp://%s:554/Streaming/Channels/201?transportmode=unicast&profile=Profile_201", "192.168.1.202");
                } else if (LabSettingUtils.INSTANCE.isBallPTZ()) {
                    ivs_url = String.format("rtsp://%s/h264", "192.168.1.202");
                    ir_url = String.format("rtsp://%s/live/chn0", "192.168.1.12");
                } else if (LabSettingUtils.INSTANCE.isPodPTZ()) {
                    ivs_url = "rtsp://192.168.1.108:554/stream=0";
                    ir_url = "rtsp://192.168.1.108:554/stream=1";
                } else {
                    ivs_url = String.format("rtsp://%s/h264", "192.168.1.202");
                    ir_url = String.format("rtsp://%s/h264", "192.168.1.202");
                }


                OnvifSdk.clearHasIp();
                // The listener is told only when this fallback was used, IR first and then IVS.
                onvifListener.findIR(ir_url);
                onvifListener.findIVSPath(ivs_url);


            }
        }


        // The ball path comes from the first profile of the device map entry, and the listener is
        // told only when a non-empty address was found.
        if (TextUtils.isEmpty(mBallPath)) {
            try {
                Device device203 = (Device) OnvifSdk.getDeviceHashMap().get("192.168.1.203");
                mBallPath = device203.getProfiles().get(0).getRtspUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(mBallPath)) {
                onvifListener.findBallPath(mBallPath);
            }


        }


    }

    /**
     * 全屏
     */
    public void setFullScreen(boolean curVideoEnableFullScreen, Guideline guideline, View video_parent) {

        // Full screen moves the guideline to 100% and gives the video full height; otherwise the
        // guideline sits at half and the video takes 70% of the height. Both parameter objects are
        // set back on their views so the new values take effect.
        ConstraintLayout.LayoutParams LayoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();

        ConstraintLayout.LayoutParams vp = (ConstraintLayout.LayoutParams) video_parent.getLayoutParams();
        //全屏
        if (curVideoEnableFullScreen) {
            LayoutParams.guidePercent = 1;
            vp.matchConstraintPercentHeight = 1;
        } else {
            LayoutParams.guidePercent = 0.5f;
            vp.matchConstraintPercentHeight = 0.7f;
        }
        guideline.setLayoutParams(LayoutParams);
        video_parent.setLayoutParams(vp);

    }


    private String mBallPath;

    /**
     * The light button's own on/off flag, kept separate from currentLightState, which
     * changelightState uses.
     */
    boolean lightOn = false;


    /****************云台控制********************/
    public void setHomePosition() {
        cameraControlWatcher.setHome();
    }

    public void goHomePosition() {
        cameraControlWatcher.goZero();
    }


    public void setHome() {
        cameraControlWatcher.setHome();
    }

    public void goZero() {
        cameraControlWatcher.goZero();
    }

    public void zoomXChange(boolean b) {
        cameraControlWatcher.zoomXChange(b);
    }


    public void zoomStop() {
        cameraControlWatcher.zoomXChangeStop();
    }


    public void lightControll(boolean b) {
        cameraControlWatcher.lightControll(mContext, b);
    }


    private boolean currentLightState = false;

    /**
     * Flips the flag and then sends the new state; the flag starts false, so the first call turns
     * the light on.
     */
    public void changelightState() {
        currentLightState = !currentLightState;
        cameraControlWatcher.lightControll(mContext, currentLightState);
    }

    ImageView lightbtn;
    View resetBtn;
    View scaleUpButton;
    View scaleDownButton;

    /**
     * All four views must be non-null, since listeners are set on them directly; onDestroy drops
     * these references.
     */
    public void bindCtrlBtn(ImageView lightbtn, View resetBtn, View scaleUpButton, View scaleDownButton) {
        this.lightbtn = lightbtn;
        this.resetBtn = resetBtn;

        this.scaleUpButton = scaleUpButton;
        this.scaleDownButton = scaleDownButton;


        lightbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lightOn = !lightOn;
                lightControll(lightOn);
                if (lightOn) {
                    lightbtn.setImageResource(R.drawable.icon_light_on);
                } else {
                    lightbtn.setImageResource(R.drawable.icon_light_off);
                }
            }
        });
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goZero();
            }
        });


        // Zoom runs while the button is held: a press starts it, and release or cancel stops it.
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        scaleUpButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomXChange(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    zoomStop();
                }
                return false;
            }
        });

        scaleDownButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    zoomXChange(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    zoomStop();
                }
                return false;            }
        });

    }


    /**
     * 录制控制
     */

    public void startRecorder() {
        // Both players start recording together, whichever stream each one shows.
        mPlayerController0.startRecorder();
        mPlayerController1.startRecorder();
    }

    public void stopRecorder() {
        mPlayerController0.stopRecorder();
        mPlayerController1.stopRecorder();
    }

    public void screenShot() {
        mPlayerController0.saveImageToPath();
        mPlayerController1.saveImageToPath();

    }

    private long lastFindtime = 0;

    /**
     * Searches at most once per 30 seconds. Math.abs lets a clock set backward pass once the gap
     * exceeds 30 seconds. lastFindtime starts at 0, so the first call searches. The timer is reset
     * even when ivs_url is already set and no search runs. For example, calls at t and at t plus
     * 10 seconds: the second does nothing.
     */
    public void conectDevice() {
        if (Math.abs(System.currentTimeMillis() - lastFindtime) > 30000) {
            lastFindtime = System.currentTimeMillis();
            if (TextUtils.isEmpty(ivs_url)) {
                findDevice();
            }
        }
    }


}
