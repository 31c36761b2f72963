/*
 * Runs the robot control screen: onCreate wires one view binding to a set of activity-scoped
 * ViewModels, sends button clicks, touch gestures and physical key events into them, and paints
 * their LiveData back onto the buttons, banners and dialogs. Broker messages enter through
 * getMessage and go to each ViewModel's onMessage; the LiveData those calls update is observed in
 * onCreate. A 200 ms coroutine loop (initTimer, doTimer) decides the stop, tail-stop and roll
 * dialogs, button enablement, camera switching and the periodic gas bind. Auto-charge state from
 * ChargeSocketUdpClient sets chargeIdle and inAutoCharge, which gate the control-type buttons and
 * the stand button. Patrol path editing runs through shared dialog fields and PatrolPointActivity,
 * whose result comes back with request code 10001.
 */
package com.zentebex.rentetro.app.page

import android.os.Handler
import android.os.PowerManager
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zentebex.rentetro.app.databinding.ActivityControlX30Binding
import com.zentebex.rentetro.app.huoerman.HuoViewModel
import com.zentebex.rentetro.app.onvif.OnvifViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.AccumulationViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ActionLibViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.BatteryViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.BodyHeightViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ControlTypeViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.D2dConnectViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.DogArmViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.DogErrorViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ForceControlViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.GaitControlViewmodel
import com.zentebex.rentetro.app.page.control.viewmodel.MotionControlViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ObstacleViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.RLAiViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.StandSitViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.VmapTypeViewModel
import com.zentebex.rentetro.app.page.doginfo.DogConnectInfoViewModel
import com.zentebex.rentetro.app.page.gas.GasViewmodel
import com.zentebex.rentetro.app.page.gas.IGasSensorWatcher
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.EditPatorlPathDialog
import com.zentebex.rentetro.app.page.patrol.EditRunPatolPathDialog
import com.zentebex.rentetro.app.page.patrol.PatrolPathListVievModel
import com.zentebex.rentetro.app.page.patrol.PatrolViewModel
import com.zentebex.rentetro.app.page.patrol.PhotoState
import com.zentebex.rentetro.app.page.patrol.SavePhotoInfo
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.weight.NoBatteryDialog
import com.zentebex.rentetro.app.weight.NormalDialog
import com.zentebex.rentetro.app.weight.RollOverDialog
import com.zentebex.rentetro.app.weight.StopWarnDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.teldeza.armmodule.weight.AppStateLoading
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.ChargeSocketUdpClient
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.constant.broker.BrokerQuery
import com.zentebex.rentetro.app.onvif.CameraDemoActivity
import com.zentebex.rentetro.app.page.control.viewmodel.ChargeState
import com.zentebex.rentetro.app.page.control.viewmodel.D2dConnectState
import com.zentebex.rentetro.app.page.control.viewmodel.DogError
import com.zentebex.rentetro.app.page.control.viewmodel.DogErrorInfo
import com.zentebex.rentetro.app.page.gas.GasInfoDialogFragment
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.utils.DaniuVoiceTalk
import com.zentebex.rentetro.app.utils.DeviceCompat
import com.zentebex.rentetro.app.utils.JointDirection
import com.zentebex.rentetro.app.utils.KeyProcessor
import com.zentebex.rentetro.app.utils.LabSettingUtils
import java.util.ArrayList
import com.zentebex.rentetro.app.page.control.viewmodel.ArmType
import com.zentebex.rentetro.app.page.control.viewmodel.ControlType
import com.zentebex.rentetro.app.page.control.viewmodel.StandState
import com.zentebex.rentetro.app.weight.SelectData
import android.graphics.BitmapFactory
import com.zentebex.rentetro.app.page.patrol.PatrolPathSelectListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPoint
import com.zentebex.rentetro.app.page.patrol.PatrolPointActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPointListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPointUtil
import java.io.File
import android.os.Parcelable
import com.teldeza.armmodule.ArmApplication
import com.zentebex.rentetro.app.page.patrol.PatrolPointFileManager
import com.teldeza.armmodule.weight.AppStateLoading.AppState
import com.zentebex.rentetro.app.utils.ViewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.zentebex.rentetro.app.utils.PhysicButton3
import com.zentebex.rentetro.app.utils.SPUtils
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import android.widget.Button
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import com.zentebex.rentetro.app.page.control.viewmodel.AccumulationState
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.KeyEvent
import com.zentebex.rentetro.app.utils.ACTION_BUTTON
import com.zentebex.rentetro.app.utils.CameraView
import com.zentebex.rentetro.app.utils.LanguageUtils
import com.zentebex.rentetro.app.utils.PhysicButtonJXD

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    lateinit var  activityX30Binding: ActivityControlX30Binding
    /**
     * Time in ms of the last button press on the charge error dialog; showChargeErrorConfirmDialog
     * shows nothing new for 5000 ms after it.
     */
    var notShowTime:Long = 0
    /**
     * One NormalDialog slot shared by every patrol warning (clear, quit, delete point, upload,
     * delete path); each of those returns early while it is showing, so only one patrol
     * confirmation is open at a time.
     */
    var patrolDialog: NormalDialog? = null
    /**
     * Charge error dialog; it is set back to null after either button is pressed, and
     * hideConfirmDialog only dismisses it.
     */
    var conFrimDialog: NormalDialog? = null
    /**
     * Name dialog shared by the save and rename flows; both skip opening a new one while isShow is
     * true on the old one.
     */
    var editPatorlPathDialog: EditPatorlPathDialog? = null
    var editPatrolRunDialog: EditRunPatolPathDialog? = null
    /**
     * The timer in doTimer also writes this when it rebinds the gas sensor, so bindGas goes out at
     * most once per 10 s while no gas data arrives.
     */
    private var lastGasTime = 0L//上一次检测到气体的时间
    /**
     * Only one watcher is held; registering a second one replaces the first.
     */
    private var sensorWatcher: IGasSensorWatcher? = null
    private val gasViewmodel = GasViewmodel()
    /**
     * Set to true just before PatrolPointActivity is opened so that doOnPause keeps the video
     * playing underneath it; onResume sets it back to false.
     */
    private var isAddPoint = false
    /**
     * The connect state from the previous update, used to tell the change from 1 to any other
     * value apart from the change from any other value to 1.
     */
    private var lastConnectState = 0
    /**
     * Camera view that was last applied by currentCameraChange: 1 for Back, 2 for Front, 3 for
     * Behind. It starts at 0, so the first timer tick always restarts playback.
     */
    var vido_change_flag_SW2 = 0
    private var chargeStandWarnDialog: NormalDialog? = null
    /**
     * Type 1 is created when tailStop() is true; type 0 is created when YzSW1 and YzSW4 both read
     * 1722. Each clearing branch in doTimer dismisses only its own type.
     */
    var warnKeyStopDialog: StopWarnDialog? = null
    var noBatteryDialog: NoBatteryDialog? = null
    var showWarnKeyStopTime: Long = 0
    val onvifViewModel = OnvifViewModel()
    /**
     * The previous toast is kept so that the next call can cancel it, which makes rapid presses
     * replace the message instead of queueing one toast after another.
     */
    private var showCanOverridToast: Toast? = null
    /**
     * Together with sendSyncIpTime, this makes sure bindGas is sent on the first connected update
     * and again after a gap of more than 15 s between connected updates.
     */
    private var isSendSyncIp = false
    private var sendSyncIpTime: Long = 0
    /**
     * Holds at most one pending 15 s reset of the charge buttons, because each new charge state
     * removes the old one before posting again.
     */
    lateinit var  autoChargeHandler: Handler //自动回充检测的handler
    /**
     * Partial wake lock, acquired without a timeout in onCreate and released in onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set to false by every charge state from 1 upward except 9568 and 9569; set back to true by
     * state 0 or by the 15 s watchdog. checkMaunnalButtons disables the control types while this
     * is false and the robot is charging.
     */
    var chargeIdle = true //机器人空闲
     /**
      * These ViewModels come from ViewModelProvider(this), so they are scoped to this activity;
      * they are filled in during onCreate, or in initPatorlViewModel for the two patrol ones, and
      * must not be read before that.
      */
     lateinit var  patrolViewModel: PatrolViewModel      //处理巡逻任务
     lateinit var  controlTypeViewModel: ControlTypeViewModel //处理控制模式
     lateinit var  patrolPathListVievModel: PatrolPathListVievModel //处理巡逻点信息
     lateinit var  actionLibViewModel: ActionLibViewModel  //处理动作库
     lateinit var standSitViewModel:StandSitViewModel //处理站立坐下
     lateinit var  bodyHeightViewModel: BodyHeightViewModel //身体高度模式
     lateinit var  gaitControlViewmodel: GaitControlViewmodel
     lateinit var forceControlViewmodel: ForceControlViewmodel
     lateinit var motionControlViewModel: MotionControlViewModel
     lateinit var obstacleViewModel: ObstacleViewModel
     lateinit var rlAiViewModel: RLAiViewModel
     lateinit var huoViewModel: HuoViewModel
     lateinit var vmapTypeViewModel: VmapTypeViewModel
     lateinit var dogErrorViewModel: DogErrorViewModel
     lateinit var armViewModel: DogArmViewModel
     lateinit var d2dConnectViewModel: D2dConnectViewModel
     lateinit var accumulationViewModel: AccumulationViewModel
     lateinit var batteryViewmodel: BatteryViewmodel
    /**
     * 处理拍照保存
     */
    private var savePhotoInfoObserver: Observer<SavePhotoInfo> = object : Observer<SavePhotoInfo> {
        // Only REQ_SAVE starts a shot. onSaveCamera writes RES_SUC back into the same LiveData and
        // patrol flows write IDLE, and both are ignored here, so the reply does not start another
        // shot.
        override fun onChanged(savePhotoInfo: SavePhotoInfo) {
            if (savePhotoInfo!!.state === PhotoState.REQ_SAVE) {
                saveCameraShot(savePhotoInfo.name)
            }
        }
    }
    /**
     * Built directly instead of through ViewModelProvider, so a new instance comes with each
     * activity; dogConnectInfoInit binds it to this activity.
     */
    private val dogConnectViewModel = DogConnectInfoViewModel()
    /**
     * Read from queryUseStopAvoid in onResume; it picks between the decelerating and the detouring
     * collision banner in getMessage.
     */
    var istop = true
    private var rollDialog: RollOverDialog? = null
    /**
     * True only while the charge state is 2; while it is true the stand button skips the charging
     * check so the robot can be stood up.
     */
    var inAutoCharge = false
    /**
     * Order matters: the binding must be inflated before any observer or click listener touches
     * it, and the patrol ViewModels from initPatorlViewModel must exist before the controlType
     * observer first runs. LiveData calls observers only once the lifecycle is started, which is
     * after onCreate returns, so everything set up in this method is in place by the first
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaniuVoiceTalk.create(this)
        // Player 0's saved-screenshot LiveData goes to onSaveCamera, which shows a toast and
        // reports RES_SUC with the file to patrolViewModel.
        onvifViewModel.getmPlayerController0().saveScreenFileObs.observe(this) {
            onSaveCamera(it)
        }
        // Paired with BrokerQuery.onDestroy in onDestroy.
        BrokerQuery.onCreate()
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running while the screen is off, so the UDP control
        // and the timer loop keep working.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "yscControl::MyWakelockTag")
        wakeLock?.acquire()
        // The timer starts before the binding exists. This still works because its first step
        // switches to Dispatchers.Main, and that work waits until onCreate has released the main
        // thread.
        initTimer()
        // Bound to the main looper, so the 15 s charge reset changes views on the UI thread.
        autoChargeHandler = Handler(Looper.getMainLooper())
        activityX30Binding = ActivityControlX30Binding.inflate(layoutInflater)
        setContentView(activityX30Binding.root)
        // mSurfaceView is the base class's playback surface; currentCameraChange and doOnPause
        // stop and restart it.
        mSurfaceView = activityX30Binding.surface
        initPlay(mSurfaceView)
        // 充电刷新时长
        activityX30Binding.titleBar.horizontalBattery2.setChargeStateTimeOut(1000 * 60L) // 1分钟刷新一次

        //电池电量显示
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so this receiver gets the current level as
        // soon as it is registered. It drives the second pair of battery views; the first pair
        // follows batteryViewmodel. It is unregistered in onDestroy.
        receiver = BatteryReceiver(
            activityX30Binding.titleBar.Battery2, activityX30Binding.titleBar.horizontalBattery2
        )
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
        // Opens the action library on every tap, without the double-click guard used elsewhere.
        activityX30Binding.titleBar.btnActionLib.setOnClickListener {
            startActivity(Intent(this, ActionLibraryActivity::class.java))
        }
//        手臂
        armViewModel = ViewModelProvider(this).get(DogArmViewModel::class.java)
        //灭火
        huoViewModel = ViewModelProvider(this).get(HuoViewModel::class.java)
        huoViewModel.init()
        // When isNouse() is true, the physical key binding and the camera/PTZ setup are both
        // skipped; onResume also hides the PTZ controls in that case.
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
        // lastStandState is captured by this lambda, so the manual buttons are rechecked only when
        // the value really changes, not when the same state is posted again.
        standSitViewModel.standState.observe(this) {
            if (it != lastStandState) {
                lastStandState = it
                checkMaunnalButtons()
            }
        }
        // The stand state drives the stand/sit, torque, start/stop and gait buttons.
        val standStateListener = ControlX30StandStateListener(Ref.ObjectRef<Int?>(), this)
        standSitViewModel.standState.observe(this) { standStateListener(it) }
        // The control type is passed along with the height and defaults to 0 before any control
        // type has arrived.
        bodyHeightViewModel.bodyHeight.observe(this) {
            bodyHeightViewModel.heightChange(
                it,
                controlTypeViewModel.controlType.value ?: 0,
                activityX30Binding.llBodyHeight,
                activityX30Binding.buttonHeightNor,
                activityX30Binding.buttonHeightDown
            )
        }
        // This reads patrolPathListVievModel, which initPatorlViewModel only sets later in
        // onCreate; the observer cannot run before onCreate returns.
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
        // isAcc() is sampled at the moment the gait changes, so the gait buttons follow the
        // accumulation mode that is active then.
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
        // DRIVER errors get one message and every other type gets the generic one. warnType 1
        // gives the red background and weight 9 places the banner below the default 999 ones. The
        // "more" link builds ControlX30ErrorDetailAction for this error and calls it.
        dogErrorViewModel.dogErrorState.observe(this) {
            var errorMessage = when (it.type) {
                DogError.DRIVER -> resources.getString(R.string.execption2_tip)
                else -> resources.getString(R.string.exception1_tip)
            }
            showError(errorMessage, 3000, warnType = 1, warnWeight = 9, onPress = {
                dogErrorAction(this, it)()
            })
        }
        // Only the first battery view's charging flag follows the robot's charge state; the second
        // one is driven by BatteryReceiver.
        batteryViewmodel.chargeState.observe(this) {
            activityX30Binding.titleBar.horizontalBattery.setCharging(it == ChargeState.CHARGING)
        }
        // At 10 or below, each battery update reposts the low-battery banner. showError replaces a
        // banner with the same title in place, so repeated updates keep one banner and restart its
        // 2 s timer. Weight 9999 keeps it above all the other banners in this activity.
        batteryViewmodel.batteryData.observe(this) {
            activityX30Binding.titleBar.horizontalBattery.setPower(it)
            activityX30Binding.titleBar.Battery.text = it.toString()
            // 低电量播报
            if (it <= 10) {
                showError(resources.getString(R.string.low_barray_warn_content), 2000, warnWeight = 9999)
            }
        }
        // 机械手
        if (!DogArmViewModel.armActive) {
            activityX30Binding.btnSwitchDogArm.visibility = View.GONE
        }
        activityX30Binding.btnSwitchDogArm.setOnClickListener {
            armViewModel.switch_()
        }
        // Each change of arm/dog mode re-registers the arm buttons and heartbeat and refreshes the
        // switch button, all through armViewModelUpdate.
        armViewModel.dogArmTypeData.observe(this) { _ ->
            armViewModelUpdate()
        }
        // The fire ViewModel gets the same joint selection as the arm buttons, so both work on one
        // joint.
        armViewModel.jointSelectData.observe(this) {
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
        // Joint buttons pick joints 1 to 6; the rotate buttons below send data for whichever joint
        // is selected, defaulting to 1.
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
        // checkDoubleClick drops repeated taps; a tap that gets through stops both the arm and the
        // fire ViewModel's arm.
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
        // Returning true on ACTION_DOWN makes this view the target for the rest of the gesture, so
        // later events still reach this listener. Nothing is sent on DOWN itself; LEFT goes out
        // with each later event that is not UP or CANCEL, and UP or CANCEL sends STOP and restores
        // the look.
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
        // Mirror of the left button: RIGHT goes out on the events between DOWN and UP or CANCEL,
        // and STOP goes out at the end.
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
        // The no-battery dialog is created once while the flag is true and is dismissed and
        // cleared only when the flag turns false, so repeated true values do not stack dialogs.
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
                    noBatteryDialog = null
                }
            }
        }
        // 积水
        accumulationViewModel.accumulationState.observe(this) {

        }
        // The loading has a 7 s timeout; if it expires before the state turns false, pressCloseAcc
        // is called to leave accumulation mode.
        accumulationViewModel.isloadingState.observe(this) {
            if (it) {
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
        // The warning button is hidden first, so WIFI_D2D is the only state that leaves it
        // visible; any other value only hides it.
        d2dConnectViewModel.d2dConnectState.observe(this) {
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
        // The warning button and the state icon open the same flow: a warning dialog for WIFI_D2D,
        // otherwise Wi-Fi settings directly.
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
            // checkStandChargeCheck returns true, showing the charging dialog and blocking the
            // click, while the robot reports charging; during auto charge that check is skipped.
            onViewClicked(it)
        }
        // Every remaining control button goes through onViewClicked, which checks alpha and
        // connection and then dispatches on which view was tapped.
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
                    // The patrol list state is passed as its toString(), or an empty string before
                    // any state exists.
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
        // isRecording is flipped by startRecorder and stopRecorder, so the icon and the recorder
        // stay matched.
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
            // The stop message is only sent while btnStop's alpha is above 0.9, so the stop that
            // ControlX30StandStateListener greys out acts as disabled.
            if (activityX30Binding.titleBar.btnStop.alpha > 0.9f) {
                SocketUdpClient.getInstance().sendMessage(intArrayOf(0x21010C0E, 0, 0))
            }
        }
        //Wifi设置
        activityX30Binding.titleBar.llConnect.setOnClickListener {
            if (checkDoubleClick()) {
                val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // Request code 11 is not handled in onActivityResult, so returning from Wi-Fi
                // settings changes nothing here.
                startActivityForResult(wifiIntent, 11)
            }
        }
        // 自动回充
        activityX30Binding.btnStartAutoCharge.setOnClickListener {
            // A 20 s loading covers the start; charge states 1 and 2 hide it through hideLoading
            // with the same text, and if neither arrives in time the Fail loading replaces it.
            showLoading(resources.getString(R.string.Loading), AppStateLoading.AppState.LOADING, 20 * 1000L) {
                showLoading("Fail", AppStateLoading.AppState.FAIL, 0L) {

                }
            }
            // 主动切换为自主模式为自动充电
            SocketUdpClient.getInstance().vMapSetSourceAuto()
            // The map source is switched to autonomous before the start request goes to the charge
            // client.
            ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x01000000, 0);
        }
        activityX30Binding.btnExitAutoCharge.setOnClickListener {
            ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x00, 0);
        }
        // Each update rearms a 15 s watchdog. If no further state arrives in that time, both
        // charge buttons are hidden and the flags return to idle, so the charge client has to keep
        // reporting to hold a non-idle state.
        ChargeSocketUdpClient.getInstance().chargeStateData.observe(this) {
            autoChargeHandler.removeCallbacksAndMessages(null);
            autoChargeHandler.postDelayed({
                activityX30Binding.btnStartAutoCharge.visibility = View.GONE
                activityX30Binding.btnExitAutoCharge.visibility = View.GONE
                hideLoading()
                chargeIdle = true
                inAutoCharge = false
            }, 15 * 1000L);
            // With auto charge turned off in the settings, the buttons are hidden and the state is
            // ignored; the watchdog above is already rearmed and the manual button recheck at the
            // end is skipped.
            if (!LabSettingUtils.queryUseAutoCharge()) {
                hideAllCHarge()
                return@observe
            }
            (it ?: 0).let { itData ->
                when (itData) {
                    // Idle: any dialog is closed and startChargeState shows the start button again
                    // if auto charge is enabled.
                    0 -> {//空闲
                        hideAllCHarge()
                        hideConfirmDialog()
                        chargeIdle = true
                        inAutoCharge = false
                        startChargeState()
                    }

                    // States 1 and 2 differ only in that 2 also sets inAutoCharge, which lets the
                    // stand button skip the charging check.
                    1 -> {
                        hideAllCHarge()
                        hideConfirmDialog()
                        hideLoading(resources.getString(R.string.Loading))
                        chargeIdle = false
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                    }

                    2 -> {
                        hideAllCHarge()
                        hideConfirmDialog()
                        hideLoading(resources.getString(R.string.Loading))
                        chargeIdle = false
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                        inAutoCharge = true
                    }

                    // The exit button is shown but disabled and faded to 0.2; the next call to
                    // hideAllCHarge, from any state, restores it.
                    3 -> {
                        hideAllCHarge()
                        activityX30Binding.btnExitAutoCharge.visibility = View.VISIBLE
                        activityX30Binding.btnExitAutoCharge.isEnabled = false
                        activityX30Binding.btnExitAutoCharge.alpha = 0.2f
                        hideConfirmDialog()
                        chargeIdle = false
                    }

                    // The dialog has only the exit text (the OK text is null); its cancel path
                    // sends the exit value 0x00, the same one the exit button sends.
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
                        chargeIdle = false
                    }

                    // 这两个状态不做处理
                    9568,
                    9569 -> {
                    }

                    else -> {  // 其他异常
                        // Any other code shows a dialog whose two buttons both send 0x02000000;
                        // "try again" also taps the start button after 2 s, which shows the 20 s
                        // loading again and repeats the start request.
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
                        chargeIdle = false
                        inAutoCharge = false
                    }
                }
            }
            // 重新校验并展示按钮
            checkMaunnalButtons()
        }

        //气体传感器
        gasViewmodel.gasSensorDataLiveData.observe(this) {
            // The icon is hidden first, and any reading with alarmStatus 2 outranks any with
            // status 1. With an empty list or no alarms, the icon stays invisible.
            activityX30Binding.titleBar.ivGasWarn.visibility = View.INVISIBLE
            val highAlarm = it.firstOrNull { it.alarmStatus == 2 }
            if (highAlarm != null) {
                activityX30Binding.titleBar.ivGasWarn.visibility = View.VISIBLE
                activityX30Binding.titleBar.ivGasWarn.setImageResource(R.drawable.gas_high_alarm)
                return@observe
            }
            val lowAlarm = it.firstOrNull { it.alarmStatus == 1 }
            if (lowAlarm != null) {
                activityX30Binding.titleBar.ivGasWarn.visibility = View.VISIBLE
                activityX30Binding.titleBar.ivGasWarn.setImageResource(R.drawable.gas_low_alarm_warn)
                return@observe
            }
        }
        activityX30Binding.titleBar.rlGasInfo.setOnClickListener {
            // The dialog gets a snapshot of the current list, or an empty ArrayList before any
            // data has arrived.
            GasInfoDialogFragment.getNewInstance(gasViewmodel.gasSensorDataLiveData.value ?: ArrayList()).show(supportFragmentManager, "gas_info")
        }
        gasViewmodel.observerLifeCycle(this)
        // Forwards each update to the registered watcher and stamps lastGasTime, which keeps
        // doTimer from sending bindGas while data keeps arriving.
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
        // Entering AI hides the normal controls, forces the patrol list closed and hides the
        // charge buttons. Leaving restores them, returns the patrol list to origin when teach is
        // enabled and the list is hidden, and lets startChargeState decide the charge button.
        rlAiViewModel.inAiState.observe(this) {
            if (it) {
                activityX30Binding.clControlDog.visibility = View.GONE
                activityX30Binding.clRL.visibility = View.VISIBLE
                activityX30Binding.llBodyHeight.visibility = View.GONE
                activityX30Binding.llVmapTypes.visibility = View.GONE
                activityX30Binding.llControlTypes.visibility = View.GONE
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

                if (LabSettingUtils.queryUsePatrolTeach()) {
                    if (patrolPathListVievModel.observeState().value === PatrolPathListState.HIDE) {
                        patrolPathListVievModel.startOrigin()
                    }
                }
                startChargeState();
            }
        }
    }
/**
 * Only ARM mode registers the arm's physical buttons and keeps the heartbeat on; any other mode,
 * null included, unregisters them. The switch button then gets the arm, stand and control-type
 * states, with DOG, SIT and MANNUAL used when a value is missing.
 */
