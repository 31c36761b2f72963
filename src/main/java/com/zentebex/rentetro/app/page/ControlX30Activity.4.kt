package com.zentebex.rentetro.app.page

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.constant.broker.BrokerQuery
import com.zentebex.rentetro.app.page.navigation.BaseNavigationActivity
import com.zentebex.rentetro.app.page.patrol.EditPatorlPathDialog
import com.zentebex.rentetro.app.page.patrol.EditRunPatolPathDialog
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.page.patrol.PatrolPathListVievModel
import com.zentebex.rentetro.app.page.patrol.PatrolPathSelectListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPoint
import com.zentebex.rentetro.app.page.patrol.PatrolPointActivity
import com.zentebex.rentetro.app.page.patrol.PatrolPointListAdapter
import com.zentebex.rentetro.app.page.patrol.PatrolPointUtil
import com.zentebex.rentetro.app.page.patrol.PatrolViewModel
import com.zentebex.rentetro.app.page.patrol.PhotoState
import com.zentebex.rentetro.app.page.patrol.SavePhotoInfo
import com.zentebex.rentetro.app.utils.IButtonPressListener
import com.zentebex.rentetro.app.utils.LabSettingUtils
import java.io.File

class ControlX30Activity : BaseNavigationActivity(), IButtonPressListener {
    var editPatorlPathDialog: EditPatorlPathDialog? = null
    var editPatrolRunDialog: EditRunPatolPathDialog? = null
    private var isAddPoint = false
    lateinit var patrolPathListVievModel: PatrolPathListVievModel

    private fun initPatorlViewModel() {
        patrolPathListVievModel = ViewModelProvider(this).get(
            PatrolPathListVievModel::class.java
        )
        patrolViewModel = ViewModelProvider(this).get(PatrolViewModel::class.java)
        // observeForever is not bound to this activity's lifecycle, so the observer is not removed
        // automatically when the activity is destroyed and keeps getting save-photo updates until
        // removeObserver is called.
        patrolViewModel!!.watchSavePhoto().observeForever(savePhotoInfoObserver)
        patrolViewModel!!.watchPatrolInfo().observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                patrolPathListVievModel!!.startOrigin()
                // Each new patrol info resets the path list to its origin state. It switches to
                // manual control only when the battery is not charging and chargeIdle is set.
                if (!activityX30Binding!!.titleBar.horizontalBattery.isCharging && chargeIdle) {
                    controlTypeViewModel.manual()
                }
            }
        })

        patrolPathListVievModel!!.watchPartolPointSelect().observe(this,
            object : Observer<PatrolPoint?> {
                override fun onChanged(patrolPoint: PatrolPoint?) {
                    // With no selected point the info panel is hidden and nothing below runs, so
                    // the position fields and image keep their last values while hidden.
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

                    // The image path is derived from the point's camera name. A missing file falls
                    // back to the placeholder drawable and shows the empty-image tags.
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
        // Points are queried once here at setup. The state observer registered below redraws the
        // list controls on every state change.
        patrolViewModel!!.queryPoints()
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
            // This must run after changeUI, because llVmapTypes is one of the views handed to
            // changeUI and may have been made visible there. Hiding it afterwards keeps it hidden
            // when manual vmap is off.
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
        activityX30Binding!!.btnEditPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Set before launching the point editor so the return path can tell a point edit
                // is in progress.
                isAddPoint = true;
                patrolViewModel!!.setHolder()
                val cnt = Intent(this@ControlX30Activity, PatrolPointActivity::class.java)
                cnt.putExtra(
                    "KEY_POINT",
                    (activityX30Binding!!.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelectItem
                )
                cnt.putExtra(
                    "KEY_LAST_VALUE",
                    (activityX30Binding!!.rvPatrolPoints.adapter as PatrolPointListAdapter).currentSelect
                )
                // The save-photo state is reset to IDLE before the point editor opens, so a
                // finished save from an earlier visit is not mistaken for a new one.
                patrolViewModel!!.savePhote(SavePhotoInfo(PhotoState.IDLE, ""))
                //清除保存照片标志.
                cnt.putExtra("KEY_FORBID_SCREEN", true)
                // Request code 10001 is what the result of the point editor comes back under.
                this@ControlX30Activity.startActivityForResult(cnt, 10001)
            }
        })
        activityX30Binding!!.btnDeletePoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //删除选中点位
                warnDeletePointDialog()
            }
        })

        activityX30Binding!!.btnInsertPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Inserts at the currently selected index, while the add button appends without an
                // index.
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

        activityX30Binding!!.btnSyncPointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val selectpath =
                    (activityX30Binding!!.rvStartList.getAdapter() as PatrolPathSelectListAdapter).currentItem()
                if (null != selectpath) {
                    // The list items are file names, and stripping ".json" gives the path name.
                    // replace removes every occurrence, not only the suffix.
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

        activityX30Binding!!.btnEditPointList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val selectpath =
                    (activityX30Binding!!.rvStartList.getAdapter() as PatrolPathSelectListAdapter).currentItem()
                if (null != selectpath) {
                    // Loads the chosen path for editing when one is selected. With no selection,
                    // the code below still enters create mode, starting from an empty list.
                    patrolViewModel!!.queryEditHodler(selectpath.replace(".json", ""))
                }
                // The old point adapter is dropped so points from the previous path are not shown
                // while the edited one loads.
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
        activityX30Binding!!.exitCurrentNavTeach.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The double-click guard keeps rapid taps from sending the stop request more than
                // once.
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
        // While isRuningTask is set, the running flag from the broker is ignored. Otherwise true
        // enters the running view, and false resets to the origin view only when the list is in
        // RUNNING, so a false flag leaves editing or browsing alone.
        BrokerQuery.patrolRuningData.observe(
            this
        ) { aBoolean: Boolean ->
            if (!patrolViewModel!!.isRuningTask.get()) {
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
}
