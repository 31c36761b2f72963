package com.zentebex.rentetro.app.page

import android.content.Intent
import android.os.Parcelable
import com.teldeza.armmodule.ArmApplication
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.EditPatorlPathDialog
import com.zentebex.rentetro.app.page.patrol.EditRunPatolPathDialog
import com.zentebex.rentetro.app.page.patrol.PatrolPathListVievModel
import com.zentebex.rentetro.app.page.patrol.PatrolPathSelectListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPoint
import com.zentebex.rentetro.app.page.patrol.PatrolPointActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPointFileManager
import com.zentebex.rentetro.app.page.patrol.PatrolPointListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolViewModel
import com.zentebex.rentetro.app.page.patrol.PhotoState
import com.zentebex.rentetro.app.page.patrol.SavePhotoInfo
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.weight.NormalDialog

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {

    lateinit var patrolViewModel: PatrolViewModel
    lateinit var patrolPathListVievModel:PatrolPathListVievModel

    private var editPatorlPathDialog: EditPatorlPathDialog? = null

    private var isAddPoint = false

    private fun showSavePointPathDialog() {
        // Only one path dialog is shown at a time. A second request while it is visible does
        // nothing.
        if(editPatorlPathDialog!=null) {
            if(editPatorlPathDialog!!.isShow)
                return

        }

        val points = patrolViewModel.getPointsList()
        if( points.isNullOrEmpty()) {
            return
        }

        val fileName = patrolViewModel.getEditfileName()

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



        // A new path gets an empty name and mode 0. Renaming passes the current name and mode 1.
        editPatorlPathDialog =  EditPatorlPathDialog(this, "", 0)
        editPatorlPathDialog?.apply {
            val that: ControlX30Activity = this@ControlX30Activity


            setiEditChoose { content ->
                // 保存文件
                that.patrolPathListVievModel.saveListToFile(that.patrolViewModel.getPointsList(), content)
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



    private fun showRenamePointPathDialog() {
        val fileName = activityX30Binding.rvStartList.adapter as PatrolPathSelectListAdapter


        val currentFileName = fileName.currentItem() ?: return

        // This runs before the open-dialog guard and the empty-points check. It therefore happens
        // even when this method then returns without showing a dialog.
        patrolViewModel.queryEditHodler(currentFileName.replace(".json", ""))

        if(editPatorlPathDialog!=null) {

            if(editPatorlPathDialog!!.isShow)
                return

        }
        val points = patrolViewModel.getPointsList()

        if( points.isNullOrEmpty()) {
            return
        }


        editPatorlPathDialog =  EditPatorlPathDialog(this, currentFileName.replace(".json", ""), 1)
        editPatorlPathDialog?.apply {
            val that: ControlX30Activity = this@ControlX30Activity


            setiEditChoose { content ->
                // 保存文件
                if(!content.isNullOrEmpty()) {
                    that.patrolPathListVievModel.saveListToFile(that.patrolViewModel.getPointsList(), content)
                    // 先保存； 再删除
                    that.patrolViewModel.deletePointPath(that.patrolViewModel.getPathFromFileName(currentFileName))
                }

                that.editPatorlPathDialog!!.dismiss()

                that.patrolViewModel.clearPoints()
                that.patrolViewModel.setEditfileName(null)
                if(!(that.activityX30Binding.rvPatrolPoints== null || that.activityX30Binding.rvPatrolPoints.adapter ==null)) {
                    (that.activityX30Binding.rvPatrolPoints.adapter!! as PatrolPointListAdapter).clearData()
                }
                that.patrolPathListVievModel.startOrigin()

            }
            show()

        }

    }

    private var editPatrolRunDialog: EditRunPatolPathDialog? = null
    private fun showRunPointPathDialog() {

        val adapter = activityX30Binding.rvStartList.adapter as PatrolPathSelectListAdapter


        val currentFileName = adapter.currentItem() ?: return

        if(editPatrolRunDialog!=null) {

            if(editPatrolRunDialog!!.isShow)
                return

        }



        // The run uses the points stored in the selected file, not the points in the view model.
        // Their count is passed as the dialog's limit.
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
                // The dialog is closed before the points are sent and the path view switches to
                // running.
                that.editPatrolRunDialog!!.dismiss()
                that.patrolViewModel.sendPatrolPoints(that.applicationContext, points, count)


                that.patrolPathListVievModel.startPath()

            }
            show()

        }
    }

    private fun saveEditFile() {
        val that: ControlX30Activity = this@ControlX30Activity
        val that1: PatrolPathListVievModel = that.patrolPathListVievModel
        val that2: PatrolViewModel = that.patrolViewModel


        // This is only reached when the edit file name is non-empty, which the caller checks
        // first. Clearing the name afterwards makes the next save ask for a new name.
        that1.saveListToFile(that2.getPointsList(), that2.getEditfileName()!!)
        that2.setEditfileName(null)

    }

    private fun _addPoint(index: Int = -1 ) {
        // navigation to Edit Page
        isAddPoint = true

        patrolViewModel.setHolder()

        val intent = Intent(this, PatrolPointActivity::class.java)

        // The default of -1 means append after the last point. With an empty list no previous
        // point data is sent.
        if(index != -1){
            val patrolPoint = patrolViewModel.getPointsList()[index] as PatrolPoint
            intent.putExtra("KEY_LAST_MAPID", patrolPoint.mapID)
            // Editing point at index passes its value minus one, while appending passes the last
            // point's value unchanged. For example, editing a point with value 5 sends 4, and
            // appending after a last point with value 5 sends 5.
            intent.putExtra("KEY_LAST_VALUE", patrolPoint.value - 1)
            intent.putExtra("KEY_FOLLOW_DATA", patrolPoint as Parcelable)
        }else{
            if(patrolViewModel.getPointsList().size>0) {
                val patrolPoint = patrolViewModel.getPointsList()[patrolViewModel.getPointsList().size-1] as PatrolPoint
                intent.putExtra("KEY_LAST_MAPID", patrolPoint.mapID)
                intent.putExtra("KEY_LAST_VALUE", patrolPoint.value )
                intent.putExtra("KEY_FOLLOW_DATA", patrolPoint as Parcelable)

            }
        }

        // The photo state is reset to idle with an empty path before the edit page opens.
        patrolViewModel.savePhote(SavePhotoInfo(PhotoState.IDLE, ""))

        if(succese_paly!=1) {
            intent.putExtra("KEY_FORBID_SCREEN", true)
        }
        // The edit page gets the index too, with -1 for an appended point.
        intent.putExtra("save_index", index)

        startActivityForResult(intent, 10001)
    }

    var patrolDialog: NormalDialog? = null

    
    /**
     * Both warning dialogs share patrolDialog, so either one showing blocks the other from
     * opening.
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
                // Unlike the quit dialog, this keeps the edit file name set.
                patrolPathListVievModel.clearSelectPatrolPoint()

                patrolPathListVievModel.changeShowPointsState()
            }

            override fun cancel() {
                patrolDialog!!.dismiss()
            }

        })

        patrolDialog!!.show()


    }

    private fun warnDirectQuitDialog() {

        if(patrolDialog!=null) {
            if(patrolDialog!!.isShowing)
                return
        }
        // The common leading indentation is stripped from the resource text.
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
                // Clearing the name means the next save asks for a name instead of writing back to
                // the old file.
                patrolViewModel.setEditfileName(null)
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
}
