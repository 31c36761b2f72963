/*
 * Keeps a UDP link to a robot's motion controller and to extra hosts, sending commands as three
 * little-endian ints packed into a 12-byte datagram and decoding incoming frames by the int in
 * their first four bytes. init must run first: it resolves the addresses and ports from IpUtil
 * settings, opens two sockets, starts one receive thread per socket and creates the executors that
 * every send goes through. Both receive threads pass each datagram to dealData, which posts sticky
 * EventBus messages and updates shared fields such as gaitStateHolder, vMapType, sourcetype and
 * tailButtonState. Those fields feed back into sending: sendMessage caps speed by the last gait
 * state, and sendDogType judges the connection by the time of the last received datagram.
 */
package com.zentebex.rentetro.app.SocketUdp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.teldeza.armmodule.utils.DateUtils;
import com.teldeza.armmodule.utils.FileUtils;
import com.zentebex.rentetro.app.constant.ExceptionContent;
import com.zentebex.rentetro.app.mqtt.MessageEventBus;
import com.zentebex.rentetro.app.page.control.viewmodel.GaitState;
import com.zentebex.rentetro.app.page.doginfo.DogConnectInfoRepo;
import com.zentebex.rentetro.app.page.gas.GasInfoRepo;
import com.zentebex.rentetro.app.utils.DeviceUtils;
import com.zentebex.rentetro.app.utils.LabSettingUtils;
import com.zentebex.rentetro.app.utils.SPUtils;
import com.zentebex.rentetro.app.utils.String2ByteArrayUtils;
import com.google.gson.Gson;
import com.rentetro.ipconfig.IpUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton; the sockets, threads and decoded state below are shared by every caller
 * of getInstance.
 */
public class SocketUdpClient {
    /**
     * Holds the single instance, created lazily by getInstance.
     */
    public static SocketUdpClient mInstance;

    /**
     * Returns the value taken from the first payload byte of the last 822144513 frame, or 0 if
     * none has arrived.
     */
    public int getvMapType(){
        return vMapType;
    }
    /**
     * Returns the value taken from the first payload byte of the last 822144515 frame, or 0 if
     * none has arrived; dealData also reads it to filter slow-speed frames.
     */
    public int getSourcetype(){
        return sourcetype;
    }
    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static SocketUdpClient getInstance() {
        if (mInstance == null) {
            synchronized (SocketUdpClient.class) {
                if (mInstance == null) {
                    mInstance = new SocketUdpClient();
                }
            }
        }
        return mInstance;
    }

    private String TAG = "SocketUdpClient";
    /**
     * Starts empty; init replaces it with the configured motion host, with any ":port" suffix
     * stripped off into motionPort.
     */
    private String baseHost = "";
    private String gasHost;
    /**
     * Bound to local port 43897; ReceiveThread reads from it, and the perception, NX and gas sends
     * also go out through it, so their source port is 43897.
     */
    private DatagramSocket receviceSocket;
    /**
     * Created without a local address, so the system picks a port when it is first used; motion
     * commands leave through it and ReceiveThread2 reads what comes back on it.
     */
    private DatagramSocket socket;
    private InetAddress inetAddress;//目标地址
    private InetAddress perceptionInetAddress;//目标地址
    private InetAddress gasInetAddress;//目标地址
    private InetAddress nxInetAddress;//目标地址
    private byte[] bytes = new byte[1024];
    private DatagramPacket packet;
    /**
     * Cached pool that runs every send and every file-log task, so callers, including the main
     * thread, never block on network or disk; a send task and its log task may run in either
     * order.
     */
    private ExecutorService executorService;
    private ReceiveThread mReceiveThread;
    private ReceiveThread2 mReceiveThread2;
    private Context mContext;
    private ScheduledExecutorService scheduled;

    /**
     * Stays -1 until the first gait frame (285544198) arrives; sendMessage caps speed only while
     * this equals 0.
     */
    private int gaitStateHolder = -1;
    /**
     * Fraction of 32768 used as the speed cap; the default 1.0 gives a cap of 32768.
     */
    private float limitSpeed = 1.0f;
    private int vMapType = 0;
    private int sourcetype = 0;
    /**
     * Makes a vMap type frame trigger resetObstacle only once; sendDogType clears it after 5 s
     * without data, so the next such frame triggers it again.
     */
    private boolean lastsend = false;

