/*
 * Runs as an Android service that keeps the robot link alive and bridges its MQTT broker to the
 * rest of the app. Each start calls init, which goes foreground on Android O and later. It then
 * schedules three repeating main-thread jobs that send UDP messages: a dog-type message every 2000
 * ms, a heartbeat every 500 ms and a charge query every 1000 ms. init also queues the broker
 * connection on a single background thread. Incoming MQTT messages are posted on EventBus as
 * MessageEventBus events, and outgoing publishes go through that same thread. onDestroy sets the
 * destroyed flag, which stops the repeating jobs and any further connect attempts, then closes the
 * client on that thread.
 */
package com.zentebex.rentetro.app.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.rentetro.ipconfig.IpUtil;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.SocketUdp.ChargeSocketUdpClient;
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public  class MQTTService extends Service {
    public static final String TAG = "MQTTService";
    public static MQTTService mInstance;
    public static boolean connecting = false;
    private  Handler mIHandler;
    /** The robot's topics that come back to the app. */
    static final String[] SUBSCRIBED_TOPICS = {TopicTheme.MAP_GETMAP, "/dog/info/#", TopicTheme.DOG_NAME};
    static final int MQTT_PORT = 1883;
    private static final long MQTT_RETRY_SECONDS = 5;
    private static MqttClient mqttClient;
    /**
     * A single thread runs connect, retries, publishes and close one after another, so they never
     * touch mqttClient at the same time; being static, it outlives any one service instance.
     */
    private static final ScheduledExecutorService mqttExecutor = Executors.newSingleThreadScheduledExecutor();


    public static MQTTService getInstance() {
        // Builds the instance with the constructor only when none is stored yet; the lock and
        // second null check stop two threads from both creating one.
        if (mInstance == null) {
            synchronized (MQTTService.class) {
                if (mInstance == null) {
                    mInstance = new MQTTService();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate()");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand()");
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    public void init() {
        Log.e(TAG, "init");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before startForeground, which needs it on Android O and later;
        // older versions skip foreground mode altogether.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e(TAG, "startForground");
            NotificationChannel channel = new NotificationChannel("MyMQTTService", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(getApplicationContext(), "MyMQTTService")
                    .setSmallIcon(R.drawable.x30_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.x30_icon))
                    .setContentTitle("示例公司")
                    .setContentText("你好，程序正在运行")
                    .build();
            startForeground(1, notification);
            Log.e(TAG, "startForgroundSuccess");
        }

        mIHandler = new Handler(Looper.getMainLooper());
        mIHandler.postDelayed(RunnableSendDogType,200);
        // The dog-type job was posted on the previous Handler, but it reposts itself through
        // mIHandler when it runs, so after its first run all three jobs repeat on this handler,
        // which onDestroy clears.
        mIHandler = new Handler(Looper.getMainLooper());
        mIHandler.postDelayed(RunnableSendUavStatusData,200);

        mIHandler.postDelayed(RunnableSendqueryChargeState, 1000);
        // The connection is made off the main thread because MqttClient.connect blocks until the
        // broker answers or fails.
        mqttExecutor.execute(this::connectMqtt);
    }

    /** Connects to the robot's broker, retrying until it answers; Paho reconnects after a loss. */
    private void connectMqtt() {
        // && binds tighter than ||, so this returns when the service is destroyed, or when a
        // client exists and is already connected.
        if (destroyed || mqttClient != null && mqttClient.isConnected()) {
            return;
        }
        try {
            // The client and its callback are built once; a retry after a failed connect reuses
            // the same client and ID.
            if (mqttClient == null) {
                String uri = "tcp://" + IpUtil.Companion.getInstance(getApplicationContext()).getHostPathDogMqtt() + ":" + MQTT_PORT;
                mqttClient = new MqttClient(uri, "app-" + UUID.randomUUID(), new MemoryPersistence());
                mqttClient.setCallback(mqttCallback);
            }
            MqttConnectOptions options = new MqttConnectOptions();
            // With automatic reconnect, Paho restores a dropped link by itself, and a clean
            // session means the broker forgets subscriptions each time.
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            mqttClient.connect(options);
        } catch (MqttException e) {
            Log.e(TAG, "mqtt connect failed: " + e);
            // Only a thrown MqttException leads to a retry, 5 seconds later on the same thread,
            // repeating until a connect succeeds or destroyed is set.
            mqttExecutor.schedule(this::connectMqtt, MQTT_RETRY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private final MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            // connecting is true while the link is up and false after a loss, despite its name.
            connecting = true;
            try {
                // Subscribing here, on every connect and reconnect, is needed because the clean
                // session drops the previous subscriptions.
                mqttClient.subscribe(SUBSCRIBED_TOPICS);
            } catch (MqttException e) {
                Log.e(TAG, "mqtt subscribe failed: " + e);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            connecting = false;
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // The payload is decoded as UTF-8 and posted together with its topic, so subscribers
            // can tell, for example, a /map/getmap reply from a /dog/info/status report.
            EventBus.getDefault().post(new MessageEventBus(new String(message.getPayload(), StandardCharsets.UTF_8), topic));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    public void sendMessage(String topic,int[] value){

    }
    public void sendMessageWithSocketUdp(String topic,int[] value){
        // value must hold at least two elements, or building this log line throws before anything
        // is sent.
        Log.e("sendMessageSocketUdp ", value[0]+" "+ value[1]);

            SocketUdpClient.getInstance().sendMessage(value);

    }
    public void sendMessageMqtt(String topic,String value){
        // Publishing runs on the MQTT thread with QoS 0 and no retain flag; a message sent while
        // disconnected is logged and lost, not queued.
        mqttExecutor.execute(() -> {
            try {
                if (mqttClient != null && mqttClient.isConnected()) {
                    mqttClient.publish(topic, value.getBytes(StandardCharsets.UTF_8), 0, false);
                } else {
                    Log.e(TAG, "mqtt not connected, dropped " + topic);
                }
            } catch (MqttException e) {
                Log.e(TAG, "mqtt publish failed: " + e);
            }
        });
    }

    private Runnable RunnableSendDogType= new Runnable() {
        @Override
        public void run() {
            if(destroyed)
                return;
            //发送dog type 消息
            SocketUdpClient.getInstance().sendDogType();

            // Removing first keeps a single pending copy even if init runs again on a repeated
            // onStartCommand and posts the job a second time.
            mIHandler.removeCallbacks(this);
            mIHandler.postDelayed(this, 2000);
        }
    };

    private Runnable RunnableSendUavStatusData = new Runnable() {
        @Override
        public void run() {
            if(destroyed)
                return;
            //发送心跳包
            SocketUdpClient.getInstance().sendHeart();

            //500ms 发送一次心跳包
            mIHandler.removeCallbacks(this);
            mIHandler.postDelayed(this, 500);
        }
    };

    private Runnable RunnableSendqueryChargeState = new Runnable() {
        @Override
        public void run() {
            if(destroyed)
                return;
            // Sends a fixed query command with two zero arguments through the charge UDP client.
            ChargeSocketUdpClient.getInstance().sendMessage(0x53029191,0,0);
            mIHandler.removeCallbacks(this);
            mIHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Checked by each repeating job and by connectMqtt, so work still pending after onDestroy ends
     * without sending.
     */
    boolean destroyed  = false;
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "ondestory");
        // Drops every pending job on the handler; the destroyed flag covers a job that is already
        // running.
        mIHandler.removeCallbacksAndMessages(null);
        destroyed = true;
        // Queued on the MQTT thread, so the close runs after any connect or publish already
        // waiting there.
        mqttExecutor.execute(() -> {
            try {
                if (mqttClient != null) {
                    // Waits 0 ms for in-flight work and at most 1000 ms for the disconnect before
                    // closing.
                    mqttClient.disconnectForcibly(0, 1000);
                    mqttClient.close();
                }
            } catch (MqttException e) {
                Log.e(TAG, "mqtt close failed: " + e);
            }
            // Clearing the static client lets a later start of the service build a fresh one with
            // the current broker address.
            mqttClient = null;
            connecting = false;
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }
}
