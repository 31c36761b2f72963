// Stand-in map server (the robot's navigation computer, a device, not rebuilt here): on the MQTT
// broker it takes the app's map commands from "/map/setmap", prints each, keeps the maps and routes
// it is given in memory, and answers on "/map/getmap" in the formats the navigation screens read.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInMapServer implements AutoCloseable {
    public static final int MAP_LIMIT = 10;
    static final int MAP_LIST = 101, MAP_DETAIL = 102, MAP_MODIFY = 107, MAP_DELETE = 108;
    static final int LOCATION_HAND = 201, LOCATION_AUTO = 202, POINT_CLOUD = 204;
    static final int ROUTE_SAVE = 302, ROUTE_LIST = 303, CRUISE_PATH = 304, CRUISE_FINISHED = 306;
    static final int ROUTE_DELETE = 401, ROUTE_UPDATE = 402;
    static final int CREATE_START = 553722128, CREATE_SAVE = 553722129, NAV_START = 553722130, CRUISE_START = 553722132;

    /** Maps by name, each with its routes (name to points). */
    public final Map<String, Map<String, int[][]>> maps = new LinkedHashMap<>();
    /** Every command received, as its JSON. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final MqttClient client;
    private final Gson gson = new Gson();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private String currentMap;
    private int[] pose = {0, 0, 0};

    public StandInMapServer(String brokerUri) throws MqttException {
        client = new MqttClient(brokerUri, "stand-in-map-server", new MemoryPersistence());
    }

    public StandInMapServer start() throws MqttException {
        client.connect();
        // handled off Paho's callback thread, which must not wait on its own publishes
        client.subscribe("/map/setmap", (topic, message) -> {
            String json = new String(message.getPayload(), StandardCharsets.UTF_8);
            worker.execute(() -> {
                try {
                    handle(json);
                } catch (Exception e) {
                    System.out.println("stand-in map server: " + e);
                }
            });
        });
        return this;
    }

    private void handle(String json) throws MqttException {
        received.add(json);
        System.out.println("stand-in map server <- " + json);
        JsonObject content = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("content");
        int cmd = content.getAsJsonArray("cmd").get(0).getAsInt();
        String name = content.has("name") ? content.get("name").getAsString() : null;
        switch (cmd) {
            case MAP_LIST: {
                // [101, 0, N]: the first N maps, so a longer page repeats the ones before it
                int upTo = content.getAsJsonArray("cmd").get(2).getAsInt();
                JsonObject reply = reply(MAP_LIST, 0);
                JsonArray names = new JsonArray(), photos = new JsonArray();
                List<String> all = new java.util.ArrayList<>(maps.keySet());
                for (int i = 0; i < Math.min(upTo, all.size()); i++) {
                    names.add(all.get(i));
                    photos.add(picture(0xFFB0BEC5));
                }
                reply.add("map_list", names);
                reply.add("photo_list", photos);
                send(reply);
                break;
            }
            case CREATE_START:
                send(reply(CREATE_START, maps.size() < MAP_LIMIT ? 1 : 0));
                break;
            case CREATE_SAVE:
                if (name == null) {
                    // no name: the map being built is discarded, nothing is kept
                    break;
                } else if (name.isEmpty()) {
                    send(reply(CREATE_SAVE, 0));
                } else if (maps.containsKey(name)) {
                    send(reply(CREATE_SAVE, 2));
                } else {
                    maps.put(name, new LinkedHashMap<>());
                    send(reply(CREATE_SAVE, 1));
                }
                break;
            case MAP_MODIFY: {
                String newName = content.get("new_name").getAsString();
                boolean ok = maps.containsKey(name) && !maps.containsKey(newName);
                if (ok) {
                    maps.put(newName, maps.remove(name));
                }
                send(reply(MAP_MODIFY, ok ? 1 : 0));
                break;
            }
            case MAP_DELETE:
                send(reply(MAP_DELETE, maps.remove(name) != null ? 1 : 0));
                break;
            case MAP_DETAIL: {
                currentMap = name;
                JsonObject reply = reply(MAP_DETAIL, maps.containsKey(name) ? 1 : 0);
                reply.addProperty("name", name);
                reply.addProperty("photo", picture(0xFFECEFF1));
                send(reply);
                JsonObject cloud = reply(POINT_CLOUD, 0);
                cloud.add("cloud", gson.toJsonTree(new int[][]{{10, 10}, {20, 15}, {30, 20}}));
                send(cloud);
                break;
            }
            case LOCATION_HAND:
                pose = gson.fromJson(content.get("location"), int[].class);
                sendPose();
                break;
            case LOCATION_AUTO:
            case NAV_START:
                sendPose();
                break;
            case ROUTE_LIST: {
                JsonObject reply = reply(ROUTE_LIST, 0);
                JsonArray list = new JsonArray();
                for (Map.Entry<String, int[][]> route : routes().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", route.getKey());
                    item.add("path", gson.toJsonTree(route.getValue()));
                    list.add(item);
                }
                reply.add("path_list", list);
                send(reply);
                break;
            }
            case ROUTE_SAVE: {
                boolean ok = name != null && !routes().containsKey(name);
                if (ok) {
                    routes().put(name, gson.fromJson(content.get("path"), int[][].class));
                }
                send(reply(ROUTE_SAVE, ok ? 1 : 0));
                break;
            }
            case ROUTE_UPDATE: {
                String oldName = content.get("old_name").getAsString();
                boolean ok = routes().remove(oldName) != null;
                if (ok) {
                    routes().put(content.get("new_name").getAsString(), gson.fromJson(content.get("path"), int[][].class));
                }
                send(reply(ROUTE_UPDATE, ok ? 1 : 0));
                break;
            }
            case ROUTE_DELETE:
                send(reply(ROUTE_DELETE, routes().remove(name) != null ? 1 : 0));
                break;
            case CRUISE_START: {
                int[][] path = content.has("path") ? gson.fromJson(content.get("path"), int[][].class) : routes().get(name);
                if (path == null || path.length == 0) {
                    break;
                }
                JsonObject planned = reply(CRUISE_PATH, 0);
                planned.add("path", gson.toJsonTree(path));
                send(planned);
                int[] last = path[path.length - 1];
                pose = new int[]{last[0], last[1], last.length > 2 ? last[2] : 0};
                sendPose();
                send(reply(CRUISE_FINISHED, 1));
                break;
            }
            default:
                break;
        }
    }

    private Map<String, int[][]> routes() {
        return maps.computeIfAbsent(currentMap == null ? "" : currentMap, k -> new LinkedHashMap<>());
    }

    private void sendPose() throws MqttException {
        JsonObject reply = reply(LOCATION_AUTO, 1);
        reply.add("location", gson.toJsonTree(pose));
        send(reply);
    }

    private static JsonObject reply(int cmd, int result) {
        JsonObject content = new JsonObject();
        content.add("cmd", new Gson().toJsonTree(new int[]{cmd, result, 0}));
        return content;
    }

    private void send(JsonObject content) throws MqttException {
        JsonObject message = new JsonObject();
        message.addProperty("timestamp", System.currentTimeMillis());
        message.add("content", content);
        client.publish("/map/getmap", message.toString().getBytes(StandardCharsets.UTF_8), 0, false);
    }

    /** A small solid PNG (a map's placeholder picture), Base64-encoded. */
    static String picture(int argb) {
        int w = 40, h = 30;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(argb >> 16 & 0xFF);
                raw.write(argb >> 8 & 0xFF);
                raw.write(argb & 0xFF);
                raw.write(argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 6, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(png, "IEND", new byte[0]);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    @Override
    public void close() throws MqttException {
        worker.shutdownNow();
        client.disconnectForcibly(0, 1000);
        client.close();
    }

    public static void main(String[] args) throws Exception {
        new StandInMapServer(args.length > 0 ? args[0] : "tcp://127.0.0.1:1883").start();
        System.out.println("stand-in map server on /map/setmap");
        Thread.currentThread().join();
    }
}
