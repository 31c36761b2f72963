package com.zentebex.rentetro.app.page.patrol

import android.content.res.Resources

import com.zentebex.rentetro.app.R

/**
 * Joins position, yaw and map ID with underscores, e.g. 1, 2, 0, 90, 3 gives "1_2_0_90_3"; points
 * with the same pose on the same map get the same name.
 */
fun PatrolPoint.getCameraName(): String {
    return "${this.posX}_${this.posY}_${this.posZ}_${this.angleYaw}_${this.mapID}"
}

fun PatrolPoint.getGaitName(res: Resources) : String {
    // Codes 4 and 6 share the stair label; 5 and any unlisted code give an empty string.
    return when(this.gait) {
        0 -> res.getString(R.string.Walk) //自动
        1 -> res.getString(R.string.Off_Road) //非结构化
        2 -> res.getString(R.string.Slope) //斜坡
        3 -> res.getString(R.string.body_height_low) //降低身体高度
        4 -> res.getString(R.string.Gait_Stair) //楼梯
        6 -> res.getString(R.string.Gait_Stair) //平行楼梯
        7 -> res.getString(R.string._45Stair) //斜楼梯
        else -> {""}
    }
}

fun PatrolPoint.getSpeedName():String {
    return when (this.speed) {
        0 -> "正常"
        1 -> "低速"
        2 -> "高速"
        else -> ""
    }
}

fun PatrolPoint.getForwardName(res: Resources) : String {
    return when(this.manner) {
        0 -> res.getString(R.string.Move_Forward) //前进
        1 -> res.getString(R.string.Move_Backward) //后退
        else -> {""}
    }
}

fun PatrolPoint.getObstacleName():String {
    // Only 0 gets a label; every other value shows nothing.
    if (this.obstacles == 0)
        return "避障"
    else
        return ""
}

fun PatrolPoint.getPointInfoName(res: Resources) : String {
    // Every code other than 0, 1 and 4 is shown as charge; "点" is stripped from each label.
    return when(this.pointInfo) {
        0 -> res.getString(R.string.Transition).replace("点", "") //过渡
        1 -> res.getString(R.string.Task).replace("点", "") //任务
        4 -> res.getString(R.string.Stair).replace("点", "") //楼梯
        else -> {res.getString(R.string.Charge).replace("点", "")} //充电
    }
}

fun PatrolPoint.getNavName():String{
    if (this.navMode == 0) {
        return "直线"
    } else {
        return ""
    }
}

fun PatrolPoint.getTerrainName():String {
    when(this.terrain) {
        1 -> return "镂空"
        2 -> return "非镂空"
        else -> {return ""}
    }
}
