/*
 * Drives the patrol route panel as a state machine. The action methods post a PatrolPathListState
 * into stateLiveData, observers get it through observeState, and changeUI maps a state onto the
 * views passed in and loads their adapters. The selected patrol point lives in a second LiveData:
 * changeUI sets it when the point list is shown and clears it when the panel resets. Most setters
 * use postValue, so reading quryCurrentState right after a call still returns the previous state.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.page.MyApplication
import com.zentebex.rentetro.app.utils.LabSettingUtils

/**
 * 巡查路线列表视图模型
 * 管理巡查路线列表的UI状态和逻辑
 */
class PatrolPathListVievModel : ViewModel() {

    /**
     * Current panel state; it is null until the first post, and queryState and the guards below
     * treat null as not yet shown.
     */
    private val stateLiveData = MutableLiveData<PatrolPathListState>()

    // 当前选中的巡查点
    private val selectPatrolPointLiveData = MutableLiveData<PatrolPoint?>()

    /**
     * Applies one state to the views passed in and reads no stored state, so the caller picks
     * which state to render. It writes LiveData synchronously through clearSelectPatrolPoint, so
     * it must run on the main thread.
     */
    fun changeUI(
        state: PatrolPathListState?,
        llNavTeachBar : View,
        createPoints : View,//创建点
        watchPoints : View,//查看点
        exitWatchPoints : View,//退出
        clPointInfo : View,//点板块
        btnStartNav : View,//开始导航
        btnEditPath : View,//修改路线
        btnRenamePath : View,//重命名
        btnSyncPath : View,//同步
        btnDelPath : View,//删除
        ivPointState : ImageView,//显示点的状态
        rvPatrolPoints : RecyclerView,//点列表
        viewStartList : View,//路线列表
        rvStartList : RecyclerView,//路线列表
        btnExitCurrentRun : View,
        patrolViewModel : PatrolViewModel,
        hideViewsWhenShowPointInfo : List<View>//显示点板块时要隐藏的按钮
    ) {
        //显示按钮组
        for (view in hideViewsWhenShowPointInfo) {
            // Every state starts by restoring these views, and only ADD_SHOW_LIST hides them
            // again; a null state or one with no branch, such as CHOOSE_SYNC, only undoes that
            // hiding.
            view.visibility = View.VISIBLE
        }

        when (state) {
            PatrolPathListState.HIDE -> {
                llNavTeachBar.visibility = View.GONE //导航示教条
                createPoints.visibility = View.GONE //创建点，多功能
                watchPoints.visibility = View.GONE //查看点，多功能
                exitWatchPoints.visibility = View.GONE //退出，多功能
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.GONE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                viewStartList.visibility = View.GONE
                btnExitCurrentRun.visibility = View.GONE

                // Leaving point editing drops the selected point at once, not through a post.
                clearSelectPatrolPoint()
            }
            PatrolPathListState.SHOW_ORIGIN -> {
                llNavTeachBar.visibility = View.GONE
                createPoints.visibility = View.VISIBLE
                watchPoints.visibility = View.VISIBLE
                exitWatchPoints.visibility = View.GONE
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.GONE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                viewStartList.visibility = View.GONE
                btnExitCurrentRun.visibility = View.GONE

                clearSelectPatrolPoint()
            }
            PatrolPathListState.ADD_HIDE_LIST ->{
                llNavTeachBar.visibility = View.VISIBLE
                createPoints.visibility = View.GONE
                watchPoints.visibility = View.GONE
                exitWatchPoints.visibility = View.GONE
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.GONE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                viewStartList.visibility = View.GONE
                // Only the icon switches to the hidden look; the point adapter and the selected
                // point are left alone.
                ivPointState.setImageResource(R.drawable.point_list_hiding)
                btnExitCurrentRun.visibility = View.GONE
            }
            PatrolPathListState.ADD_SHOW_LIST -> {
                viewStartList.visibility = View.GONE
                for (view in hideViewsWhenShowPointInfo) {
                    view.visibility = View.GONE
                }
                llNavTeachBar.visibility = View.VISIBLE
                createPoints.visibility = View.GONE
                watchPoints.visibility = View.GONE
                exitWatchPoints.visibility = View.GONE
                clPointInfo.visibility = View.VISIBLE
                btnStartNav.visibility = View.GONE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                btnExitCurrentRun.visibility = View.GONE

                //点列表显示状态图标
                ivPointState.setImageResource(R.drawable.point_list_showing)
                //选第一个点为当前
                if(rvPatrolPoints.adapter!=null){
                    // An existing adapter is replaced only when pointsList is non-empty and
                    // differs by equals from what the adapter shows; otherwise the current
                    // selection is kept. The cast requires any adapter set here to be a
                    // PatrolPointListAdapter.
                    if(patrolViewModel.pointsList.size > 0 && (rvPatrolPoints.adapter as PatrolPointListAdapter).items != patrolViewModel.pointsList){
                        //之前使用，且发生更新
                        val adapter = PatrolPointListAdapter()
                        adapter.items = patrolViewModel.pointsList
                        rvPatrolPoints.adapter = adapter
                        // A fresh adapter moves the selection to its first point, or to null when
                        // it has no points.
                        if (adapter.itemCount > 0) {
                            selectPatrolPoint(adapter.items!![0])
                        }else{
                            selectPatrolPoint(null)
                        }
                    }
                }else{
                    val adapter = PatrolPointListAdapter()
                    adapter.items = patrolViewModel.pointsList
                    rvPatrolPoints.adapter = adapter
                    if (adapter.itemCount > 0) {
                        selectPatrolPoint(adapter.items!![0])
                    }else{
                        selectPatrolPoint(null)
                    }
                }
                // Hides the point panel again when no points are loaded, overriding the VISIBLE
                // set above; for example, an empty pointsList with no prior adapter gives a
                // zero-item adapter and a GONE panel.
                if((rvPatrolPoints.adapter?.itemCount?:0)<1){
                    clPointInfo.visibility = View.GONE
                }
            }
            PatrolPathListState.CHOOSE_LIST ->{
                llNavTeachBar.visibility = View.GONE
                // INVISIBLE, unlike GONE, keeps these views' layout space.
                createPoints.visibility = View.INVISIBLE
                watchPoints.visibility = View.INVISIBLE
                exitWatchPoints.visibility = View.VISIBLE
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.INVISIBLE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                btnExitCurrentRun.visibility = View.GONE
                viewStartList.visibility = View.VISIBLE

                // A new adapter on every CHOOSE_LIST reloads the file names from getFiles and
                // resets the selection to -1.
                val adapter = PatrolPathSelectListAdapter()
                adapter.items = patrolViewModel.getFiles()
                rvStartList.adapter = adapter
            }
            // The route adapter is left in place so its highlighted row survives; this state only
            // reveals the actions for the chosen route.
            PatrolPathListState.SELECT_LIST ->{
                llNavTeachBar.visibility = View.GONE
                btnExitCurrentRun.visibility = View.GONE
                createPoints.visibility = View.INVISIBLE
                watchPoints.visibility = View.INVISIBLE
                exitWatchPoints.visibility = View.VISIBLE
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.VISIBLE
                btnEditPath.visibility = View.VISIBLE
                btnRenamePath.visibility = View.VISIBLE
                btnSyncPath.visibility = View.VISIBLE
                btnDelPath.visibility = View.VISIBLE
                viewStartList.visibility = View.VISIBLE
            }
            PatrolPathListState.RUNNING ->{
                llNavTeachBar.visibility = View.GONE
                createPoints.visibility = View.GONE
                watchPoints.visibility = View.GONE
                exitWatchPoints.visibility = View.GONE
                clPointInfo.visibility = View.GONE
                btnStartNav.visibility = View.GONE
                btnEditPath.visibility = View.GONE
                btnRenamePath.visibility = View.GONE
                btnSyncPath.visibility = View.GONE
                btnDelPath.visibility = View.GONE
                viewStartList.visibility = View.GONE
                // Only the exit button remains while a route runs.
                btnExitCurrentRun.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    fun observeState() : LiveData<PatrolPathListState> {
        return stateLiveData
    }

    fun watchPartolPointSelect() : LiveData<PatrolPoint?> {
        return selectPatrolPointLiveData
    }

    /**
     * Posts only when p differs from the value already dispatched. A pending post is not seen, so
     * two quick calls with the same point may both post.
     */
    fun selectPatrolPoint(p : PatrolPoint?){
        if(selectPatrolPointLiveData.value != p){
            selectPatrolPointLiveData.postValue(p)
        }
    }

    fun clearSelectPatrolPoint(){
        // Uses setValue, so observers see null before this returns, and any earlier pending post
        // of a point still arrives after it.
        selectPatrolPointLiveData.value = null
    }

    /**
     * With the setting off, the state is always HIDE. With it on, null or HIDE becomes
     * SHOW_ORIGIN, and any other state, for example RUNNING, is left alone, so a refresh does not
     * reset work in progress.
     */
    fun queryState() {
        if(!LabSettingUtils.queryUsePatrolTeach()){
            stateLiveData.postValue(PatrolPathListState.HIDE)
        }else{
            if(stateLiveData.value == null || stateLiveData.value == PatrolPathListState.HIDE){
                stateLiveData.postValue(PatrolPathListState.SHOW_ORIGIN)
            }
        }
    }

    fun startCreatePath(){
        stateLiveData.postValue(PatrolPathListState.ADD_SHOW_LIST)
    }

    //取反显示当前点
    fun changeShowPointsState(){
        // Any state but ADD_HIDE_LIST, ADD_SHOW_LIST included, flips to ADD_HIDE_LIST. The check
        // reads the dispatched value, so two calls before dispatch both post the same state.
        if(stateLiveData.value == PatrolPathListState.ADD_HIDE_LIST){
            stateLiveData.postValue(PatrolPathListState.ADD_SHOW_LIST)
        }else{
            stateLiveData.postValue(PatrolPathListState.ADD_HIDE_LIST)
        }
    }

    fun startOrigin(){
        // Skips the post when already in SHOW_ORIGIN, sparing observers a repeat render.
        if(stateLiveData.value != PatrolPathListState.SHOW_ORIGIN){
            stateLiveData.postValue(PatrolPathListState.SHOW_ORIGIN)
        }
    }

    /**
     * Appends ".json" to s to form the file name, the same suffix the list rows strip for display.
     */
    fun saveListToFile(pointsList : List<PatrolPoint>,s : String){
        val context = MyApplication.context
        val patrolPointFileManager = PatrolPointFileManager(context)
        patrolPointFileManager.writePoints(pointsList, s+".json")
    }

    fun chooseList() {
        stateLiveData.postValue(PatrolPathListState.CHOOSE_LIST)
    }

    fun startPath() {
        // Same guard as startOrigin, for RUNNING.
        if(stateLiveData.value != PatrolPathListState.RUNNING){
            stateLiveData.postValue(PatrolPathListState.RUNNING)
        }
    }

    /**
     * Returns the last dispatched state; states posted but not yet dispatched are not reflected.
     */
    fun quryCurrentState(): PatrolPathListState? {
        return stateLiveData.value
    }

    /**
     * changeUI has no branch for CHOOSE_SYNC, so rendering it only restores
     * hideViewsWhenShowPointInfo.
     */
    fun chooseSync() {
        stateLiveData.postValue(PatrolPathListState.CHOOSE_SYNC)
    }

    /**
     * The chosen row index is kept by PatrolPathSelectListAdapter.currentSelect; this call only
     * moves the state to SELECT_LIST.
     */
    fun selectPath(position: Int) {
        stateLiveData.postValue(PatrolPathListState.SELECT_LIST)
    }

    /**
     * Delegates to patrolViewModel and passes the callbacks through unchanged.
     */
    fun syncPath(context: Context, patrolViewModel: PatrolViewModel, path: String, onSuccess : () -> Unit, onFail: () -> Unit) {
        //开始同步当前 path
        patrolViewModel.syncPatrolPointsByFileName(context, path, onSuccess, onFail)
    }

    /**
     * 强制隐藏
     */
    fun forceHide() {
        // Unlike queryState, hides regardless of the setting or the current state.
        stateLiveData.postValue(PatrolPathListState.HIDE)
    }

}
