/*
 * A settings screen that switches lab features on or off and can open an SSH console. Every click
 * handler writes one flag through LabSettingUtils and then calls updateUI, which reads all the
 * flags again and marks the matching on/off button pair as selected. Turning the toolbar off or
 * choosing detection mode is refused with a dialog when the patrol state passed in the "PatrolKey"
 * extra is an add-list state or running. onCreate binds TerminalManager and onDestroy unbinds it.
 * openSSH uses the bound service to reuse a live SSH bridge instead of asking for connection
 * details again.
 */
package com.zentebex.rentetro.app.page

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import com.teldeza.armmodule.base.BaseActivity
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.databinding.ActivityLabSettingBinding
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.utils.LabSettingUtils
import com.zentebex.rentetro.app.utils.SPUtils
import com.zentebex.rentetro.app.weight.ConnectSSHDialog
import com.zentebex.rentetro.app.weight.NormalDialog
import org.connectbot.bean.HostBean
import org.connectbot.service.TerminalManager
import terminal.SSHSPUtil

class LabSettingActivity : BaseActivity() {
    /**
     * Nullable view binding, set in onCreate; every access goes through ?. so a missing view is
     * skipped.
     */
    private var activityLabSettingBinding: ActivityLabSettingBinding? = null
    /**
     * Patrol state from the launching intent, or "" if absent. An empty or unknown value matches
     * no guarded branch, so every action is allowed.
     */
    private lateinit var currentPartolTeachState : String

    /**
     * Terminal service handle, filled asynchronously by the connection callback. It stays null
     * until the bind completes and after a disconnect, and openSSH checks it before use.
     */
    var bound : TerminalManager? = null
    // 绑定服务
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            // The cast requires TerminalManager's onBind to return a TerminalBinder; any other
            // binder throws ClassCastException here.
            val binder = service as TerminalManager.TerminalBinder
            bound = binder.service
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Cleared so that openSSH falls back to the connect dialog.
            bound = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Compared against PatrolPathListState constants by their toString() text, so the sender
        // must put exactly that text in the extra.
        currentPartolTeachState = intent.getStringExtra("PatrolKey")?:""
        activityLabSettingBinding = ActivityLabSettingBinding.inflate(layoutInflater)
        setContentView(activityLabSettingBinding?.root)

        activityLabSettingBinding?.tvOpenToolBar?.setOnClickListener {
            LabSettingUtils.setUseToolsBar(true)
            updateUI()
        }

        activityLabSettingBinding?.tvCloseToolBar?.setOnClickListener {
            // This when has no else branch, so any other state falls through to the setting change
            // below.
            when (currentPartolTeachState) {
                PatrolPathListState.ADD_SHOW_LIST.toString()
                ,PatrolPathListState.ADD_HIDE_LIST.toString() ->{
                    NormalDialog(
                        mActivity,
                        true,
                        R.style.dialog,
                        resources.getString(R.string.tip),
                        getString(R.string.warn_close_patrol),
                        resources.getString(R.string.btn_ok),
                        null
                    ).show()
                    // Returning early leaves the stored flag untouched, so the toolbar stays on
                    // and the UI is not refreshed.
                    return@setOnClickListener
                }
                PatrolPathListState.RUNNING.toString() ->{
                    NormalDialog(
                        mActivity,
                        true,
                        R.style.dialog,
                        resources.getString(R.string.tip),
                        getString(R.string.Please_try_again_after_exiting_navigation),
                        resources.getString(R.string.btn_ok),
                        null
                    ).show()
                    return@setOnClickListener
                }
            }
            // This runs only when neither guarded branch returned.
            LabSettingUtils.setUseToolsBar(false)
            updateUI()
        }

