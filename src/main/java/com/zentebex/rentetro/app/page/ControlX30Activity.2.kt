package com.zentebex.rentetro.app.page

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import com.teldeza.armmodule.weight.AppStateLoading
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.ChargeSocketUdpClient
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.constant.broker.BrokerQuery
import com.zentebex.rentetro.app.databinding.ActivityControlX30Binding
import com.zentebex.rentetro.app.huoerman.HuoViewModel
import com.zentebex.rentetro.app.onvif.CameraDemoActivity
import com.zentebex.rentetro.app.onvif.OnvifViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.AccumulationViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ActionLibViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.BatteryViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.BodyHeightViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ChargeState
import com.zentebex.rentetro.app.page.control.viewmodel.ControlTypeViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.D2dConnectState
import com.zentebex.rentetro.app.page.control.viewmodel.D2dConnectViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.DogArmViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.DogError
import com.zentebex.rentetro.app.page.control.viewmodel.DogErrorViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ForceControlViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.GaitControlViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.MotionControlViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ObstacleViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.RLAiViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.StandSitViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.VmapTypeViewModel
import com.zentebex.rentetro.app.page.gas.GasInfoDialogFragment
import com.zentebex.rentetro.app.page.gas.GasViewmodel
import com.zentebex.rentetro.app.page.gas.IGasSensorWatcher
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.utils.DaniuVoiceTalk
import com.zentebex.rentetro.app.utils.DeviceCompat
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.JointDirection
import com.zentebex.rentetro.app.utils.KeyProcessor
import com.zentebex.rentetro.app.utils.LabSettingUtils
import com.zentebex.rentetro.app.weight.NoBatteryDialog
import java.util.ArrayList

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    private var wakeLock: PowerManager.WakeLock? = null
    private val onvifViewModel = OnvifViewModel()
    lateinit var bodyHeightViewModel: BodyHeightViewModel //身高
    lateinit var controlTypeViewModel: ControlTypeViewModel // 控制模态
    lateinit var gaitControlViewmodel: GaitControlViewmodel // 步态
    lateinit var vmapTypeViewModel: VmapTypeViewModel // 地图类型
    lateinit var accumulationViewModel: AccumulationViewModel
    lateinit var huoViewModel: HuoViewModel
    lateinit var armViewModel: DogArmViewModel
    lateinit var rlAiViewModel: RLAiViewModel
    private val gasViewmodel = GasViewmodel()
    private var lastGasTime: Long = 0
    private var sensorWatcher: IGasSensorWatcher? = null
    private var inAutoCharge = false;
    lateinit var autoChargeHandler: Handler;
    var noBatteryDialog: NoBatteryDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaniuVoiceTalk.create(this)
        onvifViewModel.getmPlayerController0().saveScreenFileObs.observe(this) {
            onSaveCamera(it)
        }
        BrokerQuery.onCreate()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The partial wake lock keeps the CPU running with the screen off. acquire() without a
        // timeout holds it until it is released.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "yscControl::MyWakelockTag")
        wakeLock?.acquire()
        initTimer()
        autoChargeHandler = Handler(Looper.getMainLooper())
        activityX30Binding = ActivityControlX30Binding.inflate(layoutInflater)
        setContentView(activityX30Binding.root)
        initPlay(mSurfaceView)
        // 充电刷新时长
        activityX30Binding.titleBar.horizontalBattery2.setChargeStateTimeOut(1000 * 60L) // 1分钟刷新一次

        //电池电量显示
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        receiver = BatteryReceiver(
            activityX30Binding.titleBar.Battery2, activityX30Binding.titleBar.horizontalBattery2
        )
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last value at once and
        // fills the Battery2 views right away. These are separate from the Battery views fed by
        // batteryViewmodel.
        registerReceiver(receiver, filter)
        dogConnectInfoInit()
//        站立状态viewmodel
        standSitViewModel = ViewModelProvider(this).get(StandSitViewModel::class.java)
