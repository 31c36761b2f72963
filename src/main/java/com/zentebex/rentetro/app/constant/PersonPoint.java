/*
 * Pairs two android.graphics.Point values that mark one person, plus a follow flag that defaults
 * to false.
 */
package com.zentebex.rentetro.app.constant;

import android.graphics.Point;

// 两个坐标点，确定一个人的点标识
public class PersonPoint {

    public Point point1;
    public Point point2;
    public boolean follow;


    public PersonPoint(int x1, int y1, int x2, int y2) {
        point1 = new Point(x1, y1);
        point2 = new Point(x2, y2);
    }

    /**
     * Keeps the given Point references, so later changes to those objects show through here.
     */
    public PersonPoint(Point point1, Point point2) {
        this.point1 = point1;
        this.point2 = point2;
    }


    public PersonPoint() {
    }

    /**
     * Calls toString on both points, so it needs both to be set; after the no-argument constructor
     * it throws NullPointerException.
     */
    @Override
    public String toString() {
        return "PersonPoint{" +
                "point1=" + point1.toString() +
                ", point2=" + point2.toString() +
                ", follow=" + follow +
                '}';
    }
}
