/*
 * Builds the username token by hashing nonce, created time and password with SHA-1. The
 * two-argument form makes a random nonce and takes the current UTC time, then hands both to the
 * four-argument form, which hashes and Base64-encodes them.
 */
package com.wp.android_onvif.util;

import android.util.Base64;

import com.wp.android_onvif.onvifBean.Digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The WS-Security UsernameToken that ONVIF requests carry. */
public class Gsoap {
    /**
     * One SecureRandom is shared by every call, so each token gets its own unpredictable nonce.
     */
    private static final SecureRandom random = new SecureRandom();

    /** A fresh token: Base64(SHA-1(nonce + created + password)) with a random 16-byte nonce. */
    public static Digest getDigest(String userName, String password) {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Setting UTC makes the literal 'Z' suffix true; without it, local time would be labelled
        // as UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return getDigest(userName, password, nonce, format.format(new Date()));
    }

    /** The token for a given nonce and created time. */
    public static Digest getDigest(String userName, String password, byte[] nonce, String created) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // The raw nonce bytes are hashed, not their Base64 text, in the order nonce, created,
            // password that the WS-Security password digest uses.
            sha1.update(nonce);
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            // A null password is hashed as an empty one.
            sha1.update((password == null ? "" : password).getBytes(StandardCharsets.UTF_8));
            return new Digest(userName, Base64.encodeToString(sha1.digest(), Base64.NO_WRAP),
                    Base64.encodeToString(nonce, Base64.NO_WRAP), created);
        } catch (NoSuchAlgorithmException e) {
            // This happens only when the platform has no SHA-1, and the caller then gets no token.
            return null;
        }
    }
}
