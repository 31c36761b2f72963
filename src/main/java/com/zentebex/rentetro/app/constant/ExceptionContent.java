package com.zentebex.rentetro.app.constant;

import java.io.Serializable;
import java.util.List;

/** A temperature warning from the robot: its kind ("emachine_temp", "driver_temp") and one flag a part, 1 for too hot. */
public class ExceptionContent implements Serializable {
    private String dtype;
    private List<Integer> content;

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public List<Integer> getContent() {
        return content;
    }

    public void setContent(List<Integer> content) {
        this.content = content;
    }
}
