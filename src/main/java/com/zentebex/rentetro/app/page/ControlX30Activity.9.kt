package com.zentebex.rentetro.app.page

import android.annotation.SuppressLint
import android.content.Intent
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.teldeza.armmodule.ArmApplication
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.constant.broker.BrokerQuery
import com.zentebex.rentetro.app.onvif.OnvifViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ArmType
import com.zentebex.rentetro.app.page.gas.IGasSensorWatcher
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.page.patrol.PatrolPathListVievModel
import com.zentebex.rentetro.app.page.patrol.PatrolPointListAdapter
import com.zentebex.rentetro.app.utils.ACTION_BUTTON
import com.zentebex.rentetro.app.utils.CameraView
import com.zentebex.rentetro.app.utils.DeviceCompat
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.LabSettingUtils
import com.zentebex.rentetro.app.utils.LanguageUtils
import com.zentebex.rentetro.app.utils.PhysicButton3
import com.zentebex.rentetro.app.utils.PhysicButtonJXD
import com.zentebex.rentetro.app.utils.SPUtils
import com.zentebex.rentetro.app.utils.ViewUtil
import com.zentebex.rentetro.app.weight.NoBatteryDialog
import com.zentebex.rentetro.app.weight.RollOverDialog
import com.zentebex.rentetro.app.weight.StopWarnDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {

    override val useUiFit: Boolean
        get() = true

    private var showCanOverridToast: Toast? = null
    private var noBatteryDialog: NoBatteryDialog? = null
    private var warnKeyStopDialog: StopWarnDialog? = null

    private var vido_change_flag_SW2 = 0
    private var chargeIdle = true

    private val onvifViewModel = OnvifViewModel()

    override fun onResume() {
        super.onResume()
        //应用VMAP和标点按钮控制
        if (!LabSettingUtils.queryUseMannualVmap()) {
            activityX30Binding.llVmapTypes.visibility = View.GONE
        }
        isAddPoint = false
        LanguageUtils.switchLanguage(this)
        istop = LabSettingUtils.queryUseStopAvoid()
        PhysicButton3.appWorked = true
        //电量
        if (battary == -999) battary = SPUtils.get("batterValue", 50) as Int
        activityX30Binding.titleBar.Battery.text = "$battary"
        activityX30Binding.titleBar.horizontalBattery.setPower(battary)
        checkNavTeachState()

        // While charging is not idle, the auto-charge button keeps whatever visibility it already
        // has.
        if (chargeIdle) {
            if (LabSettingUtils.queryUseAutoCharge()) {
                activityX30Binding.btnStartAutoCharge.visibility = View.VISIBLE
            } else {

                activityX30Binding.btnStartAutoCharge.visibility = View.GONE
            }
        }
        //是否禁用监测
        activityX30Binding.llPtzButtons.visibility = if (LabSettingUtils.queryUseDetection()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //排布按钮初始状态
        activityX30Binding.cameraCtrlLeft.checkState()
        if (LabSettingUtils.isNouse()) {
            activityX30Binding.ivPtzLight.visibility = View.GONE
            activityX30Binding.ivPtzScaleDown.visibility = View.GONE
            activityX30Binding.ivPtzScaleUp.visibility = View.GONE
            activityX30Binding.ivPtzZero.visibility = View.GONE
            activityX30Binding.cameraCtrlLeft.visibility = View.GONE
        }
    }

    /**
     * 检查是否是导航示教状态
     */
    private fun checkNavTeachState() {
        patrolPathListVievModel.queryState()
    }

    private fun currentCameraChange(isautoPlay: Boolean) {
        // vido_change_flag_SW2 records the last view: 1 Back, 2 Front, 3 Behind. Its start value
        // of 0 makes the first call count as a change. Playback restarts only when the view really
        // changed and isautoPlay is set. The flag is updated either way.
        if (DeviceCompat.cameraView == CameraView.Back) {
            if (vido_change_flag_SW2 != 1) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 1
            }
        } else if (DeviceCompat.cameraView == CameraView.Front) {
            if (vido_change_flag_SW2 != 2) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 2
            }
        } else if (DeviceCompat.cameraView == CameraView.Behind) {
            if (vido_change_flag_SW2 != 3) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 3
            }
        }
    }

    private fun hideAllCHarge() {
        activityX30Binding.btnStartAutoCharge.visibility = View.GONE
        activityX30Binding.btnExitAutoCharge.visibility = View.GONE
        activityX30Binding.btnExitAutoCharge.isEnabled = true
        activityX30Binding.btnExitAutoCharge.alpha = 1f
    }

    override fun onPause() {
        super.onPause()
        doOnPause(false)
        PhysicButtonJXD.getInstance().processZero()
    }

    override fun onDestroy() {
        super.onDestroy()
        BrokerQuery.onDestroy()
        unregisterReceiver(receiver)
        //解绑保存图片
        patrolViewModel.watchSavePhoto().removeObserver(savePhotoInfoObserver)

        // A null lock, or one that is not held, throws here. The exception is only logged, so
        // teardown carries on.
        try {
            wakeLock!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DeviceCompat.removeButtonPressListener()
        onvifViewModel.onDestroy()
    }

    private fun doOnPause(isDestoryed: Boolean) {
        // While a point is being added the stream keeps playing. onResume clears isAddPoint again.
        if (!isAddPoint) {
            stopPlay(mSurfaceView)
        }
        // Saved here so onResume can show a value before a fresh reading arrives.
        SPUtils.put("batterValue", battary)
        stopRecorder()
        if (!isDestoryed) {
            activityX30Binding.titleBar.btnVideo.setImageResource(R.drawable.icon_video)
        }
        PhysicButton3.appWorked = false
    }

    /**
     * 异常提示
     */
    fun showCanOverrideException(title: String, timeout: Long) {
        // The previous toast is cancelled so a new message replaces it instead of queuing behind
        // it.
        showCanOverridToast?.cancel()
        showCanOverridToast =
            Toast.makeText(this@ControlX30Activity, title, Toast.LENGTH_SHORT).apply {
                setGravity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    (ArmApplication.context.resources.displayMetrics.heightPixels * 0.25).toInt()
                )
            }
        showCanOverridToast?.show()
    }

    /**
     * 异常提示
     */
    fun showError(
        title: String,
        timeout: Long,
        warnType: Int = 0,
        warnWeight: Int = 999,
        onPress: (() -> Unit)? = null
    ) {
        // Each warning's weight is kept in its view tag. Every child of llWarns is added here, so
        // the Int cast below holds.
        val view = layoutInflater.inflate(R.layout.item_x30_warn, activityX30Binding.llWarns, false)
        view.tag = warnWeight
        // Only warnType 1 gets the error background. Any other value keeps the layout's default
        // look.
        if (warnType == 1) {
            view.setBackgroundResource(R.drawable.x30_error_warn_bg)
        }
        view.findViewById<TextView>(R.id.tv_warn_text).text = title
        if (onPress != null) {
            view.findViewById<View>(R.id.tv_warn_more).visibility = View.VISIBLE
            view.findViewById<View>(R.id.tv_warn_more).setOnClickListener { onPress() }
        }
        // If several warnings share the title, the loop keeps the last match, and only that one is
        // replaced.
        var hasTextIndex = -1
        // With no children the range is 0..-1, which is empty, so nothing is compared.
        for (i in 0..activityX30Binding.llWarns.childCount - 1) {
            if(activityX30Binding.llWarns.getChildAt(i).findViewById<TextView>(R.id.tv_warn_text).text.toString() == title) {
                hasTextIndex = i
            }
        }
        if (hasTextIndex != -1) {
            activityX30Binding.llWarns.removeViewAt(hasTextIndex)
        }
        // 同名提示替换在原位置，否则按权重插入
        var insertedIndex = hasTextIndex
        if (hasTextIndex == -1) {
            for (i in 0..activityX30Binding.llWarns.childCount - 1) {
                val currentWeight = activityX30Binding.llWarns.getChildAt(i).tag as Int
                if (currentWeight < warnWeight) {
                    insertedIndex = i
                    break;
                }
            }
        }
        activityX30Binding.llWarns.addView(view, insertedIndex)
        // The timer removes this exact view object. If a same-title warning replaced it earlier,
        // the removal finds nothing and does nothing, and the replacement keeps its own timeout.
        CoroutineScope(Dispatchers.IO).launch {
            delay(timeout)
            // Views may only change on the UI thread, so the removal is posted back after the
            // delay.
            runOnUiThread {
                activityX30Binding.llWarns.removeView(view)
            }
        }
    }

    private fun hideWarn(title: String) {
        var hasTextIndex = -1
        for (i in 0..activityX30Binding.llWarns.childCount - 1) {
            if(activityX30Binding.llWarns.getChildAt(i).findViewById<TextView>(R.id.tv_warn_text).text.toString() == title) {
                hasTextIndex = i
            }
        }
        // Like showError, this removes only the last warning with a matching title.
        if (hasTextIndex != -1) {
            activityX30Binding.llWarns.removeViewAt(hasTextIndex)
        }
    }

    /**
     * 添加航点/返回航点列表刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the point list and re-selects the adapter's current item. It then switches to
        // the point list state unless it is already ADD_SHOW_LIST.
        if (requestCode == 10001 && (resultCode == 11000 || resultCode == 11001)) {
            if (activityX30Binding.rvPatrolPoints != null
                && activityX30Binding.rvPatrolPoints.adapter != null
            ) {
                activityX30Binding.rvPatrolPoints.adapter!!.notifyDataSetChanged()
                this.patrolPathListVievModel.selectPatrolPoint((activityX30Binding.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelectItem)
            }
            if (patrolPathListVievModel.quryCurrentState() != PatrolPathListState.ADD_SHOW_LIST) {
                patrolPathListVievModel.changeShowPointsState()
            }
        }
    }

    override fun onButtonPressed(actionButton: ACTION_BUTTON) {
        // Each branch touches views, so it runs on the UI thread.
        runOnUiThread {
            when (actionButton) {
                ACTION_BUTTON.STAND_UP -> {
                    // 出现无电，或者提醒，则下方物理按钮失效
                    if (noBatteryDialog?.isShowing == true || warnKeyStopDialog?.isShowing == true) return@runOnUiThread
                    ViewUtil.performClickView(activityX30Binding.buttonStandSit)

                    // With an arm fitted, the same physical buttons also drive the arm after the
                    // body command.
                    if (armViewModel.dogArmTypeData.value == ArmType.ARM) {
                        huoViewModel.goFrontPostion()
                    }
                }
                ACTION_BUTTON.TORQUE_CONTROL -> {
                    ViewUtil.performClickView(activityX30Binding.buttonTorqueControl)
                    if (armViewModel.dogArmTypeData.value == ArmType.ARM) {
                        huoViewModel.goHomePosition()
                    }
                }
                ACTION_BUTTON.START_STOP_MOVING -> {
                    ViewUtil.performClickView(activityX30Binding.buttonStartStopMoving)
                }
                ACTION_BUTTON.WALK -> {
                    ViewUtil.performClickView(activityX30Binding.buttonWalk)
                    if (armViewModel.dogArmTypeData.value == ArmType.ARM) {
                        huoViewModel.toolClose()
                    }
                }
                ACTION_BUTTON.RUN -> {
                    ViewUtil.performClickView(activityX30Binding.buttonTrotRun)
                    if (armViewModel.dogArmTypeData.value == ArmType.ARM) {
                        huoViewModel.toolOpen()
                    }
                }
                ACTION_BUTTON.SLOP -> {
                    ViewUtil.performClickView(activityX30Binding.buttonSlope)
                }
                ACTION_BUTTON.CRAWL -> {
                    // This acts only while the body-height controls are fully opaque. It toggles
                    // between the lowered and normal height.
                    if (activityX30Binding.llBodyHeight.alpha == 1f) {
                        if (activityX30Binding.buttonHeightDown.isSelected) {
                            ViewUtil.performClickView(activityX30Binding.buttonHeightNor)
                        } else {
                            ViewUtil.performClickView(activityX30Binding.buttonHeightDown)
                        }
                    }
                }
                else -> {}
            }

        }
    }


    private var rollDialog: RollOverDialog? = null


    private fun showRollDialog() {
        // Only one roll-over dialog is shown at a time.
        if (rollDialog != null) return
        rollDialog = RollOverDialog(
            this@ControlX30Activity, R.style.dialog, object : RollOverDialog.RollLeftRihgtClickListener {
                override fun onLeftClick() {}

                override fun onRightClick() {}
            }
        );
        rollDialog?.show()
    }

    private fun hideRollDialog() {
        rollDialog?.hide()
        // Clearing the field lets the next showRollDialog build a fresh dialog.
        rollDialog = null
    }

    private var sensorWatcher: IGasSensorWatcher? = null

    fun registerGasSensorWatcher(sensorWatcher: IGasSensorWatcher?) {
        this.sensorWatcher = sensorWatcher
    }

    fun unRegisterGasSensorWatcher(sensorWatcher: IGasSensorWatcher) {
        // The watcher is cleared only if it is the registered one, so a late unregister cannot
        // drop a newer watcher.
        if (this.sensorWatcher == sensorWatcher) this.sensorWatcher = null
    }

    override fun getMapMessage(content: String?) {}

    override fun updateState() {}

    override fun startRecorder() {
        onvifViewModel.startRecorder()
        isRecording = true
    }

    override fun stopRecorder() {
        onvifViewModel.stopRecorder()
        isRecording = false
    }

    override fun saveCameraShot() {
        onvifViewModel.screenShot()
    }

    override fun saveCameraShot(name: String?) {
        onvifViewModel.getmPlayerController0().saveImageToPath(name)
    }

    private var istop = true

    private var isAddPoint = false

    private var wakeLock: PowerManager.WakeLock? = null

    private fun checkVmapButton() {
    }
}
