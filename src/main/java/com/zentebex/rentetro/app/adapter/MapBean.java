package com.zentebex.rentetro.app.adapter;

import android.graphics.Bitmap;

import com.zentebex.rentetro.app.constant.map.PathList;

/** A tile of a map or route grid: its picture, its name and, for a route, its points. */
public class MapBean {
    public Bitmap bitmap;
    public String name;
    public PathList pathList;

    public MapBean() {
    }

    public MapBean(Bitmap bitmap, String name) {
        this(bitmap, name, null);
    }

    public MapBean(Bitmap bitmap, String name, PathList pathList) {
        this.bitmap = bitmap;
        this.name = name;
        this.pathList = pathList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PathList getPathList() {
        return pathList;
    }

    @Override
    public String toString() {
        return "MapBean{name='" + name + "', pathList=" + pathList + '}';
    }
}
