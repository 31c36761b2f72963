package com.zentebex.rentetro.app.page.navigation.adapter;

/** One destination of a route in the expandable list: its number, position, heading and state. */
public class ExpandableMode {
    private int number;
    private int x;
    private int y;
    private int rotation;
    private int state;

    public ExpandableMode(int number, int x, int y, int rotation, int state) {
        this.number = number;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.state = state;
    }

    public int getNumber() {
        return number;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getRotation() {
        return rotation;
    }

    public int getState() {
        return state;
    }
}
