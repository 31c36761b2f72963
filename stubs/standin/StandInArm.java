// Stand-in arm controller (a device, not rebuilt here): a TCP server on loopback that takes the
// app's JSON commands (one object after another, no separator), prints each, keeps the arm's joints,
// gripper and teach state, and answers each command with one JSON line ending in CRLF, carrying
// the "state" that the app's reader switches on.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonStreamParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInArm implements AutoCloseable {
    public static final int PORT = 8080;

    /** Every command received, as its JSON. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Joint angles in thousandths of a degree. */
    public final int[] joints = {0, 0, 125000, 3000, -33000, 175000};
    public volatile boolean gripperClosed;
    public volatile String teach = "idle";
    public volatile boolean stopped;
    private final ServerSocket server;

    public StandInArm(InetAddress host, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(host, port));
    }

    public StandInArm start() {
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread t = new Thread(() -> serve(client), "stand-in arm client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in arm");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            JsonStreamParser commands = new JsonStreamParser(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = c.getOutputStream();
            while (commands.hasNext()) {
                JsonObject command = commands.next().getAsJsonObject();
                received.add(command.toString());
                System.out.println("stand-in arm <- " + command);
                out.write((answer(command) + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | RuntimeException e) {
            // the app closed the connection
        }
    }

    private synchronized String answer(JsonObject command) {
        String name = command.get("command").getAsString();
        JsonObject reply = new JsonObject();
        switch (name) {
            case "get_current_arm_state":
                reply.addProperty("state", "current_arm_state");
                reply.addProperty("arm_err", 0);
                reply.addProperty("current_trajectory_state", teach);
                reply.add("joint", JsonParser.parseString(Arrays.toString(joints)));
                reply.addProperty("gripper", gripperClosed ? "closed" : "open");
                return reply.toString();
            case "get_joint_degree":
                reply.addProperty("state", "joint_degree");
                float[] degrees = new float[joints.length];
                for (int i = 0; i < joints.length; i++) {
                    degrees[i] = joints[i] / 1000f;
                }
                reply.add("joint", JsonParser.parseString(Arrays.toString(degrees)));
                return reply.toString();
            case "movej": {
                int[] target = new com.google.gson.Gson().fromJson(command.get("joint"), int[].class);
                // The joints take the target at once, where a real arm travels there over time; an
                // answer to get_current_arm_state sent right after already shows the target.
                System.arraycopy(target, 0, joints, 0, Math.min(target.length, joints.length));
                stopped = false;
                break;
            }
            case "set_joint_step": {
                int[] step = new com.google.gson.Gson().fromJson(command.get("joint_step"), int[].class);
                // The step is added at once to joint step[0] (joint numbers counted from 1); a
                // real arm moves through the step over time.
                joints[step[0] - 1] += step[1];
                break;
            }
            case "set_pos_teach":
            case "set_joint_teach":
                teach = name.substring(4);
                stopped = false;
                break;
            case "set_stop_teach":
                teach = "idle";
                break;
            case "set_gripper_pick_on":
                gripperClosed = true;
                break;
            case "set_gripper_release":
                gripperClosed = false;
                break;
            case "set_arm_stop":
                teach = "idle";
                stopped = true;
                break;
            default:
                break;
        }
        // the answer to a command: {"state":"set_pos_teach","pos_teach":true}
        reply.addProperty("state", name);
        reply.addProperty(name.startsWith("set_") ? name.substring(4) : name, true);
        return reply.toString();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public static void main(String[] args) throws Exception {
        new StandInArm(InetAddress.getLoopbackAddress(), PORT).start();
        System.out.println("stand-in arm controller on 127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }
}