        activityLabSettingBinding?.tvModelDetection?.setOnClickListener {
            when (currentPartolTeachState) {
                PatrolPathListState.ADD_SHOW_LIST.toString()
                ,PatrolPathListState.ADD_HIDE_LIST.toString() ->{
                    NormalDialog(
                        mActivity,
                        true,
                        R.style.dialog,
                        resources.getString(R.string.tip),
                        getString(R.string.warn_close_patrol),
                        resources.getString(R.string.btn_ok),
                        null
                    ).show()
                    return@setOnClickListener
                }
                PatrolPathListState.RUNNING.toString() ->{
                    NormalDialog(
                        mActivity,
                        true,
                        R.style.dialog,
                        resources.getString(R.string.tip),
                        getString(R.string.Please_try_again_after_exiting_navigation),
                        resources.getString(R.string.btn_ok),
                        null
                    ).show()
                    return@setOnClickListener
                }
            }
            // Detection and patrol are written as a mutually exclusive pair, and only detection
            // mode is guarded by the patrol state.
            LabSettingUtils.setUsePatrolTeach(false)
            LabSettingUtils.setUseDetection(true)
            updateUI()
        }

        // Switching to patrol has no state check and clears detection.
        activityLabSettingBinding?.tvModelPatrol?.setOnClickListener {
            LabSettingUtils.setUsePatrolTeach(true)
            LabSettingUtils.setUseDetection(false)
            updateUI()
        }

        activityLabSettingBinding?.tvStopObstacle?.setOnClickListener {
            LabSettingUtils.setUseStopAvoid(true)
            // The local flag is stored before the UDP command is sent. updateUI reads only the
            // flag, so the buttons show the requested mode even if the robot never receives the
            // command.
            SocketUdpClient.getInstance().vMapSetStopObstacle()
            updateUI()
        }

        activityLabSettingBinding?.tvAvoidObstacle?.setOnClickListener {
            LabSettingUtils.setUseStopAvoid(false)
            SocketUdpClient.getInstance().vMapSetAvoidObstacle()
            updateUI()
        }

        activityLabSettingBinding?.tvOpenVampSetting?.setOnClickListener {
            LabSettingUtils.setUseMannualVmap(true)
            updateUI()
        }

        activityLabSettingBinding?.tvCloseVampSetting?.setOnClickListener {
            LabSettingUtils.setUseMannualVmap(false)
            updateUI()
        }

        activityLabSettingBinding?.tvOpenActionLib?.setOnClickListener {
            LabSettingUtils.setUseActionLib(true)
            updateUI()
        }

        activityLabSettingBinding?.tvCloseActionLib?.setOnClickListener {
            LabSettingUtils.setUseActionLib(false)
            updateUI()
        }

        activityLabSettingBinding?.tvOpenCharge?.setOnClickListener {
            LabSettingUtils.setUseAutoCharge(true)
            updateUI()
        }

        activityLabSettingBinding?.tvCloseCharge?.setOnClickListener {
            LabSettingUtils.setUseAutoCharge(false)
            updateUI()
        }

        activityLabSettingBinding?.tvConnectSsh?.setOnClickListener {
            openSSH()
        }

        activityLabSettingBinding?.btnReturn?.setOnClickListener {
            onBackPressed()
        }

