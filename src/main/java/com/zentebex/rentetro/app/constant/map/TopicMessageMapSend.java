/*
 * One mutable holder serves both directions of map messages: the fields with setters (cmd, name,
 * new_name, old_name, location, type, path) are what a command fills in, while photo, cloud and
 * the three lists are only read back from a reply. Fields never set stay null, and type stays 0.
 */
package com.zentebex.rentetro.app.constant.map;

import java.io.Serializable;
import java.util.List;

/**
 * The body of a map message, both ways: the command sent on "/map/setmap" and the robot's reply
 * on "/map/getmap". The field names are the JSON keys.
 */
public class TopicMessageMapSend implements Serializable {
    private int[] cmd;
    private String name;
    private String new_name;
    private String old_name;
    private int[] location;
    private int type;
    /**
     * path and cloud are stored and returned by reference, not copied, so a caller that edits the
     * returned array edits this message.
     */
    private int[][] path;
    private String photo;
    private int[][] cloud;
    private List<String> map_list;
    private List<String> photo_list;
    private List<PathList> path_list;

    public int[] getCmd() {
        return cmd;
    }

    public void setCmd(int[] cmd) {
        this.cmd = cmd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public void setOld_name(String old_name) {
        this.old_name = old_name;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[][] getPath() {
        return path;
    }

    public void setPath(int[][] path) {
        this.path = path;
    }

    public String getPhoto() {
        return photo;
    }

    public int[][] getCloud() {
        return cloud;
    }

    public List<String> getMap_list() {
        return map_list;
    }

    public List<String> getPhoto_list() {
        return photo_list;
    }

    public List<PathList> getPath_list() {
        return path_list;
    }
}
