/*
 * Integer codes for robot motion, posture, gait, terrain, control-mode and gamepad commands, plus
 * a small mutable object that carries one command's type, code, value and text. The final codes
 * are compile-time constants, which Java copies into calling classes, so changing one means
 * recompiling those classes. Many codes appear under several names, either as repeated literals or
 * as aliases of another constant. An instance starts with zero numbers and null content until its
 * setters run.
 */
package com.zentebex.rentetro.app.constant;

public class Command {
    /**
     * The four axis groups (position, maximum, maximum speed, speed) each take six consecutive
     * codes in the order X, Y, Z, RX, RY, RZ. The same last digit therefore picks the same axis in
     * every group, e.g. kZ ends in 2 and so does kMaxSpeedZ.
     */
    public static final int kX = 0x21010100;    		//左右方向 
    public static final int kY = 0x21010101;	        //前后方向
    public static final int kZ = 0x21010102;        	//身体高度
    public static final int kRX = 0x21010103;	        //左右翻滚角度
    public static final int kRY = 0x21010104; 			//前后翻滚角度
    public static final int kRZ = 0x21010105;			//身体旋转角度
    public static final int kMaxX = 0x21010110;         //左右方向最大值 
    public static final int kMaxY = 0x21010111;	        //前后方向最大值
    public static final int kMaxZ = 0x21010112;        	//身体高度最大值
    public static final int kMaxRX = 0x21010113;	    //左右翻滚角度最大值 
    public static final int kMaxRY = 0x21010114; 		//前后翻滚角度最大值
    public static final int kMaxRZ = 0x21010115;		//身体旋转角度最大值
    public static final int kMaxSpeedX = 0x21010120;    //左右方向速度最大值 
    public static final int kMaxSpeedY = 0x21010121;	//前后方向速度最大值
    public static final int kMaxSpeedZ = 0x21010122;    //身体高度速度最大值
    public static final int kMaxSpeedRX = 0x21010123;	//左右翻滚角度速度最大值 
    public static final int kMaxSpeedRY = 0x21010124; 	//前后翻滚角度速度最大值
    public static final int kMaxSpeedRZ = 0x21010125;	//身体旋转角度速度最大值
    public static final int kSpeedX = 0x21010130;    	//左右方向速度
    public static final int kSpeedY = 0x21010131;	    //前后方向速度
    public static final int kSpeedZ = 0x21010132;       //身体高度速度
    public static final int kSpeedRX = 0x21010133;	    //左右翻滚角度速度 
    public static final int kSpeedRY = 0x21010134; 	    //前后翻滚角度速度
    public static final int kSpeedRZ = 0x21010135;      //身体旋转角度速度
    /**
     * Unlike its neighbours this is not final, so any code may reassign it at runtime, and readers
     * get the current value rather than one fixed when they were compiled.
     */
    public static int kButtonSelect = 0x21010202;// 站起、趴下
    public static final int kSitDown = 0x21010203;// 趴下
    public static final int kDance = 0x21010204;// 跳舞
    public static final int kBackflip = 0x21010205;// 空翻
    public static final int kJumplong = 0x21010206;// 跳远
    public static final int kJumpHigh = 0x21010207;// 跳高
    public static final int kRollOver = 0x21010208;// 翻身
    public static final int kSquat = 0x21010209;// 蹲下
    public static int kButtonStart = 0x2101020a;
    public static final int kEnable = 0x21010201;
    public static final int kFlyTrot = 0x21010301;
    public static final int kTrot = 0x21010300;
    public static final int kBound = 0x21010302;

    public static final int kGallop = 0x21010303;
    public static final int kPace = 0x21010304;
    public static final int kWalk = 0x21010305;
    public static final int kPronk = 0x21010306;

    public static final int kTrotRun = 0x21010307;
    public static final int kStairRun = 0x21010308;


    public static final int kStandardTerrain = 0x21010400;// 标准地形
    public static final int kSlopeTerrain = 0x21010402;// 斜坡地形
    public static final int kStairTerrain = 0x21010401;// 楼梯地形
    public static final int kSlippedTerrain = 0x21010403;// 打滑地形
    public static final int kRuggedTerrain = 0x21010405;// 崎岖地形
    public static final int kGravelTerrain = 0x21010404;// 碎石地形

    public static final int kManualControl = 0x21010c02;// 手动控制
    public static final int kAutoControl = 0x21010c03;// 自主工作
    public static final int kNeedCharge = 0x21010c04;// 需要补电
    public static final int kNeedReset = 0x21010c05;// 复位

