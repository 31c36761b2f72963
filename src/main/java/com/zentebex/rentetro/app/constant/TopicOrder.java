/*
 * Constants for robot commands and status codes. Int codes cover actions, gaits, terrains,
 * navigation switches and status reports, while String codes cover probe control and voice
 * phrases. Many int values repeat Command's values under other names, and several names here share
 * one value. Code that compares received numbers cannot tell such names apart, and a switch may
 * list only one of them. Every field is a compile-time constant copied into callers when they are
 * built.
 */
package com.zentebex.rentetro.app.constant;

public class TopicOrder {

    /**
     * Height, Move, Rock and Speed repeat Command.mkHeight, mkMove, mkShake and mkSpeed, value for
     * value.
     */
    public static final  int Height=0x21010112;//高度

    public static final  int Move=0x21010d06;//移动

    public static final int Rock = 0x21010d05;//摇晃

    public static final int Speed = 0x21010120;//速度

    public static final int SaveData = 0x21010c01;//存储数据

    public static final int Autonomous = 0x21010c03;//自主

    /**
     * heartbeat equals Command.kHeartBeat. The three receiver_state codes below use the 0x11050f
     * range, which receiver_battery and receive_dog_height also use.
     */
    public static final int heartbeat = 0x21040001;// 心跳包
    public static final int receiver_state_stand = 0x11050f02;//站立状态
    public static final int receiver_state_hand = 0x11050f04;//行走状态
    public static final int receiver_state_gait = 0x11050f06;//步态状态
    public static final int mqtt_dog_log = 0x2101210a;//日志上传

    /**
     * motion and standUp equal Command.kEnable and kStand. force_control is a literal equal to the
     * starting value of the non-final Command.kButtonStart, so it does not follow that field if it
     * is reassigned. KeepStep equals Command.mkAutoStop.
     */
    public static final int motion = 0x21010201;// 运动
    public static final int standUp = 0x21010202;// 站起
    public static final int force_control = 0x2101020a;//强控坐
    public static final int crawl_change = 0x21010406;//爬行
    public static final int KeepStep = 0x21010c06;//踏步


    /**
     * crawl repeats crawl_change, quiet repeats Dance3 (0x2101030a), Zero equals
     * Command.kNeedReset, and Dance equals Dance1.
     */
    public static final int crawl = 0x21010406;// 趴下
    public static final int quiet = 0x2101030a;// 安静
    public static final int pronk = 0x21010306;//小跳
    public static final int Zero = 0x21010c05;// 归零
    public static final int ObstacleSurmounting = 0x21010210;// 越障
    public static final int Dance = 0x21010204;// 跳舞
    /**
     * Run, TwistJump and LongJump are all 0x21010206, the same as Command.kJumplong, so a received
     * code with that value matches all three names.
     */
    public static final int Run = 0x21010206;//跑步
    public static final int Flip = 0x21010205;// 空翻
    public static final int Dance1 = 0x21010204;// 达布jj
    public static final int Dance2 = 0x21010309;// 高拜
    public static final int Dance3 = 0x2101030a;// 招手
    public static final int Dance4 = 0x2101030b;// 比心

    public static final int TurnOver = 0x21010208;// 翻身
    public static final int TwistJump = 0x21010206;// 左旋转跳
    public static final int trot = 0x21010300;// 小跑
    public static final int trotrun = 0x21010307;// 跑步
    public static final int pace = 0x21010304;
    public static final int bound = 0x21010302;// 腾越
    public static final int Moonwalk = 0x2101030c;// 太空步
    public static final int Shot = 0x2101020c;// 射击
    public static final int SideFlip = 0x2101020d;// 侧空翻
    public static final int Hello = 0x2101020b;// 打招呼
    public static final int LongJump = 0x21010206;//跳远
    public static final int HighJump = 0x21010207;// 跳高
    public static final int Crouch = 0x21010209;// 趴下
    /**
     * Manual equals Command.kManualControl. stop equals Command.kQuickSit, which Command also
     * aliases as mkSoftEmergency.
     */
    public static final int Manual = 0x21010c02;// 手动控制
    public static final int stop = 0x21010c0e;//真机急停

    //快走
    public static final int quick = 0x21010310;
    //基本步态
    public static final int common = 0x21010311;

