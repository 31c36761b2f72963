/*
 * Models one patrol waypoint that Gson reads from JSON under either capitalised or lower-case
 * keys, and that Android passes between components as a Parcelable. writeToParcel and the CREATOR
 * must handle fields in the same order, with each nullable Int preceded by a presence flag.
 * Extension functions below turn the numeric codes into display labels, some from string resources
 * and some from fixed literals, returning an empty string for unknown codes.
 */
package com.zentebex.rentetro.app.page.patrol

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import android.content.res.Resources
import com.zentebex.rentetro.app.R

/**
 * obstacles is read from the ObsMode key, or from obstacles or Obstacles as alternates; navMode,
 * terrain and posture are nullable with constructor defaults 1, 0 and 0.
 */
data class PatrolPoint(
    @SerializedName("Value", alternate = ["value"]) var value: Int,
    @SerializedName("PosX", alternate = ["posX"]) var posX: Double,
    @SerializedName("PosY", alternate = ["posY"]) var posY: Double,
    @SerializedName("PosZ", alternate = ["posZ"]) var posZ: Double,
    @SerializedName("AngleYaw", alternate = ["angleYaw"]) var angleYaw: Double,

    @SerializedName("PointInfo", alternate = ["pointInfo"]) var pointInfo: Int,

    @SerializedName("Gait", alternate = ["gait"]) var gait: Int,
    @SerializedName("Speed", alternate = ["speed"]) var speed: Int,
    @SerializedName("Manner", alternate = ["manner"]) var manner: Int,
    @SerializedName("ObsMode", alternate = ["obstacles", "Obstacles"]) var obstacles: Int,

    @SerializedName("MapID", alternate = ["mapID"]) var mapID: Int,
    @SerializedName("NavMode", alternate = ["navMode"]) var navMode: Int? = 1,
    @SerializedName("Terrain", alternate = ["terrain"]) var terrain: Int? = 0,
    @SerializedName("Posture", alternate = ["posture"]) var posture: Int? = 0
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeDouble(posX)
        out.writeDouble(posY)
        out.writeDouble(posZ)
        out.writeDouble(angleYaw)
        out.writeInt(pointInfo)
        out.writeInt(gait)
        out.writeInt(speed)
        out.writeInt(manner)
        out.writeInt(obstacles)
        out.writeInt(mapID)
        // Each nullable field is written as a flag followed by the value: null writes just 0,
        // while navMode = 1 writes 1 then 1, so the reader knows whether a second int follows.
        navMode.let {
            if (null == it) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        terrain.let {
            if (null == it) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        posture.let {
            if (null == it) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PatrolPoint> {
        override fun createFromParcel(parcel: Parcel): PatrolPoint {
            val value = parcel.readInt()
            val posX = parcel.readDouble()
            val posY = parcel.readDouble()
            val posZ = parcel.readDouble()
            val angleYaw = parcel.readDouble()
            val pointInfo = parcel.readInt()
            val gait = parcel.readInt()
            val speed = parcel.readInt()
            val manner = parcel.readInt()
            val obstacles = parcel.readInt()
            val mapID = parcel.readInt()
            // Reads mirror writeToParcel exactly; a flag of 0 means no value follows, and any
            // other flag consumes the next int.
            val navMode = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val terrain = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val posture = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            return PatrolPoint(
                value, posX, posY, posZ, angleYaw,
                pointInfo, gait, speed, manner, obstacles, mapID,
                navMode, terrain, posture
            )
        }

        override fun newArray(size: Int): Array<PatrolPoint?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Joins position, yaw and map ID with underscores using Double's default text, e.g. posX 1.5, posY
 * 2.0, posZ 0.0, yaw 90.0, mapID 3 gives 1.5_2.0_0.0_90.0_3, so points with equal values share a
 * name.
 */
fun PatrolPoint.getCameraName(): String {
    return "${this.posX}_${this.posY}_${this.posZ}_${this.angleYaw}_${this.mapID}"
}

fun PatrolPoint.getGaitName(res: Resources) : String {
    // Codes 4 and 6 both resolve to the same Gait_Stair string; 5 and any unlisted code give an
    // empty label.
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
    // Speed labels are fixed literals rather than resources, so they do not follow the device
    // locale.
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
    // Only obstacles == 0 yields a label; every other value shows nothing.
    if (this.obstacles == 0)
        return "避障"
    else
        return ""
}

fun PatrolPoint.getPointInfoName(res: Resources) : String {
    // Each label has every 点 character removed from its resource text; any code other than 0, 1 or
    // 4 is labelled Charge.
    return when(this.pointInfo) {
        0 -> res.getString(R.string.Transition).replace("点", "") //过渡
        1 -> res.getString(R.string.Task).replace("点", "") //任务
        4 -> res.getString(R.string.Stair).replace("点", "") //楼梯
        else -> {res.getString(R.string.Charge).replace("点", "")} //充电
    }
}

fun PatrolPoint.getNavName():String{
    // Only navMode 0 yields a label, so the default 1 and null both show nothing.
    if (this.navMode == 0) {
        return "直线"
    } else {
        return ""
    }
}

fun PatrolPoint.getTerrainName():String {
    // Null and any code other than 1 or 2, including the default 0, give an empty label.
    when(this.terrain) {
        1 -> return "镂空"
        2 -> return "非镂空"
        else -> {return ""}
    }
}