    public static final int kManualOperate = 0x21010d03;// 手动操作
    public static final int kAiOperate = 0x21010d04;// AI操作

    public static final int kSaveData = 0x21010c01;// 存储数据
    public static final int kQuickStop = 0x21010c0d;// 快速急停
    public static final int kQuickSit = 0x21010c0e;// 快速趴下
    public static final int kQuickLock = 0x21010c0f;// 快速锁定

    /**
     * mkNeedReset repeats kNeedReset's value, and mkExit below shares 0x21010c01 with kSaveData,
     * so a received code cannot tell these names apart.
     */
    public static final int mkNeedReset = 0x21010c05;// 复位
    public static final int mkAutoStop = 0x21010c06;// 自动停止

    public static final int mkManul = 0x21010d03;// 手动控制模式
    public static final int mkAuto = 0x21010d04;// 自主模式
    public static final int mkExit = 0x21010c01;// 退出
    /**
     * This literal equals kStand and the starting value of kButtonSelect; it stays fixed even if
     * kButtonSelect is later reassigned.
     */
    public static final int mkStandUp = 0x21010202;// A 站起
    /**
     * These four are aliases rather than literals, so they follow kQuickSit, kSitDown, kDance and
     * kRollOver whenever those values change.
     */
    public static final int mkSoftEmergency = kQuickSit;// B 软急停,快速坐下
    public static final int mkSitDown = kSitDown;// X. 躺下
    public static final int mkDance = kDance;// Y. 跳舞
    public static final int mkRoll = kRollOver;// RB 翻身
    public static final int mkMove = 0x21010d06;// 移动操纵杆
    public static final int mkShake = 0x21010d05;
    public static final int mkLeftAsisY = 553713968;
    public static final int mkLeftAsisX= 553713969;
    public static final int mkRightAsisY=553713922;
    public static final int mkRightAsisX=553713973;
    /**
     * Several button codes repeat: mkButtonLT and mkButtonUp are both 0x21010401, mkButtonLeft and
     * mkButtonRT are both 0x21010402, and mkButtonRB and mkButtonRight are both 0x21010406. A
     * switch can use only one name of each pair as a case label.
     */
    public static final int mkButtonA=0x21010201;
    public static final int mkButtonDown=0x21010403;
    public static final int mkButtonX=0x21010307;
    public static final int mkButtonY=0x21010300;
    public static final int mkButtonLeft=0x21010402;
    public static final int mkButtonLT=0x21010401;
    public static final int mkButtonLB=0x21010405;
    public static final int mkButtonUp=0x21010401;
    public static final int mkButtonRT=0x21010402;
    public static final int mkButtonRB=0x21010406;
    public static final int mkButtonRight=0x21010406;

    public static final int mkClimbWalk = 0x21010305;
    public static final int mkStair = 0x21010308;
    public static final int mkRunJump = 0x21010301;
    public static final int mkFastRun = 0x21010307;
    public static final int mkSlipWalk = 0x21010304;
    public static final int mkWalk = 0x21010300;   // B  行走
    public static final int mkSmallJump = 0x21010306;// B  小跳
    public static final int mkHeight = 0x21010112;// B  身体高度
    public static final int mkSpeed = 0x21010120;
    public static final int mkJump = 0x21010206;
    public static final int mkClimbUp = 0x21010202;
    /**
     * These have the same names and values as the joystick constants in TopicOrder, and equal kZ,
     * kSpeedY, kSpeedRZ and kSpeedX in that order.
     */
    public static final int move_up_down = 0x21010102;//上、下
    public static final int move_left_right = 0x21010131;//正左、正右
    public static final int turn_angle = 0x21010135;//左转、右转
    public static final int move_front_behind = 0x21010130;//正前、正后  


    public static final int kAxisForStand = 0x21010d05;//自由站立

    //摇杆 透传
    public static final int kAxisForMotion = 0x21010d06;//从机 运控模式

    public static final int kHeartBeat = 0x21040001;// 心跳包

    public static final int kStand = 0x21010202;//站起


    /**
     * Per-instance state of a single command message. No constructor is declared, so a new Command
     * holds 0 for type, code and value and null for content until set; the fields are
     * package-private, so classes in this package can bypass the accessors.
     */
    int type;
    int code;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    int value;
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    String content;
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
