package com.zentebex.rentetro.app.page.navigation.custom;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the map screens hand on to each other: the sizes of the map view, the screen and the map
 * image (for the same coordinate conversion), the map's name, and the route being shown or
 * edited (its name, its points as [x, y, heading, ...] rows, and 0 for a single point or 1 for a
 * route).
 */
public class MapBitmapInfo implements Serializable {
    public int viewWidth;
    public int viewHeight;
    public int screenWidth;
    public int screenHeight;
    public int imageWidth;
    public int imageHeight;
    public String name;
    public String pathName;
    public ArrayList<int[]> pathList;
    public int navigationType;

    public MapBitmapInfo(int viewWidth, int viewHeight, int screenWidth, int screenHeight,
                         int imageWidth, int imageHeight, String name) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setPathList(ArrayList<int[]> pathList) {
        this.pathList = pathList;
    }

    public void setNavigationType(int navigationType) {
        this.navigationType = navigationType;
    }
}
