package com.zentebex.rentetro.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.rentetro.ipconfig.DefaultIpValueConst;
import com.rentetro.ipconfig.SpManager;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Points the app at this machine and starts what it needs, as the IP page and a restart do. */
public final class Loopback {
    /** Where the stand-in camera listens. */
    public static final int CAMERA_PORT = 18080;
    private static Process broker;

    private Loopback() {
    }

    /** The IP settings on 127.0.0.1, under the keys the IP page saves. */
    public static void saveLoopbackSettings(Application app) {
        SpManager sp = SpManager.Companion.getInstance(app);
        for (String key : new String[]{DefaultIpValueConst.INSTANCE.getHOST_PATH_DOG_UDP_KEY(),
                DefaultIpValueConst.INSTANCE.getHOST_PATH_DOG_MQTT_KEY(), DefaultIpValueConst.INSTANCE.getHOST_PATH_DOG_NX_KEY(),
                DefaultIpValueConst.INSTANCE.getHOST_PATH_CAMERA_GEWU_VIS_KEY(), DefaultIpValueConst.INSTANCE.getHOST_PATH_CAMERA_GEWU_IR_KEY(),
                DefaultIpValueConst.INSTANCE.getHOST_PATH_CAMERA_DAHUA_KEY()}) {
            sp.setString(key, "127.0.0.1");
        }
        sp.setString(DefaultIpValueConst.INSTANCE.getIP_SEGMENT_KEY(), "127.0.0");
        sp.setString(DefaultIpValueConst.INSTANCE.getGAS_PATH_KEY(), "127.0.0.1:8686");
        sp.setString(DefaultIpValueConst.INSTANCE.getHOST_PATH_CAMERA_GEWU_VIS_KEY(), "127.0.0.1:" + CAMERA_PORT);
        // the arm's controller and the pod gimbal (app settings), and the SSH shell (sshlibs)
        app.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("huoArmHost", "127.0.0.1").putString("podPtzHost", "127.0.0.1").commit();
        app.getSharedPreferences("sshlibs", Context.MODE_PRIVATE).edit().putString("host", "127.0.0.1").commit();
    }

    /** Starts the service that MyApplication asked for, as Android would. */
    public static ServiceController<MQTTService> startLinkService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return Robolectric.buildService(MQTTService.class, started).create().startCommand(0, 1);
    }

    /** Runs the main looper in steps until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** A Mosquitto broker on 127.0.0.1:1883, started here unless one already listens. */
    public static synchronized void ensureBroker() throws IOException, InterruptedException {
        if (listening(1883)) {
            return;
        }
        broker = new ProcessBuilder("mosquitto", "-p", "1883").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        for (int i = 0; i < 50 && !listening(1883); i++) {
            Thread.sleep(100);
        }
    }

    /** The SSH test login that ensureSshd creates. */
    public static final String SSH_USER = "robotssh";
    public static final String SSH_PASSWORD = "robot-pass-1";
    /** The navigation computer's login for path uploads, as Player names it. */
    public static final String NX_USER = "ysc";
    public static final String NX_PASSWORD = "<ssh-password>";
    private static Process sshd;

    /**
     * Debian's OpenSSH server on 127.0.0.1:22 with password login and SFTP for SSH_USER and
     * NX_USER (created here when missing, which needs root; NX_USER's home gets the navigation
     * computer's jy_cog/system/data), unless something already listens there.
     */
    public static synchronized void ensureSshd() throws IOException, InterruptedException {
        if (listening(22)) {
            return;
        }
        File dir = new File("target/sshd").getAbsoluteFile();
        dir.mkdirs();
        new File("/run/sshd").mkdirs();
        for (String[] login : new String[][]{{SSH_USER, SSH_PASSWORD}, {NX_USER, NX_PASSWORD}}) {
            run("sh", "-c", "id " + login[0] + " >/dev/null 2>&1 || useradd -m -s /bin/sh " + login[0]);
            run("sh", "-c", "echo '" + login[0] + ":" + login[1] + "' | chpasswd");
        }
        run("su", "-s", "/bin/sh", "-c", "mkdir -p \"$HOME/jy_cog/system/data\"", NX_USER);
        File key = new File(dir, "host_key");
        if (!key.exists()) {
            run("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", key.getPath());
        }
        File config = new File(dir, "sshd_config");
        java.nio.file.Files.writeString(config.toPath(), "ListenAddress 127.0.0.1\nPort 22\nHostKey " + key
                + "\nPidFile " + new File(dir, "sshd.pid") + "\nPasswordAuthentication yes\nKbdInteractiveAuthentication no\n"
                + "UsePAM no\nPermitRootLogin no\nAllowUsers " + SSH_USER + " " + NX_USER + "\nSubsystem sftp internal-sftp\n");
        sshd = new ProcessBuilder("/usr/sbin/sshd", "-D", "-f", config.getPath(), "-E", new File(dir, "sshd.log").getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(sshd::destroy));
        for (int i = 0; i < 50 && !listening(22); i++) {
            Thread.sleep(100);
        }
    }

    /** NX_USER's home, where the uploads land under jy_cog/system/data. */
    public static File nxHome() throws IOException, InterruptedException {
        Process p = new ProcessBuilder("getent", "passwd", NX_USER).start();
        String entry = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return new File(entry.split(":")[5]);
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", command));
        }
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
