/*
 * Sends a command type and value over the shared UDP client as a three-int message ending in zero,
 * and always returns true.
 */
package com.zentebex.rentetro.app.mqtt;

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;

public class Communication {
    //发送socket指令
    public static boolean sendCommnad(int type,int value){
        int[] message = {type,value,0};
        SocketUdpClient.getInstance().sendMessage(message);
        return true;
    }
}
