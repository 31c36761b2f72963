/*
 * Provides a screen for recording a new patrol point or editing one passed in. In add mode it
 * reads the saved points file and proposes the next index and map id from the last entry. It then
 * queries the current position through PatrolViewModel, and on save it appends the new point and
 * writes the list back. In edit mode the incoming point fills the form, and saving returns the
 * rebuilt point to the caller without touching the file. Each position query is covered by a
 * progress dialog that closes after three seconds or when a position arrives.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.teldeza.armmodule.base.BaseActivity
import com.teldeza.armmodule.weight.CustomProgressDialog
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.weight.SelectItemDialog

class PatrolTeachActivity : BaseActivity() {
    /**
     * Progress dialog for a running position query; thideLoading sets it back to null after
     * dismissing it, so showLoading builds a new one next time.
     */
    private var loaingdialog: CustomProgressDialog? = null
    /**
     * Main-thread handler holding only the three-second timeout posted by showLoading, which lets
     * thideLoading clear it with a null token.
     */
    private val thideLoadingHandler = Handler(Looper.getMainLooper())
    /**
     * Set only in onCreate, and true only when the launching intent carries a point; it picks the
     * save path and the tv_viewing action.
     */
    private var isEditMode = false
    private var inPoint: PatrolPoint? = null
    companion object {
        /**
         * Extra key for both the incoming point and the edited point sent back in the result.
         */
        val KEY_POINT = "key_point"
    }

    private lateinit var fileManage: PatrolPointFileManager
    /**
     * In-memory copy of the points file; on save the new point is appended and the whole list is
     * passed to writePoints.
     */
    private var pointsList: MutableList<PatrolPoint>? = null
    private lateinit var root: View
    private lateinit var dogLocation: TextView
    private lateinit var indexEt: EditText
    private lateinit var mapIdEt: EditText
    lateinit var taskTypeSpinner: TextView
    lateinit var speedSpinner: TextView
    lateinit var moveDirectionSpinner: TextView
    lateinit var gaitSpinner: TextView
    lateinit var obstacleSpinner: TextView
    private lateinit var viewModel: PatrolViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patrol_teach)
        inPoint = intent.getParcelableExtra<PatrolPoint>(KEY_POINT)
        if (inPoint != null) {
            isEditMode = true
        }
        mapIdEt=findViewById(R.id.tv_map_id)
        indexEt = findViewById(R.id.tv_point_id)
        fileManage = PatrolPointFileManager(applicationContext)
        // Read here so the next index and map id can be proposed further down.
        pointsList = fileManage.readPoints(null)
        findViewById<View>(R.id.btn_return).setOnClickListener {
            finish()
        }
        root = findViewById(android.R.id.content)
        root.setOnClickListener {
            hideSystemUI()
        }

        dogLocation = findViewById(R.id.tv_dog_location)

        //巡更等级
        taskTypeSpinner = findViewById(R.id.tv_task_type)
        // Each selector shows its string array and stores the picked string as text. On save,
        // indexOf maps that text back to its position, so the stored number is the array position,
        // and reordering an array changes what stored points mean.
        taskTypeSpinner.setOnClickListener {
            val dialog = SelectItemDialog(
                this,true,
                resources.getStringArray(R.array.task_type_array),
                resources.getString(R.string.task_type_prompt)
            )
            dialog.setOnClickItemListener(object : SelectItemDialog.OnCLickItemListener {
                override fun onSelect(selectData: String?) {
                    taskTypeSpinner.text = selectData
                }
            })
            dialog.show()

        }

        //步态
        gaitSpinner = findViewById(R.id.tv_step_type)
        gaitSpinner.setOnClickListener {
            val dialog = SelectItemDialog(
                this,true,
                resources.getStringArray(R.array.step_type_array),
                resources.getString(R.string.step_type_prompt)
            )
            dialog.setOnClickItemListener(object : SelectItemDialog.OnCLickItemListener {
                override fun onSelect(selectData: String?) {
                    gaitSpinner.text = selectData
                }
            })
            dialog.show()
        }

        //巡更速度
        speedSpinner = findViewById(R.id.tv_speed)
        speedSpinner.setOnClickListener {
            val dialog = SelectItemDialog(
                this,true,
                resources.getStringArray(R.array.speed_array),
                resources.getString(R.string.speed_prompt)
            )
            dialog.setOnClickItemListener(object : SelectItemDialog.OnCLickItemListener {
                override fun onSelect(selectData: String?) {
                    speedSpinner.text = selectData
                }
            })
            dialog.show()
        }

        //移动方式
        moveDirectionSpinner = findViewById(R.id.tv_move_direction)
        moveDirectionSpinner.setOnClickListener {
            val dialog = SelectItemDialog(
                this,true,
                resources.getStringArray(R.array.move_direction_array),resources.getString(R.string.move_direction_prompt)
            )
            dialog.setOnClickItemListener(object : SelectItemDialog.OnCLickItemListener {
                override fun onSelect(selectData: String?) {
                    moveDirectionSpinner.text = selectData
                }
            })
            dialog.show()
        }

        obstacleSpinner = findViewById(R.id.tv_obstacles)
        obstacleSpinner.setOnClickListener {
            val dialog = SelectItemDialog(
                this,true,
                resources.getStringArray(R.array.obstacles_array),resources.getString(R.string.obstacles_prompt)
            )
            dialog.setOnClickItemListener(object : SelectItemDialog.OnCLickItemListener {
                override fun onSelect(selectData: String?) {
                    obstacleSpinner.text = selectData
                }
            })
            dialog.show()
        }

        // In edit mode the same button is relabelled and ends the screen with result code 11001
        // and an empty intent carrying no point; in add mode it opens the saved points list.
        if (isEditMode) {
            findViewById<TextView>(R.id.tv_viewing).setText(R.string.delete_point)
            findViewById<TextView>(R.id.tv_viewing).setOnClickListener {
                setResult(11001,Intent())
                finish()
            }
        } else {
            findViewById<View>(R.id.tv_viewing).setOnClickListener {
                startActivity(Intent(this, PatrolListActivity::class.java))
            }
        }

        findViewById<View>(R.id.tv_save).setOnClickListener {
            // An empty or non-numeric map id becomes 0 and is accepted, while an index that falls
            // back to 0 fails the check below.
            val mapId = mapIdEt.text.toString().toIntOrNull() ?: 0
            val index = indexEt.text.toString().toIntOrNull() ?: 0
            // indexOf gives -1 when the text matches no entry, as after clear() blanks a selector,
            // so all five must be picked again before the next save.
            val task = resources.getStringArray(R.array.task_type_array).indexOf(taskTypeSpinner.text.toString())
            val step = resources.getStringArray(R.array.step_type_array).indexOf(gaitSpinner.text.toString())
            val speed = resources.getStringArray(R.array.speed_array).indexOf(speedSpinner.text.toString())
            val move = resources.getStringArray(R.array.move_direction_array).indexOf(moveDirectionSpinner.text.toString())
            val obstacles = resources.getStringArray(R.array.obstacles_array).indexOf(obstacleSpinner.text.toString())
            // The location text must hold four comma-separated numbers: x, y, z and yaw, in that
            // order. For example, "1.5,2.0,0.0,90.0" splits into four parts; any other count
            // rejects the save.
            val locationArray = dogLocation.text.split(",")
            if (!(index <= 0 || task < 0 || step < 0 || speed < 0 || move < 0 || obstacles < 0 || locationArray.size != 4)) {
                val newPoint = PatrolPoint(
                    value = index,
                    posX = locationArray[0].toDouble(),
                    posY = locationArray[1].toDouble(),
                    posZ = locationArray[2].toDouble(),
                    angleYaw=locationArray[3].toDouble(),
                    pointInfo = task,
                    speed = speed,
                    gait = step,
                    manner = move,
                    obstacles = obstacles,
                    mapID = mapId
                )

                // Edit mode writes nothing; the caller gets the rebuilt point under KEY_POINT with
                // result code 11002. bindPoint disabled the index field, so the point keeps its
                // value.
                if (isEditMode) {
                    val result = Intent()
                    result.putExtra(KEY_POINT, newPoint)
                    setResult(11002, result)
                    finish()
                } else {
                    // The full list goes to writePoints, so earlier points are kept; any exception
                    // while writing shows the failure toast and leaves the form filled in.
                    pointsList?.add(newPoint)
                    try {
                        fileManage.writePoints(pointsList!!, null)
                        // Only after a successful write does the form advance to the next ids.
                        clear()
                        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                Toast.makeText(this,"参数不完整",Toast.LENGTH_SHORT).show()
            }
        }
        // Propose ids one above the last stored point; for example, last value 1005 and mapID 3
        // give 1006 and 4. With no points, the index starts at 1000 and the map id at 0.
        if (!pointsList.isNullOrEmpty()) {
            indexEt.setText((pointsList!!.last().value + 1).toString())
            mapIdEt.setText((pointsList!!.last().mapID + 1).toString())
        } else {
            indexEt.setText("1000")
            mapIdEt.setText("0")
        }
        // Runs after the defaults above, so in edit mode the incoming point's values overwrite
        // them.
        bindPoint(inPoint)

        viewModel = ViewModelProvider(this).get(PatrolViewModel::class.java)
        val watchPostion = viewModel.watchPostion()
        // Each position update is shown as text and closes the loading dialog, so a reply before
        // three seconds ends the wait early.
        watchPostion.observe(this) {
            dogLocation.text = it
            thideLoading()
        }

        // Edit mode does not query on open; a new position is fetched only through the sync
        // button.
        if (!isEditMode) {
            viewModel.queryPosition(applicationContext)
            showLoading()
        }

        findViewById<View>(R.id.tv_sync_data).setOnClickListener {
            viewModel.queryPosition(applicationContext)
            showLoading()
        }

    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so the next index and map id follow the file's current last
        // entry. In add mode this runs right after onCreate and sets the same values.
        pointsList = fileManage.readPoints(null)
        if (!isEditMode) {
            if (!pointsList.isNullOrEmpty()) {
                indexEt.setText((pointsList!!.last().value + 1).toString())
                mapIdEt.setText((pointsList!!.last().mapID + 1).toString())
            } else {
                indexEt.setText("1000")
                mapIdEt.setText("0")
            }
        }

    }

    override fun onPause() {
        // Dismisses any open dialog and drops the pending timeout, so neither runs once the screen
        // is paused.
        thideLoading()
        super.onPause()
    }

    private fun bindPoint(inPoint: PatrolPoint?) {
        // Nothing to bind in add mode.
        inPoint?:return
        indexEt.setText(inPoint.value.toString())
        mapIdEt.setText(inPoint.mapID.toString())
        indexEt.isEnabled=false
        // The stored numbers index the same arrays that save reads from, so the shown text maps
        // back to the same numbers on the next save.
        taskTypeSpinner.text = resources.getStringArray(R.array.task_type_array)[inPoint.pointInfo]
        gaitSpinner.text = resources.getStringArray(R.array.step_type_array)[inPoint.gait]
        speedSpinner.text = resources.getStringArray(R.array.speed_array)[inPoint.speed]
        moveDirectionSpinner.text = resources.getStringArray(R.array.move_direction_array)[inPoint.manner]
        obstacleSpinner.text = resources.getStringArray(R.array.obstacles_array)[inPoint.obstacles]
        // Written in the same comma order that the save handler splits, so an unchanged location
        // gives the same four values again.
        dogLocation.text = inPoint.posX.toString()+","+inPoint.posY.toString()+","+inPoint.posZ.toString()+","+inPoint.angleYaw.toString()
    }

    private fun clear() {
        // Steps both ids by one from what the fields show now, e.g. 1006 becomes 1007; the
        // location text is left as it was.
        var pointId = indexEt.text.toString().toIntOrNull() ?: 0
        pointId += 1
        indexEt.setText(pointId.toString())

        var mapId = mapIdEt.text.toString().toIntOrNull() ?: 0
        mapId += 1
        mapIdEt.setText(mapId.toString())
        taskTypeSpinner.text = ""
        gaitSpinner.text = ""
        speedSpinner.text = ""
        moveDirectionSpinner.text = ""
        obstacleSpinner.text = ""
    }

    private fun showLoading() {
        // A second query while the dialog is open reuses it without posting another timeout.
        if (loaingdialog != null && loaingdialog!!.isShow()) {
            return
        }
        loaingdialog = CustomProgressDialog(mActivity, "", false)
        loaingdialog!!.show()
        // Closes the dialog after three seconds if no position arrives, unless the activity is
        // finishing.
        thideLoadingHandler.postDelayed({
            if (!isFinishing) {
                thideLoading()
            }
        }, 3000)
    }

    private fun thideLoading() {
        // A null token removes every pending callback on this handler, which here is only the
        // timeout.
        thideLoadingHandler.removeCallbacksAndMessages(null)
        if (loaingdialog != null && loaingdialog!!.isShow()) {
            loaingdialog!!.dismiss()
            loaingdialog = null
        }
    }
}
