// Stand-in for ConnectBot's host record (ConnectBot is an app that no registry serves): the
// fields the settings screen fills and the ssh:// URI that the console opens.
package org.connectbot.bean;

import android.net.Uri;

public class HostBean {
    public static final int DEFAULT_PORT = 22;
    private String nickname;
    private String hostname;
    private String username;
    private int port = DEFAULT_PORT;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** ssh://user@host:port/#nickname */
    public Uri getUri() {
        return Uri.parse("ssh://" + Uri.encode(username) + "@" + hostname + ":" + port + "/#" + Uri.encode(nickname));
    }
}
