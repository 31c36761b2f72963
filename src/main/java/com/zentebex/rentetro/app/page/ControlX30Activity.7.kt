package com.zentebex.rentetro.app.page

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.teldeza.armmodule.weight.AppStateLoading
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.page.control.viewmodel.StandSitViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.StandState
import com.zentebex.rentetro.app.page.doginfo.DogConnectInfoViewModel
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.KeyProcessor
import com.zentebex.rentetro.app.utils.PhysicButton3
import com.zentebex.rentetro.app.utils.SPUtils
import com.zentebex.rentetro.app.utils.ViewUtil
import com.zentebex.rentetro.app.weight.StopWarnDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {

    private var sendSyncIpTime = 0L
    private var lastConnectState = 0
    private var lastGasTime: Long = 0
    private var isSendSyncIp = false

    private val dogConnectViewModel = DogConnectInfoViewModel()

    lateinit var standSitViewModel: StandSitViewModel

    var warnKeyStopDialog: StopWarnDialog? = null


    /**
     * Periodic refresh of button states, stop warnings and the roll dialog.
     */
    private suspend fun doTimer() {
        withContext(Dispatchers.Main) {

            // The movement buttons are enabled only after more than 3000 ms without physical-stick
            // movement. For example, a last move at 10000 ms and a current time of 12500 ms gives
            // a 2500 ms gap, so they stay disabled. abs() keeps a backwards clock step from
            // counting as a long idle gap.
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
            // This runs after the branch above on every tick, so these three buttons always end up
            // disabled whatever the idle state.
            ViewUtil.disableViews(
                listOf(
                    activityX30Binding.buttonRLCrawl,
                    activityX30Binding.buttonRLSilence,
                    activityX30Binding.buttonRLTrotRun
                )
            )
            // A tail stop takes priority over the switch checks below. The type 1 dialog is
            // created once and then refreshed on each tick.
            if (SocketUdpClient.getInstance().tailStop()) {
                if (warnKeyStopDialog == null) {
                    warnKeyStopDialog =
                        StopWarnDialog(this@ControlX30Activity, R.style.dialog, 1)
                    warnKeyStopDialog?.show()
                }
                warnKeyStopDialog?.warnTailStop()
            } else {
                // Only a type 1 dialog is closed here, so a type 0 stop dialog survives the end of
                // a tail stop.
                if (warnKeyStopDialog != null) {
                    if (warnKeyStopDialog?.warnType == 1) {
                        warnKeyStopDialog?.dismiss()
                        warnKeyStopDialog = null
                    }
                }

                //急停按钮
                if (PhysicButton3.YzSW1 == 1722 && PhysicButton3.YzSW4 == 1722) {
                    // In the stop or unload states the type 0 dialog is shown at once. Otherwise a
                    // 2001 ms loading is shown first, and its callback creates the dialog.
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
                        // While the loading or a dialog is already on screen, no new loading
                        // starts and the existing dialog is told the stop has not yet succeeded.
                        if (!isShowLoading() && warnKeyStopDialog?.isShowing != true) {
                            showLoading(
                                "", AppStateLoading.AppState.LOADING, 2001L
                            ) {
                                if (warnKeyStopDialog == null) {
                                    // The switches are checked again because they may have moved
                                    // during the loading delay.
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
                        // Both switches must have left 1722 before the type 0 dialog closes. If
                        // either one still reads 1722, the dialog stays open.
                        if ((warnKeyStopDialog?.warnType == 0)
                            && PhysicButton3.YzSW1 != 1722 && PhysicButton3.YzSW4 != 1722
                        ) {
                            warnKeyStopDialog?.dismiss()
                            warnKeyStopDialog = null
                        }
                    }
                }
            }
            // The roll dialog is suppressed while a tail stop is active.
            if (standSitViewModel.standState.value == StandState.ROLL.state && !SocketUdpClient.getInstance()
                    .tailStop()) {
                showRollDialog()
            } else {
                hideRollDialog()
            }
            checkMaunnalButtons()
            checkVmapButton()
            // Without the arm, callStop runs only when this block creates the dialog. If a dialog
            // already exists from an earlier branch, callStop is skipped.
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
                        if (PhysicButton3.YzSW1 != 1722 && PhysicButton3.YzSW4 != 1722
                        ) {
                            warnKeyStopDialog?.dismiss()
                            warnKeyStopDialog = null
                        }
                    }
                }
                checkMaunnalButtons()
            }

            currentCameraChange(true)


        }
        //绝影 X30 设置 IP
        if (abs(System.currentTimeMillis() - lastGasTime) > 10 * 1000) {
            SocketUdpClient.getInstance().bindGas()
            lastGasTime = System.currentTimeMillis()
        }
        d2dConnectViewModel.checkConnectState()
    }

    private fun dogConnectInfoInit() {
        val connect_loading = findViewById<ImageView>(R.id.connect_loading)
        val connect_state = findViewById<ImageView>(R.id.connect_state)
        val btnConnectView = findViewById<TextView>(R.id.btn_connect)
        val connectBg = findViewById<View>(R.id.ll_connect)

        // The layout drawable must be an AnimationDrawable, or this cast throws.
        val animationDrawable = connect_loading.drawable as AnimationDrawable
        animationDrawable.start()
        dogConnectViewModel.connectStateLiveData.observe(this) {
            //网络状态改变的时候确保摇控器连上
            if (lastConnectState == 1 && (it == null || it != 1)) {
                showCanOverrideException(resources.getString(R.string.Robot_Disconnected), 5000L)
            }
            // resetObstacle runs only on entering state 1, not on every state 1 update.
            if (lastConnectState != 1 && it != null && it == 1) {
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
                // The gap check runs after the send, so a cleared flag triggers bindGas on the
                // next update. For example, updates 20 s apart exceed 15 s, so the flag resets.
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
                if (TextUtils.isEmpty(dogConnectViewModel.nameData)) {
                    btnConnectView.text = "绝影 X30"
                } else {
                    btnConnectView.text = dogConnectViewModel.nameData
                }
                // With an English language setting, this fixed name replaces any name from
                // nameData.
                if ((SPUtils.get("language", "chinese") as String).contains("en")) {
                    btnConnectView.text = "Jueying X30"
                }
                connect_state.setImageResource(R.drawable.wifi_dong_isconnect)
                connectBg.setBackgroundResource(R.drawable.bg_connect_ed)
                // The disconnection warning is cleared once the link is back.
                if (isShowing) {
                    isShowing = false
                    hideWarn(resources.getString(R.string.Robot_Disconnected))
                }
            }
        }
        // This is called after the observer is registered.
        dogConnectViewModel.bindActivity(this@ControlX30Activity)
    }

}