//        运控模式viewmodel
        forceControlViewmodel = ViewModelProvider(this).get(ForceControlViewmodel::class.java)
//        运动控制
        motionControlViewModel = ViewModelProvider(this).get(MotionControlViewModel::class.java)
//        狗身高
        bodyHeightViewModel = ViewModelProvider(this).get(BodyHeightViewModel::class.java)
//        控制类型（手动遥控，半自动，全自动）
        controlTypeViewModel = ViewModelProvider(this).get(ControlTypeViewModel::class.java)
//        狗步态
        gaitControlViewmodel = ViewModelProvider(this).get(GaitControlViewmodel::class.java)
//        当前地图模式
        vmapTypeViewModel = ViewModelProvider(this).get(VmapTypeViewModel::class.java)
//        机器狗错误信息
        dogErrorViewModel = ViewModelProvider(this).get(DogErrorViewModel::class.java)
//        避障
        obstacleViewModel = ViewModelProvider(this).get(ObstacleViewModel::class.java)
//        积水
        accumulationViewModel = ViewModelProvider(this).get(AccumulationViewModel::class.java)
//        通信信息
        d2dConnectViewModel = ViewModelProvider(this).get(D2dConnectViewModel::class.java)
//        动作库
        actionLibViewModel = ViewModelProvider(this).get(ActionLibViewModel::class.java)
        activityX30Binding.titleBar.btnActionLib.setOnClickListener {
            startActivity(Intent(this, ActionLibraryActivity::class.java))
        }
//        手臂
        armViewModel = ViewModelProvider(this).get(DogArmViewModel::class.java)
        //灭火
        huoViewModel = ViewModelProvider(this).get(HuoViewModel::class.java)
        huoViewModel.init()
        // Physical key handling and ONVIF start only when LabSettingUtils.isNouse() is false.
        if (!LabSettingUtils.isNouse()) {
            //狗实体按键
            DeviceCompat.bindButtonPressListener(this)
            initOnvif()
        }
//        巡检
        initPatorlViewModel()
