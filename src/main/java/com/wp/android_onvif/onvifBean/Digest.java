/*
 * An immutable holder that Gsoap.getDigest fills with the username token fields, each already
 * encoded as a string.
 */
package com.wp.android_onvif.onvifBean;

/** A WS-Security UsernameToken: user, password digest, nonce (Base64) and created time. */
public class Digest {
    private final String userName;
    /**
     * The Base64 text of the SHA-1 digest, not the password itself.
     */
    private final String encodePsw;
    private final String nonce;
    /**
     * A UTC time in yyyy-MM-dd'T'HH:mm:ss'Z' form when it comes from Gsoap's two-argument
     * getDigest.
     */
    private final String createdTime;

    public Digest(String userName, String encodePsw, String nonce, String createdTime) {
        this.userName = userName;
        this.encodePsw = encodePsw;
        this.nonce = nonce;
        this.createdTime = createdTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getEncodePsw() {
        return encodePsw;
    }

    public String getNonce() {
        return nonce;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
