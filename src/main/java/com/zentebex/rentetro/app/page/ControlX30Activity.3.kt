package com.zentebex.rentetro.app.page

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Observer
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.onvif.CameraDevice
import com.zentebex.rentetro.app.onvif.OnvifViewModel
import com.zentebex.rentetro.app.page.control.viewmodel.ArmType
import com.zentebex.rentetro.app.page.control.viewmodel.ControlType
import com.zentebex.rentetro.app.page.control.viewmodel.D2dConnectState
import com.zentebex.rentetro.app.page.control.viewmodel.StandState
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.SavePhotoInfo
import com.zentebex.rentetro.app.utils.DaniuVoiceTalk
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.weight.NormalDialog
import com.zentebex.rentetro.app.weight.SelectData

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    private val onvifViewModel:OnvifViewModel = OnvifViewModel()

internal fun armViewModelUpdate() {
    // Arm mode registers the physical buttons and keeps the heartbeat on; any other mode
    // unregisters and stops it.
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

private fun initOnvif() {
    onvifViewModel.bindContext(this)
    onvifViewModel.bindCtrlBtn(activityX30Binding.ivPtzLight,activityX30Binding.ivPtzZero,activityX30Binding.ivPtzScaleUp,activityX30Binding.ivPtzScaleDown)

    onvifViewModel.setOnvifListener(object : OnvifViewModel.OnvifListener {
        override fun findDeviceSuccess(devices: List<CameraDevice>) {
            // Connects only to the first found device and throws if the list is empty.
            onvifViewModel.connectToDevice(devices[0])
        }

        override fun gotoPresetSuccess() {
        }

        override fun iLedOnOffSuccess() {
        }

        override fun rotateSuccess() {
        }

        override fun scaleSuccess() {
        }

        override fun stopSuccess() {
        }

    })
    onvifViewModel.findDevice()
    onvifViewModel.initPlayer0(activityX30Binding.surface,this,null)
    onvifViewModel.initPlayer1(activityX30Binding.surface1,this,null)
    activityX30Binding.cameraCtrlLeft.selectStateDataObs.observe(this){
        bindRtspViews(it)
    }
    activityX30Binding.ivVoice.setOnClickListener {
        // The selected state drives the voice toggle: selecting starts voice and binds the UDP
        // client, and deselecting stops voice.
        it.isSelected = !it.isSelected
        if(it.isSelected){
            DaniuVoiceTalk.startVoice()
            SocketUdpClient.getInstance().bindVoice()
        }else{
            DaniuVoiceTalk.stopVoice()
        }
    }
}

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
            // With one camera, player 1 is stopped so the hidden second surface does not keep its
            // old stream.
            onvifViewModel.stopPlayer(1,activityX30Binding.surface1)
        }else{
            onvifViewModel.setFullScreen(false,activityX30Binding.lineV, activityX30Binding.viewAssist)
        }
        // Expects at least one camera selected, since an empty list makes selectList[0] throw. The
        // add order (front, visible, infrared) decides which stream goes to player 0.
        onvifViewModel.changePlayPath(0,selectList[0],activityX30Binding.surface)
        // Only the first two selections are played, so with all three selected the infrared path
        // gets no player.
        if(selectList.size>1){
            onvifViewModel.changePlayPath(1,selectList[1],activityX30Binding.surface1)

        }
    }

    private fun showWarnConnectDialog() {
        // Only the WIFI_D2D link shows the warning before opening Wi-Fi settings; other states
        // open settings at once with the same request code 11.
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

    fun getSavePhotoInfoObserver(): Observer<SavePhotoInfo> {
        return savePhotoInfoObserver
    }

    fun setSavePhotoInfoObserver(savePhotoInfoObserver: Observer<SavePhotoInfo>) {
        this.savePhotoInfoObserver = savePhotoInfoObserver
    }
}
