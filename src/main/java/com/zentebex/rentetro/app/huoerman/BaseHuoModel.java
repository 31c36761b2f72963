/*
 * Holds the state field that each arm reply is parsed into first.
 */
package com.zentebex.rentetro.app.huoerman;

public class BaseHuoModel {
    String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
