package com.zentebex.rentetro.app.utils

/**
 * Button actions; the Chinese notes give each one's mode.
 */
enum class ACTION_BUTTON {
    STAND_UP, //立起来
    TORQUE_CONTROL,
    START_STOP_MOVING,
    WALK,  //进入行走模式
    RUN,    //进入奔跑模式
    SLOP,   //进入斜坡模式
    STAIR,  //进入爬楼梯模式
    CRAWL, //进入匍匐模式

}
