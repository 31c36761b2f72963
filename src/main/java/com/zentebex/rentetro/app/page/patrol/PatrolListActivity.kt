/*
 * Shows the saved patrol points in a list and lets the user start a patrol, clear every point, or
 * open one point for editing. The points are read once into pointsList, which the adapter and
 * onActivityResult both use; each change to that list is written back through
 * PatrolPointFileManager and then reported to the adapter. Starting a patrol shows a cancelable
 * progress dialog. The dialog closes when the view model's patrol info emits, or when the user
 * cancels, which also asks for the patrol to stop. Tapping a row stores its index in selectPos
 * before the editor opens, and the editor's result is applied at that index.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldeza.armmodule.base.BaseActivity
import com.teldeza.armmodule.weight.CustomProgressDialog
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.weight.NormalDialog

class PatrolListActivity : BaseActivity() {

    private lateinit var rv: RecyclerView
    /**
     * Index of the row last opened for editing; onActivityResult uses it, so it must still point
     * at the same entry when the result comes back.
     */
    var selectPos: Int = 0
    private lateinit var patrolViewModel: PatrolViewModel
    /**
     * Backing list for the adapter; null counts as empty in getItemCount and in the button guards.
     */
    private var pointsList: MutableList<PatrolPoint>? = null

    private lateinit var fileManage: PatrolPointFileManager
    private lateinit var root: View
    private var loaingdialog: CustomProgressDialog? = null
    private var daveDataDialog: NormalDialog? = null



    companion object {
        /**
         * Result codes the editor returns to ask for removal or replacement of the point at
         * selectPos.
         */
        const val RESULT_DELETE = 11001
        const val RESULT_EDIT = 11002
        private const val REQ_EDIT = 10001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patrol_list)
        patrolViewModel = ViewModelProvider(this).get(PatrolViewModel::class.java)
        fileManage = PatrolPointFileManager(applicationContext)
        // Loaded only here; later changes edit this list in memory and write it out, and the file
        // is not read again.
        pointsList = fileManage.readPoints(null)

        findViewById<View>(R.id.btn_return).setOnClickListener {
            finish()
        }
        root = findViewById(android.R.id.content)

        // A tap anywhere on the content hides the system bars again.
        root.setOnClickListener {
            hideSystemUI()
        }
        rv = findViewById(R.id.rv_patrol_list)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv.adapter = PatrolAdapter()
        // Any emission ends the loading state; the emitted value itself is ignored.
        patrolViewModel.watchPatrolInfo().observe(this) {
            thideLoading()
        }
        findViewById<View>(R.id.tv_play).setOnClickListener {

            // A null or empty list sends nothing and shows no dialog.
            if ((pointsList?.size ?: 0) < 1) {
                return@setOnClickListener
            }
            showLoading()
            patrolViewModel.sendPatrolPoints(applicationContext, pointsList!!)
        }
        findViewById<View>(R.id.tv_clear).setOnClickListener {

            if ((pointsList?.size ?: 0) < 1) {
                return@setOnClickListener
            }
            initclearDataDialog()
        }
    }

    private fun showLoading() {
        // Returns early so a second progress dialog is not stacked on one that is still showing.
        if (loaingdialog != null && loaingdialog!!.isShow) {
            return
        }
        loaingdialog = CustomProgressDialog(mActivity, "巡检中…", false)
        loaingdialog!!.cancelBtn?.setVisibility(View.VISIBLE)
        // Cancel closes the dialog locally and then asks the view model to stop the running
        // patrol.
        loaingdialog!!.cancelBtn.setOnClickListener {
            thideLoading()
            patrolViewModel.callStopPatrol(applicationContext)

        }
        loaingdialog!!.show()
    }


    /**
     * The reference is cleared only if the dialog was showing; a dialog that is no longer showing
     * stays referenced until showLoading replaces it.
     */
    private fun thideLoading() {
        if (loaingdialog != null) {
            if (loaingdialog!!.isShow) {
                loaingdialog!!.dismiss()
                loaingdialog = null
            }
        }
    }

    private fun initclearDataDialog() {
        // Any earlier confirm dialog is dismissed before a new one takes its place.
        if (daveDataDialog != null) {
            if (daveDataDialog!!.isShowing()) {
                daveDataDialog!!.dismiss()
            }
        }
        daveDataDialog = NormalDialog(
            mActivity,
            true,
            R.style.dialog,
            getString(R.string.tip), "确定要清除吗",
            getString(R.string.cancel), getString(R.string.save)
        )
        daveDataDialog!!.hideContent2()
        daveDataDialog!!.setOnConfirmClickListener(object :
            NormalDialog.OnConfirmClickListener {
            override fun success() {
                daveDataDialog!!.dismiss()
                daveDataDialog = null
                // The empty list is saved first, then the in-memory list is emptied, so the file
                // and the list agree before the adapter redraws.
                fileManage.writePoints(ArrayList<PatrolPoint>(), null)
                pointsList?.clear()
                rv.adapter?.notifyDataSetChanged()
            }

            override fun cancel() {
                daveDataDialog!!.dismiss()
                daveDataDialog = null
            }
        })
        daveDataDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_EDIT) {
            if (resultCode == RESULT_DELETE) {
                // Example: with 5 points and selectPos 1, row 1 is removed and rows 1 through 3
                // are rebound, because the new size 4 minus 1 gives a count of 3.
                pointsList!!.removeAt(selectPos)
                rv.adapter!!.notifyItemRangeRemoved(selectPos, 1)
                // rebind the following rows so their stored positions stay current
                rv.adapter!!.notifyItemRangeChanged(selectPos, pointsList!!.size - selectPos)
                fileManage.writePoints(pointsList!!, null)
            } else if (resultCode == RESULT_EDIT) {
                // The edited point comes back under the same key it was sent with, and it replaces
                // the entry at selectPos.
                val point = data!!.getParcelableExtra<PatrolPoint>(PatrolTeachActivity.KEY_POINT)
                pointsList!![selectPos] = point!!
                rv.adapter!!.notifyItemChanged(selectPos)
                fileManage.writePoints(pointsList!!, null)
            }
        }
    }

    private inner class PatrolAdapter : RecyclerView.Adapter<PatrolVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatrolVH {
            return PatrolVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_patrol_point, parent, false)
            )
        }

        override fun onBindViewHolder(holder: PatrolVH, position: Int) {
            // The position is passed so the click handler can record it in selectPos.
            holder.bind(pointsList!![position], position)
        }

        override fun getItemCount(): Int {
            return if (pointsList != null) pointsList!!.size else 0
        }
    }

    private inner class PatrolVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(point: PatrolPoint, pos: Int) {
            itemView.findViewById<TextView>(R.id.tv_point_des).text =
                "MapId:" + point.mapID + ",    No." + point.value

            // The listener captures pos at bind time, which is why rows after a removal must be
            // rebound.
            itemView.setOnClickListener(View.OnClickListener {
                val intent = Intent(
                    this@PatrolListActivity,
                    PatrolTeachActivity::class.java
                )
                selectPos = pos
                intent.putExtra(
                    PatrolTeachActivity.KEY_POINT,
                    point as Parcelable
                )
                startActivityForResult(
                    intent,
                    REQ_EDIT
                )
            })
        }
    }
}
