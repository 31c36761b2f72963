package com.zentebex.rentetro.app.page

import com.teldeza.armmodule.weight.AppStateLoading.AppState
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPathListVievModel
import com.zentebex.rentetro.app.page.patrol.PatrolPathSelectListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPointListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolViewModel
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.ViewUtil
import com.zentebex.rentetro.app.weight.NormalDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    var patrolDialog: NormalDialog? = null
    lateinit var patrolPathListVievModel: PatrolPathListVievModel
    lateinit var patrolViewModel: PatrolViewModel
    var showWarnKeyStopTime: Long = 0
    private var chargeIdle = true

    private fun warnDeletePointDialog() {
        // All three dialogs share patrolDialog, so a request made while any of them is showing is
        // dropped rather than stacked.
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
                // Deletes the point selected in the point list; currentSelectItem!! throws if no
                // point is selected.
                patrolViewModel.deletePoint(activityX30Binding.btnDeletePoint,
                    (activityX30Binding.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelectItem!!,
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
                // The dialog closes before the loading view opens. If the upload has not finished
                // within 10000 ms, the loading callback shows the upload-failed result.
                patrolDialog!!.dismiss()
                showLoading(getString(R.string.Uploading),
                    AppState.LOADING,
                    10000L) {
                    showSaveReuslt(this@ControlX30Activity.getString(R.string.uploading_fail),
                        false)
                }
                // The success and failure callbacks are built by calling warnUploadSuccess and
                // warnUploadFailure here, before syncPath starts.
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

    private fun warnDeletePathDialog(file: String) {
        if (patrolDialog != null && patrolDialog!!.isShowing) {
            return
        }

        // The route file name fills the placeholder in the localized message.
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

                // The path is removed from the view model first. The list row is removed and the
                // choose list refreshed only when the start list has an adapter.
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
        // This runs through runOnUiThread, so it can be called from background callbacks. The
        // current loading view is hidden before the result is shown.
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
        // Manual control buttons are disabled only while the battery is charging and chargeIdle is
        // false.
        if (activityX30Binding!!.titleBar.horizontalBattery
                .isCharging() && !chargeIdle) {
            ViewUtil.disableView(activityX30Binding!!.llControlTypes)
        } else {
            ViewUtil.enableView(activityX30Binding!!.llControlTypes)
        }
    }

    private fun initTimer() {
        // The loop checks isDestroyed before each tick, so doTimer stops at most one 200 ms tick
        // after the activity is destroyed. doTimer runs on an IO thread, not the main thread.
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
}