    //地形
    public static final int stairs = 0x21010401;// 楼梯
    /**
     * ceramicTile shares 0x21010401 with stairs above. stairs, slope, slippery and stairs2 equal
     * Command's kStairTerrain, kSlopeTerrain, kSlippedTerrain and kRuggedTerrain.
     */
    public static final int ceramicTile = 0x21010401;// 瓷砖
    public static final int slope = 0x21010402;// 斜坡
    public static final int slippery = 0x21010403;// 打滑路面
    public static final int stairs2 = 0x21010405;// 楼梯2
    public static final int accStairsHigh = 0x2101040a;// 高楼梯
    public static final int accStairsLow = 0x2101040b;// 低楼梯

    /**
     * 导航线路部分。。。。。。。。
     * **/
    public static final int cloudcontrol = 304;//点击线路
    /**
     * Navigation switches use codes from 0x21012101 to 0x21012106, except nav_obstacle_avoidance
     * and nav_auto_recharge, which use the 0x211011.. range. cloudcontrol above is the decimal
     * 304, the same value as TopicMapOrder.nav_navigation_route.
     */
    public static final int nav_voice = 0x21012101;//导航语音开关
    public static final int nav_app_voice = 0x21012106;//app 语音开关
    public static final int nav_follow = 0x21012103;//跟随开关
    public static final int nav_obstacle_stop = 0x21012102;//避障停开关
    public static final int nav_obstacle_avoidance = 0x21011102;//避障开关(区别于原节点)
    public static final int nav_auto_recharge = 0x21011101;//自动回充开关
    public static final int nav_gesture_recognition = 0x21012105;//手势识别



    //手柄新控制命令
    public static final int move_up_down = 0x21010102;//上、下
    /**
     * These have the same names and values as Command's move_* and turn_angle constants, so either
     * class gives the same joystick codes.
     */
    public static final int move_left_right = 0x21010131;//正左、正右
    public static final int move_front_behind = 0x21010130;//正前、正后
    public static final int turn_angle = 0x21010135;//左转、右转

    public static final int rtsp_video_open = 0x21012107;//rtsp 开
    public static final int rtsp_video_close = 0x21012108;//rtsp 关

    public static final int receiver_exception1 = 0x11050400;//机器人异常码1
    public static final int receiver_exception2 = 0x11050401;//机器人异常码2

    /**
     * Entering and exiting rl mode use adjacent codes, 0x21010220 and 0x21010221. The rl* codes
     * below take 0x21010420 to 0x21010425, a block no other constant here uses.
     */
    public static final int startRLMode = 0x21010220;//rl模式
    public static final int exitRLMode = 0x21010221;//rl模式

    public static final int rlCrawl = 0x21010421;//躺下模式
    public static final int rlNoFeel = 0x21010425; // 无感模式
    public static final int rlObstacle = 0x21010424;//越障模式
    public static final int rlSilent = 0x21010422;//rl 安静模式
    public static final int rlTrotRun = 0x21010423;//跑步模式
    public static final int rlWalk = 0x21010420; //走


    public static final int query_dog_type = 0x21020001;//查询类型

    public static final int receive_vmap_type = 0x3100ee01;//虚拟地形
    public static final int receive_speed_slow = 0x3100ee06;//速度降低
    public static final int receive_source_type = 0x3100ee03;//地形识别（目前包含两种 楼梯识别 和大坑识别）
    public static final int receive_dog_height = 0x11050f08;//狗身高
    public static final int receiver_warn_message = 0x110e0e0e;//警告信息
    public static final int receiver_battery = 0x11050f01;//电量
    public static final int receiver_battery_new = 0x11050f21;//电量 新
    public static final int receiver_tail_btn_message = 0x11050c11;//尾部按钮
    public static final int receiver_gas_sensor = 0x010f0122;//气体传感器
    public static final int dog_type = 0x11050906;//机狗型号
    public static final int dog_name = 0x11050907;//机狗名称
    public static final int receiver_obastacle = 0x3100ee05;//避障状态
    /**
     * nav_close has the same value as TopicMapOrder.nav_navigation_stop_all.
     */
    public static final int nav_close = 0x21012100;//导航关闭

    /**
     * String constants whose text equals their own names; they are separate from the int codes and
     * cannot be compared with them.
     */
    public static final String RECEIVE_DOG_HEIGHT = "RECEIVE_DOG_HEIGHT";
    public static final String RECEIVE_DOG_SPEED_SLOW = "RECEIVE_DOG_SPEED_SLOW";
    public static final String RECEIVE_DOG_WARN = "RECEIVE_DOG_WARN";
    public static final String RECEIVE_V_STAIR = "RECEIVE_V_STAIR";

