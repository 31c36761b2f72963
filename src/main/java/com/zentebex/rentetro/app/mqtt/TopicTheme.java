/*
 * Holds the MQTT topic strings shared across the app. Topics under /user/cmd carry user commands
 * such as config, queries, actions, heartbeat, voice and log. Topics under /dog/info carry the
 * dog's reports such as config replies, status, errors, battery, charge, model and AI. Map and
 * name topics sit under their own prefixes. MQTT topics are case-sensitive, so each string must
 * match the broker side exactly.
 */
package com.zentebex.rentetro.app.mqtt;

public class TopicTheme {

    //1.user->bdca 设置配置
    public static final String SETCFG_TOPIC = "/user/cmd/setcfg";

    //2.user->bdca 请求配置信息
    public static final String GETCFG_TOPIC = "/dog/info/getcfg";

    //3. 配置回调
    public static final String CFGCALLBACK_TOPIC = "/dog/info/cfgcallback";

    //4.user->bdca 查询
    public static final String QUERY_TOPIC = "/user/cmd/query";

    //5.user->bdca 动作指令
    public static final String ACTION_TOPIC = "/user/cmd/action";

    //6. 状态上报
    public static final String STATUS_TOPIC = "/dog/info/status";
    /**
     * Derived sub-topics join with a slash, so STATUS_TOPIC_BASIC is /dog/info/status/basic.
     */
    public static final String STATUS_TOPIC_BASIC = STATUS_TOPIC+"/basic";

    public static final String STATUS_TOPIC_STAND = STATUS_TOPIC+"/stand";
    public static final String STATUS_TOPIC_HAND = STATUS_TOPIC+"/hand";

    public static final String ERROR_TOPIC = "/dog/info/error";

    /**
     * Every /dog/info topic here reaches the app through the /dog/info/# subscription in
     * MQTTService, not through a subscription of its own.
     */
    public static final String BATTERY_TOPIC = "/dog/info/battery";

    //7 AI上报
    public static final String ACTION_DOG_AI = "/dog/info/ai";

    //8 AI指令
    public static final String ACTION_USER_AI = "/user/cmd/ai";

    public static final String STATUS_TOPIC_GAIT = STATUS_TOPIC+"/gait";

    //心跳
    public static final String HEARTBEAT_TOPIC = "/user/cmd/heartbeat";

    // 充电相关消息
    public static final String CHARGE_TOPIC = "/dog/info/charge";


    public static final String DOG_MODEL = "/dog/info/model";

    public static final String ACTION_VOICE  = "/user/cmd/voice";

    /**
     * DOG_NAME lies outside /dog/info, so MQTTService subscribes to it by name.
     */
    public static final String DOG_NAME = "/user/dog/name";

    /**
     * The uppercase segment is part of the topic and must match it exactly, since MQTT compares
     * topics case by case.
     */
    public static final String ERROR_OBSTACLE = "/dog/info/OBSTACLE";

    public static final String MQTT_APP_LOG = "/user/cmd/log";

    public static final String MAP_SETMAP = "/map/setmap";
    /**
     * MAP_GETMAP is in MQTTService's subscription list; MAP_SETMAP is not, so messages on it are
     * not delivered to the app.
     */
    public static final String MAP_GETMAP = "/map/getmap";
}
