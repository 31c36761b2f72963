// Stand-in robot (a device, not rebuilt here): a small program that listens on loopback where the
// app sends its commands, prints each one, and answers with the UDP reports the app parses, keeping
// the state the commands change (posture, gait, body height, control mode, vmap, AI, charging).
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInRobot implements AutoCloseable {
    public static final int MOTION_PORT = 43893;
    /** The pod gimbal, which takes text commands. */
    public static final int POD_PORT = 9003;
    public static final int[] LISTEN_PORTS = {MOTION_PORT, 43899, 60000, 8686, 9999, 44910, POD_PORT};
    public static final int APP_REPORT_PORT = 43897;

    static final int HEARTBEAT = 0x21040001;
    static final int DOG_TYPE_QUERY = 0x21020001;
    static final int CHARGE_QUERY = 0x53029191;
    static final int CHARGE_COMMAND = 0x50029191;
    static final int STAND_SIT = 0x21010202;
    static final int SIT_DOWN = 0x21010203;
    static final int QUICK_SIT = 0x21010c0e;
    static final int TORQUE = 0x2101020a;
    static final int START_STOP = 0x21010201;
    static final int BODY_HEIGHT = 0x21010406;
    static final int HAND_MANUAL = 0x21010c02;
    static final int HAND_AUTO = 0x21010c03;
    static final int AI_ENTER = 0x21010220;
    static final int AI_EXIT = 0x21010221;
    static final int VMAP_TYPE = 0x2101ee01;
    static final int VMAP_SOURCE = 0x2101ee03;

    static final int REPORT_BATTERY = 285544193;
    static final int REPORT_BASIC = 285544194;
    static final int REPORT_HAND = 285544196;
    static final int REPORT_GAIT = 285544198;
    static final int REPORT_MODEL = 285542662;
    static final int REPORT_NAME = 285542663;
    static final int REPORT_HEIGHT = 0x11050f08;
    static final int REPORT_TAIL = 0x11050c11;
    static final int REPORT_MOTOR_TEMP = 285541376;
    static final int REPORT_VMAP_TYPE = 0x3100ee01;
    static final int REPORT_VMAP_SOURCE = 0x3100ee03;
    /** The gait each gait command selects. */
    static final java.util.Map<Integer, Integer> GAITS = java.util.Map.ofEntries(
            java.util.Map.entry(0x21010300, 0), java.util.Map.entry(0x21010401, 1), java.util.Map.entry(0x21010402, 2),
            java.util.Map.entry(0x21010307, 3), java.util.Map.entry(0x21010405, 6), java.util.Map.entry(0x2101040a, 7),
            java.util.Map.entry(0x2101040b, 8), java.util.Map.entry(0x21010420, 32), java.util.Map.entry(0x21010421, 33),
            java.util.Map.entry(0x21010422, 34), java.util.Map.entry(0x21010423, 35), java.util.Map.entry(0x21010424, 36),
            java.util.Map.entry(0x21010425, 37));
    static final int REPORT_GAS = 17760546;
    public static final int GAS_PORT = 8686;
    public static final int PATROL_TCP_PORT = 30000;

    public volatile int battery = 80;
    /** 0 sitting, 1 standing, 3 torque (find posture), 4 moving, 16 AI mode. */
    public volatile int standState = 0;
    public volatile int gait = 0;
    /** 0 normal, 2 lowered. */
    public volatile int bodyHeight = 0;
    /** 0 manual, 1 automatic (half or full as the vmap source says). */
    public volatile int hand = 0;
    public volatile int vmapType = 3;
    public volatile int vmapSource = 0;
    public volatile int chargeState = 0;
    /** The tail stop switch on the robot's back (1 pressed) and the motors over temperature (bits). */
    public volatile int tailStop = 0;
    public volatile int hotMotors = 0;
    /** The patrol computer's state: running after a 1003 run, stopped after a 1004 stop. */
    public volatile boolean patrolRunning;
    public volatile String pose = "1.5,2.5,0.0,90.0";
    /** The gas sensors' report: name, value, unit, alarm status (0 normal, 1 warning, 2 alarm). */
    public volatile String gasJson = "[{\"name\":\"CO\",\"value\":\"0\",\"unit\":\"ppm\",\"alarmStatus\":0},"
            + "{\"name\":\"EX\",\"value\":\"0\",\"unit\":\"%LEL\",\"alarmStatus\":0},"
            + "{\"name\":\"O2\",\"value\":\"20.9\",\"unit\":\"%Vol\",\"alarmStatus\":0},"
            + "{\"name\":\"H2S\",\"value\":\"0\",\"unit\":\"ppm\",\"alarmStatus\":0},"
            + "{\"name\":\"NOX\",\"value\":\"0\",\"unit\":\"mg/m3\",\"alarmStatus\":0},"
            + "{\"name\":\"CO2\",\"value\":\"400\",\"unit\":\"ppm\",\"alarmStatus\":0}]";
    public final int model = 3;
    public final String name = "stand-in dog";

    /** Every frame received, as "port: a, b, c" with the first three little-endian ints. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final List<DatagramSocket> sockets = new ArrayList<>();
    private ServerSocket patrolServer;
    private final InetAddress host;
    private final int appPort;

    public StandInRobot(InetAddress host, int appPort) {
        this.host = host;
        this.appPort = appPort;
    }

    public StandInRobot start() throws IOException {
        for (int port : LISTEN_PORTS) {
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(host, port));
            sockets.add(socket);
            Thread thread = new Thread(() -> listen(socket), "stand-in robot " + port);
            thread.setDaemon(true);
            thread.start();
        }
        patrolServer = new ServerSocket();
        patrolServer.setReuseAddress(true);
        patrolServer.bind(new InetSocketAddress(host, PATROL_TCP_PORT));
        Thread patrol = new Thread(this::acceptPatrol, "stand-in robot patrol");
        patrol.setDaemon(true);
        patrol.start();
        return this;
    }

    /** The patrol computer's TCP: frames of a 16-byte header (EB 90 EB 90, length low byte first) and XML. */
    private void acceptPatrol() {
        while (!patrolServer.isClosed()) {
            try {
                Socket client = patrolServer.accept();
                Thread t = new Thread(() -> servePatrol(client), "stand-in robot patrol client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void servePatrol(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            byte[] header = new byte[16];
            while (true) {
                in.readFully(header);
                int length = (header[4] & 0xFF) | (header[5] & 0xFF) << 8;
                byte[] xml = new byte[length];
                in.readFully(xml);
                String request = new String(xml, StandardCharsets.UTF_8);
                String type = element(request, "Type");
                received.add(PATROL_TCP_PORT + ": " + type);
                System.out.println("stand-in robot " + PATROL_TCP_PORT + " <- " + request.replaceAll("\\s+", " "));
                String items;
                if ("1002".equals(type)) {
                    String[] p = pose.split(",");
                    items = "<PosX>" + p[0] + "</PosX><PosY>" + p[1] + "</PosY><PosZ>" + p[2] + "</PosZ><Yaw>" + p[3] + "</Yaw>";
                } else {
                    if ("1003".equals(type)) {
                        patrolRunning = true;
                    } else if ("1004".equals(type)) {
                        patrolRunning = false;
                    }
                    items = "<Status>" + (patrolRunning ? 1 : 0) + "</Status>";
                }
                byte[] reply = ("<?xml version='1.0' encoding='utf-8'?><PatrolDevice><Type>" + type
                        + "</Type><Command>2</Command><Items>" + items + "</Items></PatrolDevice>").getBytes(StandardCharsets.UTF_8);
                // the header with the first part of the XML, then the rest a moment later, as a
                // reply split over TCP segments arrives
                ByteBuffer frame = ByteBuffer.allocate(16 + reply.length);
                frame.put(new byte[]{(byte) 0xEB, (byte) 0x90, (byte) 0xEB, (byte) 0x90, (byte) reply.length, (byte) (reply.length >> 8),
                        1, 0, 0, 0, 0, 0, 0, 0, 0, 0}).put(reply);
                out.write(frame.array(), 0, 40);
                out.flush();
                Thread.sleep(50);
                out.write(frame.array(), 40, frame.capacity() - 40);
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the connection
        }
    }

    private static String element(String xml, String name) {
        int start = xml.indexOf("<" + name + ">"), end = xml.indexOf("</" + name + ">");
        return start < 0 || end < 0 ? null : xml.substring(start + name.length() + 2, end).trim();
    }

    private void listen(DatagramSocket socket) {
        byte[] buf = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                socket.receive(packet);
                handle(socket, packet);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.out.println("stand-in robot: " + e);
                }
            }
        }
    }

    private void handle(DatagramSocket socket, DatagramPacket packet) throws IOException {
        int port = socket.getLocalPort();
        byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
        if (data.length < 12 || port == POD_PORT) {
            String text = new String(data, StandardCharsets.UTF_8);
            received.add(port + ": " + text);
            System.out.println("stand-in robot " + port + " <- " + text);
            if (port == GAS_PORT) {
                byte[] json = gasJson.getBytes(StandardCharsets.UTF_8);
                ByteBuffer frame = ByteBuffer.allocate(6 + json.length).order(ByteOrder.LITTLE_ENDIAN).putInt(REPORT_GAS);
                frame.order(ByteOrder.BIG_ENDIAN).putShort((short) json.length).put(json);
                send(frame.array(), packet.getSocketAddress());
            }
            return;
        }
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int type = in.getInt(), value = in.getInt(), value2 = in.getInt();
        String line = port + ": " + String.format("0x%08x", type) + ", " + value + ", " + value2;
        received.add(line);
        System.out.println("stand-in robot " + line);
        switch (type) {
            case HEARTBEAT:
                report(REPORT_BATTERY, battery);
                report(REPORT_BASIC, standState);
                report(REPORT_GAIT, gait);
                report(REPORT_HAND, hand);
                send(ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(REPORT_HEIGHT)
                        .order(ByteOrder.BIG_ENDIAN).putInt(bodyHeight).putInt(0).array(), new InetSocketAddress(host, appPort));
                report(REPORT_VMAP_SOURCE, vmapSource);
                report(REPORT_VMAP_TYPE, vmapType);
                report(REPORT_TAIL, tailStop);
                if (hotMotors != 0) {
                    report(REPORT_MOTOR_TEMP, hotMotors);
                }
                break;
            case DOG_TYPE_QUERY:
                report(REPORT_MODEL, model);
                byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                ByteBuffer frame = ByteBuffer.allocate(12 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
                frame.putInt(REPORT_NAME).putInt(nameBytes.length).putInt(0).put(nameBytes);
                send(frame.array(), new InetSocketAddress(host, appPort));
                break;
            case STAND_SIT:
                if (standState != 4 && standState != 16) {
                    standState = standState == 0 ? 1 : 0;
                }
                break;
            case SIT_DOWN:
            case QUICK_SIT:
                standState = 0;
                break;
            case TORQUE:
                if (standState == 1 || standState == 2) {
                    standState = 3;
                } else if (standState == 3) {
                    standState = 1;
                }
                break;
            case START_STOP:
                if (standState == 3 || standState == 4) {
                    standState = standState == 3 ? 4 : 3;
                }
                break;
            case AI_ENTER:
                if (standState == 3) {
                    standState = 16;
                    gait = 32;
                }
                break;
            case AI_EXIT:
                if (standState == 16) {
                    standState = 3;
                    gait = 0;
                }
                break;
            case BODY_HEIGHT:
                bodyHeight = value == 2 ? 0 : 2;
                break;
            case HAND_MANUAL:
                hand = 0;
                break;
            case HAND_AUTO:
                hand = 1;
                break;
            case VMAP_TYPE:
                vmapType = value;
                break;
            case VMAP_SOURCE:
                vmapSource = value;
                break;
            case CHARGE_COMMAND:
                chargeState = value == 0x01000000 ? 2 : 0;
                break;
            case CHARGE_QUERY:
                send(frame(CHARGE_QUERY, chargeState), packet.getSocketAddress());
                break;
            default:
                Integer selected = GAITS.get(type);
                if (selected != null && (standState == 16) == (selected >= 32)) {
                    gait = selected;
                }
                break;
        }
    }

    /** Sends the app one report frame: type, value, 0. */
    private void report(int type, int value) throws IOException {
        send(frame(type, value), new InetSocketAddress(host, appPort));
    }

    private static byte[] frame(int type, int value) {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(type).putInt(value).putInt(0).array();
    }

    private void send(byte[] data, SocketAddress to) throws IOException {
        sockets.get(0).send(new DatagramPacket(data, data.length, to));
    }

    @Override
    public void close() {
        for (DatagramSocket socket : sockets) {
            socket.close();
        }
        try {
            patrolServer.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws Exception {
        new StandInRobot(InetAddress.getLoopbackAddress(), APP_REPORT_PORT).start();
        System.out.println("stand-in robot listening on 127.0.0.1 " + Arrays.toString(LISTEN_PORTS));
        Thread.currentThread().join();
    }
}