    /**
     * Together with mqtt_dog_log, these codes fill 0x2101210a to 0x2101210f; obstacle_avoidance
     * below is 0x21012109, just before that block.
     */
    public static final int MQTT_NAME_SET = 0x2101210b;//名称设置


    public static final int MUSIC_STOP = 0x2101210c;//停止播放
    public static final int MQTT_NAME_SEND = 0x2101210d;//发送名称设置

    public static final int LOUDSPEAKER_START = 0x2101210e;//开始播放喇叭
    public static final int LOUDSPEAKER_STOP = 0x2101210f;//停止播放喇叭

    public static final int obstacle_avoidance = 0x21012109;//避障
    public static final int receiver_v_stair = 0x0c0f0122;//垂直楼梯



    //探头控制
    public static final String shuguang_power_open = "CC0501";
    /**
     * These probe codes and shuguang_power_open above are Strings, not ints; compare them with
     * equals, since == tests reference identity.
     */
    public static final String shuguang_view_switch = "CC0502";
    public static final String shuguang_field_switch = "CC0503";
    public static final String shuguang_zoom = "CC0504";
    public static final String shuguang_f1 = "CC0505";
    public static final String shuguang_f2 = "CC0506";
    public static final String shuguang_send_location = "CC0807";


    //语音指令
    public static final String voice1 = "站起来";
    /**
     * Chinese voice phrases. Entries that share a number but carry suffixes _1, _2 or _3 are
     * alternative wordings of one command, e.g. voice7_1, voice7_2 and voice7_3 all mean stop.
     */
    public static final String voice2 = "趴下";
    public static final String voice22_1 = "打招呼";
    public static final String voice22_2 = "恭喜发财";
    public static final String voice3_1 = "往前走";
    public static final String voice3_2 = "向前走";
    public static final String voice4_1 = "往后走";
    public static final String voice4_2 = "向后走";
    public static final String voice5_1 = "往左走";
    public static final String voice5_2 = "向左走";
    public static final String voice6_1 = "往右走";
    public static final String voice6_2 = "向右走";
    public static final String voice7_1 = "停止";
    public static final String voice7_2 = "停下";
    public static final String voice7_3 = "停下来";
    public static final String voice8_1 = "往下看";
    public static final String voice8_2 = "向下看";
    public static final String voice9_1 = "往上看";
    public static final String voice9_2 = "向上看";
    public static final String voice11_1 = "往左看";
    public static final String voice11_2 = "向左看";
    public static final String voice12_1 = "往右看";
    public static final String voice12_2 = "向右看";
    public static final String voice13_1 = "往左转";
    public static final String voice13_2 = "向左转";
    public static final String voice14_1 = "往右转";
    public static final String voice14_2 = "向右转";
    public static final String voice15_1 = "往后转";
    public static final String voice15_2 = "向后转";
    /**
     * This is the only int among the voice constants; its code sits in the 0x21010c.. block
     * alongside the control-mode codes.
     */
    public static final int voice_order = 0x21010c0a;

    /**
     * Each English phrase is numbered as its Chinese counterpart plus 30, e.g. voice13_1 往左转 pairs
     * with voice43_3 turn left, and voice22_1 打招呼 pairs with voice52 say hello. Suffixes again
     * mark alternative wordings.
     */
    public static final String voice31 = "stand up";
    public static final String voice32_1 = "get down";
    public static final String voice32_2 = "lie down";
    public static final String voice33_1 = "go forward";
    public static final String voice33_2 = "go ahead";
    public static final String voice34_1 = "go backward";
    public static final String voice34_2 = "move backward";
    public static final String voice35 = "go left";
    public static final String voice36 = "go right";
    public static final String voice37 = "stop";
    public static final String voice38 = "look down";
    public static final String voice39 = "look up";
    public static final String voice41 = "look left";
    public static final String voice42 = "look right";
    public static final String voice43_1 = "take a left";
    public static final String voice43_2 = "make a left";
    public static final String voice43_3 = "turn left";
    public static final String voice44 = "turn right";
    public static final String voice45 = "turn around";
    public static final String voice52 = "say hello";

}
