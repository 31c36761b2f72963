/*
 * Turns gamepad key and joystick events into UDP axis messages and button callbacks. The three
 * event handlers update shared static axis floats under the instance lock and pass sendRunnable to
 * a cached thread pool. sendRunnable compares the current axes with those from its previous pass
 * and sends zeros when a stick returns to centre. It throttles nonzero updates and re-queues
 * itself through a Handler every 21 ms while a stick stays deflected. Shoulder and face buttons go
 * to an IButtonPressListener, and pressing both stick buttons close together sends one
 * Communication command. On the device DeviceCompat reports as H16, every event handler returns at
 * once.
 */
package com.zentebex.rentetro.app.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.teldeza.armmodule.utils.DeviceInfoUtil;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.mqtt.Communication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhysicButtonJXD {
    /**
     * Created only by init, so an instance that did not come from getInstance has a null pool and
     * fails on the first execute.
     */
    private ExecutorService executorService;
    public static PhysicButtonJXD mInstance;
    public static double ratio = 0.15;
    public static double ratio2 = 0.5;

    /**
     * Creates the single instance on the first call, locking on the class so two first callers do
     * not both construct one, and calls init right after construction.
     */
    public static PhysicButtonJXD getInstance() {
        if (mInstance == null) {
            synchronized (PhysicButtonJXD.class) {
                if (mInstance == null) {
                    mInstance = new PhysicButtonJXD();
                    mInstance.init();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only creates a pool when none exists, so repeated calls keep the same pool; the cached pool
     * reuses idle threads and adds threads during bursts.
     */
    public void init() {
        if (executorService == null)
            executorService = Executors.newCachedThreadPool();
    }

    private static boolean is_pad_up_realse = true;
    private static boolean is_pad_down_realse = true;
    private static boolean is_pad_left_realse = true;
    private static boolean is_pad_right_realse = true;

    private boolean is_x_press = false;
    private boolean is_y_press = false;
    private boolean is_a_press = false;

    private boolean is_right_press = false;

    /**
     * Releasing any D-pad direction zeroes the whole left stick, not just the one axis, so
     * sendRunnable sees a return to centre and sends zeros. Shoulder releases set the flags again
     * so processEvent can fire on the next press, and stick and face buttons clear their press
     * flags.
     */
    public synchronized void processEventUp(int keyCode, KeyEvent event) {
        Log.d("cj_test_onkeyup", " : code = " + keyCode);
        // Returns before the switch, so on that device no flag changes.
        if (DeviceCompat.INSTANCE.isH16()) {
            return;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                is_pad_up_realse = true;
                // Only a device that is not the real JXD target drives the left stick from the
                // D-pad; on the real JXD the D-pad only updates flags.
                if (!DeviceInfoUtil.isTargetRealJXD()) {
                    xLeft = 0f;
                    yLeft = 0f;
                    executorService.execute(sendRunnable);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                is_pad_down_realse = true;
                if (!DeviceInfoUtil.isTargetRealJXD()) {
                    xLeft = 0f;
                    yLeft = 0f;
                    executorService.execute(sendRunnable);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                is_pad_left_realse = true;
                if (!DeviceInfoUtil.isTargetRealJXD()) {
                    xLeft = 0f;
                    yLeft = 0f;
                    executorService.execute(sendRunnable);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                is_pad_right_realse = true;
                if (!DeviceInfoUtil.isTargetRealJXD()) {
                    xLeft = 0f;
                    yLeft = 0f;
                    executorService.execute(sendRunnable);
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_L2:
                is_lt_realse = true;
                break;
            case KeyEvent.KEYCODE_BUTTON_R2:
                is_rt_realse = true;
                break;
            case KeyEvent.KEYCODE_BUTTON_L1:
                is_lb_realse = true;
                break;
            case KeyEvent.KEYCODE_BUTTON_R1:
                is_rb_realse = true;
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
                is_left_press = false;
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                is_right_press = false;
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                is_b_press = false;
                break;
            case KeyEvent.KEYCODE_BUTTON_X:
                is_x_press = false;
                break;
            case KeyEvent.KEYCODE_BUTTON_Y:
                is_y_press = false;
                break;
            case KeyEvent.KEYCODE_BUTTON_A:
                is_a_press = false;
                break;
        }
    }


    /**
     * D-pad key-downs set the left stick to a unit vector, for example up gives (0, 1) and left
     * gives (-1, 0), which initMove later sends as 32768 or -32768.
     */
    public synchronized void processEvent(int keyCode, KeyEvent event) {

        if (DeviceCompat.INSTANCE.isH16()) {
            return;
        }
        Log.d("cj_test_onKeyDown", " : code = " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (is_pad_up_realse) is_pad_up_realse = false;
            if (!DeviceInfoUtil.isTargetRealJXD()) {
                xLeft = 0;
                yLeft = 1;
                executorService.execute(sendRunnable);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (is_pad_down_realse) is_pad_down_realse = false;
            if (!DeviceInfoUtil.isTargetRealJXD()) {
                xLeft = 0;
                yLeft = -1;
                executorService.execute(sendRunnable);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (is_pad_left_realse) is_pad_left_realse = false;
            if (!DeviceInfoUtil.isTargetRealJXD()) {
                xLeft = -1;
                yLeft = 0;
                executorService.execute(sendRunnable);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (is_pad_right_realse) is_pad_right_realse = false;
            if (!DeviceInfoUtil.isTargetRealJXD()) {
                xLeft = 1;
                yLeft = 0;
                executorService.execute(sendRunnable);
            }

        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_L2) {
            // The flag is true only until the first key-down, so the auto-repeated key-downs of a
            // held L2 find it false and STAIR fires once per press; processEventUp sets it again.
            // R2, L1 and R1 work the same way.
            if (is_lt_realse) {
                if (buttonPressListener != null) {
                    buttonPressListener.onButtonPressed(ACTION_BUTTON.STAIR);
                }
            }
            is_lt_realse = false;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_R2) {
            if (is_rt_realse) {
                if (buttonPressListener != null) {
                    buttonPressListener.onButtonPressed(ACTION_BUTTON.SLOP);
                }
            }
            is_rt_realse = false;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_L1) {
            if (is_lb_realse) {
                if (buttonPressListener != null) {
                    buttonPressListener.onButtonPressed(ACTION_BUTTON.WALK);
                }
            }
            is_lb_realse = false;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_R1) {
            if (is_rb_realse) {
                if (buttonPressListener != null) {
                    buttonPressListener.onButtonPressed(ACTION_BUTTON.CRAWL);
                }
            }
            is_rb_realse = false;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            is_b_press = true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            // X, Y, A, SELECT and START have no edge flag, so each of them fires on every
            // key-down, repeats included.
            if (buttonPressListener != null) {
                buttonPressListener.onButtonPressed(ACTION_BUTTON.RUN);
            }

        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
            if (buttonPressListener != null) {
                buttonPressListener.onButtonPressed(ACTION_BUTTON.WALK);
            }
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            if (buttonPressListener != null) {
                buttonPressListener.onButtonPressed(ACTION_BUTTON.START_STOP_MOVING);

            }
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            if (buttonPressListener != null) {
                buttonPressListener.onButtonPressed(ACTION_BUTTON.STAND_UP);
            }
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            if (buttonPressListener != null) {
                buttonPressListener.onButtonPressed(ACTION_BUTTON.TORQUE_CONTROL);
            }
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBL) {
            // Each stick button checks the other button's timestamp before writing its own. With L
            // at t=1000 and R at t=1150, R sees 150 < 200 and sends, provided more than 1000 ms
            // have passed since the last send.
            is_left_press = true;
            // Both stick buttons pressed within 200 ms trigger a soft emergency stop
            if (System.currentTimeMillis() - r_time < 200 && System.currentTimeMillis() - last_time > 1000) {
                // Stamped before sending, so a second pair of presses within 1000 ms does not send
                // again.
                last_time = System.currentTimeMillis();
                Communication.sendCommnad(553716750, 0);
                Log.d("cj_test", "send soft emergency");
            }
            // Written after the check, so a button is never compared with its own earlier press.
            l_time = System.currentTimeMillis();
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR) {
            is_right_press = true;
            if (System.currentTimeMillis() - l_time < 200 && System.currentTimeMillis() - last_time > 1000) {
                last_time = System.currentTimeMillis();
                Communication.sendCommnad(553716750, 0);
                Log.d("cj_test", "send soft emergency");
            }
            r_time = System.currentTimeMillis();
        }
    }

    /**
     * Clears the current and previous values of both sticks, then sends zero for all four axis
     * codes from one pool task. Because the previous values are also zero, the next sendRunnable
     * pass sees no return to centre and sends no zeros of its own. Unlike the event handlers, this
     * method does not check for H16.
     */
    public synchronized void processZero() {
        xLeft = 0;
        yLeft = 0;
        xRight = 0;
        yRight = 0;
        xRightPre = 0;
        yRightPre = 0;
        xLeftPre = 0;
        yLefPre = 0;
        int[] message1 = {553713969, 0, 0};
        int[] message2 = {553713968, 0, 0};
        int[] message3 = {553713973, 0, 0};
        int[] message4 = {553713922, 0, 0};
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                SocketUdpClient.getInstance().sendMessage(message1);
                SocketUdpClient.getInstance().sendMessage(message2);

                SocketUdpClient.getInstance().sendMessage(message3);
                SocketUdpClient.getInstance().sendMessage(message4);

            }
        });
    }

    /**
     * Shared state: the event handlers write the current values, and sendRunnable copies them into
     * the previous values at the end of each pass. Every access is under the instance lock.
     */
    static float xLeft, yLeft, xRight, yRight;
    static float xLeftPre, yLefPre, xRightPre, yRightPre;

    /**
     * Only ACTION_MOVE is handled. The Y axes are negated because Android reports stick-up as
     * negative, so pushing up gives a positive value, as the D-pad up key does.
     */
    public synchronized void processEvent(MotionEvent event) {

        if (DeviceCompat.INSTANCE.isH16()) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            xLeft = event.getAxisValue(MotionEvent.AXIS_X);
            yLeft = -event.getAxisValue(MotionEvent.AXIS_Y);
            xRight = event.getAxisValue(MotionEvent.AXIS_Z);
            yRight = -event.getAxisValue(MotionEvent.AXIS_RZ);

            // Dead zone around the stick centre
            if (Math.abs(xLeft) < 0.05) xLeft = 0;
            // With the 0.05 threshold a reading of 0.04 counts as centred, so small drift near
            // rest ends in a return-to-centre send rather than tiny moves.
            if (Math.abs(yLeft) < 0.05) yLeft = 0;
            if (Math.abs(xRight) < 0.05) xRight = 0;
            if (Math.abs(yRight) < 0.05) yRight = 0;

            Log.e("processEvent2:", xLeftPre + "  " + yLefPre + "  " + xRightPre + "  " + yRightPre + "  ");
            Log.e("processEvent1:", xLeft + "  " + yLeft + "  " + xRight + "  " + yRight + "  ");
            executorService.execute(sendRunnable);
        }
    }

    private IButtonPressListener buttonPressListener;

    private boolean is_motion = false;

    private static long aLastTime = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the instance, so
     * getInstance must first run on a thread with a looper. Message 1 re-queues sendRunnable on
     * the pool.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                executorService.execute(sendRunnable);
            }
        }
    };
    /**
     * Each pass runs in order: a return-to-centre check for each stick, a throttled send of
     * deflected axes, rescheduling, then copying current values into the previous ones.
     */
    Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            // Under the same lock as the event methods, so each pass reads one set of axes and
            // passes run one at a time.
            synchronized (PhysicButtonJXD.this) {
                // Fires only on the pass where the left stick goes from nonzero to zero. It sends
                // zeros for both left codes and resets aLastTime so the next deflection sends at
                // once. For example, previous (0.3, 0) and current (0, 0) send zeros now and again
                // 200 ms later.
                if (xLeft == 0 && yLeft == 0 && (xLeftPre != 0 || yLefPre != 0)) {
                    aLastTime = 0;
                    initMove(553713968, 0);
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713969, 0);
                        }
                    });

                    // Clearing all callbacks cancels the pending 21 ms tick and any earlier
                    // delayed zeros, so only the latest delayed send stays queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713968, 0);
                            initMove(553713969, 0);
                        }
                    }, 200);
                }
                if (xRight == 0 && yRight == 0 && (xRightPre != 0 || yRightPre != 0)) {
                    aLastTime = 0;
                    initMove(553713973, 0);
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713922, 0);
                        }
                    });
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initMove(553713973, 0);
                            initMove(553713922, 0);

                        }
                    }, 200);
                }
                // With both sticks centred nothing is sent and nothing is rescheduled, so the 21
                // ms loop stops until the next event.
                if (xLeft == 0 && yLeft == 0 && xRight == 0 && yRight == 0) {


                } else {
                    long nowLastTime = System.currentTimeMillis();
                    boolean isSend;
                    long jianJu = nowLastTime - aLastTime;
                    // Sends when more than 20 ms have passed since the last send. Otherwise it
                    // sends only if an axis changed at 1/32768 resolution and more than 10 ms have
                    // passed. With the last send at t=100: t=115 with a change sends, t=115 with
                    // no change skips, and t=125 sends regardless.
                    if (jianJu > 20) {
                        isSend = true;
                    } else {
                        if (!(checkSame(xLeft, xLeftPre) && checkSame(xRight, xRightPre) && checkSame(yLeft, yLefPre) && checkSame(yRight, yRightPre))) {
                            if (nowLastTime - aLastTime > 10) {
                                isSend = true;
                            } else {
                                isSend = false;
                            }
                        } else {
                            isSend = false;
                        }
                    }
                    if (isSend) {
                        aLastTime = nowLastTime;

                        // A stick is sent only while deflected. X goes out on this thread and Y
                        // from a pool task, using a copy taken under the lock so a later event
                        // cannot change it before the task runs.
                        if (xLeft != 0 || yLeft != 0) {
                            initMove(553713969, xLeft);
                            final float yLeftSent = yLeft; // the pair of the x just sent
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    initMove(553713968, yLeftSent);


                                }
                            });
                        }

                        // Same split for the right stick, sending X first and then Y from the
                        // pool.
                        if (xRight != 0 || yRight != 0) {
                            initMove(553713973, xRight);
                            final float yRightSent = yRight; // the pair of the x just sent
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    initMove(553713922, yRightSent);
                                }
                            });
                        }
                    }
                    handler.removeCallbacksAndMessages(null);
                    // Uses 21 ms, just over the 20 ms window, so a held stick with unchanged
                    // values still passes the jianJu > 20 test and is resent on every tick.
                    handler.sendEmptyMessageDelayed(1, 21);
                }
                // Copied on every pass, centred ones included, so the return-to-centre test fires
                // only once for each return.
                xRightPre = xRight;
                yRightPre = yRight;
                xLeftPre = xLeft;
                yLefPre = yLeft;
            }

        }
    };

    /**
     * Builds a three-int message holding the code, the scaled value and an untouched 0. For
     * example, 0.5 gives 16384, -1 gives -32768, and 0.00004 gives 1 because the cast truncates
     * toward zero.
     */
    private void initMove(int what, float deviceX) {
        Log.e("initMove===== ", " " + what + " " + deviceX);
        int massage[] = new int[3];
        massage[0] = what;
        // Axis value scaled to a signed 16-bit range
        massage[1] = (int) (deviceX * 32768);
        SocketUdpClient.getInstance().sendMessage(massage);
    }

    public IButtonPressListener getButtonPressListener() {
        return buttonPressListener;
    }

    public void setButtonPressListener(IButtonPressListener buttonPressListener) {
        this.buttonPressListener = buttonPressListener;
    }

    /**
     * Applies the same scaling and truncation as initMove, so two floats count as the same exactly
     * when they would send the same integer, as 0.5 and 0.50001 both give 16384.
     */
    private boolean checkSame(float value1, float value2) {
        int value11 = (int) (value1 * (float) 32768);
        int value22 = (int) (value2 * (float) 32768);
        if (value11 == value22)
            return true;
        else
            return false;
    }

    /**
     * Millisecond timestamps for the stick-button pair check: last_time is the last send, and
     * l_time and r_time are the latest left and right presses.
     */
    public static long last_time = 0;
    public static long l_time = 0;
    public static long r_time = 0;

    public static int left_x = 0;
    public static int left_y = 0;
    public static int right_x = 0;
    public static int right_y = 0;

    public static int left_xPre = 0;
    public static int left_yPre = 0;
    public static int right_xPre = 0;
    public static int right_yPre = 0;

    /**
     * These start true, so the first press of each shoulder button after startup fires its action.
     */
    private static boolean is_lt_realse =true;
    private static boolean is_rt_realse =true;
    private static boolean is_lb_realse =true;
    private static boolean is_rb_realse =true;

    private static boolean is_left_press;
    private static boolean is_b_press;

}
