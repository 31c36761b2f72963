package com.zentebex.rentetro.app.huoerman;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A kept-open TCP connection to the arm's controller. It connects on first use; send() drops the
 * data when the arm cannot be reached, receive() throws, so that the reader can reconnect.
 */
public class LongConnectionSocket {
    private static final String TAG = "LongConnectionSocket";
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private final String host;
    private final int port;
    private Socket socket;

    public LongConnectionSocket(String host, int port) {
        this.host = host;
        this.port = port;
    }

    private synchronized Socket connected() throws IOException {
        if (socket == null || socket.isClosed()) {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            socket = s;
        }
        return socket;
    }

    public void send(String data) {
        try {
            OutputStream out = connected().getOutputStream();
            out.write(data.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            close();
            Log.e(TAG, "send to " + host + ":" + port + " failed: " + e);
        }
    }

    /** The next bytes the arm sent, as text; throws when the connection fails or ends. */
    public String receive() throws IOException {
        InputStream in = connected().getInputStream();
        byte[] buf = new byte[4096];
        int n;
        try {
            n = in.read(buf);
        } catch (IOException e) {
            close();
            throw e;
        }
        if (n < 0) {
            close();
            throw new IOException("connection closed by " + host + ":" + port);
        }
        return new String(buf, 0, n, StandardCharsets.UTF_8);
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            socket = null;
        }
    }
}