//        电池
        batteryViewmodel = ViewModelProvider(this).get(BatteryViewmodel::class.java)
        // 仅在站立状态变化时刷新按钮
        var lastStandState: Any? = null
        // lastStandState lives outside the observer, so repeated emissions of the same stand state
        // do not refresh the buttons. The first non-null value always does.
        standSitViewModel.standState.observe(this) {
            if (it != lastStandState) {
                lastStandState = it
                checkMaunnalButtons()
            }
        }
        // Control type is read when the height changes and defaults to 0 if unset. A later
        // control-type change does not rerun this.
        bodyHeightViewModel.bodyHeight.observe(this) {
            bodyHeightViewModel.heightChange(
                it,
                controlTypeViewModel.controlType.value ?: 0,
                activityX30Binding.llBodyHeight,
                activityX30Binding.buttonHeightNor,
                activityX30Binding.buttonHeightDown
            )
        }
        // The patrol list state is read at emission time. A patrol state change alone does not
        // rerun controlTypeChange.
        controlTypeViewModel.controlType.observe(this) {
            controlTypeViewModel.controlTypeChange(
                it,
                activityX30Binding.buttonManual,
                activityX30Binding.buttonHalfAuto,
                activityX30Binding.buttonAuto,
                patrolPathListVievModel.observeState().value,
                listOf(
                    activityX30Binding.llBodyHeight,
                    activityX30Binding.llVmapTypes,
                )
            )
        }
        // The accumulation flag is read at emission time. A change in accumulation alone does not
        // refresh the gait buttons.
        gaitControlViewmodel.gaitState.observe(this) {
            gaitControlViewmodel.onGaitStateChange(
                it,
                accumulationViewModel.isAcc(),
                activityX30Binding.buttonWalk,
                activityX30Binding.buttonSlope,
                activityX30Binding.buttonObstacles,
                activityX30Binding.buttonStairs,
                activityX30Binding.buttonTrotRun,
                activityX30Binding.button45Stairs,
            )
        }
        vmapTypeViewModel.vmapType.observe(this) {
            vmapTypeViewModel.changeWhenStateChange(
                it,
                activityX30Binding.ivVmapNormalStairs,
                activityX30Binding.ivVmapIndustryStairs,
                activityX30Binding.ivVmapIndustry2Stairs,
                activityX30Binding.ivVmapAccu
            )
        }
        dogErrorViewModel.dogErrorState.observe(this) {
            var errorMessage = when (it.type) {
                DogError.DRIVER -> resources.getString(R.string.execption2_tip)
                else -> resources.getString(R.string.exception1_tip)
            }
            // The error shows for 3000 ms at level 1. dogErrorAction(this, it) builds the handler,
            // and the trailing () runs it when the action fires.
            showError(errorMessage, 3000, level = 1, aiExceResId = 9, action = {
                dogErrorAction(this, it)()
            })
        }
        batteryViewmodel.chargeState.observe(this) {
            activityX30Binding.titleBar.horizontalBattery.setCharging(it == ChargeState.CHARGING)
        }
        batteryViewmodel.batteryData.observe(this) {
            activityX30Binding.titleBar.horizontalBattery.setPower(it)
            activityX30Binding.titleBar.Battery.text = it.toString()
            // 低电量播报
            if (it <= 10) {
                // This runs on every battery update at or below 10, so the warning repeats each
                // time the value is re-emitted.
                showError(resources.getString(R.string.low_barray_warn_content), 2000, aiExceResId = 9999)
            }
        }
        // 机械手
        if (!DogArmViewModel.armActive) {
            activityX30Binding.btnSwitchDogArm.visibility = View.GONE
        }
        activityX30Binding.btnSwitchDogArm.setOnClickListener {
            armViewModel.switch()
        }
        armViewModel.dogArmTypeData.observe(this) { _ ->
            armViewModelUpdate()
        }
        armViewModel.jointSelectData.observe(this) {
            // The selected joint goes to huoViewModel before the joint buttons are updated.
            huoViewModel.setRoundArm(it)
            armViewModel.onArmSelect(
                it,
                activityX30Binding.buttonJ1,
                activityX30Binding.buttonJ2,
                activityX30Binding.buttonJ3,
                activityX30Binding.buttonJ4,
                activityX30Binding.buttonJ5,
                activityX30Binding.buttonJ6
            )
        }
        activityX30Binding.buttonJ1.setOnClickListener {
            armViewModel.selelctJoint(1)
        }
        activityX30Binding.buttonJ2.setOnClickListener {
            armViewModel.selelctJoint(2)
        }
        activityX30Binding.buttonJ3.setOnClickListener {
            armViewModel.selelctJoint(3)
        }
        activityX30Binding.buttonJ4.setOnClickListener {
            armViewModel.selelctJoint(4)
        }
        activityX30Binding.buttonJ5.setOnClickListener {
            armViewModel.selelctJoint(5)
        }
        activityX30Binding.buttonJ6.setOnClickListener {
            armViewModel.selelctJoint(6)
        }
        activityX30Binding.llArmStop.setOnClickListener {
            if (checkDoubleClick()) {
                armViewModel.stopArm()
                huoViewModel.armStop()
            }
        }
        activityX30Binding.buttonClearErrors.setOnClickListener {
            if (checkDoubleClick()) {
                armViewModel.clearArmError()
            }
        }
        activityX30Binding.btnYuntai.setOnClickListener {
            startActivity(Intent(this, CameraDemoActivity::class.java))
        }
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this listener.
        // Each later event that is not UP or CANCEL, such as ACTION_MOVE, sends LEFT again. UP and
        // CANCEL send STOP, so the joint is not left turning when the finger lifts or the gesture
        // is taken away. With no joint selected, joint 1 is used.
        activityX30Binding.btnArmRotateLeft.setOnTouchListener { v, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                v.setBackgroundResource(R.drawable.stand_up_press)
                v.scaleY = 1.1f
                return@setOnTouchListener true;
            } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                v.setBackgroundResource(R.drawable.stand_up_normal)
                v.scaleY = 1f
                KeyProcessor.reortJointData(armViewModel.jointSelectData.value ?: 1, JointDirection.STOP)
            } else {
                KeyProcessor.reortJointData(armViewModel.jointSelectData.value ?: 1, JointDirection.LEFT)
            }
            Log.e("motionEvent", motionEvent.action.toString())
            return@setOnTouchListener false
        }
        // Same behaviour as the left button, but sending RIGHT.
        activityX30Binding.btnArmRotateRight.setOnTouchListener { v, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                v.setBackgroundResource(R.drawable.stand_up_press)
                v.scaleY = 1.1f
                return@setOnTouchListener true;
            } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                v.scaleY = 1f
                v.setBackgroundResource(R.drawable.stand_up_normal)
                KeyProcessor.reortJointData(armViewModel.jointSelectData.value ?: 1, JointDirection.STOP)
            } else {
                KeyProcessor.reortJointData(armViewModel.jointSelectData.value ?: 1, JointDirection.RIGHT)
            }
            Log.e("motionEvent", motionEvent.action.toString())
            return@setOnTouchListener false
        }
        batteryViewmodel.showLowBattey.observe(this) {
            if (it) {
                if (noBatteryDialog == null) {
                    noBatteryDialog =
                        NoBatteryDialog(this, R.style.dialog, noBatteryConfirmListener(this))
                    noBatteryDialog!!.show()
                }
            } else {
                if (noBatteryDialog != null) {
                    noBatteryDialog!!.dismiss()
                }
            }
        }
        // 积水
        accumulationViewModel.accumulationState.observe(this) {

        }
        accumulationViewModel.isloadingState.observe(this) {
            if (it) {
                // If accumulation loading is still showing after 7000 ms, pressCloseAcc is called.
                showLoading("", AppStateLoading.AppState.LOADING, 7000L) {
                    accumulationViewModel.pressCloseAcc()
                }
            } else {
                hideLoading()
            }
        }
        accumulationViewModel.enableChangeButton.observe(this) {
            accumulationViewModel.uiEnableChanged(it, activityX30Binding.ivVmapAccu)
        }
        //通信信息
        d2dConnectViewModel.init(this)
        d2dConnectViewModel.d2dConnectState.observe(this) {
            // The warning button is hidden on every state change, so only WIFI_D2D leaves it
            // visible. States not listed keep the previous icon.
            activityX30Binding.titleBar.btnWarnConnect.visibility = View.GONE
            when (it) {
                D2dConnectState.D2D -> activityX30Binding.titleBar.ivConnectState.setImageResource(R.drawable.connect_icon_d2d)
                D2dConnectState.WIFI -> activityX30Binding.titleBar.ivConnectState.setImageResource(R.drawable.connect_icon_wifi)
                D2dConnectState.WIFI_D2D -> {
                    activityX30Binding.titleBar.ivConnectState.setImageResource(R.drawable.connect_icon_d2dandwifi)
                    activityX30Binding.titleBar.btnWarnConnect.visibility = View.VISIBLE
                }

                D2dConnectState.NONE -> activityX30Binding.titleBar.ivConnectState.setImageResource(R.drawable.connect_icon_no_connect)
                D2dConnectState.CONNECTING -> activityX30Binding.titleBar.ivConnectState.setImageResource(R.drawable.connect_icon_connecting)
                else -> {}
            }
        }
        activityX30Binding.titleBar.btnWarnConnect.setOnClickListener {
            showWarnConnectDialog()
        }
        activityX30Binding.titleBar.ivConnectState.setOnClickListener {
            showWarnConnectDialog()
        }

        //按钮事件
        activityX30Binding.buttonStandSit.setOnClickListener {
            // 非充电相关才校验
            if (!inAutoCharge && checkStandChargeCheck(activityX30Binding.buttonStandSit.text.toString())) return@setOnClickListener
            // While in auto charge the stand-charge check is skipped, so stand/sit always reaches
            // onViewClicked.
            onViewClicked(it)
        }
        activityX30Binding.buttonStartStopMoving.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonTorqueControl.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonWalk.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonSlope.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonStairs.setOnClickListener(this::onViewClicked)
        activityX30Binding.button45Stairs.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonObstacles.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonTrotRun.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonHeightNor.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonHeightDown.setOnClickListener(this::onViewClicked)
        activityX30Binding.ivVmapNormalStairs.setOnClickListener(this::onViewClicked)
        activityX30Binding.ivVmapIndustryStairs.setOnClickListener(this::onViewClicked)
        activityX30Binding.ivVmapIndustry2Stairs.setOnClickListener(this::onViewClicked)
        activityX30Binding.ivVmapAccu.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonManual.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonHalfAuto.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonAuto.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLWalk.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLSilence.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLCrawl.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLTrotRun.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLObstacle.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonRLNoFeel.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonExitAI.setOnClickListener(this::onViewClicked)
        activityX30Binding.buttonAIStart.setOnClickListener(this::onViewClicked)

        activityX30Binding.titleBar.btnSet.setOnClickListener {
            if (checkDoubleClick()) {
                startActivity(Intent(this, SettingActivity::class.java).also {
                    // The patrol state is passed as a string, with an empty string when the state
                    // is null.
                    it.putExtra("PatrolKey", patrolPathListVievModel.observeState().value?.toString() ?: "") // 避免null判定
                })
            }
        }
        activityX30Binding.titleBar.iconStick.setOnClickListener {
            startActivity(Intent(mActivity, InstructionsActivity::class.java))
        }
        activityX30Binding.titleBar.btnPhoto.setOnClickListener {
            saveCameraShot()
        }
        activityX30Binding.titleBar.btnVideo.setOnClickListener {
            if (isRecording) {
                activityX30Binding.titleBar.btnVideo.setImageResource(R.drawable.icon_video)
                stopRecorder()
                Toast.makeText(mActivity, "Success", Toast.LENGTH_SHORT).show()
            } else {
                activityX30Binding.titleBar.btnVideo.setImageResource(R.drawable.icon_video_on)
                startRecorder()
            }
        }

        //急停
        activityX30Binding.titleBar.llStop.setOnClickListener {
            // The stop message is only sent while the view's alpha is above 0.9, so a dimmed stop
            // button acts as disabled.
            if (it.alpha > 0.9f) {
                SocketUdpClient.getInstance().sendMessage(intArrayOf(0x21010C0E, 0, 0))
            }
        }
        //Wifi设置
        activityX30Binding.titleBar.llConnect.setOnClickListener {
            if (checkDoubleClick()) {
                val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // Request code 11 identifies the return from the Wi-Fi settings screen.
                startActivityForResult(wifiIntent, 11)
            }
        }
        // 自动回充
        activityX30Binding.btnStartAutoCharge.setOnClickListener {
            // The loading times out after 20 s and is then replaced by a FAIL state with a 0
            // timeout and an empty callback. A charge-state update can end it sooner through
            // hideLoading.
            showLoading(resources.getString(R.string.Loading), AppStateLoading.AppState.LOADING, 20 * 1000L) {
                showLoading("Fail", AppStateLoading.AppState.FAIL, 0L) {

                }
            }
            // 主动切换为自主模式为自动充电
            SocketUdpClient.getInstance().vMapSetSourceAuto()
            // The same command code is used for start (0x01000000 here), exit (0x00) and the error
            // dialogs (0x02000000); only the second argument changes. The V-map source is switched
            // to auto before the start request goes out.
            ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x01000000, 0);
        }
        activityX30Binding.btnExitAutoCharge.setOnClickListener {
            ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x00, 0);
        }
        ChargeSocketUdpClient.getInstance().chargeStateData.observe(this) {
            // Every charge-state update cancels everything pending on autoChargeHandler and
            // re-arms a 15 s watchdog. If no new state arrives within 15 s, the UI falls back to
            // idle: both charge buttons are hidden, loading is cleared, and the not-in-auto-charge
            // flag is set. Because of the blanket removeCallbacksAndMessages(null), this handler
            // must not be used for anything else.
            autoChargeHandler.removeCallbacksAndMessages(null);
            autoChargeHandler.postDelayed({
                activityX30Binding.btnStartAutoCharge.visibility = View.GONE
                activityX30Binding.btnExitAutoCharge.visibility = View.GONE
                hideLoading()
                setChargeIdle(true);
                setInAutoCharge(false);
            }, 15 * 1000L);
            // The watchdog is armed before this check, so it also runs when auto charge is turned
            // off in lab settings. That early return also skips the checkMaunnalButtons refresh at
            // the end.
            if (!LabSettingUtils.queryUseAutoCharge()) {
                hideAllCHarge()
                return@observe
            }
            (it ?: 0).let { itData ->
                when (itData) {
                    // Idle is the only state besides the watchdog that clears the auto-charge flag
                    // without an error, and it calls startChargeState again.
                    0 -> {//空闲
                        hideAllCHarge()
                        hideConfirmDialog()
                        setChargeIdle(true);
                        setInAutoCharge(false);
                        startChargeState()
                    }

                    // States 1 and 2 look the same on screen. Only state 2 sets inAutoCharge,
                    // which makes the stand/sit button skip checkStandChargeCheck.
                    1 -> {
                        hideAllCHarge()
                        hideConfirmDialog()
                        hideLoading(resources.getString(R.string.Loading))
                        setChargeIdle(false);
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                    }

                    2 -> {
                        hideAllCHarge()
                        hideConfirmDialog()
                        hideLoading(resources.getString(R.string.Loading))
                        setChargeIdle(false);
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                        setInAutoCharge(true);
                    }

                    // The exit button is shown but disabled and dimmed to alpha 0.2, so the user
                    // cannot send the exit command in this state.
                    3 -> {
                        hideAllCHarge()
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                        activityX30Binding.btnExitAutoCharge.isEnabled = false
                        activityX30Binding.btnExitAutoCharge.alpha = 0.2f
                        hideConfirmDialog()
                        setChargeIdle(false);
                    }

                    // Codes 4 and 4103 get a dialog with only a direct-exit choice (second label
                    // null). Confirming sends the same command and argument as btnExitAutoCharge.
                    4, 4103 -> {
                        hideAllCHarge()
                        showChargeErrorConfirmDialog(
                            resources.getString(R.string.charge_error_title),
                            ChargeSocketUdpClient.getErrorCodeByCode(itData, resources),
                            resources.getString(R.string.direct_exit),
                            null,
                            {
                                ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x00, 0)
                            },
                            {
                            })
                        setChargeIdle(false);
                    }

                    // 这两个状态不做处理
                    9568,
                    9569 -> {
                    }

                    else -> {  // 其他异常
                        // Any other code gets a dialog with close and retry, and both send
                        // argument 0x02000000 first. Retry then waits 2000 ms and clicks the start
                        // button, which shows the loading again and resends both start messages.
                        hideAllCHarge()
                        showChargeErrorConfirmDialog(
                            resources.getString(R.string.charge_error_title),
                            ChargeSocketUdpClient.getErrorCodeByCode(itData, resources),
                            resources.getString(R.string.ai_close),
                            resources.getString(R.string.try_again),
                            {
                                ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x02000000, 0)
                            },
                            {
                                ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x02000000, 0)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    activityX30Binding.btnStartAutoCharge.performClick()
                                }, 2000)
                            })
                        setChargeIdle(false);
                        setInAutoCharge(false);
                    }
                }
            }
            // 重新校验并展示按钮
            checkMaunnalButtons()
        }

        //气体传感器
        gasViewmodel.gasSensorDataLiveData.observe(this) {
            activityX30Binding.titleBar.ivGasWarn.visibility = View.INVISIBLE
            // The icon is hidden on each update and stays hidden if no sensor is alarming. Status
            // 2 is checked first and takes priority over status 1.
            val highAlarm = it.firstOrNull { it.alarmStatus == 2 }
            if (highAlarm != null) {
                activityX30Binding.titleBar.ivGasWarn.visibility = View.VISIBLE
                activityX30Binding.titleBar.ivGasWarn.setImageResource(R.drawable.gas_low_alarm_warn)
                return@observe
            }
            val lowAlarm = it.firstOrNull { it.alarmStatus == 1 }
            if (lowAlarm != null) {
                activityX30Binding.titleBar.ivGasWarn.visibility = View.VISIBLE
                activityX30Binding.titleBar.ivGasWarn.setImageResource(R.drawable.gas_high_alarm)
                return@observe
            }
        }
        activityX30Binding.titleBar.rlGasInfo.setOnClickListener {
            // Before any gas data has arrived, the dialog opens with an empty list.
            GasInfoDialogFragment.getNewInstance(gasViewmodel.gasSensorDataLiveData.value ?: ArrayList()).show(supportFragmentManager, "gas_info")
        }
        gasViewmodel.observerLifeCycle(this)
        // This second observer on the same LiveData forwards each update to the watcher and
        // records when the last gas data arrived, in wall-clock milliseconds.
        gasViewmodel.gasSensorDataLiveData.observe(this) {
            if (sensorWatcher != null) sensorWatcher?.onDataChange(it)
            this.lastGasTime = System.currentTimeMillis()
        }
        // 强化学习
        rlAiViewModel = ViewModelProvider(this).get(RLAiViewModel::class.java)
        rlAiViewModel.aiGaitState.observe(this) {
            rlAiViewModel.aiGaitStateChange(
                activityX30Binding.buttonRLWalk, activityX30Binding.buttonRLSilence,
                activityX30Binding.buttonRLCrawl, activityX30Binding.buttonRLTrotRun,
                activityX30Binding.buttonRLObstacle, activityX30Binding.buttonRLNoFeel,
                it
            )
        }
        rlAiViewModel.inAiState.observe(this) {
            if (it) {
                activityX30Binding.clControlDog.visibility = View.GONE
                activityX30Binding.clRL.visibility = View.VISIBLE
                activityX30Binding.llBodyHeight.visibility = View.GONE
                activityX30Binding.llVmapTypes.visibility = View.GONE
                activityX30Binding.llControlTypes.visibility = View.GONE
                // Enum entries are single instances, so the identity check matches equality.
                // Entering AI mode hides the patrol list and every charge control.
                if (patrolPathListVievModel.observeState().value !== PatrolPathListState.HIDE) {
                    patrolPathListVievModel.forceHide();
                }
                hideAllCHarge();
                activityX30Binding.btnStartAutoCharge.visibility = View.GONE
            } else {
                activityX30Binding.clControlDog.visibility = View.VISIBLE
                activityX30Binding.clRL.visibility = View.GONE
                activityX30Binding.llBodyHeight.visibility = View.VISIBLE
                activityX30Binding.llVmapTypes.visibility = View.VISIBLE
                activityX30Binding.llControlTypes.visibility = View.VISIBLE

                // On leaving AI mode the patrol list is reopened only if patrol teach is enabled
                // and the list is hidden. The charge state is then started again.
                if (LabSettingUtils.queryUsePatrolTeach()) {
                    if (patrolPathListVievModel.observeState().value === PatrolPathListState.HIDE) {
                        patrolPathListVievModel.startOrigin()
                    }
                }
                startChargeState();
            }
        }
    }
}
