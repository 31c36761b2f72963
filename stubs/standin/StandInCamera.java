// Stand-in PTZ camera (a device, not rebuilt here): an HTTP server on loopback that takes the ONVIF
// SOAP posts and ISAPI puts the camera library sends, checks their logins (the WS-Security digest,
// and HTTP digest for ISAPI), keeps the position, presets and light that the requests set, answers
// GetStatus and GetPresets from them, and prints each request.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInCamera implements AutoCloseable {
    static final String REALM = "stand-in camera";
    private final HttpServer server;
    private final String user;
    private final String password;
    private final String nonce = Long.toHexString(System.nanoTime());

    /** pan, tilt, zoom */
    public final float[] position = new float[3];
    public final Map<String, float[]> presets = new LinkedHashMap<>();
    public volatile boolean lightOn;
    public volatile boolean wiperOn;
    /** Every request, as "METHOD path: operation". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private int nextPreset = 1;

    public StandInCamera(int port, String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/onvif/", this::onvif);
        server.createContext("/ISAPI/", this::isapi);
    }

    public StandInCamera start() {
        server.start();
        return this;
    }

    private synchronized void onvif(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher op = Pattern.compile("<s:Body><(?:\\w+:)?(\\w+)").matcher(body);
        String operation = op.find() ? op.group(1) : "?";
        log("POST " + exchange.getRequestURI().getPath() + ": " + operation);
        if (!soapLoginValid(body)) {
            reply(exchange, 400, envelope("<s:Fault><s:Reason><s:Text>not authorized</s:Text></s:Reason></s:Fault>"));
            return;
        }
        switch (operation) {
            case "GetStatus":
                reply(exchange, 200, envelope("<tptz:GetStatusResponse><tptz:PTZStatus><tt:Position><tt:PanTilt x=\"" + position[0]
                        + "\" y=\"" + position[1] + "\"/><tt:Zoom x=\"" + position[2] + "\"/></tt:Position></tptz:PTZStatus></tptz:GetStatusResponse>"));
                break;
            case "GetPresets": {
                StringBuilder list = new StringBuilder();
                for (String token : presets.keySet()) {
                    // Every preset is listed under the name home, because SetPreset here stores no
                    // name, whereas an ONVIF camera lists the name given in SetPreset.
                    list.append("<tptz:Preset token=\"").append(token).append("\"><tt:Name>home</tt:Name></tptz:Preset>");
                }
                reply(exchange, 200, envelope("<tptz:GetPresetsResponse>" + list + "</tptz:GetPresetsResponse>"));
                break;
            }
            case "SetPreset": {
                String token = String.valueOf(nextPreset++);
                presets.put(token, position.clone());
                reply(exchange, 200, envelope("<tptz:SetPresetResponse><tptz:PresetToken>" + token + "</tptz:PresetToken></tptz:SetPresetResponse>"));
                break;
            }
            case "RemovePreset":
                presets.remove(element(body, "PresetToken"));
                reply(exchange, 200, envelope("<tptz:RemovePresetResponse/>"));
                break;
            case "GotoPreset": {
                float[] preset = presets.get(element(body, "PresetToken"));
                if (preset != null) {
                    System.arraycopy(preset, 0, position, 0, 3);
                }
                reply(exchange, 200, envelope("<tptz:GotoPresetResponse/>"));
                break;
            }
            default:
                reply(exchange, 400, envelope("<s:Fault/>"));
        }
    }

    private synchronized void isapi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        log(exchange.getRequestMethod() + " " + path + ": " + body.replaceAll("<\\?xml[^>]*>|\\s+", ""));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !httpDigestValid(authorization, exchange.getRequestMethod())) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Digest realm=\"" + REALM + "\", nonce=\"" + nonce + "\", qop=\"auth\"");
            reply(exchange, 401, "");
            return;
        }
        if (path.endsWith("/continuous")) {
            // Each continuous request moves the position once, by the speed over 100 (pan 50 adds
            // 0.5), whereas a camera keeps moving at that speed until a request with zero speeds
            // stops it.
            position[0] += Integer.parseInt(element(body, "pan")) / 100f;
            position[1] += Integer.parseInt(element(body, "tilt")) / 100f;
            position[2] += Integer.parseInt(element(body, "zoom")) / 100f;
        } else if (path.endsWith("/auxcontrols/1")) {
            boolean on = "on".equals(element(body, "status"));
            if ("LIGHT".equals(element(body, "type"))) {
                lightOn = on;
            } else {
                wiperOn = on;
            }
        } else if (path.matches(".*/presets/\\d+/goto")) {
            float[] preset = presets.get(path.replaceAll(".*/presets/(\\d+)/goto", "$1"));
            System.arraycopy(preset != null ? preset : new float[3], 0, position, 0, 3);
        }
        reply(exchange, 200, "<ResponseStatus><statusCode>1</statusCode><statusString>OK</statusString></ResponseStatus>");
    }

    private boolean soapLoginValid(String body) {
        try {
            byte[] nonceBytes = Base64.getDecoder().decode(element(body, "Nonce"));
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(nonceBytes);
            sha1.update(element(body, "Created").getBytes(StandardCharsets.UTF_8));
            sha1.update(password.getBytes(StandardCharsets.UTF_8));
            return user.equals(element(body, "Username"))
                    && Base64.getEncoder().encodeToString(sha1.digest()).equals(element(body, "Password"));
        } catch (RuntimeException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    private boolean httpDigestValid(String header, String method) {
        Map<String, String> p = new HashMap<>();
        Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(header);
        while (m.find()) {
            p.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        if (!user.equals(p.get("username")) || !nonce.equals(p.get("nonce"))) {
            return false;
        }
        String ha1 = md5(user + ":" + REALM + ":" + password);
        String ha2 = md5(method + ":" + p.get("uri"));
        String expected = p.containsKey("qop")
                ? md5(ha1 + ":" + nonce + ":" + p.get("nc") + ":" + p.get("cnonce") + ":" + p.get("qop") + ":" + ha2)
                : md5(ha1 + ":" + nonce + ":" + ha2);
        return expected.equals(p.get("response"));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String element(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "\\b[^>]*>([^<]*)<").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\""
                + " xmlns:tt=\"http://www.onvif.org/ver10/schema\" xmlns:tptz=\"http://www.onvif.org/ver20/ptz/wsdl\"><s:Body>"
                + body + "</s:Body></s:Envelope>";
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private void log(String line) {
        received.add(line);
        System.out.println("stand-in camera " + line);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StandInCamera(port, "admin", args.length > 1 ? args[1] : "").start();
        System.out.println("stand-in camera on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
