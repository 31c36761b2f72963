/*
 * Mutable holder for one navigation point, combining drawing data (positions, a rotation and two
 * marker bitmaps) with per-point values such as rotation, twist, gait, autocharge and voice.
 * NavigationUtils reads only getX, getY and getRotationMap: it treats x and y as the marker's
 * center in bitmap pixels and passes rotationMap as the degrees for zoomDrawable2. Each field is
 * set on its own through its setter, with no checks and no derived values.
 */
package com.zentebex.rentetro.app.page.navigation.custom;

import android.graphics.Bitmap;

public class PointInfo {
    private int index;
    private String name;
    private int xCurrent;  // 当前点x像素
    private int yCurrent;  // 当前点y像素
    /**
     * A separate coordinate pair from x, y and from xCurrent, yCurrent; none of the setters keep
     * the three pairs in step.
     */
    private int xMapDraw;
    private int yMapDraw;
    private int rotationMap;
    /**
     * The setters store the given Bitmap reference itself, so changes made to that bitmap
     * elsewhere show up here too.
     */
    private Bitmap bitmapDes;
    private Bitmap bitmapDesRed;

    private int x;
    private int y;
    /**
     * Kept apart from rotationMap; NavigationUtils.map2dog and dog2map convert between two angle
     * conventions, but nothing here links the two fields.
     */
    private int rotation;
    private int twist;
    private int gait;
    private int autocharge;
    private int voice;

    public int getxMapDraw() {
        return xMapDraw;
    }

    public void setxMapDraw(int xMapDraw) {
        this.xMapDraw = xMapDraw;
    }

    public int getyMapDraw() {
        return yMapDraw;
    }

    public void setyMapDraw(int yMapDraw) {
        this.yMapDraw = yMapDraw;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getxCurrent() {
        return xCurrent;
    }

    public void setxCurrent(int xCurrent) {
        this.xCurrent = xCurrent;
    }

    public int getyCurrent() {
        return yCurrent;
    }

    public void setyCurrent(int yCurrent) {
        this.yCurrent = yCurrent;
    }

    public int getRotationMap() {
        return rotationMap;
    }

    public void setRotationMap(int rotationMap) {
        this.rotationMap = rotationMap;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getTwist() {
        return twist;
    }

    public void setTwist(int twist) {
        this.twist = twist;
    }

    public int getGait() {
        return gait;
    }

    public void setGait(int gait) {
        this.gait = gait;
    }

    public int getAutocharge() {
        return autocharge;
    }

    public void setAutocharge(int autocharge) {
        this.autocharge = autocharge;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public Bitmap getBitmapDes() {
        return bitmapDes;
    }

    public void setBitmapDes(Bitmap bitmapDes) {
        this.bitmapDes = bitmapDes;
    }

    public Bitmap getBitmapDesRed() {
        return bitmapDesRed;
    }

    public void setBitmapDesRed(Bitmap bitmapDesRed) {
        this.bitmapDesRed = bitmapDesRed;
    }

    @Override
    public String toString() {
        // Leaves out index, name, xMapDraw, yMapDraw and bitmapDesRed, so two points that differ
        // only in those print alike; bitmapDes prints through Bitmap's own toString.
        return "PointInfo{" +
                "xCurrent=" + xCurrent +
                ", yCurrent=" + yCurrent +
                ", rotationMap=" + rotationMap +
                ", bitmapDes=" + bitmapDes +
                ", x=" + x +
                ", y=" + y +
                ", rotation=" + rotation +
                ", twist=" + twist +
                ", gait=" + gait +
                ", autocharge=" + autocharge +
                ", voice=" + voice +
                '}';
    }
}
