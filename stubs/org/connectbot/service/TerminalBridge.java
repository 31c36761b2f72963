// Stand-in for ConnectBot's terminal bridge (ConnectBot is an app that no registry serves): one SSH
// shell session over JSch; the remote output goes to a listener, typed text to the shell.
package org.connectbot.service;

import android.net.Uri;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TerminalBridge {
    public interface OutputListener {
        void onOutput(String text);

        void onDisconnected(String reason);
    }

    private final Uri uri;
    private Session session;
    private ChannelShell shell;
    private OutputStream toShell;
    private volatile boolean disconnected = true;

    TerminalBridge(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Logs in with the password and opens a shell; output and the end of the session go to listener. */
    public void connect(String password, OutputListener listener) throws JSchException, IOException {
        int port = uri.getPort() > 0 ? uri.getPort() : 22;
        session = new JSch().getSession(uri.getUserInfo(), uri.getHost(), port);
        session.setPassword(password);
        session.setConfig("StrictHostKeyChecking", "no");
        session.connect(10000);
        shell = (ChannelShell) session.openChannel("shell");
        shell.setPtyType("dumb");
        InputStream fromShell = shell.getInputStream();
        toShell = shell.getOutputStream();
        shell.connect(10000);
        disconnected = false;
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                int n;
                while ((n = fromShell.read(buf)) >= 0) {
                    listener.onOutput(new String(buf, 0, n, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                // the session ended
            }
            disconnect();
            listener.onDisconnected("closed");
        }, "ssh " + uri.getHost());
        reader.setDaemon(true);
        reader.start();
    }

    public void write(String text) throws IOException {
        if (disconnected) {
            throw new IOException("not connected");
        }
        toShell.write(text.getBytes(StandardCharsets.UTF_8));
        toShell.flush();
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public void disconnect() {
        disconnected = true;
        if (shell != null) {
            shell.disconnect();
        }
        if (session != null) {
            session.disconnect();
        }
    }
}
