/*
 * Holds the preference keys and built-in defaults that IpUtil falls back to when SpManager returns
 * null for a key. Host defaults are only a last octet, sometimes with a port and path, and IpUtil
 * prefixes them with IP_SEGMENT. Flag defaults are "0"/"1" strings that IpUtil compares with "1"
 * or parses as Int. Members declared var can be reassigned at runtime, which changes every later
 * default built from them.
 */
package com.rentetro.ipconfig

object DefaultIpValueConst {
    /**
     * IpUtil mostly pairs each *_KEY with the default of the same name without the suffix, e.g.
     * HOST_PATH_DOG_UDP_KEY with HOST_PATH_DOG_UDP; GREETING_KEY pairs with USE_GREETING.
     */
    val  IP_SEGMENT_KEY="1IP_SEGMENT_KEY"
    val HOST_PATH_DOG_UDP_KEY="HOST_PATH_DOG_UDP_KEY"
    val HOST_PATH_DOG_MQTT_KEY="HOST_PATH_DOG_MQTT_KEY"
    val HOST_PATH_DOG_CAMERA_UP_KEY="HOST_PATH_DOG_CAMERA_UP_KEY"
    val HOST_PATH_DOG_CAMERA_DOWN_KEY="HOST_PATH_DOG_CAMERA_DOWN_KEY"
    val HOST_PATH_DOG_CAMERA_BACK_KEY="HOST_PATH_DOG_CAMERA_BACK_KEY"
    val HOST_PATH_DOG_NX_KEY = "HOST_PATH_DOG_NX_KEY"
    val HOST_PATH_DOG_NX_CAMERA_KEY="HOST_PATH_DOG_NX_CAMERA_KEY"
    val GREETING_KEY = "GREETING_KEY"
    val CAMERA_ROTATE_KEY="CAMERA_ROTATE_KEY"//摄像头需要转动角度

    val HOST_PATH_CAMERA_DAHUA_KEY="HOST_PATH_CAMERA_DAHUA_KEY"
    val HOST_PATH_CAMERA_GEWU_VIS_KEY="HOST_PATH_CAMERA_GEWU_VIS_KEY"
    val HOST_PATH_CAMERA_GEWU_IR_KEY="HOST_PATH_CAMERA_GEWU_IR_KEY"

    val HOST_PATH_RUIERMAN_ARM_KEY="HOST_PATH_RUIERMAN_ARM_KEY"

    val LIMIT_SPEED_KEY = "LIMIT_SPEED_KEY"
    val QUIET_GAIT_KEY= "QUIET_GAIT_KEY"

    val NAV_LOOP_TIMES_KEY="NAV_LOOP_TIMES_KEY"
    val USE_NAV_KEY = "USE_NAV_KEY"
    val USE_TZ_KEY="USE_TZ_KEY"
    val SUPPORT_LEARNING_KEY="SUPPORT_LEARNING_KEY"
    val GAS_PATH_KEY="GAS_PATH_KEY"


    /**
     * 设置默认网段
     */
   public var IP_SEGMENT: String = "192.168.1."




    /**
     * 狗主机位置
     */
    public var HOST_PATH_DOG_UDP: String = "103"

    val HOST_PATH_DOG_MQTT: String = "105"

    public var HOST_PATH_DOG_CAMERA_UP: String = "105:8554/test"

    val HOST_PATH_DOG_CAMERA_DOWN: String = "105:8554/down"

    val HOST_PATH_DOG_CAMERA_BACK: String = "105:8554/back"

    /**
     * 大华摄像头的链接地址
     */
    val HOST_PATH_CAMERA_DAHUA: String = "203"

    /**
     * 格物 可见光
     */
    val HOST_PATH_CAMERA_GEWU_VIS: String = "202"

    /**
     * 格物 红外
     */
    val HOST_PATH_CAMERA_GEWU_IR: String = "201"

    /**
     * 瑞尔曼机械臂的ip地址
     */
    val HOST_PATH_RUIERMAN_ARM = "105:8554/left"

    /**
     * Percent on a 1 to 100 scale; getSpeedLimit divides by 100, so 100 becomes 1.0.
     */
    val LIMIT_SPEED = 100 //1 - 100

    val HOST_PATH_DOG_NX = "106"

    val HOST_PATH_DOG_NX_CAMERA = "120:8554/live/test"

    /**
     * 是否使用垂直楼梯功能（自锁定IP）
     */
    val USE_VSTAIR = true
    /**
     * 低电量下锁定为4ex
     */
    val BATTERY_ERROR_STOP = false

    /**
     * 狗以什么步态运动
     *  0表示4ex步态 1表示敏捷步态
     */
    val QUIET_GAIT = "0"
    /**
     * 导航教学时，回到第四步时回到第几步
     */
    val NAV_LOOP_TIMES :String= "10"
    /**
     * Compared with "1" by isNavTeach, so any other string means off.
     */
    val USE_NAV: String = "1"
    /**
     * 是否使用打招呼的脚本
     */
    val USE_GREETING :String= "1"
    /**
     * Like USE_VSTAIR and BATTERY_ERROR_STOP, this has no key and is read directly, so no saved
     * preference can override it.
     */
    val USE_Patrol = false

    /**
     * 是否可投狗
     */
    val  USE_TZ :String = "0"

    /**
     * 学习模式
     */
    val SUPPORT_LEARNING : String= "0"


    /**
     * Already a full address with port; getGasPath returns it as is, without prefixing IP_SEGMENT.
     */
    var GAS_Path:String = "192.168.1.106:8686"
}
