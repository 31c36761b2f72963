/*
 * Sends each charge command on one background thread and opens the socket lazily on the first
 * send, using the host from IpUtil's UDP setting. Opening also starts a daemon thread that reads
 * replies until the socket closes and posts the state int to chargeStateData, which observers read
 * through getChargeStateData. Sending and receiving share the same socket, address and port.
 */
package com.zentebex.rentetro.app.SocketUdp;

import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rentetro.ipconfig.IpUtil;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.page.MyApplication;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The auto-charge link: the charge commands go to the robot's UDP address (the one
 * SocketUdpClient sends motion commands to) from a socket of their own, and the robot's replies
 * to that socket carry the charge state (a 12-byte frame, little-endian ints: type, state, 0).
 */
public class ChargeSocketUdpClient {
    private static final String TAG = "ChargeSocketUdpClient";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ChargeSocketUdpClient mInstance;

    private final MutableLiveData<Integer> chargeStateData = new MutableLiveData<>();
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private DatagramSocket socket;
    private InetAddress address;
    /**
     * The default, used when the configured host has no ":port"; "host:5000" would set 5000.
     */
    private int port = 43893;

    public static ChargeSocketUdpClient getInstance() {
        if (mInstance == null) {
            synchronized (ChargeSocketUdpClient.class) {
                if (mInstance == null) {
                    mInstance = new ChargeSocketUdpClient();
                }
            }
        }
        return mInstance;
    }

    public LiveData<Integer> getChargeStateData() {
        return chargeStateData;
    }

    public void sendMessage(int type, int value, int value2) {
        int[] ints = new int[]{type, value, value2};
        // Every send runs on the single executor thread, in the order of the calls, so opening and
        // sending stay off the caller's thread.
        executorService.execute(() -> {
            try {
                open();
                byte[] data = new byte[12];
                // SocketUdpClient.intToBytes turns each int into 4 bytes at offset 4*i, giving 12
                // bytes: type at 0–3, value at 4–7, value2 at 8–11.
                for (int i = 0; i < 3; i++) {
                    System.arraycopy(SocketUdpClient.intToBytes(ints[i]), 0, data, 4 * i, 4);
                }
                socket.send(new DatagramPacket(data, data.length, address, port));
                Log.d(TAG, address + ":" + port + " " + Arrays.toString(ints));
            } catch (IOException e) {
                // A failed send is only logged; the command is not retried.
                Log.e(TAG, "send failed: " + e);
            }
        });
    }

    /** Opens the socket and starts reading the replies, once. */
    private synchronized void open() throws IOException {
        // socket is set only after the address resolves, so a failed lookup leaves it null and the
        // next send tries again.
        if (socket != null) {
            return;
        }
        String host = IpUtil.Companion.getInstance(MyApplication.context).getHostPathDogUdp();
        if (host.contains(":")) {
            port = Integer.parseInt(host.split(":")[1]);
            host = host.split(":")[0];
        }
        address = InetAddress.getByName(host);
        // The unbound socket gets an ephemeral local port, and the robot's replies come back to
        // that port.
        socket = new DatagramSocket();
        Thread receiver = new Thread(this::receive, TAG);
        // As a daemon, the blocked receiver does not keep the process alive.
        receiver.setDaemon(true);
        receiver.start();
    }

    private void receive() {
        byte[] buf = new byte[1024];
        // A receive error is logged and the loop goes on until the socket is closed.
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                // The state is the second int, at offset 4, so packets shorter than 8 bytes are
                // ignored.
                if (packet.getLength() >= 8) {
                    // postValue is used because this is not the main thread; when several values
                    // arrive before the main thread runs, observers see only the latest.
                    chargeStateData.postValue(SocketUdpClient.bytesToInt(packet.getData(), 4));
                }
            } catch (IOException e) {
                Log.e(TAG, "receive failed: " + e);
            }
        }
    }

    /** The text shown for a charge error code. */
    public static String getErrorCodeByCode(int code, Resources resources) {
        // The code fills the format argument of the charge_error_code string.
        return resources.getString(R.string.charge_error_code, code);
    }
}
