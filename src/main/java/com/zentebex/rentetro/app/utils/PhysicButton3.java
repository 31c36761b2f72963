/*
 * Turns frames from a handheld remote, read from a local datagram socket, into movement and action
 * commands sent through SocketUdpClient, and also tracks gamepad key-up state. connect() binds the
 * socket and must succeed before start(), which on H16 devices launches three loops. ReadThread
 * decodes each frame into the static Yz* channel fields. Local2UDP turns the stick channels into
 * scaled axis commands at most every 20 ms. WuLiAnJian turns switch and button channels into
 * IButtonPressListener callbacks. init() must run before processZero or the handler, because both
 * post work to its thread pool.
 */
package com.zentebex.rentetro.app.utils;

import android.app.Activity;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity;
import com.zentebex.rentetro.app.weight.NormalDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class PhysicButton3 {
    /**
     * Single listener, replaced on each register; it is notified in every sending round of
     * senddata2dog, even when the dog is not being controlled.
     */
    private IArmsListener armsListener;

    public static double ratio = 0.15;
    public static double ratio2 = 0.5;

    public static PhysicButton3 mInstance;

    /**
     * Together with KeyProcessor's arm flag, this decides in isControlDog whether stick and button
     * channels drive the dog.
     */
    public static boolean appWorked = true;

    /**
     * Notified right after every frame that deal_yunzhuo_data decodes, so it can read the fresh
     * Yz* values.
     */
    private ICameraControlListener cameraControlListener;

    private boolean is_a_press;

    private static boolean is_b_press;

    private boolean is_y_press;

    private boolean is_x_press;

    private static boolean is_left_press;

    private boolean is_right_press;

    private boolean is_motion;

    /**
     * Release flags start as true (released), and processEventUp sets them back to true on key-up.
     */
    private static boolean is_lb_realse = true;
    private static boolean is_rb_realse = true;
    private static boolean is_lt_realse = true;
    private static boolean is_rt_realse = true;

    private static boolean is_pad_up_realse = true;
    private static boolean is_pad_down_realse = true;
    private static boolean is_pad_left_realse = true;
    private static boolean is_pad_right_realse = true;

    public Activity mActivity;
    private NormalDialog daveDataDialog;

    private IButtonPressListener buttonPressListener;

    private ExecutorService executorService;

    /**
     * Lazily creates the single shared instance, checking twice so that threads racing past the
     * first null check build only one.
     */
    public static PhysicButton3 getInstance() {
        if (mInstance == null) {
            synchronized (PhysicButton3.class) {
                if (mInstance == null) {
                    mInstance = new PhysicButton3();
                }
            }
        }
        return mInstance;
    }

    public void bindCameraControlListener(ICameraControlListener listener) {
        this.cameraControlListener = listener;
    }

    /**
     * Clears only if the caller still owns the slot, so a late free from an old owner does not
     * drop a newer listener.
     */
    public void freeCameraControlListener(ICameraControlListener listener) {
        if (cameraControlListener == listener) {
            cameraControlListener = null;
        }
    }

    public IButtonPressListener getButtonPressListener() {
        return buttonPressListener;
    }

    public void setButtonPressListener(IButtonPressListener buttonPressListener) {
        this.buttonPressListener = buttonPressListener;
    }



    /**
     * Creates the pool once; later calls keep the existing one.
     */
    public void init() {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
    }
    /**
     * The cases are Android KeyEvent codes for gamepad A/B/X/Y, shoulder buttons and triggers,
     * thumb buttons and D-pad; any other code is ignored.
     */
    public void processEventUp(int keyCode, KeyEvent event) {
        Log.d("cj_test_onkeyup", " : code = " + keyCode);
        switch (keyCode) {
            case 96:
                is_a_press = false;
                break;
            case 97:
                is_b_press = false;
                break;
            case 100:
                is_y_press = false;
                break;
            case 99:
                is_x_press = false;
                break;
            case 19:
                is_pad_up_realse = true;
                break;
            case 20:
                is_pad_down_realse = true;
                break;
            case 21:
                is_pad_left_realse = true;
                break;
            case 22:
                is_pad_right_realse = true;
                break;
            case 104:
                is_lt_realse = true;
                break;
            case 105:
                is_rt_realse = true;
                break;
            case 102:
                is_lb_realse = true;
                break;
            case 103:
                is_rb_realse = true;
                break;
            case 106:
                is_left_press = false;
                break;
            case 107:
                is_right_press = false;
                break;
            default:
                break;
        }

    }

    /**
     * Current and previous stick axes, scaled so that full deflection is about ±1. The "Pre"
     * copies let sendRunnable see the moment a stick returns to zero.
     */
    private static float xLeft;
    private static float xRight;
    private static float yRight;
    private static float yLeft;
    private static float xRightPre;
    private static float yRightPre;
    private static float xLeftPre;
    private static float yLefPre;

    /**
     * Resets all axes, then sends a zero-value frame for each of the four axis function codes that
     * initMove uses. It does not update lastMoveTime.
     */
    public void processZero(){
        xLeft = xRight = yRight = yLeft = xRightPre = yRightPre = xLeftPre = yLefPre = 0.0f;
        final  int []chai = new int[]{553713969,0,0};
        final  int []chai1 = new int[]{553713968,0,0};
        final  int []chai2 = new int[]{553713973,0,0};
        final  int []chai3 = new int[]{553713922,0,0};
        // The sends run on the pool, so the caller is not blocked on network I/O.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                SocketUdpClient.getInstance().sendMessage(chai);
                SocketUdpClient.getInstance().sendMessage(chai1);
                SocketUdpClient.getInstance().sendMessage(chai2);
                SocketUdpClient.getInstance().sendMessage(chai3);
            }
        });
    }

    public long lastMoveTime = 0;
    /**
     * A message with what == 1 hands sendRunnable to the pool; every other message is ignored.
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
     * Shared throttle timestamp, used both by sendRunnable (200 ms) and by senddata2dog (20 ms).
     * Setting it to 0 lets the next send pass immediately.
     */
    private static long aLastTime = 0;
    Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the stop frames only on the transition to zero: the stick is zero now but was
            // non-zero on the previous run. Resetting aLastTime lets a new movement go out without
            // waiting.
            if (xLeft == 0 && yLeft == 0 && (xLeftPre != 0 || yLefPre != 0)) {
                aLastTime = 0;
                initMove(553713968, 0f);  //左 停止
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        initMove(553713969, 0f);  //左 停止
                    }
                });
            }
            if (xRight == 0 && yRight == 0 && (xRightPre != 0 || yRightPre != 0)) {
                aLastTime = 0;
                initMove(553713973, 0f);  //右 停止
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        initMove(553713922, 0f);  //右 停止
                    }
                });
            }

            // While any axis is non-zero, the values are re-sent at most every 200 ms, and the
            // runnable reschedules itself through the handler.
            if (xLeft != 0 || yLeft != 0 || xRight != 0 || yRight != 0) {
                long dTime = System.currentTimeMillis();
                if (dTime - aLastTime > 200) {  //大于200ms
                    aLastTime = dTime;

                    // The second axis of each pair is sent from another pool task, so the two
                    // frames may leave in either order.
                    if ((xLeft != 0 || yLeft != 0)) {
                        initMove(553713969, xLeft);  //左
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                initMove(553713968, yLeft);  //左
                            }
                        });
                    }

                    if ((xRight != 0 || yRight != 0)) {
                        initMove(553713973, xRight);  //右
                        executorService.execute(new Runnable() {
                            @Override
                            public void run() {
                                initMove(553713922, yRight);  //右
                            }
                        });
                    }


                }


                handler.sendEmptyMessageDelayed(1, 200);
            }
            // Snapshot for edge detection on the next run; it is taken even when nothing was sent.
            xRightPre = xRight;
            yRightPre = yRight;
            xLeftPre = xLeft;
            yLefPre = yLeft;
        }
    };

    /**
     * Builds a three-int frame [function, scaled value, 0] and records when the last move was
     * sent.
     */
    private void initMove(int function,float x){
        Log.e("initMove===== ", " " + function + " "+ x);
        // Scaling by 32768 with truncation toward zero: 1.0 becomes 32768, -0.5 becomes -16384,
        // and 0.00002 becomes 0.
        final  int []chai0 = new int[]{function,(int) (x * 32768),0};
        SocketUdpClient.getInstance().sendMessage(chai0);
        lastMoveTime = System.currentTimeMillis();
    }

    private LocalSocket Client = null;

    /**
     * LocalSocketAddress with only a name uses the abstract namespace.
     */
    private static final String name = "uart0app";
    private String TAG = "LocalSocket";
    private BufferedReader is = null;
    private boolean isConnect = false;
    private InputStream mInputStream = null;

    /**
     * Does nothing once connected. On a bind failure the socket is closed and isConnect stays
     * false, so a later call can retry.
     */
    public void connect() {

        if (!isConnect) {
            try {

                Client = new LocalSocket(LocalSocket.SOCKET_DGRAM);
                Client.bind(new LocalSocketAddress(name));

                isConnect = true;
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    Client.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
    }


    /**
     * Returns quietly unless the device is an H16 and connect() succeeded. Each call starts a new
     * set of three threads.
     */
    public void start() {
        if (!DeviceCompat.INSTANCE.isH16() || !isConnect) {
            return;
        }
        new Thread(new ReadThread()).start();
        new Thread(new Local2UDP()).start();
        new Thread(new WuLiAnJian()).start();

    }


    /**
     * True only when the app flag is set and KeyProcessor reports that the arm is not in use.
     */
    private boolean isControlDog() {
        if (appWorked && !KeyProcessor.INSTANCE.getUseArm()) {
            return true;
        }
        return false;
    }

    /**
     * Minimum gap in milliseconds between stick sends in senddata2dog.
     */
    private static final int delTime = 20;

    /**
     * Polls senddata2dog in an endless loop; the send rate comes from the time check inside it.
     */
    class Local2UDP implements Runnable {
        @Override
        public void run() {
            while (true) {
                senddata2dog();
            }
        }
    }

    /**
     * Maps raw stick channels to axes. Any off-centre channel resets Yz2FlagLongTime, so frames
     * keep going out while a stick is moved and for a few rounds after it centres.
     */
    public void senddata2dog() {
        long dTime = System.currentTimeMillis();
        if (dTime - aLastTime > delTime) {  //大于20ms
            aLastTime = dTime;

            float x1 = 0;
            float y1 = 0;
            float x2 = 0;
            float y2 = 0;

            // 1002 为摇杆中位
            if (YzLeftX == 1002) {
                // A channel at exactly 1002 gives zero. For example, 1702 gives (1702 - 1002) /
                // 700 = 1.0, and 302 gives -1.0.
                x1 = 0;
            } else {
                x1 = (YzLeftX - 1002) / 700f;
                Yz2FlagLongTime = 0;
            }
            if (YzLeftY == 1002) {
                y1 = 0;
            } else {
                y1 = (YzLeftY - 1002) / 700f;
                Yz2FlagLongTime = 0;
            }
            if (YzRightX == 1002) {
                x2 = 0;
            } else {
                x2 = (YzRightX - 1002) / 700f;
                Yz2FlagLongTime = 0;
            }
            if (YzRightY == 1002) {
                y2 = 0;
            } else {
                y2 = (YzRightY - 1002) / 700f;
                Yz2FlagLongTime = 0;
            }

            xRight = x2;
            yRight = y2;
            xLeft = x1;
            yLeft = y1;
            // The counter is capped at 100, so it cannot grow without bound while the sticks stay
            // centred.
            if (Yz2FlagLongTime < 100) {
                Yz2FlagLongTime++;
            }

            // 摇杆回中后只再发送有限次数
            if (Yz2FlagLongTime < 10) {
                // Trace: an off-centre round ends with the counter at 1, and centred rounds then
                // raise it through 2 to 9, all still sending. That gives eight zero-value rounds
                // before sending stops at 10.
                if (armsListener != null) {
                    armsListener.onButtonChange();  //灵巧手
                }
                // The arms listener has already been told, so arm mode still gets the update even
                // though no dog command is sent.
                if (!isControlDog()) {
                    return;
                }
                if (KeyProcessor.INSTANCE.getUseArm()) {
                    return;
                }
                // Order of the four axis frames: right X, right Y, left X, left Y.
                initMove(553713973, xRight);
                initMove(553713922, yRight);
                initMove(553713969, xLeft);
                initMove(553713968, yLeft);

            }
        }
    }

    class WuLiAnJian implements Runnable {
        @Override
        public void run() {
            while (true) {
                // Switch and button handling runs only while the dog is controlled; otherwise the
                // loop keeps spinning without acting.
                if (isControlDog()) {
                    YZcontrol();
                    A_F_O_motion();
                }
            }
        }
    }

    class ReadThread extends Thread {

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            int size;
            // Reads from the socket captured when the thread starts, so later changes to Client do
            // not affect this loop.
            LocalSocket client = Client;
            try {
                while (!isInterrupted()) {
                    // Ends the thread if there is no socket or stream.
                    if (client == null || client.getInputStream() == null) {
                        return;
                    }
                    size = client.getInputStream().read(buffer);  //在这里一直读，堵塞在这里
                    if (size > 0) {
                        // Copies exactly the bytes received, so the consumers see one datagram and
                        // none of the leftover buffer contents.
                        byte[] cc = new byte[size];
                        System.arraycopy(buffer, 0, cc, 0, size);
                        // 报告当前的按键数据
                        KeyProcessor.INSTANCE.reportH16Data(cc);
                        deal_yunzhuo_data(cc);
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rounds since a stick was last off centre; senddata2dog sends only while it is below 10.
     */
    public static int Yz2FlagLongTime = 0;
    /**
     * Set to 2 once START_STOP_MOVING fires and back to 1 when YzKeyIron reads 282, so holding the
     * control fires it once. kaishiyundong2 does the same for STAND_UP.
     */
    private int kaishiyundong = 1;    // x
    private int kaishiyundong2 = 1;   // y
    public static int speed_at_aoce;
    public static boolean stop_at_aoce = false;

    /**
     * Latch shared by every button in A_F_O_motion: once one fires, all are ignored until a pass
     * finds none of the watched channels at 1722.
     */
    private AtomicBoolean atisLongPress = new AtomicBoolean(false);

    public static int left_x = 0, left_y = 0, right_x = 0, right_y = 0;
    public static int left_xPre = 0, left_yPre = 0, right_xPre = 0, right_yPre = 0;
    /**
     * Latest decoded channel values, written by the read thread and read by the send and button
     * loops.
     */
    public static int YzLeftX;
    public static int YzLeftY;
    public static int YzRightX;
    public static int YzRightY;
    public static int YzSW1 = 0;
    public static int YzSW2 = 0;
    public static int YzSW3 = 0;
    public static int YzSW4 = 0;
    public static int YzKeyA_F = 0;
    public static int YzKeyIron = 0;
    public static int YzAUX1 = 0;
    public static int YzAUX2 = 0;
    public static int YzDownX = 0;
    public static int YzDownY = 0;
    public static int YzCH15 = 0;
    public static int YzCH16 = 0;
    byte[] result = new byte[1024];


    // 各通道值为大端 16 位
    private void deal_yunzhuo_data(byte[] result) {
        // Frames shorter than 43 bytes are dropped whole, because the last channel sits at indices
        // 41–42.
        if (result == null || result.length < 43) {
            return;
        }
        // Sixteen channels, two bytes each, starting at index 11. For example, bytes 0x03 0xEA
        // give 1002. The high byte is not masked, so a high byte of 0x80 or more gives a negative
        // value.
        YzRightX = (result[11] << 8) | (result[12] & 0xFF);
        YzRightY = (result[13] << 8) | (result[14] & 0xFF);
        YzLeftY = (result[15] << 8) | (result[16] & 0xFF);
        YzLeftX = (result[17] << 8) | (result[18] & 0xFF);
        YzSW1 = (result[19] << 8) | (result[20] & 0xFF);
        YzSW2 = (result[21] << 8) | (result[22] & 0xFF);
        YzSW3 = (result[23] << 8) | (result[24] & 0xFF);
        YzSW4 = (result[25] << 8) | (result[26] & 0xFF);
        YzKeyA_F = (result[27] << 8) | (result[28] & 0xFF);
        YzKeyIron = (result[29] << 8) | (result[30] & 0xFF);
        YzAUX1 = (result[31] << 8) | (result[32] & 0xFF);
        YzAUX2 = (result[33] << 8) | (result[34] & 0xFF);
        YzDownX = (result[35] << 8) | (result[36] & 0xFF);
        YzDownY = (result[37] << 8) | (result[38] & 0xFF);
        YzCH15 = (result[39] << 8) | (result[40] & 0xFF);
        YzCH16 = (result[41] << 8) | (result[42] & 0xFF);

        // Reads the field into a local once, so a listener freed on another thread cannot become
        // null between the check and the call.
        ICameraControlListener cameraControlListener = this.cameraControlListener;
        if (cameraControlListener != null) {
            cameraControlListener.onButtonChange();

        }

    }

    /**
     * Returns at once when nothing is buffered, so the read below is not reached on an empty
     * socket.
     */
    public void recv() {
        try {
            mInputStream = Client.getInputStream();
            if (Client.getInputStream().available() == 0) {
                return;
            }
            int read = mInputStream.read(result);
            String2ByteArrayUtils.bytes2Hex(result);

            for (int i = 0; i * 44 < read; i++) {

            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "*****data[0] = =!!!!");
        }
    }

    /**
     * Charset.encode replaces characters above 0xFF with the encoder's replacement byte.
     */
    public static byte[] charToBytes(char[] chars) {
        Charset cs = Charset.forName("ISO-8859-1");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        cb.flip();
        ByteBuffer bb = cs.encode(cb);
        return bb.array();
    }

    public static byte[] getBytes(char[] chars) {
        Charset cs = Charset.forName("UTF-8");
        CharBuffer cb = CharBuffer.allocate(chars.length);
        cb.put(chars);
        cb.flip();
        // Unlike charToBytes, only the encoded bytes up to bb.limit() are returned, and UTF-8 may
        // use several bytes per char.
        ByteBuffer bb = cs.encode(cb);

        return Arrays.copyOf(bb.array(), bb.limit());

    }


    /**
     * Sets speed_at_aoce to 1, 2 or 3 for SW2 readings of 1722, 1002 or 282. Any other reading
     * leaves it unchanged.
     */
    public void SpeedMode() {     // 上档 中档  下档
        if (this.YzSW2 == 1722) {
            if (speed_at_aoce != 1) {
                speed_at_aoce = 1;
            }
        } else if (this.YzSW2 == 1002) {
            if (speed_at_aoce != 2) {
                speed_at_aoce = 2;
            }
        } else if (this.YzSW2 == 282) {
            if (speed_at_aoce != 3) {
                speed_at_aoce = 3;
            }
        }
    }

    /**
     * Edge latch: stop_at_aoce is armed while SW1 and SW4 are not both 1722. The first pass with
     * both at 1722 sends one stop frame, and only a later disarm can repeat it.
     */
    public void YZcontrol() {  // switch2 2档
        if ((this.YzSW1 == 1722) && (this.YzSW4 == 1722)) {
            if (stop_at_aoce) {
                stop_at_aoce = false;

                // The latch is still consumed when stateStand is "0", so no stop frame is sent for
                // that activation.
                if (TextUtils.equals(BaseNavigationActivity.stateStand, "0")) {
                    return;
                }

                // 设置停下
                SocketUdpClient.getInstance().sendMessage(new int[]{553716750, 0, 0});

            }
        } else {
            stop_at_aoce = true;
        }
    }


    /**
     * Checks the button channels in a fixed order and reports at most one press per pass. A second
     * channel held at 1722 while the latch is set makes the method return early, leaving the latch
     * set.
     */
    public synchronized void A_F_O_motion() {  // switch1 无档
        boolean button_realse = true;

        // 判断y
        if (this.YzCH15 == 1722) {


            // Returning before button_realse can clear the latch keeps a held button from firing
            // again on every pass.
            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);
            if (kaishiyundong2 == 1) {
                if (getButtonPressListener() != null) {
                    getButtonPressListener().onButtonPressed(ACTION_BUTTON.STAND_UP);
                }
                kaishiyundong2 = 2;
            }
            button_realse = false;
        } else if (this.YzKeyIron == 282) {
            // Resets the STAND_UP gate on YzKeyIron, not on YzCH15.
            kaishiyundong2 = 1;
        }

        if (this.YzCH16 == 1722) {


            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);
            if (getButtonPressListener() != null) {
                getButtonPressListener().onButtonPressed(ACTION_BUTTON.TORQUE_CONTROL);
            }
            button_realse = false;
        }

        // 判断x
        if (this.YzKeyIron == 1722) {


            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);
            if (kaishiyundong == 1) {
                if (getButtonPressListener() != null) {
                    getButtonPressListener().onButtonPressed(ACTION_BUTTON.START_STOP_MOVING);
                }

                kaishiyundong = 2;
            }
            button_realse = false;

        } else if (this.YzKeyIron == 282) {
            kaishiyundong = 1;
        }

        //   判断 应急  切行走模式
        if (this.YzKeyA_F == 1722) {

            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);

            if (getButtonPressListener() != null) {
                getButtonPressListener().onButtonPressed(ACTION_BUTTON.WALK);
            }
            button_realse = false;
        }

        // 判断小跑
        if (this.YzAUX1 == 1722) {
            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);
            if (getButtonPressListener() != null) {//这两个按键都是用来做 切换模式（跑步行走切换模式）
                getButtonPressListener().onButtonPressed(ACTION_BUTTON.RUN);
            }
            button_realse = false;
        }

        // 判断丘陵
        if (this.YzAUX2 == 1722) {

            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);

            if (getButtonPressListener() != null) {//这两个按键都是用来做 切换模式（跑步行走切换模式）
                getButtonPressListener().onButtonPressed(ACTION_BUTTON.SLOP);
            }
            button_realse = false;
        }

        // 判断楼梯
        if (this.YzDownX == 1722) {


            if (atisLongPress.get()) {
                return;
            }
            atisLongPress.set(true);

            if (getButtonPressListener() != null) {
                getButtonPressListener().onButtonPressed(ACTION_BUTTON.STAIR);
            }
            button_realse = false;
        }


        // 释放按键
        if (button_realse) {
            // Reached only when no watched channel was at 1722, which releases the latch for the
            // next press.
            atisLongPress.set(false);
        }
    }


    /**
     * Needs mActivity to be set. Any dialog still showing is dismissed before the replacement is
     * built.
     */
    public void initSaveDataDialog() {
        if (daveDataDialog != null && daveDataDialog.isShowing()) {
            daveDataDialog.dismiss();
        }
        daveDataDialog = new NormalDialog(mActivity, true, R.style.dialog,
                mActivity.getString(R.string.save_data_dialog_desc), "",
                mActivity.getString(R.string.cancel), mActivity.getString(R.string.ok));

        // Both buttons dismiss the dialog and clear the field, so the next call starts fresh.
        daveDataDialog.setOnConfirmClickListener(new NormalDialog.OnConfirmClickListener() {
            @Override
            public void success() {
                daveDataDialog.dismiss();
                daveDataDialog = null;
            }

            @Override
            public void cancel() {
                daveDataDialog.dismiss();
                daveDataDialog = null;
            }
        });
        daveDataDialog.show();
    }








    public Boolean checkSum() {
        return true;
    }

    /**
     * Needs at least 15 entries and prints decimal and hex, for example "channel 1 : 1002 ->
     * 0x3ea".
     */
    public static String intArrayToBinaryString(int[] result) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            sb.append("channel " + (i + 1) + " : ");
            sb.append(result[i] + " -> 0x" + Integer.toHexString(result[i]));
            sb.append("\r\n");
        }

        return sb.toString();
    }

    /**
     * Zero-pads each byte and ends with a space, for example {0x0A, 0xFF} gives "0A FF ".
     */
    public static String Byte2Hex(byte[] result) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < result.length; i++) {
            String hex = Integer.toHexString(result[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
            sb.append(' ');
        }

        return sb.toString().toUpperCase();
    }

    public String charArrayToBinaryString(char[] result, int len) {
        for (int i = 0; i < len; i++) {
            Log.d(TAG, "" + result[i]);
        }

        return "sb.toString()";
    }

    /**
     * One line per byte, for example 5 gives "payload 1 : 05 00000101".
     */
    public static String byteArrayToBinaryString(byte[] result) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < result.length; i++) {
            sb.append("payload " + (i + 1) + " : ");
            sb.append(String.format("%02X ", result[i]));
            sb.append(byteToBinaryString(result[i]));
            sb.append("\r\n");
        }

        return sb.toString();
    }

    /**
     * Bit i sets character 7 - i, so the most significant bit is printed first.
     */
    public static String byteToBinaryString(byte value) {
        StringBuilder sb = new StringBuilder("00000000");
        for (int i = 0; i < 8; i++) {
            if ((value >> i & 1) > 0) {
                sb.setCharAt(7 - i, '1');
            }
        }
        return sb.toString();
    }


    /**
     * No padding: "AB" gives "4142" but "\nA" gives "a41", so the output cannot be split back into
     * characters.
     */
    public static String stringToHexString(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i);
            String s4 = Integer.toHexString(ch);
            str = str + s4;
        }
        return str;
    }


    /**
     * Clears isConnect first so that connect() can bind again. Each shutdown step has its own try,
     * so one failure does not skip the rest.
     */
    public void close() {
        isConnect = false;

        // 关闭socket
        try {
            Client.shutdownInput();

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            Client.shutdownOutput();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            Client.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Client = null;
    }

    public static long last_time = 0;
    public static long r_time = 0;
    public static long l_time = 0;

    public void registerArmsListener(IArmsListener listener) {
        armsListener = listener;
    }

    /**
     * Removes the listener only when the caller passes the one currently registered.
     */
    public void unregisterArmsListener(IArmsListener listener) {
        Log.e("huoArm", "unregister");
        if (armsListener == listener) {
            armsListener = null;
            Log.e("huoArm", "unregistersuccess");
        }
    }

    /**
     * Callback fired from the send loop each round in which stick frames may be sent.
     */
    public interface IArmsListener {
        boolean onButtonChange();
    }


    /**
     * Callback fired from the read thread after every decoded frame.
     */
    public interface ICameraControlListener {

        boolean onButtonChange();
    }


}
