/*
 * Turns joystick and zoom-button input into PTZ commands for one camera, leaving the moves
 * themselves to subclasses through the abstract methods. onButtonChange reads the joystick axes
 * from PhysicButton3 and treats 1002 as the rest position with a dead zone of 100. It sends
 * half-speed pan or tilt in the direction pushed. Joystick, zoom and go-zero calls share one
 * timestamp, so each throttles the others. A zoom press starts zooming, and a release schedules a
 * stop 100 ms later unless a new press cancels it.
 */
package com.zentebex.rentetro.app.onvif;

import android.content.Context;
import android.os.Handler;

import com.zentebex.rentetro.app.utils.DeviceCompat;
import com.zentebex.rentetro.app.utils.PhysicButton3;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

public abstract class CameraControlWatcher implements PhysicButton3.ICameraControlListener {
    /**
     * The no-argument Handler uses the looper of the thread that creates the watcher.
     */
    Handler zoomToZeroHandler = new Handler();

    Runnable zoomToZeroRunnable = new Runnable() {
        @Override
        public void run() {
            needMove(0,0,0);
            // Resetting lastz lets the next press send a zoom command again.
            lastz = 0;
        }
    };

    public String getIpAdress() {
        return ipAdress;
    }

    private String ipAdress;

    public CameraControlWatcher(String ipAdress){
        this.ipAdress = ipAdress;
    }
    @Override
    public boolean onButtonChange() {
        // Off H16 it returns true at once and sends no move.
        if (!DeviceCompat.INSTANCE.isH16()) {
            return true;
        }
        // 确保实例已创建
        PhysicButton3.getInstance();
        // An unchanged joystick reading is ignored, so repeated callbacks with the same position
        // send nothing.
        if (PhysicButton3.YzDownX == lastx && PhysicButton3.YzDownY == lasty) {
            return false;
        }
        // Readings less than 200 ms after the previous input are dropped and not stored as the
        // last position.
        if (Math.abs(System.currentTimeMillis() - inputLastTime) < 200) {
            return false;
        }
        inputLastTime = System.currentTimeMillis();
        int downX = PhysicButton3.YzDownX;
        int downY = PhysicButton3.YzDownY;
        lastx = downX;
        lasty = downY;
        // Both axes exactly at rest send a stop.
        if (downX == 1002 && downY == 1002) {
            needMove(0,0,0);
            return false;
        }
        float x = 0;
        float y = 0;
        // Each axis is handled alone: downX 1050 is inside the dead zone, gives x 0 and stores
        // 1002; downX 1200 gives 0.5; downX 800 gives -0.5.
        if (Math.abs(downX - 1002) < 100) {
            lastx = 1002;
            x = 0;
        } else {
            x = 0.5f * Math.signum(downX - 1002);
        }
        if (Math.abs(downY - 1002) < 100) {
            lasty = 1002;
            y = 0;
        } else {
            y = 0.5f * Math.signum(downY - 1002);

        }
        // Returns true only when a move was sent from an off-center reading.
        needMove(x, y, 0);
        return true;
    }

    long inputLastTime = 0;
    int lastx = 1002;
    int lasty = 1002;
    double lastz = 0;

    boolean onScaleFactor(float f) {
        // Zoom by scale factor uses a shorter 50 ms throttle, but it still updates the shared
        // timestamp.
        if (Math.abs(System.currentTimeMillis() - inputLastTime) < 50) {
            return false;
        }
        inputLastTime = System.currentTimeMillis();
        needMove(0, 0, f);
        return true;
    }

    public boolean goZero() {
        if (Math.abs(System.currentTimeMillis() - inputLastTime) < 50) {
            return false;
        }
        inputLastTime = System.currentTimeMillis();
        goZeroPostion();
        return true;
    }


    public void zoomXChange(boolean isUp) {
        LogClientUtils.i("touch",isUp+"");
        // Cancelling before the throttle check means a new press always stops a pending zoom stop,
        // even when the press itself is throttled.
        zoomToZeroHandler.removeCallbacks(zoomToZeroRunnable);
        if (Math.abs(System.currentTimeMillis() - inputLastTime) < 200) {
            return;
        }
        inputLastTime = System.currentTimeMillis();
        if (isUp == true) {
            // lastz holds the direction already sent, so repeated events during one press send the
            // 0.3 zoom only once; its 0.5 is just a marker.
            if (lastz != 0.5) {
                lastz = 0.5;
                needMove(0,0,0.3f);
            }
        } else {
            if (lastz != -0.5) {
                lastz = -0.5;
                needMove(0,0,-0.3f);
            }
        }
        return;
    }

    public void zoomXChangeStop() {
        // The stop runs after 100 ms and also resets lastz, unless zoomXChange cancels it first.
        zoomToZeroHandler.postDelayed(zoomToZeroRunnable, 100);
    }

    public void lightControll(Context context, boolean isOn) {
        OnvifSdk.lightControl(context, ipAdress, isOn);
    }


   public abstract void needMove(float x, float y, float ScaleFactor);

    public abstract void goZeroPostion();

    public abstract void setHome();

    public abstract void getPTZStatus();



}
