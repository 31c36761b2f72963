/*
 * Serializable holder pairing a name with a grid of ints, with a readable debug string.
 */
package com.zentebex.rentetro.app.constant.map;

import java.io.Serializable;
import java.util.Arrays;

public class PathList implements Serializable {
    public String name;
    public int[][] path;


    @Override
    public String toString() {
        // Arrays.toString is shallow here, so each row prints as an array reference, not its
        // numbers.
        return "PathList{" +
                "name='" + name + '\'' +
                ", path=" + Arrays.toString(path) +
                '}';
    }
}
