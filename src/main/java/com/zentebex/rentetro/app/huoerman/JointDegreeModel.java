/*
 * Serializable model that holds a list of floats in its joint field, read and replaced through a
 * plain getter and setter.
 */
package com.zentebex.rentetro.app.huoerman;

import java.io.Serializable;
import java.util.ArrayList;

public class JointDegreeModel extends BaseHuoModel implements Serializable {
    public ArrayList<Float> joint;

    public ArrayList<Float> getJoint() {
        return joint;
    }

    public void setJoint(ArrayList<Float> joint) {
        this.joint = joint;
    }
}
