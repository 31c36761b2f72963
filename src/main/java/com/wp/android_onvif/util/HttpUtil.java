/*
 * Sends SOAP and ISAPI bodies over HttpURLConnection with 5-second connect and read timeouts.
 * postRequest writes and reads on one connection. putRequest first sends without credentials; on a
 * 401 with a Digest challenge it builds an Authorization header from the challenge and
 * OnvifDeviceConst's login, then sends the body again on a new connection. read turns any status
 * of 400 or above into an IOException and disconnects in every case.
 */
package com.wp.android_onvif.util;

import com.wp.android_onvif.onvif.OnvifDeviceConst;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The camera's HTTP: ONVIF SOAP posts, and ISAPI puts with the camera's HTTP digest login. */
public class HttpUtil {
    private static final int TIMEOUT_MS = 5000;
    private static final SecureRandom random = new SecureRandom();

    /** POSTs a SOAP envelope and returns the reply; an HTTP error is an IOException. */
    public static String postRequest(String url, String body) throws IOException {
        // No HTTP authentication is added to SOAP posts.
        HttpURLConnection connection = open(url, "POST", "application/soap+xml; charset=utf-8", null);
        return send(connection, body);
    }

    /** PUTs an ISAPI body, answering the camera's digest challenge with OnvifDeviceConst's login. */
    public static String putRequest(String url, String body) throws IOException {
        HttpURLConnection connection = open(url, "PUT", "application/xml; charset=utf-8", null);
        // The first PUT carries the whole body without credentials, so a camera that asks for a
        // digest login gets the body twice.
        write(connection, body);
        if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            String challenge = connection.getHeaderField("WWW-Authenticate");
            // The first connection is closed before the retry, because an HttpURLConnection cannot
            // be sent a second time.
            connection.disconnect();
            // A challenge of any other scheme, such as Basic, is not answered and becomes an
            // IOException.
            if (challenge == null || !challenge.startsWith("Digest")) {
                throw new IOException("HTTP 401 from " + url);
            }
            URL target = new URL(url);
            String user = OnvifDeviceConst.getAccount();
            // The password is looked up by host alone, without the port.
            String password = OnvifDeviceConst.getPwd(target.getHost());
            // getFile gives the path plus any query, which is the URI the digest is computed over.
            String authorization = digestAuthorization(challenge, "PUT", target.getFile(), user, password);
            connection = open(url, "PUT", "application/xml; charset=utf-8", authorization);
            return send(connection, body);
        }
        // Responses other than 401 go through read, so any other status of 400 or above still
        // fails.
        return read(connection);
    }

    /** The Authorization header for an RFC 2617 Digest challenge (qop auth or none). */
    static String digestAuthorization(String challenge, String method, String uri, String user, String password) {
        Map<String, String> params = new HashMap<>();
        // Picks key=value pairs, quoted or bare. E.g. realm="cam", nonce="abc", qop="auth" gives
        // three entries: a quoted value lands in group 2, a bare one in group 3. The leading word
        // Digest has no '=', so it is skipped.
        Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(challenge);
        while (m.find()) {
            params.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        // qop can list options such as "auth,auth-int"; contains("auth") matches, and auth is the
        // one used.
        String qop = params.get("qop");
        // HA1 is MD5(user:realm:password) and HA2 is MD5(method:uri), which the response hash
        // below combines.
        String ha1 = md5(user + ":" + realm + ":" + password);
        String ha2 = md5(method + ":" + uri);
        StringBuilder header = new StringBuilder("Digest username=\"").append(user)
                .append("\", realm=\"").append(realm).append("\", nonce=\"").append(nonce)
                .append("\", uri=\"").append(uri).append('"');
        if (qop != null && qop.contains("auth")) {
            // Each header serves a single request, so the nonce count is always 1, and a new hex
            // cnonce comes from random.nextLong.
            String nc = "00000001";
            String cnonce = Long.toHexString(random.nextLong());
            // With qop the response is MD5(HA1:nonce:nc:cnonce:auth:HA2); the branch below,
            // without qop, uses MD5(HA1:nonce:HA2).
            header.append(", qop=auth, nc=").append(nc).append(", cnonce=\"").append(cnonce).append('"')
                    .append(", response=\"").append(md5(ha1 + ":" + nonce + ":" + nc + ":" + cnonce + ":auth:" + ha2)).append('"');
        } else {
            header.append(", response=\"").append(md5(ha1 + ":" + nonce + ":" + ha2)).append('"');
        }
        // opaque is sent back unchanged when the challenge had one.
        if (params.get("opaque") != null) {
            header.append(", opaque=\"").append(params.get("opaque")).append('"');
        }
        return header.toString();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a negative byte as its unsigned value, e.g. -1 as "ff", so the
                // result is always 32 lowercase hex digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java SE requires MD5 to be available, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static HttpURLConnection open(String url, String method, String contentType, String authorization) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod(method);
        // Output is enabled on every connection, since each one carries a body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        return connection;
    }

    private static void write(HttpURLConnection connection, String body) throws IOException {
        byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        // Fixed-length streaming sends a Content-Length and does not buffer the body; a null body
        // sends zero bytes.
        connection.setFixedLengthStreamingMode(bytes.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
    }

    private static String send(HttpURLConnection connection, String body) throws IOException {
        write(connection, body);
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try {
            // getResponseCode finishes the exchange after the body has been written.
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " from " + connection.getURL());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // read returns -1 at end of stream; a blocking read into a non-empty buffer does
                // not return 0, so the loop stops only at the end.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on success and on error alike.
            connection.disconnect();
        }
    }
}