    /**
     * Default motion port, replaced when the configured host string carries its own port.
     */
    private int motionPort=43893;
    private int gasPort=8686;

    /**
     * Reads all endpoints from IpUtil, so it must run before any send; calling it again
     * re-resolves the addresses but keeps existing sockets and threads.
     */
    public void init(Context context) {
        mContext = context;
        try {
            // A value like "host:5000" sets motionPort to 5000 and baseHost to "host"; without a
            // colon the default port stays.
            baseHost = IpUtil.Companion.getInstance(context).getHostPathDogUdp();
            if (baseHost.contains(":")) {
                motionPort = Integer.parseInt(baseHost.split(":")[1]);
                baseHost = baseHost.split(":")[0];
            }
            // Any exception in this block skips its remaining steps, including the speed limit and
            // the gas address.
            inetAddress = InetAddress.getByName(baseHost);
            // The null checks let repeated init calls reuse the sockets already open.
            if (receviceSocket == null) {
                receviceSocket = new DatagramSocket(null);
                // Set before bind, since SO_REUSEADDR only affects binds made after it is enabled.
                receviceSocket.setReuseAddress(true);
                receviceSocket.bind(new InetSocketAddress(43897));
            }
            if (socket == null) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
                // The packet takes the address and port resolved on the first init only, because
                // it is built only together with a new socket.
                packet = new DatagramPacket(bytes, bytes.length, inetAddress, motionPort);
            }

            limitSpeed = IpUtil.Companion.getInstance(context.getApplicationContext()).getSpeedLimit();

            // Uses the same "host:port" split as the motion host, with gasPort 8686 kept when no
            // port is given.
            gasHost=IpUtil.Companion.getInstance(context.getApplicationContext()).getGasPath();
            if(gasHost.contains(":")){
                gasPort=Integer.parseInt(gasHost.split(":")[1]);
                gasHost = gasHost.split(":")[0];
            }
            gasInetAddress = InetAddress.getByName(gasHost);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ReceiveThread", "" + e.toString());
        }

        // Separate try, so a bad perception host does not stop the NX address or the thread and
        // executor setup below.
        try {
            perceptionInetAddress = InetAddress.getByName(IpUtil.Companion.getInstance(context).getHostPathDogMqtt());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ReceiveThread", "" + e.toString());
        }

