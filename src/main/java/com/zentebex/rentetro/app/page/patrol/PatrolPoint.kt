package com.zentebex.rentetro.app.page.patrol

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each field reads from either its capitalized or lower-camel JSON key, and Gson writes the
 * capitalized one. `obstacles` is stored as "ObsMode" but also accepts "obstacles" and
 * "Obstacles".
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
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly. Reordering or adding
     * a field on one side shifts every later value.
     */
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
        // A nullable Int is written as a flag (0 = null, 1 = present), and the value follows only
        // when present. So null takes one int and a value takes two.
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

    /**
     * Android rebuilds instances through this CREATOR when reading them back from a Parcel.
     */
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
            // This reads the presence flag written by writeToParcel. Any nonzero flag means a
            // value int follows.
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
