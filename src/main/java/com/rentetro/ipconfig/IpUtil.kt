/*
 * Resolves the robot's network addresses and feature settings from values saved in SpManager under
 * keys from DefaultIpValueConst, falling back to that object's defaults when the saved value is
 * null. Host getters join the segment from getIpSegment with a default host suffix and collapse
 * any run of dots to one, while a saved value is returned unchanged. Flag getters turn "0"/"1"
 * strings into Booleans and numeric getters parse the string. One instance is shared through
 * getInstance, and most getters query SpManager on every call, so a newly saved value is seen on
 * the next call.
 */
package com.rentetro.ipconfig

import android.content.Context
import android.text.TextUtils
import android.view.View
import kotlin.math.abs

/**
 * The private constructor forces creation through getInstance, which supplies the application
 * context.
 */
class IpUtil private constructor(private val context: Context) {

    fun bindStartView(v:View) {
        // Only forwards the view; this class adds no behaviour to the call.
        IpConfigSettingPage.bindStartView(v)

    }
    fun getIpSegment():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.IP_SEGMENT_KEY)
        // A saved segment is returned as stored; only the default passes through the regex, which
        // leaves "192.168.1." unchanged.
        return savedSegment ?: DefaultIpValueConst.IP_SEGMENT.replace(Regex("\\.\\.+"), ".")
    }
    fun getHostPathDogUdp():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_UDP_KEY)
        return savedSegment ?: "${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_UDP}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathDogMqtt():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_MQTT_KEY)
        return savedSegment ?: "${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_MQTT}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathDogCameraUp():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_UP_KEY)
        return savedSegment ?: "${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_CAMERA_UP}".replace(Regex("\\.\\.+"), ".")
    }
    fun getHostPathDogCameraDown():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_DOWN_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_CAMERA_DOWN}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathDogCameraBack():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_CAMERA_BACK_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_CAMERA_BACK}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathCameraDahua():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_CAMERA_DAHUA_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_CAMERA_DAHUA}".replace(Regex("\\.\\.+"), ".")
    }
    fun getHostPathCameraGewuVis():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_VIS_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_VIS}".replace(Regex("\\.\\.+"), ".")
    }
    fun getHostPathCameraGewuIr():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_IR_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_CAMERA_GEWU_IR}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathRuiermanArm():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_RUIERMAN_ARM_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_RUIERMAN_ARM}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathNXUdp() :String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_NX_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_NX}".replace(Regex("\\.\\.+"), ".")
    }

    fun getHostPathNXCamera() :String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.HOST_PATH_DOG_NX_CAMERA_KEY)
        return savedSegment ?:"${getIpSegment()}.${DefaultIpValueConst.HOST_PATH_DOG_NX_CAMERA}".replace(Regex("\\.\\.+"), ".")
    }

    /**
     * 获取速度比
     */
    fun getSpeedLimit():Float{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.LIMIT_SPEED_KEY)
        // TextUtils.isEmpty treats null and "" alike; both fall back to 100 / 100 = 1.0.
        if (TextUtils.isEmpty(savedSegment)){
            return DefaultIpValueConst.LIMIT_SPEED.toFloat() /100
        }else{
            if (savedSegment!!.toIntOrNull() != null){
                val speed = savedSegment.toIntOrNull()!!

                // The sign is dropped and the result capped at 1: "-50" gives 0.5, "250" gives
                // 1.0.
                return kotlin.math.min(1f,abs(speed)/100f)
            }else{
                // Non-integer text such as "fast" also falls back to 1.0.
                return DefaultIpValueConst.LIMIT_SPEED.toFloat() /100
            }
        }
    }

    /**
     * 是否是低电量锁定模式
     */
    fun isLockLowBattery() :Boolean{
        // A fixed constant; no saved preference is consulted.
        return DefaultIpValueConst.BATTERY_ERROR_STOP
    }

    /**
     * 是否支持垂直楼梯功能
     */
    fun isVStair() :Boolean{
        // USE_VSTAIR is true, so the || short-circuits, getIsUseTZ is not called, and the result
        // is true.
        return DefaultIpValueConst.USE_VSTAIR || getIsUseTZ()
    }

    fun isPatrol() :Boolean{
        return DefaultIpValueConst.USE_Patrol
    }


    /**
     * 是否潜行
     */
    fun isQuietGait() :Boolean{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.QUIET_GAIT_KEY)
        // Elvis binds tighter than ==, so this reads (saved ?: "0") == "1"; only the exact string
        // "1" enables it.
        return savedSegment?: DefaultIpValueConst.QUIET_GAIT=="1"
    }

    /**
     * 是否导航记录
     */
    fun isNavTeach() :Boolean{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.USE_NAV_KEY)
        // Same precedence as isQuietGait: the default "1" makes it true when nothing is saved.
        return savedSegment?: DefaultIpValueConst.USE_NAV=="1"
    }


    fun navLoopTime():Int{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.NAV_LOOP_TIMES_KEY)
        // Text that is not an integer, saved or default, parses to null and falls back to 10.
        val loopTimes = (savedSegment ?: DefaultIpValueConst.NAV_LOOP_TIMES).toIntOrNull()
        return loopTimes ?: 10
    }

    fun supportGreeting():Boolean{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.GREETING_KEY)
        // Evaluates (saved ?: "1") == "1", so greeting is on until a different value is saved.
        return  savedSegment ?: DefaultIpValueConst.USE_GREETING =="1"
    }



    fun getCameraRotate():Int{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.CAMERA_ROTATE_KEY)
        // With nothing saved the rotation is 0; saved text that is not an integer makes toInt
        // throw NumberFormatException.
        return (savedSegment ?: "0").toInt()
    }

    fun getIsUseTZ():Boolean{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.USE_TZ_KEY)
        // Any text parsing to 1 counts, so "01" is also true; non-integer text makes toInt throw.
        return (savedSegment?:DefaultIpValueConst.USE_TZ).toInt() == 1
    }
    fun isSupportLearning():Boolean{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.SUPPORT_LEARNING_KEY)
        return (savedSegment ?: DefaultIpValueConst.SUPPORT_LEARNING).toInt() == 1
    }
    fun getGasPath():String{
        val savedSegment = SpManager.getInstance(context).getString(DefaultIpValueConst.GAS_PATH_KEY)
        // Unlike the host getters, neither value is joined with the segment.
        return savedSegment ?:DefaultIpValueConst.GAS_Path
    }







    companion object {

        /**
         * Makes the write inside the lock visible to the unlocked first read in getInstance.
         */
        @Volatile
        private var instance: IpUtil? = null

        fun getInstance(context: Context): IpUtil {
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from creating two
                // instances; storing applicationContext keeps a passed-in Activity from being
                // retained.
                instance ?: IpUtil(context.applicationContext).also { instance = it }
            }
        }
    }
}
