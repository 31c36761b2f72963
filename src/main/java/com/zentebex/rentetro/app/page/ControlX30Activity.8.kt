package com.zentebex.rentetro.app.page

import android.view.View
import android.widget.Button
import android.widget.Toast
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.ChargeSocketUdpClient
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import com.zentebex.rentetro.app.page.control.viewmodel.AccumulationState
import com.zentebex.rentetro.app.page.control.viewmodel.ControlType
import com.zentebex.rentetro.app.page.control.viewmodel.MotionControlViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ObstacleViewModel
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.PhotoState
import com.zentebex.rentetro.app.page.patrol.SavePhotoInfo
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.LabSettingUtils
import com.zentebex.rentetro.app.weight.NormalDialog
import kotlin.math.abs

class ControlX30Activity : BaseNavigationActivity() ,IButtonPressListener{
    lateinit var motionControlViewModel: MotionControlViewModel
    lateinit var obstacleViewModel: ObstacleViewModel
    private var chargeIdle = true
    var istop = true
    var conFrimDialog: NormalDialog? = null
    private var chargeStandWarnDialog: NormalDialog? = null
    var notShowTime:Long = 0L

    private fun onViewClicked(it: View) {
        // A view or its parent with alpha under 0.9 counts as disabled, so the tap is ignored. The
        // parent is cast to View, so a parent that is not a View throws.
        if (it.alpha < 0.9f || (it.parent as View).alpha < 0.9f) {
            return
        }
        // No command is sent while the UDP link is down. Every button stops here with the
        // loss-of-connection message.
        if(SocketUdpClient.connecting.not()){
            val toast = resources.getString(R.string.loss_connect)
            showError(toast, 3 * 1000)
            return
        }

        when (it) {
            activityX30Binding.buttonStandSit -> { // 匍匐 站立
                showCanOverrideException(activityX30Binding.buttonStandSit.text.toString(), 1 * 1000)
                standSitViewModel.pressButton()
            }
            activityX30Binding.buttonStartStopMoving -> { // 启动
                showCanOverrideException(activityX30Binding.buttonStartStopMoving.text.toString(), 1 * 1000)
                // A null gait state is sent as 0.
                motionControlViewModel.pressButton(it as Button, gaitControlViewmodel.gaitState.value ?: 0)
            }
            activityX30Binding.buttonTorqueControl -> {// 力控
                showCanOverrideException(activityX30Binding.buttonTorqueControl.text.toString(), 1 * 1000)
                forceControlViewmodel.pressButton()
            }
            activityX30Binding.buttonWalk -> {// 正常步态
                showCanOverrideException(activityX30Binding.buttonWalk.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressWalk(accumulationViewModel.isAcc)
            }
            activityX30Binding.buttonSlope -> {// 坡地步态
                showCanOverrideException(activityX30Binding.buttonSlope.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressSlope(accumulationViewModel.isAcc)
            }
            activityX30Binding.buttonObstacles -> {// 复杂地步态
                showCanOverrideException(activityX30Binding.buttonObstacles.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressObstacles(accumulationViewModel.isAcc)
            }
            activityX30Binding.buttonStairs -> {// 上下楼
                showCanOverrideException(activityX30Binding.buttonStairs.text.toString(), 1 * 1000)
                // With the CURRENT accumulation state the plain stairs gait is sent; any other
                // state sends the accumulation stairs gait.
                if (accumulationViewModel.accumulationState.value == AccumulationState.CURRENT) {
                    gaitControlViewmodel.pressStairs()
                } else {
                    gaitControlViewmodel.pressAccuStairs()
                }
            }
            activityX30Binding.button45Stairs -> {// 45度上下楼
                showCanOverrideException(activityX30Binding.button45Stairs.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressAccu45Stairs()
            }
            activityX30Binding.buttonTrotRun -> {// 跑步
                showCanOverrideException(activityX30Binding.buttonTrotRun.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressRun(accumulationViewModel.isAcc)
            }
            activityX30Binding.buttonHeightNor -> { // 站立
                showCanOverrideException(activityX30Binding.buttonHeightNor.text.toString(), 1 * 1000)
                bodyHeightViewModel.normal()
            }
            activityX30Binding.buttonHeightDown -> { // 匍匐
                showCanOverrideException(activityX30Binding.buttonHeightDown.text.toString(), 1 * 1000)
                bodyHeightViewModel.down()
            }
            activityX30Binding.buttonManual -> {
                showCanOverrideException(activityX30Binding.buttonManual.text.toString(), 1 * 1000)
                checkCloseAutoCharge()
                controlTypeViewModel.manual()
            }
            activityX30Binding.buttonHalfAuto -> {
                showCanOverrideException(activityX30Binding.buttonHalfAuto.text.toString(), 1 * 1000)
                checkCloseAutoCharge()
                controlTypeViewModel.halfAuto()
                // Half-auto also turns accumulation off if it is on.
                if (accumulationViewModel.isAcc) {//关闭蓄水
                    accumulationViewModel.pressCloseAcc()
                }
            }
            activityX30Binding.buttonAuto -> {
                showCanOverrideException(activityX30Binding.buttonAuto.text.toString(), 1 * 1000)
                controlTypeViewModel.auto()
            }
            activityX30Binding.ivVmapNormalStairs -> {
                // The order is close laster, set the map type, then leave an accumulation gait for
                // the plain stairs gait.
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapNormal()
                if (gaitControlViewmodel.isAccGait) {//蓄水步态时切回普通上下楼步态
                    gaitControlViewmodel.pressStairs()
                }
            }
            activityX30Binding.ivVmapIndustryStairs -> {
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapIndustry()
                if (gaitControlViewmodel.isAccGait) {//蓄水步态时切回普通上下楼步态
                    gaitControlViewmodel.pressStairs()
                }
            }
            activityX30Binding.ivVmapIndustry2Stairs -> {
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapIndustry2()
                if (gaitControlViewmodel.isAccGait) {//蓄水步态时切回普通上下楼步态
                    gaitControlViewmodel.pressStairs()
                }
            }
            activityX30Binding.ivVmapAccu -> {
                accumulationViewModel.pressOpenAcc()
            }
            activityX30Binding.buttonAIStart -> { //进入AI
                showCanOverrideException(activityX30Binding.buttonAIStart.text.toString(), 1 * 1000)
                rlAiViewModel.pressEnterAI()
            }
            activityX30Binding.buttonExitAI -> {//退出AI
                showCanOverrideException(activityX30Binding.buttonExitAI.text.toString(), 1 * 1000)
                rlAiViewModel.pressExitRlAi()
            }
            activityX30Binding.buttonRLWalk -> {//AI正常行走
                showCanOverrideException(activityX30Binding.buttonRLWalk.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlAiWalk()
            }
            activityX30Binding.buttonRLSilence -> {//AI静默
                showCanOverrideException(activityX30Binding.buttonRLSilence.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlSilence()
            }
            activityX30Binding.buttonRLCrawl -> { //AI爬行
                showCanOverrideException(activityX30Binding.buttonRLCrawl.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlCrawl()
            }
            activityX30Binding.buttonRLTrotRun -> {//AI跑步
                showCanOverrideException(activityX30Binding.buttonTrotRun.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlTrotRun()
            }
            activityX30Binding.buttonRLObstacle -> {//AI复杂地形
                showCanOverrideException(activityX30Binding.buttonRLObstacle.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlObstacle()
            }
            activityX30Binding.buttonRLNoFeel -> {
                showCanOverrideException(activityX30Binding.buttonRLNoFeel.text.toString(), 1 * 1000)
                rlAiViewModel.pressRlNoFeel()
            }
        }
    }

    override fun getMessage(message: MessageEventBus?) {
        // Messages without a topic are dropped before any view model sees them.
        if (message == null || message.topic == null) return
        standSitViewModel.onMessage(message)
        bodyHeightViewModel.onMessage(message)
        controlTypeViewModel.onMessage(message)
        gaitControlViewmodel.onMessage(message)
        vmapTypeViewModel.onMessage(message)
        dogErrorViewModel.onMessage(message)
        batteryViewmodel.onMessage(message)
        rlAiViewModel.onMessage(message)
        // When the control type is not yet known, obstacle handling uses the manual state.
        obstacleViewModel.onMessage(
            message,
            controlTypeViewModel.controlType.value ?: ControlType.MANNUAL.state,
            activityX30Binding.topObstacleWarn, activityX30Binding.bottomObstacleWarn, activityX30Binding.leftObstacleWarn,
            activityX30Binding.rightObstacleWarn, {
                if (istop) {
                    // hideWarn gets the same string, so istop must not change between show and
                    // hide, or the shown warning stays.
                    showError(resources.getString(R.string.Collision_warn_Decelerating), 2000, 1, 120)
                } else {
                    showError(resources.getString(R.string.Collision_warn_Detouring), 2000, 1, 120)
                }
            }, {
                if (istop) {
                    hideWarn(resources.getString(R.string.Collision_warn_Decelerating))
                } else {
                    hideWarn(resources.getString(R.string.Collision_warn_Detouring))
                }
            })
        // This runs on every message, so the video surface and photo, video and upMenghui controls
        // are forced visible again each time.
        refreshPlayerState()
    }

    override fun onSaveCamera(file: String?) {
        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
        // A null file path throws here, after the success toast is already shown.
        patrolViewModel.savePhote(SavePhotoInfo(PhotoState.RES_SUC, file!!))
    }


    private fun refreshPlayerState() {
        mSurfaceView.visibility = View.VISIBLE
        activityX30Binding.titleBar.btnPhoto.visibility = View.VISIBLE
        activityX30Binding.titleBar.btnVideo.visibility = View.VISIBLE
        activityX30Binding.upMenghui.visibility = View.VISIBLE
    }

    protected fun showChargeErrorConfirmDialog(
        title: String?, content: String?, cancelString: String?, okString: String?,
        onCancle: Runnable, onOk: Runnable
    ) {
        // After the user answers a charge-error dialog, new ones are held back for 5000 ms. abs()
        // also holds them back when the clock reads up to 5 s earlier than notShowTime.
        // notShowTime starts at 0, so the first dialog always passes.
        if (abs(System.currentTimeMillis() - notShowTime) < 5000) {
            return
        }
        // Loading is hidden even when the next check returns because a dialog is already up.
        hideLoading()
        // Only one confirm dialog at a time. Later calls are dropped, and their callbacks never
        // run.
        if (conFrimDialog != null && conFrimDialog!!.isShowing) {
            return
        }
        conFrimDialog = NormalDialog(
            mActivity, true, R.style.dialog, title, content, cancelString, okString
        )
        conFrimDialog!!.setOnConfirmClickListener(object :NormalDialog.OnConfirmClickListener{
            override fun success() {
                conFrimDialog!!.dismiss()
                onOk.run()
                // The field is cleared after the callback, so a dialog opened from inside onOk or
                // onCancle is cleared too.
                conFrimDialog = null
                notShowTime = System.currentTimeMillis()
            }

            override fun cancel() {
                conFrimDialog!!.dismiss()
                onCancle.run()
                conFrimDialog = null
                notShowTime = System.currentTimeMillis()
            }
        })
        conFrimDialog!!.show()
    }

    protected fun hideConfirmDialog() {
        // This dismisses without clearing conFrimDialog or setting notShowTime, so no 5 s quiet
        // period follows.
        if (conFrimDialog != null && conFrimDialog!!.isShowing) {
            conFrimDialog!!.dismiss()
        }
    }

    // Shows the auto-charge button only while charging is idle and auto charge is enabled
    private fun startChargeState() {
        if (chargeIdle && LabSettingUtils.queryUseAutoCharge()) {
            activityX30Binding.btnStartAutoCharge.visibility = View.VISIBLE
        } else {
            activityX30Binding.btnStartAutoCharge.visibility = View.GONE
        }
    }

    /**
     * Returns true while the battery reports charging, which means the caller should not go on.
     * The warning dialog is shown at most once at a time.
     */
    private fun checkStandChargeCheck(s: String): Boolean {
        if (activityX30Binding.titleBar.horizontalBattery.isCharging) {
            if (chargeStandWarnDialog != null && chargeStandWarnDialog!!.isShowing) {
                return true
            }
            chargeStandWarnDialog = NormalDialog(
                mActivity, true, R.style.dialog, resources.getString(R.string.tip),
                resources.getString(R.string.charge_error_05), "", resources.getString(R.string.btn_ok)
            )
            chargeStandWarnDialog!!.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
                override fun success() {
                    // Clearing the field lets the next check show a new warning.
                    chargeStandWarnDialog!!.dismiss()
                    chargeStandWarnDialog = null
                }

                override fun cancel() {}
            })
            chargeStandWarnDialog!!.show()
            return true
        }
        return false
    }

    /**
     * The stop-charge command goes out only when charging is not idle. Manual and half-auto send
     * it before switching; auto does not.
     */
    private fun checkCloseAutoCharge() {
        if (chargeIdle.not()) ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x02000000,0)
    }

}
