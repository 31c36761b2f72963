/*
 * Runs a demo screen that plays two RTSP camera streams and drives the first camera. Its pan,
 * tilt, zoom and light are controlled by on-screen buttons and the physical joystick, and another
 * button toggles voice talk. onCreate builds the stream URLs, starts playback and creates an
 * anonymous CameraControlWatcher. The watcher's moves call OnvifSdk with the first camera's
 * address. The same watcher is registered with PhysicButton3 and freed again in onDestroy. onPause
 * stops playback and marks the screen paused, so onResume restarts only the streams whose URLs
 * were stored.
 */
package com.zentebex.rentetro.app.onvif;

import com.rentetro.ipconfig.IpUtil;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.utils.DaniuVoiceTalk;
import com.zentebex.rentetro.app.utils.PhysicButton3;
import com.wp.android_onvif.util.OnvifSdk;

public class CameraDemoActivity extends AppCompatActivity {
    SurfaceView surfaceView0;
    SurfaceView surfaceView1;
    FrameLayout fullScreenLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_camera_demo);
        surfaceView0 = findViewById(R.id.surface0);
        surfaceView1 = findViewById(R.id.surface1);
        fullScreenLayout = findViewById(R.id.surface_full_frame);
        findViewById(R.id.btn_set_zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls setHome on the watcher created later in onCreate; clicks only arrive after
                // onCreate has returned, so the field is set by then.
                cameraControlWatcher.setHome();
            }
        });
        findViewById(R.id.btn_zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraControlWatcher.goZero();
            }
        });
        // Every event other than ACTION_UP or ACTION_CANCEL, including move events, calls
        // zoomXChange; only those two schedule the stop. Returning false lets the view's own touch
        // handling run as well.
        findViewById(R.id.btn_camera_big).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cameraControlWatcher.zoomXChangeStop();
                } else {
                    cameraControlWatcher.zoomXChange(true);
                }
                return false;
            }
        });
        findViewById(R.id.btn_camera_small).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    cameraControlWatcher.zoomXChangeStop();
                } else {
                    cameraControlWatcher.zoomXChange(false);
                }
                return false;
            }
        });


        // The first camera's address comes from IpUtil; it serves both the video URL and every PTZ
        // and light command.
        String ip0 = IpUtil.Companion.getInstance(this).getHostPathCameraGewuVis();
        String rtspUrl0 = String.format("rtsp://%s:554/Streaming/Channels/101?transportmode=unicast&profile=Profile_101", ip0);

        // With no address, nothing plays and playUrl0 stays null, so onResume skips this stream.
        if (!TextUtils.isEmpty(ip0)) {
            playerController0.initPlay(surfaceView0, CameraDemoActivity.this, "");
            playerController0.startPlay(surfaceView0, rtspUrl0);
            playUrl0 = rtspUrl0;
        }
        // The second camera uses a fixed address, and its stream path differs from the first
        // camera's.
        String ip1 = "192.168.1.12";
        String rtspUrl1 = String.format("rtsp://%s/live/chn0", ip1);
        // The formatted URL always contains text, so this branch always runs.
        if (!TextUtils.isEmpty(rtspUrl1)) {
            playerController1.initPlay(surfaceView1, CameraDemoActivity.this, "");
            playerController1.startPlay(surfaceView1, rtspUrl1);
            playUrl1 = rtspUrl1;
        }

        findViewById(R.id.btn_light_on).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cameraControlWatcher.lightControll(CameraDemoActivity.this,true);

            }
        });
        findViewById(R.id.btn_light_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraControlWatcher.lightControll(CameraDemoActivity.this,false);
            }
        });

        ImageView button = findViewById(R.id.btn_voice);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1500 ms of the previous one are ignored, so a fast double tap
                // toggles only once.
                if(!checkDoubleClick2()) return;
                isIntalk = !isIntalk;
                if(isIntalk){
                    DaniuVoiceTalk.INSTANCE.startVoice();
                    // The UDP voice binding is sent only when talk starts, not when it stops.
                    SocketUdpClient.getInstance().bindVoice();
                    button.setBackgroundColor(0xfffc6b53);
                }else{
                    DaniuVoiceTalk.INSTANCE.stopVoice();
                    button.setBackgroundColor(0xff11dd33);
                }

            }
        });
        /**
         * 绑定控制器
         */
       cameraControlWatcher = new CameraControlWatcher(ip0) {
            @Override
            public void needMove(float x, float y, float zoom) {
                // Maps a move to an ONVIF continuous move with pan x, tilt y and zoom; all three
                // at zero stops the camera.
                OnvifSdk.continuousMove(CameraDemoActivity.this,ip0,x,y,zoom);
            }

           @Override
           public void goZeroPostion() {
               OnvifSdk.goZero(CameraDemoActivity.this,ip0);
           }

           @Override
           public void setHome() {
               OnvifSdk.setHome(CameraDemoActivity.this,ip0);
           }

           @Override
           public void getPTZStatus() {

           }


        };
        PhysicButton3.getInstance().bindCameraControlListener(cameraControlWatcher);

    }

    String playUrl0;
    String playUrl1;
    boolean isPaused = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only after a pause, so the first onResume after onCreate does not start
        // playback a second time.
        if (isPaused) {
            isPaused = false;
            if (playUrl0 != null) playerController0.startPlay(surfaceView0, playUrl0);
            if (playUrl1 != null) playerController1.startPlay(surfaceView1, playUrl1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before stopping, so the next onResume knows to restart the stored URLs.
        isPaused = true;
        playerController0.stopPlay(null);
        playerController1.stopPlay(null);
        playerController2.stopPlay(null);
    }
    CameraControlWatcher cameraControlWatcher;
    PlayerController playerController0 = new PlayerController();
    PlayerController playerController1 = new PlayerController();
    PlayerController playerController2 = new PlayerController();

    PlayerController fullScreenPlayerController = new PlayerController();

    boolean isIntalk = false;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Freeing the listener stops PhysicButton3 from calling into this destroyed screen's
        // watcher.
        PhysicButton3.getInstance().freeCameraControlListener(cameraControlWatcher);
        DaniuVoiceTalk.INSTANCE.onDestory();
    }

    private long mClickTime;
    protected boolean checkDoubleClick2() {
        // mClickTime updates even on a rejected tap: taps at 1000 ms and 2000 ms give 1000, not
        // over 1500, so the second is ignored, and tapping once a second keeps being ignored.
        boolean success = 1500 < SystemClock.uptimeMillis() - mClickTime;
        mClickTime = SystemClock.uptimeMillis();
        return success;
    }
}
