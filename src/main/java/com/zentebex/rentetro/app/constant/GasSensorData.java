/*
 * Carries one named gas reading, with its value and unit kept as separate text, and its alarm
 * level; the accessors only store and return, so any int can be set as alarmStatus.
 */
package com.zentebex.rentetro.app.constant;

import java.io.Serializable;

/** One gas sensor reading; alarmStatus 0 normal, 1 warning, 2 alarm. */
public class GasSensorData implements Serializable {
    private String name;
    private String value;
    private String unit;
    private int alarmStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }
}
