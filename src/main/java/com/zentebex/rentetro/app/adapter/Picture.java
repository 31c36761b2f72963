package com.zentebex.rentetro.app.adapter;

/** A saved shot: its file name and full path. */
public class Picture {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
