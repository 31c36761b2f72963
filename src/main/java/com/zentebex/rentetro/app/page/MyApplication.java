package com.zentebex.rentetro.app.page;

import android.content.Context;
import android.content.Intent;

import com.teldeza.armmodule.ArmApplication;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.zentebex.rentetro.app.onvif.ButtonController;

public class MyApplication extends ArmApplication {
    /** The application, set in onCreate; read by the helpers that have no context of their own. */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The robot link: UDP reports in, and the service that sends the heartbeats and keeps MQTT.
        SocketUdpClient.getInstance().init(this);
        startService(new Intent(this, MQTTService.class));
        // The H16 remote's reader (ButtonController does nothing on other devices).
        ButtonController.getInstance().init();
        ButtonController.getInstance().connect();
        ButtonController.getInstance().start();
    }
}