        updateUI()
        bindTerminalService()
    }

    private fun openSSH() {
        // A bridge counts as reusable only if the service is bound, has a default bridge, and that
        // bridge is still connected. Otherwise the dialog below collects connection details.
        if(bound != null && bound!!.defaultBridge != null &&
            !bound!!.defaultBridge.isDisconnected()
        ){
            val bean = HostBean()
            // The nickname and username both come from the "user" key. Missing keys give empty
            // strings, and HostBean builds the console URI from these fields.
            bean.nickname = SSHSPUtil.get("user", "").toString()
            bean.hostname = SSHSPUtil.get("ip", "").toString()
            bean.username = SSHSPUtil.get("user", "").toString()

            val uri = bean.uri
            // Density reaches ConsoleActivity through a static field, so it must be set before
            // startActivity.
            ConsoleActivity.oldDensity = oldDensity
            val intent2 = Intent(Intent.ACTION_VIEW, uri)
            // CLEAR_TOP finishes any activities above an existing ConsoleActivity in this task
            // instead of stacking a second copy.
            intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent2.setClass(this, ConsoleActivity::class.java)
            startActivity(intent2)
            return
        }

        // The listener is attached after show(), so the dialog must not be able to confirm before
        // this call returns.
        val connectSSHDialog = ConnectSSHDialog(this)
        connectSSHDialog.show()
        connectSSHDialog.setOnConfirmClickListener(object : ConnectSSHDialog.OnConfirmClickListener {
            override fun success() {
                // Copies the app language into the SSH preferences, defaulting to "chinese". The
                // as String cast throws if the stored value is not a string.
                SSHSPUtil.put("lan", SPUtils.get("language", "chinese") as String)
                // 使用另一个窗口打开
                val bean = HostBean()
                bean.nickname = SSHSPUtil.get("user", "").toString()
                bean.hostname = SSHSPUtil.get("ip", "").toString()
                bean.username = SSHSPUtil.get("user", "").toString()

                val uri = bean.uri
                ConsoleActivity.oldDensity = oldDensity
                val intent2 = Intent(Intent.ACTION_VIEW, uri)
                intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent2.setClass(this@LabSettingActivity, ConsoleActivity::class.java)
                startActivity(intent2)
                // Dismissed only after the console intent is started.
                connectSSHDialog.dismiss()
            }

            override fun cancel() {}
        })
    }

    /**
     * Reads every flag on each call, so the whole screen stays in step with storage no matter
     * which handler changed it.
     */
    private fun updateUI() {
        activityLabSettingBinding?.tvOpenToolBar?.isSelected = LabSettingUtils.queryUseToolsBar()
        activityLabSettingBinding?.tvCloseToolBar?.isSelected = !LabSettingUtils.queryUseToolsBar()
        // The toolbar mode row is shown only while the toolbar is enabled.
        activityLabSettingBinding?.llToolbarModel?.visibility = if(LabSettingUtils.queryUseToolsBar()) View.VISIBLE else View.GONE
        activityLabSettingBinding?.tvModelPatrol?.isSelected = LabSettingUtils.queryUsePatrolTeach()
        // Patrol and detection each read their own flag rather than negating one value like the
        // other pairs.
        activityLabSettingBinding?.tvModelDetection?.isSelected = LabSettingUtils.queryUseDetection()
        activityLabSettingBinding?.tvStopObstacle?.isSelected = LabSettingUtils.queryUseStopAvoid()
        activityLabSettingBinding?.tvAvoidObstacle?.isSelected = !LabSettingUtils.queryUseStopAvoid()
        activityLabSettingBinding?.tvOpenVampSetting?.isSelected = LabSettingUtils.queryUseMannualVmap()
        activityLabSettingBinding?.tvCloseVampSetting?.isSelected = !LabSettingUtils.queryUseMannualVmap()
        activityLabSettingBinding?.tvOpenActionLib?.isSelected = LabSettingUtils.queryUseActionLib()
        activityLabSettingBinding?.tvCloseActionLib?.isSelected = !LabSettingUtils.queryUseActionLib()
        activityLabSettingBinding?.tvOpenCharge?.isSelected = LabSettingUtils.queryUseAutoCharge()
        activityLabSettingBinding?.tvCloseCharge?.isSelected = !LabSettingUtils.queryUseAutoCharge()
    }

    /**
     * BIND_AUTO_CREATE starts the service if it is not already running. bound is set later in
     * onServiceConnected, so an SSH tap right after opening the screen can still take the dialog
     * path.
     */
    private fun bindTerminalService() {
        // 绑定服务
        bindService(
            Intent(this, TerminalManager::class.java), connection,
            BIND_AUTO_CREATE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the bind made in onCreate.
        unbindTerminalService()
    }

    private fun unbindTerminalService() {
        // 解绑服务
        unbindService(connection)
    }

    /**
     * Opts this screen in to BaseActivity's UI fit handling.
     */
    override fun getUseUiFit(): Boolean {
        return true
    }
}