        try {
            nxInetAddress = InetAddress.getByName(IpUtil.Companion.getInstance(context).getHostPathNXUdp());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("nxInetAddress", "" + e.toString());
        }
        // Threads start after the sockets so their first pass finds them set.
        startReceiveThread();
        // Created only if absent; until this point sendMessage, the perception sends and bindGas
        // return without doing anything.
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        if (scheduled == null) {
            scheduled = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /**
     * Closing a socket makes a receive blocked on it throw, which the receive loops catch and
     * print.
     */
    public void close() {
        if (socket != null) {
            socket.close();
        }
        if (receviceSocket != null) {
            receviceSocket.close();
        }
    }

    /**
     * Sends one fixed three-int frame to the motion host, only while the named activity is in
     * front.
     */
    public void sendHeart() {
        if (!DeviceUtils.isTopActivity("com.zentebex.rentetro.app.x20.pad",mContext)) return;
        // Packed by ints2Bytes into 12 bytes, four little-endian bytes per int.
        int[] ints = new int[]{553910273, 0, 0};
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = ints2Bytes(ints);
                    DatagramPacket packet = new DatagramPacket(data, data.length, inetAddress, motionPort);
                    if (socket != null) {
                        socket.send(packet);
                    }
                    Log.d("sendMessage", packet.getAddress() + " " + Arrays.toString(ints));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // File logging runs as its own task so slow disk writes never delay the send.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeContentToFile(DateUtils.CurrentDate() + " send: " + ints[0] + " ," + ints[1] + " ," + ints[2], "");
            }
        });
    }

    /**
     * Set by the receive threads on each non-empty datagram and by sendDogType when it declares a
     * timeout.
     */
    private long connectingUdpTime;
    /**
     * True once any datagram arrives; sendDogType sets it false after 5 s of silence.
     */
    public static boolean connecting = false;

    /**
     * Besides sending its frame, judges the link: after 5000 ms with no datagram it posts "false"
     * once, guarded by the DisconnectDialogShow flag, and resets the clock; while data flows it
     * posts "true" and re-arms the flag. Example: frame at t=0; a call at t=3000 posts true; at
     * t=6000 it posts false and sets the time to 6000; at t=8000 nothing is posted.
     */
    public void sendDogType() {
        if (!DeviceUtils.isTopActivity("com.zentebex.rentetro.app.x20.pad",mContext)) return;
        // Resetting the clock here means a timeout fires at most once every 5 s while the line
        // stays silent.
        if (System.currentTimeMillis() - connectingUdpTime > 5000) {
            connecting = false;
            connectingUdpTime = System.currentTimeMillis();
            lastsend = false;
            boolean hasShow = (boolean) SPUtils.get("DisconnectDialogShow", true);
            if (hasShow) {
                SPUtils.put("DisconnectDialogShow", false);
                EventBus.getDefault().postSticky(MessageEventBus.getInstance("false", "connecting"));
            }
        } else if (connecting) {
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("true", "connecting"));
            SPUtils.put("DisconnectDialogShow", true);
        }
        // Sent on every call, whether the link is judged up or down.
        int[] ints = new int[]{553779201, 0, 0};
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = ints2Bytes(ints);
                    DatagramPacket packet = new DatagramPacket(data, data.length, inetAddress, motionPort);
                    if (socket != null) {
                        socket.send(packet);
                    }
                    Log.d("sendMessage", packet.getAddress() + " " + Arrays.toString(ints));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeContentToFile(DateUtils.CurrentDate() + " send: " + ints[0] + " ," + ints[1] + " ," + ints[2], "");
            }
        });
    }

    /**
     * Callers must pass at least three ints, since ints2Bytes and the log task read indices 0 to
     * 2.
     */
    public void sendMessage(int ints[]) {
        if (executorService == null) {
            return;
        }
        // Only frames with first int 553713968 and only while the last gait state is 0 are capped,
        // and only from above. Example: limitSpeed 0.5 gives a cap of 16384, so a second int of
        // 30000 becomes 16384.
        if (ints != null && ints.length > 2 && ints[0] == 553713968 && gaitStateHolder == 0) {
            if (ints[1] > (int) (32768 * limitSpeed)) {
                // Writes into the caller's array, so the caller sees the capped value too.
                ints[1] = (int) (32768 * limitSpeed);
            }
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("sendMessage", "try " + Arrays.toString(ints));
                    byte[] data = ints2Bytes(ints);
                    DatagramPacket packet = new DatagramPacket(data, data.length, inetAddress, motionPort);
                    if (socket != null) {
                        socket.send(packet);
                    }
                    Log.d("sendMessage", packet.getAddress() + " " + Arrays.toString(ints));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeContentToFile(DateUtils.CurrentDate() + " send: " + ints[0] + " ," + ints[1] + " ," + ints[2], "");
            }
        });
    }


    /**
     * Shares its command code with vMapSetSourceMannual and vMapSetSourceClose; only the second
     * int differs (2 here, 1 and 0 there).
     */
    public void vMapSetSourceAuto() {
        sendPerceptionMessage(new int[]{553774595, 2, 0});
    }

    public void vMapSetSourceMannual() {
        sendPerceptionMessage(new int[]{553774595, 1, 0});
    }

    /**
     * Three variants share one command code and differ only in the second int (3, 4, 5);
     * getInstance returns this same object once it exists.
     */
    public void setVmapGaitStateNormal() {
        SocketUdpClient.getInstance().sendPerceptionMessage(new int[]{553774593, 3, 0});
    }

    public void setVmapGaitStateIndustry() {
        SocketUdpClient.getInstance().sendPerceptionMessage(new int[]{553774593, 4, 0});
    }
    public void setVmapGaitStateIndustry2() {
        SocketUdpClient.getInstance().sendPerceptionMessage(new int[]{553774593, 5, 0});
    }

    public void vMapSetSourceClose() {
        sendPerceptionMessage(new int[]{553774595, 0, 0});
    }

    /**
     * Sends to the perception host on fixed port 43899 through receviceSocket, so the datagram's
     * source port is 43897, where ReceiveThread listens.
     */
    public void sendPerceptionMessage(int ints[]) {
        if (executorService == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("sendMessage", "try " + Arrays.toString(ints));
                    byte[] data = ints2Bytes(ints);
                    DatagramPacket perceptionPacket = new DatagramPacket(data, data.length, perceptionInetAddress, 43899);
                    if (receviceSocket != null) {
                        receviceSocket.send(perceptionPacket);
                    }
                    Log.d("sendPerceptionMessage", perceptionPacket.getAddress() + " " + String2ByteArrayUtils.bytes2Hex(data));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeContentToFile(DateUtils.CurrentDate() + " send: " + ints[0] + " ," + ints[1] + " ," + ints[2], "");
            }
        });
    }


    /**
     * Stop and avoid share one command code; the second int is 1 or 2.
     */
    public void vMapSetStopObstacle() {
        sendPerceptionMessage(new int[]{553774594, 1, 0});
    }

    public void vMapSetAvoidObstacle() {
        sendPerceptionMessage(new int[]{553774594, 2, 0});
    }

    /**
     * A step of 0 or the SLOP gait state selects height mode 1; any other step selects mode 2.
     */
    public void vmapChangeObstacleHeight(int step) {
        if (step == 0 || step == GaitState.SLOP.getState()) {
            vMapSetTrotObstacleHeight();
        } else {
            vMapSetOtherObstacleHeight();
        }
    }

    private void vMapSetTrotObstacleHeight() {
        sendPerceptionMessage(new int[]{553774596, 1, 0});
    }

    private void vMapSetOtherObstacleHeight() {
        sendPerceptionMessage(new int[]{553774596, 2, 0});
    }


    /**
     * A Thread can be started only once, so a dead or missing thread is replaced with a new one,
     * and start is called only when the thread is not already running.
     */
    private void startReceiveThread() {
        if (mReceiveThread == null || !mReceiveThread.isAlive()) {
            mReceiveThread = new ReceiveThread();
        }
        if (!mReceiveThread.isAlive()) {
            mReceiveThread.start();
        }
        if (mReceiveThread2 == null || !mReceiveThread2.isAlive()) {
            mReceiveThread2 = new ReceiveThread2();
        }
        if (!mReceiveThread2.isAlive()) {
            mReceiveThread2.start();
        }
    }

    /**
     * Loops on receviceSocket: blocks for a datagram, reads the type from its first four bytes,
     * marks the link alive and hands the frame to dealData on this same thread; an exception
     * affects only that datagram and the loop goes on.
     */
    private class ReceiveThread extends Thread {

        @Override
        public synchronized void run() {
            super.run();
            while (!isInterrupted()) {
                try {
                    if (receviceSocket != null) {
                        // A fresh buffer for each datagram, so arrays that dealData hands to
                        // queued log tasks are not overwritten by the next receive.
                        byte buf[] = new byte[1024];
                        Log.e("ReceiveThread", "waitData");
                        //创建接受的数据报
                        DatagramPacket receicePacket = new DatagramPacket(buf, buf.length);
                        receviceSocket.receive(receicePacket);
                        // getData returns the whole 1024-byte buffer, not a copy trimmed to
                        // packetLen; bytes past the received length stay 0, so fields missing from
                        // a short frame read as 0.
                        byte[] myc = receicePacket.getData();
                        int packetLen = receicePacket.getLength();
                        byte[] type = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            type[i] = myc[i];
                        }
                        // Little-endian: bytes 01 00 00 00 give 1.
                        int dstype = bytesToInt(type, 0);
                        Log.d("ReceiveThread", packetLen + " " + dstype);
                        Log.d("ReceiveThread", String2ByteArrayUtils.bytes2Hex(myc));
                        // Any non-empty datagram counts as a sign of life for sendDogType, even
                        // one of a type dealData ignores.
                        if (packetLen > 0) {
                            connectingUdpTime = System.currentTimeMillis();
                            connecting = true;
                            DogConnectInfoRepo.getInstance().postAnyInfo();
                        }
                        dealData(myc, dstype);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Same loop as ReceiveThread but reads socket, the socket that motion commands leave from, so
     * frames sent back to that port are decoded the same way.
     */
    private class ReceiveThread2 extends Thread {

        @Override
        public synchronized void run() {
            super.run();
            while (!isInterrupted()) {
                try {
                    if (socket != null) {
                        byte buf[] = new byte[1024];
                        Log.e("ReceiveThread", "waitData");
                        //创建接受的数据报
                        DatagramPacket receicePacket = new DatagramPacket(buf, buf.length);
                        socket.receive(receicePacket);
                        byte[] myc = receicePacket.getData();
                        int packetLen = receicePacket.getLength();
                        byte[] type = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            type[i] = myc[i];
                        }
                        int dstype = bytesToInt(type, 0);
                        Log.d("ReceiveThread", packetLen + " " + dstype);
                        Log.d("ReceiveThread", String2ByteArrayUtils.bytes2Hex(myc));
                        if (packetLen > 0) {
                            connectingUdpTime = System.currentTimeMillis();
                            connecting = true;
                            DogConnectInfoRepo.getInstance().postAnyInfo();
                        }
                        dealData(myc, dstype);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * After 200 ms, on the main thread, re-sends the obstacle mode chosen in lab settings: stop
     * when queryUseStopAvoid is true, avoid otherwise.
     */
    public void resetObstacle() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isStopAvoid = LabSettingUtils.INSTANCE.queryUseStopAvoid();
                if (isStopAvoid) {
                    SocketUdpClient.getInstance().vMapSetStopObstacle();
                } else {
                    SocketUdpClient.getInstance().vMapSetAvoidObstacle();
                }
            }
        }, 200);
    }

    /**
     * 1-急停  0-正常状态
     */
    int tailButtonState = 0;

    public boolean tailStop() {
        return tailButtonState == 1;
    }

    /**
     * Checks the type against each branch in order; the GasInfoRepo and DogConnectInfoRepo checks
     * sit between fixed codes, so a type they accept goes to them before any later branch. Unknown
     * types are ignored, and payloads start at byte 4.
     */
    private void dealData(byte[] myc, int dstype) {
        if (dstype == 285544193) {
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);

            // Only the lowest byte is posted. Example: payload 5A 01 00 00 gives value 346 but
            // value2 90.
            byte[] lengthBytes2 = new byte[]{lengthBytes[0], 0, 0, 0};
            int value2 = bytesToInt(lengthBytes2, 0);
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value2, "/dog/info/battery"));
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    String content = DateUtils.CurrentDate() + "receiver_battery receive: " + value;
                    // When the full value is outside 0 to 100, the whole frame is also logged in
                    // hex.
                    if (value < 0 || value > 100) {
                        content += "\nreceiver_battery UDP Frame: " + String2ByteArrayUtils.bytes2Hex(myc);
                    }
                    FileUtils.writeContentToFile(content, "");
                }
            });
        } else if (GasInfoRepo.getInstance().checkType(dstype)) {
            GasInfoRepo.getInstance().getSourceData(myc);
        } else if (dstype == 285544225) {

            // In this frame byte 5 holds the battery level and byte 4 the charge value, each read
            // as a single unsigned byte.
            byte[] lengthBytes = new byte[]{myc[5], 0, 0, 0};
            final int value = bytesToInt(lengthBytes, 0);

            byte[] lengthCharge = new byte[]{myc[4], 0, 0, 0};
            final int valueCharge = bytesToInt(lengthCharge, 0);
            //一体式电量
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value, "/dog/info/battery"));
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + valueCharge, "/dog/info/charge"));

            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + "receiver_battery receive_new: " + String2ByteArrayUtils.bytes2Hex(myc), "");
                }
            });
        } else if (dstype == 822144517) {
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);

            byte[] lengthBytes2 = new byte[]{lengthBytes[0], 0, 0, 0};
            int value2 = bytesToInt(lengthBytes2, 0);
            // A low byte of 0 is not posted; the value is still written to the file log.
            if (value2 != 0) {
                EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value2, "/dog/info/OBSTACLE"));
            }
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    String content = DateUtils.CurrentDate() + "receiver_obstacle receive: " + value;
                    if (value < 0 || value > 100) {
                        content += "\nreceiver_obstacle UDP Frame: " + String2ByteArrayUtils.bytes2Hex(myc);
                    }
                    FileUtils.writeContentToFile(content, "");
                }
            });
        } else if (dstype == 285541376) {
            //查看有没有异常 有异常收到
            List<Integer> list = new ArrayList<>();
            // Builds 12 flags, lowest bit first: the 8 bits of byte 4, then the low 4 bits of byte
            // 5. Example: byte 4 = 05 starts the list with 1,0,1,0,0,0,0,0.
            byte A = (byte) myc[4];
            byte A1 = (byte) myc[5];
            for (int i = 0; i < 8; i++) {
                list.add((A >> i) & 1);
            }
            for (int i = 0; i < 4; i++) {
                list.add((A1 >> i) & 1);
            }
            Log.d("ReceiveThreadTmp", " " + list.toString());
            ExceptionContent exceptionContent = new ExceptionContent();
            exceptionContent.setDtype("emachine_temp");
            exceptionContent.setContent(list);

            String s = new Gson().toJson(exceptionContent);
            // Posting and logging happen only when the serialized text contains the character 1,
            // which any flag set to 1 produces.
            if (s != null && s.contains("1")) {//1 代表有异常
                EventBus.getDefault().postSticky(MessageEventBus.getInstance(s, "/dog/info/error"));
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.writeContentToFile(DateUtils.CurrentDate() + " emachine_temp receive: " + s, "");
                    }
                });
            }
        } else if (dstype == 285541377) {
            //查看有没有异常 有异常收到
            List<Integer> list = new ArrayList<>();
            // Same 12-flag layout as the 285541376 branch, tagged driver_temp.
            byte A = (byte) myc[4];
            byte A1 = (byte) myc[5];
            for (int i = 0; i < 8; i++) {
                list.add((A >> i) & 1);
            }
            for (int i = 0; i < 4; i++) {
                list.add((A1 >> i) & 1);
            }
            Log.d("ReceiveThreadTmp", " " + list.toString());
            ExceptionContent exceptionContent = new ExceptionContent();
            exceptionContent.setDtype("driver_temp");
            exceptionContent.setContent(list);
            String s = new Gson().toJson(exceptionContent);
            if (s != null && s.contains("1")) {//1 代表有异常
                EventBus.getDefault().postSticky(MessageEventBus.getInstance(s, "/dog/info/error"));
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.writeContentToFile(DateUtils.CurrentDate() + "driver_temp receive: " + s, "");
                    }
                });
            }
        } else if (dstype == 285544194) {
            //站立状态
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);
            Log.d("ReceiveThread ", "" + value);
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value, "/dog/info/status/basic"));
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + " receiver_state_stand: " + dstype + " " + value, "");
                }
            });
        } else if (dstype == 285544198) {
            //步态状态
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);
            Log.d("ReceiveThread ", "" + value);
            // Stored for the speed cap in sendMessage.
            gaitStateHolder = value;
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value, "/dog/info/status/gait"));
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + " receiver_state_gait: " + dstype + " " + value, "");
                }
            });
        } else if (dstype == 285544196) {
            //手柄状态
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);
            Log.d("ReceiveThread ", "" + value);
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value, "/dog/info/status/hand"));
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + " receiver_state_hand: " + dstype + " " + value, "");
                }
            });
        } else if (dstype == 285542662) {//dog_type
            //判断联通成功 收到请求
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("true", "connecting"));
            //设备类型
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            final int value = bytesToInt(lengthBytes, 0);
            Log.d("ReceiveThread", " " + value);
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + value, "/dog/info/model"));
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + " dog_type receive: " + value, "");
                }
            });
        } else if (DogConnectInfoRepo.getInstance().checkType(dstype)) {//dog_name
            // DogConnectInfoRepo parses the frame; the result is only written to the file log
            // here.
            String name = DogConnectInfoRepo.getInstance().getSourceData(myc);
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtils.writeContentToFile(DateUtils.CurrentDate() + " dog_name receive: " + name, "");
                }
            });
        } else if (dstype == 202309922) {
            //感知板返回楼梯
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("true", "RECEIVE_V_STAIR"));
        } else if (dstype == 285544200) {
            //狗高度数据
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            //byte数组按大端转int
            int iValue = ByteBuffer.wrap(lengthBytes).getInt();
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + iValue, "RECEIVE_DOG_HEIGHT"));
        } else if (dstype == 822144513) {
            //设置vMap感知类型
            byte[] lengthBytes = new byte[]{myc[4], 0, 0, 0};
            vMapType = bytesToInt(lengthBytes, 0);
            //每次下位机设置，间隔200ms 重新给vmap下控制指令
            if (!lastsend) {
                resetObstacle();
                lastsend = true;
            }
        } else if (dstype == 822144515) {
            //切换算法
            byte[] lengthBytes = new byte[]{myc[4], 0, 0, 0};
            sourcetype = bytesToInt(lengthBytes, 0);
        } else if (dstype == 822144518) {
            //recivce vamp ai slow speed
            byte[] lengthBytes = new byte[]{myc[4], 0, 0, 0};
            int type = bytesToInt(lengthBytes, 0);
            // Posts only for the pairs source 2 with type 1, or source 1 with type 2.
            if ((sourcetype == 2 && type == 1) || (sourcetype == 1 && type == 2)) {
                EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + type, "RECEIVE_DOG_SPEED_SLOW"));
            }
        } else if (dstype == 285543441) {
            //尾部按钮
            byte[] lengthBytes = new byte[]{myc[4], 0, 0, 0};
            tailButtonState = bytesToInt(lengthBytes, 0);
        } else if (dstype == 286133774) {
            //机器狗字符串警告
            byte[] lengthBytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                lengthBytes[i] = myc[i + 4];
            }
            // Bytes 4 to 7 give the string length; bytes 8 to 11 are skipped and the text starts
            // at byte 12.
            final int tailLen = bytesToInt(lengthBytes, 0);
            Log.d("ReceiveThread", " " + tailLen);
            // Rejects a negative length or one past the buffer end: with the 1024-byte buffer the
            // largest allowed length is 1012.
            if (tailLen < 0 || tailLen > myc.length - 12) {
                return;
            }

            byte[] lengthBytes1 = new byte[tailLen];
            for (int i = 0; i < tailLen; i++) {
                lengthBytes1[i] = myc[i + 12];
            }

            // Decoded as UTF-8. Example: a length of 5 copies bytes 12 to 16.
            String warn = bytesToString(lengthBytes1);
            EventBus.getDefault().postSticky(MessageEventBus.getInstance("" + warn, "RECEIVE_DOG_WARN"));
        }
    }


    /**
     * 把数组内容封装成一个单独的数组。
     *
     * @param ints 下发IntArr
     *             前面0-4字节封装第一个int转byte
     *             中间4-8字节封装第二个int转byte
     *             最后8-12字节封装第三个int转byte
     * @return 返回一个12长度的byte数组
     */
    private byte[] ints2Bytes(int[] ints) {
        // Stays 0, so the second and third ints land at offsets 4 and 8. Example: {1, 2, 0} gives
        // 01 00 00 00 02 00 00 00 00 00 00 00.
        int receiveIndex = 0;
        byte[] a = intToBytes(ints[0]);//将第一位封装成byte
        byte[] b = intToBytes(ints[1]);//将第二位封装成byte
        byte[] c = intToBytes(ints[2]);//将第三位封装成byte

        byte[] inth = new byte[12];
        // 第一个byte的数组
        for (int i = 0; i < 4; i++) {
            inth[i] = a[i];
        }
        // 第二个byte的数组
        for (int i = 0; i < 4; i++) {
            inth[4 + receiveIndex + i] = b[i];
        }
        // 第三个byte的数组
        for (int i = 0; i < 4; i++) {
            inth[4 + receiveIndex + 4 + i] = c[i];
        }
        return inth;
    }

    /**
     * byte按照小端封装
     *
     * @param res byte数组
     * @return 返回一个int值
     */
    public static int bytesToInt(byte[] res, int receiveIndex) {
        // Each shifted byte is masked to drop sign extension, so bytes FF 00 00 00 give 255, not
        // -1; the caller must leave receiveIndex + 3 inside the array.
        int targets = (res[receiveIndex] & 0xff) | ((res[receiveIndex + 1] << 8) & 0xff00) | ((res[receiveIndex + 2] << 16) & 0xff0000) | ((res[receiveIndex + 3] << 24) & 0xff000000);
        return targets;
    }

    /**
     * byte按照大端封装
     *
     * @param res byte数组
     * @return 返回一个int值
     */
    public static int bytesToInt2(byte[] res, int receiveIndex) {
        // Same masking with the byte order reversed: bytes FF 00 00 00 give -16777216.
        int targets = ((res[receiveIndex] << 24) & 0xff000000) | ((res[receiveIndex + 1] << 16) & 0xff0000) | ((res[receiveIndex + 2] << 8) & 0xff00) | (res[receiveIndex + 3] & 0xff);
        return targets;
    }

    public static String bytesToString(byte[] bytes) {
        try {
            // UTF-8 is a charset every Java platform must support, so the null return is not
            // reached in practice.
            return new String(bytes, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送int[] 数组（前三位，共12个byte）至udp服务器的指定端口
     *
     * @param ints 至少三位的数组
     * @param port 需发送的端口
     */
    public void sendCustomPerceptionMessage(int[] ints, int port) {
        // Same as sendPerceptionMessage but the caller picks the port; it also sends through
        // receviceSocket, so its source port is 43897.
        if (executorService == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("sendMessage", "try " + Arrays.toString(ints));
                    byte[] data = ints2Bytes(ints);
                    DatagramPacket perceptionPacketFrom = new DatagramPacket(data, data.length, perceptionInetAddress, port);
                    if (receviceSocket != null) {
                        receviceSocket.send(perceptionPacketFrom);
                    }
                    Log.d("sendPerceptionMessage", perceptionPacketFrom.getAddress() + " " + String2ByteArrayUtils.bytes2Hex(data));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.writeContentToFile(DateUtils.CurrentDate() + " send: " + ints[0] + " ," + ints[1] + " ," + ints[2], "");
            }
        });
    }

    /**
     * Sends the caller's raw bytes, not packed ints, to the NX address with no file log; the
     * parameter hides the field of the same name.
     */
    public void sendCustomNxMessage(byte[] bytes, int port) {
        if (executorService == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                DatagramPacket perceptionPacketFrom = new DatagramPacket(bytes, bytes.length, nxInetAddress, port);
                try {
                    if (receviceSocket != null) {
                        receviceSocket.send(perceptionPacketFrom);
                        Log.d("sendCustomNxMessage", perceptionPacketFrom.getAddress() + ":" + perceptionPacketFrom.getPort() + " " + String2ByteArrayUtils.bytes2Hex(bytes));
                    }
                } catch (Exception e) {
                    Log.d("sendCustomNxMessagefail", perceptionPacketFrom.getAddress() + " " + String2ByteArrayUtils.bytes2Hex(bytes));
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sends the UTF-8 text "heartbeat" to the gas host through receviceSocket, so any reply sent
     * back to its source reaches ReceiveThread, where GasInfoRepo.checkType can claim it.
     */
    public void bindGas() {
        if (executorService == null) {
            return;
        }
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                byte[] hello="heartbeat".getBytes(StandardCharsets.UTF_8);
                DatagramPacket perceptionPacketFrom = new DatagramPacket(hello, hello.length, gasInetAddress, gasPort);
                try {
                    if (receviceSocket != null) {
                        receviceSocket.send(perceptionPacketFrom);
                        Log.d("sendCustomNxMessage", perceptionPacketFrom.getAddress() + ":" + perceptionPacketFrom.getPort() + " " + String2ByteArrayUtils.bytes2Hex(hello));
                    }
                } catch (Exception e) {
                    Log.d("sendCustomNxMessagefail", perceptionPacketFrom.getAddress() + " " + String2ByteArrayUtils.bytes2Hex(hello));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the same heartbeat text to port 9999 on the NX address through sendCustomNxMessage.
     */
    public void bindVoice() {
        byte[] hello = "heartbeat".getBytes(StandardCharsets.UTF_8);
        getInstance().sendCustomNxMessage(hello, 9999);
    }

    /**
     * int按照小端转byte数组
     *
     * @param res int值
     * @return 返回一个4长度的byte数组
     */
    public static byte[] intToBytes(int res) {
        // Lowest byte first: 258 gives 02 01 00 00, the layout bytesToInt reads back.
        byte[] targets = new byte[4];
        targets[0] = (byte) (res & 0xFF);
        targets[1] = (byte) ((res >> 8) & 0xFF);
        targets[2] = (byte) ((res >> 16) & 0xFF);
        targets[3] = (byte) ((res >> 24) & 0xFF);
        return targets;
    }

    /**
     * int按照大端转byte数组
     *
     * @param res int值
     * @return 返回一个4长度的byte数组
     */
    public static byte[] intToBytes2(int res) {
        // Highest byte first: 258 gives 00 00 01 02, the layout bytesToInt2 reads back.
        byte targets[] = new byte[4];
        targets[0] = (byte) ((res >> 24) & 0xFF);
        targets[1] = (byte) ((res >> 16) & 0xFF);
        targets[2] = (byte) ((res >> 8) & 0xFF);
        targets[3] = (byte) (res & 0xFF);// 最低位
        return targets;
    }
}