internal fun armViewModelUpdate() {
    if (armViewModel.dogArmTypeData.value == ArmType.ARM) {
        huoViewModel.armRegisterPhysicButton()
        huoViewModel.setKeepHeartBeat(true)
    }else{
        huoViewModel.armUnRegister()
        huoViewModel.setKeepHeartBeat(false)
    }
    armViewModel.updateSwitchButton(
        activityX30Binding.btnSwitchDogArm,
        activityX30Binding.clControlDog,
        activityX30Binding.clControlArm,
        armViewModel.dogArmTypeData.value?.state ?: ArmType.DOG.state,
        standSitViewModel.standState.value ?: StandState.SIT.state,
        controlTypeViewModel.controlType.value ?: ControlType.MANNUAL.state
    )

}
/**
 * Runs only when isNouse() is false. Player 0 draws on surface and player 1 on surface1, and
 * camera choices from cameraCtrlLeft are turned into play paths by bindRtspViews.
 */
private fun initOnvif() {
    onvifViewModel.bindContext(this)
    onvifViewModel.bindCtrlBtn(activityX30Binding.ivPtzLight,activityX30Binding.ivPtzZero,activityX30Binding.ivPtzScaleUp,activityX30Binding.ivPtzScaleDown)

    onvifViewModel.setOnvifListener(ControlX30OnvifListener())
    onvifViewModel.findDevice()
    onvifViewModel.initPlayer0(activityX30Binding.surface,this,null)
    onvifViewModel.initPlayer1(activityX30Binding.surface1,this,null)
    activityX30Binding.cameraCtrlLeft.selectStateDataObs.observe(this){
        bindRtspViews(it)
    }
    // The view's selected flag is the on/off state: selecting it starts voice and asks the robot
    // to bind it, and deselecting it stops voice.
    activityX30Binding.ivVoice.setOnClickListener {
        it.isSelected = !it.isSelected
        if(it.isSelected){
            DaniuVoiceTalk.startVoice()
            SocketUdpClient.getInstance().bindVoice()
        }else{
            DaniuVoiceTalk.stopVoice()
        }
    }
}
    /**
     * Selected cameras are collected in a fixed order, so a selected front camera always gets
     * player 0. Example: front and IR give [0, 3], split screen with path 0 on surface and 3 on
     * surface1; only visible gives [2], full screen, player 1 stopped and path 2 on surface. A
     * third selection is never played.
     */
    private fun bindRtspViews(selectData: SelectData) {
        // Play path indexes of the selected cameras: front 0, visible 2, infrared 3
        val selectList = mutableListOf<Int>()
        if(selectData.isSelectFront){
            selectList.add(0)
        }
        if(selectData.isSelectVis){
            selectList.add(2)
        }
        if(selectData.isSelectIR){
            selectList.add(3)
        }
        if(selectList.size==1){
            onvifViewModel.setFullScreen(true,activityX30Binding.lineV, activityX30Binding.viewAssist)
            onvifViewModel.stopPlayer(1,activityX30Binding.surface1)
        }else{
            onvifViewModel.setFullScreen(false,activityX30Binding.lineV, activityX30Binding.viewAssist)
        }
        onvifViewModel.changePlayPath(0,selectList[0],activityX30Binding.surface)
        if(selectList.size>1){
            onvifViewModel.changePlayPath(1,selectList[1],activityX30Binding.surface1)

        }
    }
    /**
     * The warning dialog appears only in WIFI_D2D; its confirm button opens Wi-Fi settings and
     * cancel just closes it. Any other state opens settings directly.
     */
    private fun showWarnConnectDialog() {
        if(d2dConnectViewModel.d2dConnectState.value == D2dConnectState.WIFI_D2D){
            val dialog = NormalDialog(mActivity,
                true,
                R.style.dialog,
                resources.getString(R.string.tip),
                getString(R.string.wifi_warn_tips),
                resources.getString(R.string.btn_ok),
                getString(R.string.wifi_setting)
            )
            dialog.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
                override fun success() {
                    startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 11)
                    dialog.dismiss()
                }
                override fun cancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }else{
            startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 11)
        }
    }
    /**
     * Accessors for the observer that initPatorlViewModel registers with observeForever and
     * onDestroy removes again.
     */
    fun getSavePhotoInfoObserver(): Observer<SavePhotoInfo> {
        return savePhotoInfoObserver
    }
    fun setSavePhotoInfoObserver(savePhotoInfoObserver: Observer<SavePhotoInfo>) {
        this.savePhotoInfoObserver = savePhotoInfoObserver
    }
    /**
     * Sets up both patrol ViewModels and every patrol view listener. It is called from onCreate
     * after the control-type observer is registered and before the battery ViewModel is created.
     */
    private fun initPatorlViewModel() {
        patrolPathListVievModel = ViewModelProvider(this).get(
            PatrolPathListVievModel::class.java
        )
        patrolViewModel = ViewModelProvider(this).get(PatrolViewModel::class.java)
        // observeForever delivers whatever the lifecycle state, so save requests made while
        // PatrolPointActivity is in front still reach saveCameraShot; onDestroy removes it.
        patrolViewModel!!.watchSavePhoto().observeForever(savePhotoInfoObserver)
        // A patrol info message puts the path list back at origin and returns control to manual,
        // but only when the robot is not charging and the charge state is idle.
        patrolViewModel!!.watchPatrolInfo().observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                patrolPathListVievModel!!.startOrigin()
                if (!activityX30Binding!!.titleBar.horizontalBattery.isCharging && chargeIdle) {
                    controlTypeViewModel.manual()
                }
            }
        })

        // A null point hides the info panel. Otherwise the panel shows the point's coordinates and
        // yaw and loads the point's photo from the camera image path, with a placeholder and empty
        // tags when no file exists.
        patrolPathListVievModel!!.watchPartolPointSelect().observe(this,
            object : Observer<PatrolPoint?> {
                override fun onChanged(patrolPoint: PatrolPoint?) {
                    if (null == patrolPoint) {
                        activityX30Binding!!.clPointsInfos.visibility = View.GONE
                        return
                    } else {
                        activityX30Binding!!.clPointsInfos.visibility = View.VISIBLE
                    }
                    activityX30Binding!!.tvPosX.text = "" + patrolPoint.posX
                    activityX30Binding!!.tvPosY.text = "" + patrolPoint.posY
                    activityX30Binding!!.tvPosZ.text = "" + patrolPoint.posZ
                    activityX30Binding!!.tvYaw.text =
                        "" + patrolPoint.angleYaw

                    val file = File(
                        getCameraImagePath(
                            PatrolPointUtil.getCamerName(
                                patrolPoint
                            )
                        )
                    )
                    if (file.exists()) {
                        activityX30Binding!!.ivPointCamera.setImageBitmap(
                            BitmapFactory.decodeFile(
                                file.absolutePath
                            )
                        )
                        activityX30Binding!!.ivPointImageEmptyTag.visibility = View.GONE
                        activityX30Binding!!.tvPointImageEmptyTag.visibility = View.GONE
                    } else {
                        activityX30Binding!!.ivPointCamera.setImageResource(R.drawable.ic_point_picture_empty)
                        activityX30Binding!!.ivPointImageEmptyTag.visibility = View.VISIBLE
                        activityX30Binding!!.tvPointImageEmptyTag.visibility = View.VISIBLE
                    }
                }
            })
        patrolViewModel!!.queryPoints()
        // changeUI sets the teach, list and control views for each list state; the manual-vmap
        // setting is applied after it so that it decides whether the vmap row is visible.
        patrolPathListVievModel!!.observeState().observe(
            this
        ) { patrolPathListState: PatrolPathListState? ->
            patrolPathListVievModel!!.changeUI(
                patrolPathListState,
                activityX30Binding!!.llNavTeach,
                activityX30Binding!!.btnCreateNavTeach,
                activityX30Binding!!.btnWatchNavTeach,
                activityX30Binding!!.btnExitPathList,
                activityX30Binding!!.clPointsInfos,
                activityX30Binding!!.btnStartNav,
                activityX30Binding!!.btnEditPointList,
                activityX30Binding!!.btnRenamePointList,
                activityX30Binding!!.btnSyncPointList,
                activityX30Binding!!.btnDelPointList,
                activityX30Binding!!.ivPointState,
                activityX30Binding!!.rvPatrolPoints,
                activityX30Binding!!.viewStartList,
                activityX30Binding!!.rvStartList,
                activityX30Binding!!.exitCurrentNavTeach,
                patrolViewModel!!,
                listOf(
                    activityX30Binding!!.llControlTypes,
                    activityX30Binding!!.llBodyHeight,
                    activityX30Binding!!.llVmapTypes
                )
            )
            if(!LabSettingUtils.queryUseMannualVmap()){
                activityX30Binding!!.llVmapTypes.visibility = View.GONE
            }
        }




        activityX30Binding!!.btnCreateNavTeach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //创建路径
                patrolPathListVievModel!!.startCreatePath()
            }
        })
        activityX30Binding!!.ivPointEditQuit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //直接退出编辑状态
                warnDirectQuitDialog()
            }
        })
        activityX30Binding!!.ivPointState.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                patrolPathListVievModel!!.changeShowPointsState()
            }
        })
        activityX30Binding!!.btnNavTeachAddPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                _addPoint()
            }
        })
        // Opens the point editor on the selected point, passing the point and its index.
        // KEY_FORBID_SCREEN is always true here, unlike in _addPoint, and the photo state is reset
        // to IDLE first.
        activityX30Binding!!.btnEditPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                isAddPoint = true;
                patrolViewModel!!.setHolder()
                val cnt = Intent(this@ControlX30Activity, PatrolPointActivity::class.java)
                cnt.putExtra(
                    "KEY_POINT",
                    (activityX30Binding!!.rvPatrolPoints.adapter as PatrolPointListAdapter).getCurrentSelectItem()
                )
                cnt.putExtra(
                    "KEY_LAST_VALUE",
                    (activityX30Binding!!.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelect
                )
                patrolViewModel!!.savePhote(SavePhotoInfo(PhotoState.IDLE, ""))
                //清除保存照片标志.
                cnt.putExtra("KEY_FORBID_SCREEN", true)
                this@ControlX30Activity.startActivityForResult(cnt, 10001)
            }
        })
        activityX30Binding!!.btnDeletePoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //删除选中点位
                warnDeletePointDialog()
            }
        })

        // Inserts a new point at the adapter's current selection, using _addPoint's index form.
        activityX30Binding!!.btnInsertPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                _addPoint((activityX30Binding!!.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelect)
            }
        })

        activityX30Binding!!.btnPointListSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showSavePointPathDialog()
            }
        })
        activityX30Binding!!.btnNavTeachClearPoint.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                warnClearDialog()
            }
        })
        activityX30Binding!!.btnWatchNavTeach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                patrolPathListVievModel!!.chooseList()
            }
        })

        // The ".json" suffix is stripped before the upload prompt; with no path selected, nothing
        // happens.
        activityX30Binding!!.btnSyncPointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val selectpath =
                    (activityX30Binding!!.rvStartList.getAdapter() as PatrolPathSelectListAdapter).currentItem()
                if (null != selectpath) {
                    warnUploadDialog(selectpath.replace(".json", ""))
                }
            }
        })

        activityX30Binding!!.btnDelPointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val selectpath =
                    (activityX30Binding!!.rvStartList.getAdapter() as PatrolPathSelectListAdapter).currentItem()
                if (null != selectpath) {
                    warnDeletePathDialog(selectpath.replace(".json", ""))
                }
            }
        })

        // The selected path is loaded into the edit holder before create mode starts, and the old
        // points adapter is removed so the list is rebuilt. With no selection, create mode still
        // starts.
        activityX30Binding!!.btnEditPointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val selectpath =
                    (activityX30Binding!!.rvStartList.getAdapter() as PatrolPathSelectListAdapter).currentItem()
                if (null != selectpath) {
                    patrolViewModel!!.queryEditHodler(selectpath.replace(".json", ""))
                }
                activityX30Binding!!.rvPatrolPoints.setAdapter(null)
                patrolPathListVievModel!!.startCreatePath() //基于选择的巡航点路径编辑数据
            }
        })

        activityX30Binding!!.btnExitPathList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                patrolPathListVievModel!!.startOrigin()
            }
        })

        activityX30Binding!!.btnRenamePointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showRenamePointPathDialog()
            }
        })
        // checkDoubleClick drops repeated taps on stop patrol.
        activityX30Binding!!.exitCurrentNavTeach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkDoubleClick()) {
                    patrolViewModel!!.callStopPatrol(this@ControlX30Activity)
                }
            }
        })

        activityX30Binding!!.btnStartNav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showRunPointPathDialog()
            }
        })
        // Broker running updates are ignored while a task is running locally. Otherwise true
        // switches the list to the running view, and false returns it to origin only if it is
        // currently RUNNING.
        BrokerQuery.patrolRuningData.observe(
            this
        ) { aBoolean: Boolean ->
            if (!patrolViewModel!!.isRuningTask().get()) {
                if (aBoolean) {
                    patrolPathListVievModel!!.startPath()
                } else if (patrolPathListVievModel!!.observeState()
                        .getValue() == PatrolPathListState.RUNNING
                ) {
                    patrolPathListVievModel!!.startOrigin()
                }
            }
        }
    }
    /**
     * Does nothing while a name dialog is open or when there are no points. A path opened for
     * editing is saved back under editfileName with no prompt. A new path asks for a name first,
     * then saves, clears the edit points, empties the adapter and returns to origin.
     */
    private fun showSavePointPathDialog() {
        if(editPatorlPathDialog!=null) {
            if(editPatorlPathDialog!!.isShow)
                return

        }

        val points = patrolViewModel.pointsList
        if( points.isNullOrEmpty()) {
            return
        }

        val fileName = patrolViewModel.editfileName

        // A path opened for editing is saved back under its own name
        if(!fileName.isNullOrEmpty()) {
            saveEditFile()

            patrolViewModel.clearPoints()
            if(!(activityX30Binding.rvPatrolPoints == null || activityX30Binding.rvPatrolPoints.adapter == null)) {
                (activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
            }
            patrolPathListVievModel.startOrigin()

            return
        }



        // Mode 0 with an empty preset name is the "new path" form of the dialog; rename uses mode
        // 1 with the current name.
        editPatorlPathDialog =  EditPatorlPathDialog(this, "", 0)
        editPatorlPathDialog?.apply {
            val that: ControlX30Activity = this@ControlX30Activity


            setiEditChoose { content ->
                // 保存文件
                that.patrolPathListVievModel.saveListToFile(that.patrolViewModel.pointsList, content)
                that.editPatorlPathDialog!!.dismiss()

                that.patrolViewModel.deletePointPath(null)
                that.patrolViewModel.clearPoints()
                if(!(that.activityX30Binding.rvPatrolPoints== null || that.activityX30Binding.rvPatrolPoints.adapter ==null)) {
                    (that.activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
                }
                that.patrolPathListVievModel.startOrigin()

            }
            show()

        }


    }
    /**
     * The selected file is loaded into the edit holder first, because the check and the save below
     * both read pointsList. Example: with "a.json" selected and "b" entered, the points are saved
     * as b and then a's path is deleted. An empty name saves and deletes nothing, but still clears
     * the edit state.
     */
    private fun showRenamePointPathDialog() {
        val fileName = activityX30Binding.rvStartList.adapter as PatrolPathSelectListAdapter


        val currentFileName = fileName.currentItem() ?: return

        patrolViewModel.queryEditHodler(currentFileName.replace(".json", ""))

        if(editPatorlPathDialog!=null) {

            if(editPatorlPathDialog!!.isShow)
                return

        }
        val points = patrolViewModel.pointsList

        if( points.isNullOrEmpty()) {
            return
        }


        editPatorlPathDialog =  EditPatorlPathDialog(this, currentFileName.replace(".json", ""), 1)
        editPatorlPathDialog?.apply {
            val that: ControlX30Activity = this@ControlX30Activity


            setiEditChoose { content ->
                // 保存文件
                if(!content.isNullOrEmpty()) {
                    that.patrolPathListVievModel.saveListToFile(that.patrolViewModel.pointsList, content)
                    // 先保存； 再删除
                    that.patrolViewModel.deletePointPath(that.patrolViewModel.getPathFromFileName(currentFileName))
                }

                that.editPatorlPathDialog!!.dismiss()

                that.patrolViewModel.clearPoints()
                that.patrolViewModel.editfileName = null
                if(!(that.activityX30Binding.rvPatrolPoints== null || that.activityX30Binding.rvPatrolPoints.adapter ==null)) {
                    (that.activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
                }
                that.patrolPathListVievModel.startOrigin()

            }
            show()

        }

    }
    /**
     * The points are read from the selected file and their count goes to the dialog. Example
     * input: "3" runs three times; "0", "-2" or "abc" all become 1. The points and count are then
     * sent and the list switches to the running view.
     */
    private fun showRunPointPathDialog() {

        val adapter = activityX30Binding.rvStartList.adapter as PatrolPathSelectListAdapter


        val currentFileName = adapter.currentItem() ?: return

        if(editPatrolRunDialog!=null) {

            if(editPatrolRunDialog!!.isShow)
                return

        }



        val points = PatrolPointFileManager(ArmApplication.context).readPoints(currentFileName)


        val maxCount = points.size
        if(maxCount==0)  return


        editPatrolRunDialog =  EditRunPatolPathDialog(this, "", maxCount)
        editPatrolRunDialog?.apply {
            val that: ControlX30Activity = this@ControlX30Activity


            setiEditChoose { content ->
                var count = content.toIntOrNull()?:0
                if(count<=0){
                    count = 1
                }
                that.editPatrolRunDialog!!.dismiss()
                that.patrolViewModel.sendPatrolPoints(that.applicationContext, points, count)


                that.patrolPathListVievModel.startPath()

            }
            show()

        }
    }
    /**
     * Saves the edit points back to editfileName and then clears it; the !! means it must only be
     * called when that name is set, as showSavePointPathDialog checks.
     */
    private fun saveEditFile() {
        val that: ControlX30Activity = this@ControlX30Activity
        val that1: PatrolPathListVievModel = that.patrolPathListVievModel
        val that2: PatrolViewModel = that.patrolViewModel


        that1.saveListToFile(that2.pointsList, that2.editfileName!!)
        that2.editfileName = null

    }
    /**
     * Index -1 appends after the last point and passes its mapID and value; an index inserts
     * before that point and passes its value minus one. Example: inserting at a point with value 5
     * sends KEY_LAST_VALUE 4, and appending after a last point of value 5 sends 5. With an empty
     * list, nothing is seeded.
     */
    private fun _addPoint(index: Int = -1 ) {
        // navigation to Edit Page
        isAddPoint = true

        patrolViewModel.setHolder()

        val intent = Intent(this, PatrolPointActivity::class.java)

        if(index != -1){
            val patrolPoint = patrolViewModel.pointsList[index] as PatrolPoint
            intent.putExtra("KEY_LAST_MAPID", patrolPoint.mapID)
            intent.putExtra("KEY_LAST_VALUE", patrolPoint.value - 1)
            intent.putExtra("KEY_FOLLOW_DATA", patrolPoint as Parcelable)
        }else{
            if(patrolViewModel.pointsList.size>0) {
                val patrolPoint = patrolViewModel.pointsList[patrolViewModel.pointsList.size-1] as PatrolPoint
                intent.putExtra("KEY_LAST_MAPID", patrolPoint.mapID)
                intent.putExtra("KEY_LAST_VALUE", patrolPoint.value )
                intent.putExtra("KEY_FOLLOW_DATA", patrolPoint as Parcelable)

            }
        }

        patrolViewModel.savePhote(SavePhotoInfo(PhotoState.IDLE, ""))

        // Screenshots are forbidden in the editor unless succese_paly is 1.
        if(succese_paly!=1) {
            intent.putExtra("KEY_FORBID_SCREEN", true)
        }
        intent.putExtra("save_index", index)

        startActivityForResult(intent, 10001)
    }
    /**
     * Confirming deletes the working path file, clears the points and the adapter, clears the
     * selection, and toggles the points view.
     */
    private fun warnClearDialog() {

        if(patrolDialog!=null) {
            if(patrolDialog!!.isShowing)
            return
        }

        val info = getString(R.string.clear_points_warn)

        patrolDialog = NormalDialog(
            this,
            true,
            com.zentebex.rentetro.app.R.style.dialog,
            getString(R.string.tip),
            info,
            getString(R.string.cancel),
            getString(R.string.btn_clear)
        )

        patrolDialog!!.hideContent2()

        patrolDialog!!.setOnConfirmClickListener(object: NormalDialog.OnConfirmClickListener{
            override fun success() {
                patrolDialog!!.dismiss()
                patrolViewModel.deletePointPath(null)
                patrolViewModel.clearPoints()
                if(!(activityX30Binding.rvPatrolPoints == null || activityX30Binding.rvPatrolPoints.adapter == null)) {
                    (activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
                }
                patrolPathListVievModel.clearSelectPatrolPoint()

                patrolPathListVievModel.changeShowPointsState()
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }

        })

        patrolDialog!!.show()


    }
    /**
     * Besides clearing the points, this also clears editfileName, so the next save asks for a new
     * name instead of writing back to the edited file.
     */
    private fun warnDirectQuitDialog() {

        if(patrolDialog!=null) {
            if(patrolDialog!!.isShowing)
                return
        }
        val infos = getString(R.string.warn_exit_path).trimIndent()
        patrolDialog = NormalDialog(
            this,
            true,
            com.zentebex.rentetro.app.R.style.dialog,
            getString(R.string.tip),
            infos,
            getString(R.string.cancel),
            getString(R.string.direct_exit)
        )

        patrolDialog!!.hideContent2()

        patrolDialog!!.setOnConfirmClickListener(object: NormalDialog.OnConfirmClickListener{
            override fun success() {
                patrolDialog!!.dismiss()
                patrolViewModel.deletePointPath(null)
                patrolViewModel.clearPoints()
                patrolViewModel.editfileName = null
                if(!(activityX30Binding.rvPatrolPoints == null || activityX30Binding.rvPatrolPoints.adapter == null)) {
                    (activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
                }
                patrolPathListVievModel.startOrigin()
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }

        })

        patrolDialog!!.show()


    }
    /**
     * Confirming passes the adapter's selected point with !!, so this needs a point to be
     * selected.
     */
    private fun warnDeletePointDialog() {
        if (patrolDialog != null && patrolDialog!!.isShowing) {
            return
        }
        val content2 = getString(R.string.Do_you_want_to_delete)

        patrolDialog = NormalDialog(this, true, R.style.dialog,
            getString(R.string.tip),
            content2,
            getString(R.string.cancel),
            getString(R.string.delete_point))
        patrolDialog!!.hideContent2()
        patrolDialog!!.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
            override fun success() {
                patrolViewModel.deletePoint(activityX30Binding.btnDeletePoint,
                    (activityX30Binding.rvPatrolPoints.adapter as PatrolPointListAdapter).getCurrentSelectItem()!!,
                    activityX30Binding.rvPatrolPoints.adapter as PatrolPointListAdapter,
                    patrolPathListVievModel)
                patrolDialog!!.dismiss()
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }
        })
        patrolDialog!!.show()
    }
    /**
     * The prompt is the two strings with the file name between them. Confirming shows a 10 s
     * uploading loading whose timeout reports failure, then starts syncPath with success and
     * failure actions built for this activity.
     */
    private fun warnUploadDialog(file: String) {
        if (patrolDialog != null && patrolDialog!!.isShowing) {
            return
        }
        val content = getString(R.string.do_you_want_upload)
        val content3 = getString(R.string.to_the_navigation)

        patrolDialog = NormalDialog(this, true, R.style.dialog,
            getString(R.string.tip),
            "$content$file$content3",
            getString(R.string.cancel),
            getString(R.string.Upload))
        patrolDialog!!.hideContent2()
        patrolDialog!!.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
            override fun success() {
                patrolDialog!!.dismiss()
                showLoading(getString(R.string.Uploading),
                    AppState.LOADING,
                    10000L) {
                    showSaveReuslt(this@ControlX30Activity.getString(R.string.uploading_fail),
                        false)
                }
                patrolPathListVievModel.syncPath(this@ControlX30Activity,
                    this@ControlX30Activity.patrolViewModel,
                    file,
                    this@ControlX30Activity.warnUploadSuccess(this@ControlX30Activity),
                    this@ControlX30Activity.warnUploadFailure(this@ControlX30Activity))
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }
        })
        patrolDialog!!.show()
    }
    /**
     * Confirming deletes the path's file, removes it from the selection adapter and reloads the
     * list view.
     */
    private fun warnDeletePathDialog(file: String) {
        if (patrolDialog != null && patrolDialog!!.isShowing) {
            return
        }

        val content = String.format(getString(R.string.to_delet_the_route),
            file)

        patrolDialog = NormalDialog(this, true, R.style.dialog,
            getString(R.string.tip),
            content,
            getString(R.string.cancel),
            getString(R.string.delete_point))
        patrolDialog!!.hideContent2()
        patrolDialog!!.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
            override fun success() {
                patrolViewModel.deletePointPath((patrolViewModel.getPathFromFileName(file)))
                patrolDialog!!.dismiss()

                if ((activityX30Binding.rvStartList != null) && (activityX30Binding.rvStartList.adapter != null)) {
                    (activityX30Binding.rvStartList.adapter as PatrolPathSelectListAdapter).deleteCurrent()
                    this@ControlX30Activity.patrolPathListVievModel.chooseList()
                }
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }
        })
        patrolDialog!!.show()
    }
    /**
     * 显示保存结果
     * @param content
     * @param success true:成功，false:失败
     */
    fun showSaveReuslt(content: String,
                       success: Boolean) = runOnUiThread {
        // Runs on the UI thread, so the sync callbacks may call it from any thread; the current
        // loading is replaced by a success or fail state with timeout 0 and no callback.
        hideLoading()
        showLoading(content,
            if (success) AppState.SUCCESS else AppState.FAIL,
            0L,
            null)
    }
    /**
     * 检查手动模式的的按键的显示和使能
     */
    private fun checkMaunnalButtons() {
        // The control types are disabled only while the robot is charging and the charge client is
        // not idle; doTimer calls this every tick, so this rule keeps being applied over other
        // changes.
        if (activityX30Binding!!.titleBar.horizontalBattery
                .isCharging() && !chargeIdle) {
            ViewUtil.disableView(activityX30Binding!!.llControlTypes)
        } else {
            ViewUtil.enableView(activityX30Binding!!.llControlTypes)
        }
    }
    /**
     * The loop runs on an IO scope that is not tied to the lifecycle and ends on the first tick
     * after isDestroyed is true; at 200 ms per tick that is about five checks a second.
     */
    private fun initTimer() {
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (isDestroyed) {
                    return@launch
                }

                doTimer()
                delay(200)
            }
        }
    }
    /**
     * Periodic refresh of button states, stop warnings and the roll dialog.
     */
    private suspend fun doTimer() {
        // All view work happens in this Main block; the gas rebind and connection check after it
        // run back on the IO thread.
        withContext(Dispatchers.Main) {

            // The AI buttons are enabled only after 3000 ms with no stick movement; abs keeps the
            // test working if the clock goes backwards.
            if (abs(System.currentTimeMillis() - PhysicButton3.getInstance().lastMoveTime) > 3000) {
                ViewUtil.enableViews(
                    listOf(
                        activityX30Binding.buttonAIStart,
                        activityX30Binding.buttonRLWalk,
                        activityX30Binding.buttonRLCrawl,
                        activityX30Binding.buttonRLSilence,
                        activityX30Binding.buttonRLTrotRun,
                        activityX30Binding.buttonRLObstacle,
                        activityX30Binding.buttonExitAI
                    )
                )
            } else {
                ViewUtil.disableViews(
                    listOf(
                        activityX30Binding.buttonAIStart,
                        activityX30Binding.buttonRLWalk,
                        activityX30Binding.buttonRLCrawl,
                        activityX30Binding.buttonRLSilence,
                        activityX30Binding.buttonRLTrotRun,
                        activityX30Binding.buttonRLObstacle,
                        activityX30Binding.buttonExitAI
                    )
                )
            }
            // Whatever the branch above chose, these three AI buttons end each tick disabled.
            ViewUtil.disableViews(
                listOf(
                    activityX30Binding.buttonRLCrawl,
                    activityX30Binding.buttonRLSilence,
                    activityX30Binding.buttonRLTrotRun
                )
            )
            // A tail stop takes priority: its type-1 dialog is shown and refreshed each tick, and
            // the key-stop checks in the else branch are skipped until it clears.
            if (SocketUdpClient.getInstance().tailStop()) {
                if (warnKeyStopDialog == null) {
                    warnKeyStopDialog =
                        StopWarnDialog(this@ControlX30Activity, R.style.dialog, 1)
                    warnKeyStopDialog?.show()
                }
                warnKeyStopDialog?.warnTailStop()
            } else {
                if (warnKeyStopDialog != null) {
                    if (warnKeyStopDialog?.warnType == 1) {
                        warnKeyStopDialog?.dismiss()
                        warnKeyStopDialog = null
                    }
                }

                //急停按钮
                if (PhysicButton3.YzSW1 == 1722 && PhysicButton3.YzSW4 == 1722) {
                    // Both switches at 1722 with the robot already stopped or unloading: any
                    // loading is hidden and the type-0 dialog shows the normal stop warning.
                    if (standSitViewModel.standState.value == StandState.STOP.state ||
                        standSitViewModel.standState.value == StandState.UNLOAD_FORCE.state ||
                        standSitViewModel.standState.value == StandState.UNLOAD_FORCE_COUNTDOWN.state
                    ) {
                        hideLoading()
                        if (warnKeyStopDialog == null) {
                            warnKeyStopDialog =
                                StopWarnDialog(this@ControlX30Activity, R.style.dialog, 0)
                            warnKeyStopDialog?.show()
                        }
                        warnKeyStopDialog?.warnNormalStop()
                    } else {
                        // Otherwise a 2001 ms loading is started once. When it times out, the
                        // type-0 dialog opens only if the switches still read 1722 and no dialog
                        // exists. While that loading or a dialog is showing, the dialog is told
                        // the stop did not succeed.
                        if (!isShowLoading() && warnKeyStopDialog?.isShowing != true) {
                            showLoading(
                                "", AppStateLoading.AppState.LOADING, 2001L
                            ) {
                                if (warnKeyStopDialog == null) {
                                    if (PhysicButton3.YzSW1 == 1722 && PhysicButton3.YzSW4 == 1722) {
                                        warnKeyStopDialog =
                                            StopWarnDialog(
                                                this@ControlX30Activity,
                                                R.style.dialog,
                                                0
                                            )
                                        warnKeyStopDialog?.show()
                                    }
                                }
                            }
                        } else {
                            warnKeyStopDialog?.warnNotSuccessStop()
                        }
                    }
                } else {
                    if (warnKeyStopDialog != null) {
                        // Both switches must have left 1722 to close the type-0 dialog; if only
                        // one has, it stays open.
                        if ((warnKeyStopDialog?.warnType == 0)
                            && PhysicButton3.YzSW1 != 1722 && PhysicButton3.YzSW4 != 1722
                        ) {
                            warnKeyStopDialog?.dismiss()
                            warnKeyStopDialog = null
                        }
                    }
                }
            }
            // The roll dialog shows while the state is ROLL and no tail stop is active;
            // showRollDialog does nothing when one already exists, so calling it every tick opens
            // only one.
            if (standSitViewModel.standState.value == StandState.ROLL.state && !SocketUdpClient.getInstance()
                    .tailStop()) {
                showRollDialog()
            } else {
                hideRollDialog()
            }
            checkMaunnalButtons()
            checkVmapButton()
            // Without the arm, callStop is sent only when this block creates the dialog. Trace:
            // with the robot standing, the block above only starts the loading, so this block
            // creates the dialog and sends callStop in the same tick; with the robot already
            // stopped, the dialog exists from above and callStop is not sent.
            if (!KeyProcessor.useArm) {
                if (PhysicButton3.YzSW1 == 1722 && PhysicButton3.YzSW4 == 1722) {
                    if (warnKeyStopDialog == null) {
                        warnKeyStopDialog =
                            StopWarnDialog(this@ControlX30Activity, R.style.dialog, 0)
                        warnKeyStopDialog?.show()
                        standSitViewModel.callStop(activityX30Binding.buttonStandSit)
                    }
                } else {
                    if (warnKeyStopDialog != null) {
                        // Only a type 0 dialog is closed here, as above, so a tail-stop warning
                        // stays up.
                        if (warnKeyStopDialog?.warnType == 0
                            && PhysicButton3.YzSW1 != 1722 && PhysicButton3.YzSW4 != 1722
                        ) {
                            warnKeyStopDialog?.dismiss()
                            warnKeyStopDialog = null
                        }
                    }
                }
                checkMaunnalButtons()
            }

            // Restarts the stream only when the selected camera view has changed since the last
            // tick.
            currentCameraChange(true)


        }
        //绝影 X30 设置 IP
        if (abs(System.currentTimeMillis() - lastGasTime) > 10 * 1000) {
            SocketUdpClient.getInstance().bindGas()
            lastGasTime = System.currentTimeMillis()
        }
        d2dConnectViewModel.checkConnectState()
    }
    /**
     * Connect views are found by id. The loading animation is started once and only shown or
     * hidden afterwards. States: -1 shows the waiting icon, 0 shows the spinner, 1 shows connected
     * with the robot's name.
     */
    private fun dogConnectInfoInit() {
        val connect_loading = findViewById<ImageView>(R.id.connect_loading)
        val connect_state = findViewById<ImageView>(R.id.connect_state)
        val btnConnectView = findViewById<TextView>(R.id.btn_connect)
        val connectBg = findViewById<View>(R.id.ll_connect)

        val animationDrawable = connect_loading.drawable as AnimationDrawable
        animationDrawable.start()
        dogConnectViewModel.connectStateLiveData.observe(this) {
            //网络状态改变的时候确保摇控器连上
            if (lastConnectState == 1 && (it == null || it != 1)) {
                // Only a change from 1 to another value shows the 5 s disconnected toast; staying
                // disconnected does not repeat it.
                showCanOverrideException(resources.getString(R.string.Robot_Disconnected), 5000L)
            }
            if (lastConnectState != 1 && it != null && it == 1) {
                // When the connection returns to 1, the obstacle state on the robot is reset.
                SocketUdpClient.getInstance().resetObstacle()
            }
            lastConnectState = it
            if (it == -1) {
                //未连接
                connect_loading.isVisible = false
                connect_state.isVisible = true
                connect_state.setImageResource(R.drawable.dog_wait_connection)
                btnConnectView.setText(R.string.dog_no_connection)
                connectBg.setBackgroundResource(R.drawable.bg_connect)
            } else if (it == 0) {
                connect_loading.isVisible = true
                connect_state.isVisible = false
                btnConnectView.setText(R.string.network_wifi_status_connecting)
                connectBg.setBackgroundResource(R.drawable.bg_connect)
            } else if (it == 1) {
                // Trace: connected updates at 0 s (bindGas sent), 5 s and 25 s; at 25 s the gap is
                // 20 s, over 15 s, so the flag is cleared, and the update at 30 s sends bindGas
                // again.
                if (!isSendSyncIp) {
                    // 第一次连接成功后也需要马上发送IP
                    SocketUdpClient.getInstance().bindGas()
                    isSendSyncIp = true
                }
                if (abs(System.currentTimeMillis() - sendSyncIpTime) > 15 * 1000) {
                    //掉线了
                    isSendSyncIp = false
                }
                sendSyncIpTime = System.currentTimeMillis()
                connect_loading.isVisible = false
                connect_state.isVisible = true
                // An empty robot name shows a fixed default label, and an English language setting
                // replaces any name with a fixed English label.
                if (TextUtils.isEmpty(dogConnectViewModel.nameData)) {
                    btnConnectView.text = "绝影 X30"
                } else {
                    btnConnectView.text = dogConnectViewModel.nameData
                }
                if ((SPUtils.get("language", "chinese") as String).contains("en")) {
                    btnConnectView.text = "Jueying X30"
                }
                connect_state.setImageResource(R.drawable.wifi_dong_isconnect)
                connectBg.setBackgroundResource(R.drawable.bg_connect_ed)
                // A connected update clears the base class's isShowing flag and removes the
                // disconnected banner if one is showing.
                if (isShowing) {
                    isShowing = false
                    hideWarn(resources.getString(R.string.Robot_Disconnected))
                }
            }
        }
        // Bound after the observer is set up, so the first state it posts has an observer waiting.
        dogConnectViewModel.bindActivity(this@ControlX30Activity)
    }
    /**
     * A button, or its parent, with alpha below 0.9 counts as disabled and is ignored. Without a
     * connection, a 3 s error banner is shown instead. Otherwise the tapped view picks the action,
     * and most actions first show the button's own text as a short toast.
     */
    private fun onViewClicked(it: View) {
        if (it.alpha < 0.9f || (it.parent as View).alpha < 0.9f) {
            return
        }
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
                motionControlViewModel.pressButton(it as Button, gaitControlViewmodel.gaitState.value ?: 0)
            }
            activityX30Binding.buttonTorqueControl -> {// 力控
                showCanOverrideException(activityX30Binding.buttonTorqueControl.text.toString(), 1 * 1000)
                forceControlViewmodel.pressButton()
            }
            activityX30Binding.buttonWalk -> {// 正常步态
                showCanOverrideException(activityX30Binding.buttonWalk.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressWalk(accumulationViewModel.isAcc())
            }
            activityX30Binding.buttonSlope -> {// 坡地步态
                showCanOverrideException(activityX30Binding.buttonSlope.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressSlope(accumulationViewModel.isAcc())
            }
            activityX30Binding.buttonObstacles -> {// 复杂地步态
                showCanOverrideException(activityX30Binding.buttonObstacles.text.toString(), 1 * 1000)
                gaitControlViewmodel.pressObstacles(accumulationViewModel.isAcc())
            }
            activityX30Binding.buttonStairs -> {// 上下楼
                showCanOverrideException(activityX30Binding.buttonStairs.text.toString(), 1 * 1000)
                // In CURRENT accumulation state the normal stairs gait is sent; in any other state
                // the accumulation stairs gait is sent.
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
                gaitControlViewmodel.pressRun(accumulationViewModel.isAcc())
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
                // Manual and half-auto first ask the charge client to stop auto charge when it is
                // not idle; auto does not.
                checkCloseAutoCharge()
                controlTypeViewModel.manual()
            }
            activityX30Binding.buttonHalfAuto -> {
                showCanOverrideException(activityX30Binding.buttonHalfAuto.text.toString(), 1 * 1000)
                checkCloseAutoCharge()
                controlTypeViewModel.halfAuto()
                if (accumulationViewModel.isAcc()) {//关闭蓄水
                    accumulationViewModel.pressCloseAcc()
                }
            }
            activityX30Binding.buttonAuto -> {
                showCanOverrideException(activityX30Binding.buttonAuto.text.toString(), 1 * 1000)
                controlTypeViewModel.auto()
            }
            // Each map choice first calls closeLaster and switches the map, then drops any
            // accumulation gait back to normal stairs.
            activityX30Binding.ivVmapNormalStairs -> {
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapNormal()
                if (gaitControlViewmodel.isAccGait()) {//蓄水步态时切回普通上下楼步态
                    gaitControlViewmodel.pressStairs()
                }
            }
            activityX30Binding.ivVmapIndustryStairs -> {
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapIndustry()
                if (gaitControlViewmodel.isAccGait()) {//蓄水步态时切回普通上下楼步态
                    gaitControlViewmodel.pressStairs()
                }
            }
            activityX30Binding.ivVmapIndustry2Stairs -> {
                accumulationViewModel.closeLaster()
                vmapTypeViewModel.setVMapIndustry2()
                if (gaitControlViewmodel.isAccGait()) {//蓄水步态时切回普通上下楼步态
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
    /**
     * Every message goes to each ViewModel's onMessage. The obstacle ViewModel also gets the
     * current control type, the four warning views and two callbacks that show or remove the
     * collision banner (type 1, weight 120), with istop choosing the decelerating or detouring
     * text. A null message or topic is ignored.
     */
    override fun getMessage(message: MessageEventBus?) {
        if (message == null || message.topic == null) return
        standSitViewModel.onMessage(message)
        bodyHeightViewModel.onMessage(message)
        controlTypeViewModel.onMessage(message)
        gaitControlViewmodel.onMessage(message)
        vmapTypeViewModel.onMessage(message)
        dogErrorViewModel.onMessage(message)
        batteryViewmodel.onMessage(message)
        rlAiViewModel.onMessage(message)
        obstacleViewModel.onMessage(
            message,
            controlTypeViewModel.controlType.value ?: ControlType.MANNUAL.state,
            activityX30Binding.topObstacleWarn, activityX30Binding.bottomObstacleWarn, activityX30Binding.leftObstacleWarn,
            activityX30Binding.rightObstacleWarn, {
                if (istop) {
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
        refreshPlayerState()
    }
    /**
     * The !! means a save callback must carry a file path; the path is reported to the patrol
     * ViewModel as RES_SUC.
     */
    override fun onSaveCamera(file: String?) {
        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
        patrolViewModel.savePhote(SavePhotoInfo(PhotoState.RES_SUC, file!!))
    }
    /**
     * Called for every broker message, so the video surface and the photo and video buttons are
     * forced visible again each time.
     */
    private fun refreshPlayerState() {
        mSurfaceView.visibility = View.VISIBLE
        activityX30Binding.titleBar.btnPhoto.visibility = View.VISIBLE
        activityX30Binding.titleBar.btnVideo.visibility = View.VISIBLE
        activityX30Binding.upMenghui.visibility = View.VISIBLE
    }
    /**
     * Returns early within 5000 ms of the last button press on this dialog. Example: exit pressed
     * at t, the same error reported again at t+3 s shows nothing, at t+6 s it shows again. After
     * that window, any loading is hidden and only one dialog is kept open.
     */
    protected fun showChargeErrorConfirmDialog(
        title: String?, content: String?, cancelString: String?, okString: String?,
        onCancle: Runnable, onOk: Runnable
    ) {
        if (abs(System.currentTimeMillis() - notShowTime) < 5000) {
            return
        }
        hideLoading()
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
    /**
     * Dismisses the dialog but keeps the field, so later isShowing checks see a dismissed dialog
     * and create a new one.
     */
    protected fun hideConfirmDialog() {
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
     * Returns true, blocking the stand command, while charging, and shows one OK-only dialog; a
     * second tap while it is open only blocks.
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
     * Sends 0x02000000, the same value the charge error dialog buttons send, but only when the
     * charge client is not idle.
     */
    private fun checkCloseAutoCharge() {
        if (chargeIdle.not()) ChargeSocketUdpClient.getInstance().sendMessage(0x50029191, 0x02000000,0)
    }
    override fun getUseUiFit(): Boolean = true
    /**
     * Reapplies the settings that can change in SettingActivity: the manual vmap row, language,
     * stop-avoid mode, the physical-button flag, the charge button and the PTZ controls.
     */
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

        // While a charge is in progress the start button is left as the charge-state observer set
        // it.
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
    /**
     * Each of the three camera views restarts playback once, when the view changes to it, and then
     * only updates the flag. Example: the view stays Front, so the flag stays 2 and the timer does
     * not restart the stream. Any other view value changes nothing.
     */
    private fun currentCameraChange(isautoPlay: Boolean) {
        if (DeviceCompat.getCameraView() == CameraView.Back) {
            if (vido_change_flag_SW2 != 1) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 1
            }
        } else if (DeviceCompat.getCameraView() == CameraView.Front) {
            if (vido_change_flag_SW2 != 2) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 2
            }
        } else if (DeviceCompat.getCameraView() == CameraView.Behind) {
            if (vido_change_flag_SW2 != 3) {
                if (isautoPlay) {
                    stopPlay(mSurfaceView)
                    startPlay(mSurfaceView)
                }
                vido_change_flag_SW2 = 3
            }
        }
    }
    /**
     * Besides hiding both buttons, this undoes the disabled, faded exit button set by charge state
     * 3.
     */
    private fun hideAllCHarge() {
        activityX30Binding.btnStartAutoCharge.visibility = View.GONE
        activityX30Binding.btnExitAutoCharge.visibility = View.GONE
        activityX30Binding.btnExitAutoCharge.isEnabled = true
        activityX30Binding.btnExitAutoCharge.alpha = 1f
    }
    /**
     * doOnPause(false) also resets the video icon; processZero is then called on the
     * PhysicButtonJXD instance.
     */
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

        // The try block also catches the exception thrown when the lock is no longer held or
        // wakeLock is null, so the rest of the teardown still runs.
        try {
            wakeLock!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DeviceCompat.removeButtonPressListener()
        onvifViewModel.onDestroy()
        DaniuVoiceTalk.onDestory()
    }
    // The JXD remote's keys and sticks reach its listener, bound through DeviceCompat.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Down and up go to PhysicButtonJXD and then to the normal dispatch, so the activity still
        // handles keys such as back; other key actions only reach super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            PhysicButtonJXD.getInstance().processEvent(event.keyCode, event)
        } else if (event.action == KeyEvent.ACTION_UP) {
            PhysicButtonJXD.getInstance().processEventUp(event.keyCode, event)
        }
        return super.dispatchKeyEvent(event)
    }
    /**
     * Every generic motion event, such as joystick axes, also goes to PhysicButtonJXD before the
     * normal dispatch.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        PhysicButtonJXD.getInstance().processEvent(ev)
        return super.dispatchGenericMotionEvent(ev)
    }
    /**
     * The stream is stopped unless the point editor is being opened. The battery level is saved
     * for the next onResume, recording stops, and the physical buttons are marked as not working
     * while the activity is in the background.
     */
    private fun doOnPause(isDestoryed: Boolean) {
        if (!isAddPoint) {
            stopPlay(mSurfaceView)
        }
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
        // Cancels the previous toast and shows a short one at the bottom centre, raised by a
        // quarter of the screen height. Example: a 2000 px tall screen gives a 500 px offset.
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
    private fun dogErrorAction(activity: ControlX30Activity, info: DogErrorInfo) = ControlX30ErrorDetailAction(activity, info)

    /**
     * These helpers build the listener and action objects that the dialogs and the sync call
     * receive, each bound to this activity.
     */
    private fun noBatteryConfirmListener(activity: ControlX30Activity) = ControlX30NoBatteryConfirmListener(activity)

    fun warnUploadSuccess(activity: ControlX30Activity) = ControlX30UploadSucceededAction(activity)

    fun warnUploadFailure(activity: ControlX30Activity) = ControlX30UploadFailedAction(activity)

    /**
     * Banners are ordered by weight, highest first. A new banner goes before the first child with
     * a lower weight; equal weights go after the existing ones, and with no lower weight -1
     * appends it at the end. Example: weights [9999, 999, 9] and a new 120 gives index 2. A banner
     * with the same title is replaced at the same index. Each banner removes itself after timeout,
     * and removing one that was already replaced has no effect.
     */
    fun showError(
        title: String,
        timeout: Long,
        warnType: Int = 0,
        warnWeight: Int = 999,
        onPress: (() -> Unit)? = null
    ) {
        val view = layoutInflater.inflate(R.layout.item_x30_warn, activityX30Binding.llWarns, false)
        view.tag = warnWeight
        if (warnType == 1) {
            view.setBackgroundResource(R.drawable.x30_error_warn_bg)
        }
        view.findViewById<TextView>(R.id.tv_warn_text).text = title
        if (onPress != null) {
            view.findViewById<View>(R.id.tv_warn_more).visibility = View.VISIBLE
            view.findViewById<View>(R.id.tv_warn_more).setOnClickListener { onPress() }
        }
        var hasTextIndex = -1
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
        CoroutineScope(Dispatchers.IO).launch {
            delay(timeout)
            runOnUiThread {
                activityX30Binding.llWarns.removeView(view)
            }
        }
    }
    /**
     * Removes the last banner with a matching title, if any; its pending timeout removal then has
     * no effect.
     */
    private fun hideWarn(title: String) {
        var hasTextIndex = -1
        for (i in 0..activityX30Binding.llWarns.childCount - 1) {
            if(activityX30Binding.llWarns.getChildAt(i).findViewById<TextView>(R.id.tv_warn_text).text.toString() == title) {
                hasTextIndex = i
            }
        }
        if (hasTextIndex != -1) {
            activityX30Binding.llWarns.removeViewAt(hasTextIndex)
        }
    }
    /**
     * 添加航点/返回航点列表刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 10001 with result 11000 or 11001 is handled: the points list is refreshed
        // and its selected item selected again, and the view switches to the points list unless it
        // is already ADD_SHOW_LIST.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && (resultCode == 11000 || resultCode == 11001)) {
            if (activityX30Binding.rvPatrolPoints != null
                && activityX30Binding.rvPatrolPoints.adapter != null
            ) {
                activityX30Binding.rvPatrolPoints.adapter!!.notifyDataSetChanged()
                this.patrolPathListVievModel.selectPatrolPoint((activityX30Binding.rvPatrolPoints.adapter as PatrolPointListAdapter).getCurrentSelectItem())
            }
            if (patrolPathListVievModel.quryCurrentState() != PatrolPathListState.ADD_SHOW_LIST) {
                patrolPathListVievModel.changeShowPointsState()
            }
        }
    }
    override fun onButtonPressed(actionButton: ACTION_BUTTON) {
        // Work is moved onto the UI thread before views are touched. Each key calls
        // performClickView on the matching button, and in ARM mode some keys also send an arm
        // command.
        runOnUiThread {
            when (actionButton) {
                ACTION_BUTTON.STAND_UP -> {
                    // 出现无电，或者提醒，则下方物理按钮失效
                    if (noBatteryDialog?.isShowing == true || warnKeyStopDialog?.isShowing == true) return@runOnUiThread
                    ViewUtil.performClickView(activityX30Binding.buttonStandSit)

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
                    // The crawl key toggles between down and normal height, but only while the
                    // height row has alpha exactly 1.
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
    private fun showRollDialog() {
        // Only one roll dialog is created at a time; hideRollDialog clears the field so the next
        // ROLL tick can create a new one.
        if (rollDialog != null) return
        rollDialog = RollOverDialog(this@ControlX30Activity, R.style.dialog, ControlX30RollOverListener());
        rollDialog?.show()
    }
    private fun hideRollDialog() {
        rollDialog?.hide()
        rollDialog = null
    }
    /**
     * Gas updates go to the one registered watcher; unregistering only clears it when it is the
     * same instance.
     */
    fun registerGasSensorWatcher(sensorWatcher: IGasSensorWatcher?) {
        this.sensorWatcher = sensorWatcher
    }
    fun unRegisterGasSensorWatcher(sensorWatcher: IGasSensorWatcher) {
        if (this.sensorWatcher == sensorWatcher) this.sensorWatcher = null
    }
    override fun getMapMessage(content: String?) {}
    override fun updateState() {}
    /**
     * isRecording is set to true after the recorder starts and back to false after it stops.
     */
    override fun startRecorder() {
        onvifViewModel.startRecorder()
        isRecording = true
    }
    override fun stopRecorder() {
        onvifViewModel.stopRecorder()
        isRecording = false
    }
    /**
     * The button shot and the patrol-named shot both come back through player 0's
     * saveScreenFileObs, which calls onSaveCamera.
     */
    override fun saveCameraShot() {
        onvifViewModel.screenShot()
    }
    override fun saveCameraShot(name: String?) {
        onvifViewModel.getmPlayerController0().saveImageToPath(name)
    }
    private fun checkVmapButton() {
    }
}
