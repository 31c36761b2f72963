/*
 * Fixes a device type once from DeviceInfoUtil and derives per-device behavior from it: hardware
 * decoding, whether the camera-switch view is hidden, and which camera view applies. On H16 the
 * camera view comes from PhysicButton3; on other devices it comes from the stored indexCamera
 * preference, which changeCameraViewSetting writes. It also gives physical-button listeners to
 * both button sources and sends movement values through SocketUdpClient.
 */
package com.zentebex.rentetro.app.utils

import android.util.Log
import com.teldeza.armmodule.utils.DeviceInfoUtil
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient

object DeviceCompat {

    /**
     * Evaluated once, when the object is first used. JXD is checked before H16, and if neither
     * check matches the type is UNDEFINE.
     */
    private var mDeviceType: DeviceType =
        if (DeviceInfoUtil.isJXD()) DeviceType.JXD else if (DeviceInfoUtil.isH16()) DeviceType.H16 else DeviceType.UNDEFINE

    /**
     *  是否使用硬解码
     */
    fun useHardDecode(): Boolean {
        return mDeviceType == DeviceType.JXD
    }


    /**
     * 隐藏 前置 后置 切换view
     */
    fun isHideSettingChangeCameraView(): Boolean {
        return isH16()
    }


    fun isH16(): Boolean {
        return mDeviceType == DeviceType.H16
    }

    fun isJXD(): Boolean {
        return mDeviceType == DeviceType.JXD
    }

    /**
     * 默认前置摄像头
     */
    fun getCameraView(): CameraView {
        return when (mDeviceType) {
            DeviceType.H16 -> {
                // On H16 the stored preference is ignored: a YzSW2 of 282 gives Back, 1002 gives
                // Front, and any other value gives Behind.
                if (PhysicButton3.YzSW2 == 282) {
                    CameraView.Back
                } else if (PhysicButton3.YzSW2 == 1002) {
                    CameraView.Front
                } else {
                    CameraView.Behind
                }
            }
            else -> {
                // The default of 0 means Front when nothing has been stored. Any value other than
                // 0 or 1 maps to Back, which matches the 2 written below.
                when (SPUtils.get(
                    "indexCamera",
                    0
                ) as Int
                ) {
                    0 -> CameraView.Front
                    1 -> CameraView.Behind
                    else -> {
                        CameraView.Back
                    }
                }
            }
        }
    }

    fun changeCameraViewSetting(cameraView: CameraView) {
        when (cameraView) {
            CameraView.Front -> {
                SPUtils.put(
                    "indexCamera",
                    0
                )
            }
            CameraView.Behind -> {
                SPUtils.put(
                    "indexCamera",
                    1
                )
            }
            else -> {
                SPUtils.put(
                    "indexCamera",
                    2
                )
            }
        }
    }

    /**
     * 监听事件
     */
    fun bindButtonPressListener(listener: IButtonPressListener) {
        // The same listener is set on both sources; removeButtonPressListener sets both back to
        // null.
        PhysicButtonJXD.getInstance().setButtonPressListener(listener)
        PhysicButton3.getInstance().setButtonPressListener(listener)
    }

    /**
     * 取消监听事件
     */
    fun removeButtonPressListener() {
        PhysicButtonJXD.getInstance().setButtonPressListener(null)
        PhysicButton3.getInstance().setButtonPressListener(null)
    }

    fun sendMove(value1: Int, value2: Float) {
        Log.e("initMove===== ", " $value1 $value2")
        // value2 is scaled by 32768 and truncated, so 0.5 becomes 16384 and -0.25 becomes -8192.
        // The third int is always 0.
        SocketUdpClient.getInstance().sendMessage(intArrayOf(value1, (value2 * 32768).toInt(), 0))
    }
}
