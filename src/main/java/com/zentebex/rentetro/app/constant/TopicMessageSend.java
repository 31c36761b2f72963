/*
 * Wraps one int array of command codes; the array reference is stored and returned as is, and
 * stays null until set.
 */
package com.zentebex.rentetro.app.constant;

//这个是topic列表中的info
public class TopicMessageSend {

    public int[] getCmd() {
        return cmd;
    }

    public void setCmd(int[] cmd) {
        this.cmd = cmd;
    }

    private int[] cmd;
}
