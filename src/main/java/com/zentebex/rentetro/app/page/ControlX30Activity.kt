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

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    /**
     * Must be assigned before first access; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  activityX30Binding: ActivityControlX30Binding
    private var notShowTime:Long = 0
    private var patrolDialog: NormalDialog? = null
    private var conFrimDialog: NormalDialog? = null
    private var editPatorlPathDialog: EditPatorlPathDialog? = null
    private var editPatrolRunDialog: EditRunPatolPathDialog? = null
    /**
     * Starts at 0L until a detection time is stored.
     */
    private var lastGasTime = 0L//上一次检测到气体的时间
    private var sensorWatcher: IGasSensorWatcher? = null
    /**
     * Created directly with its constructor rather than through a provider, so each activity
     * instance gets its own object, and a recreated activity starts with a fresh one.
     */
    private val gasViewmodel = GasViewmodel()

    private var isAddPoint = false
    private var lastConnectState = 0
    var vido_change_flag_SW2 = 0

    private var chargeStandWarnDialog: NormalDialog? = null
    var warnKeyStopDialog: StopWarnDialog? = null
    var noBatteryDialog: NoBatteryDialog? = null
    private var showWarnKeyStopTime: Long = 0

    val onvifViewModel = OnvifViewModel()
    private var showCanOverridToast: Toast? = null
    private var isSendSyncIp = false
    private var sendSyncIpTime: Long = 0

    /**
     * Lateinit like the binding, so any use before assignment throws instead of returning null.
     */
    lateinit var  autoChargeHandler: Handler //自动回充检测的handler
    /**
     * Null until a wake lock is obtained, so every use must handle the null case.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    var chargeIdle = true //机器人空闲

     /**
      * None of these lateinit view models may be read until assigned, or access throws
      * UninitializedPropertyAccessException.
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
        // The same observer object is reused for every update, because it is stored in a field
        // rather than created at each registration.
        override fun onChanged(savePhotoInfo: SavePhotoInfo) {
            // Only a save request starts a capture; every other photo state is ignored, so
            // repeated non-save updates never write a file.
            if (savePhotoInfo!!.state === PhotoState.REQ_SAVE) {
                saveCameraShot(savePhotoInfo.name)
            }
        }
    }
    /**
     * Created with its constructor like the gas and ONVIF models, so its state lives only as long
     * as this activity instance.
     */
    private val dogConnectViewModel = DogConnectInfoViewModel()
    private var istop = true
    private var rollDialog: RollOverDialog? = null
    var inAutoCharge = false

}
