package com.zentebex.rentetro.app.weight;

import android.graphics.Point;

/**
 * Plain holder of two android Point corners, leftTop and rightBoot, with no behaviour.
 */
public class Box {
    public Point leftTop;
    public Point rightBoot;
}
