/*
 * Shows a form for creating or editing one patrol point and saves it through the shared
 * PatrolViewModel. onCreate fills the form in one of three ways: from an incoming point when
 * editing, from a follow-up template, or from defaults plus a position query. Each option group is
 * a set of views whose isSelected flags hold the choice. The get methods turn those flags and text
 * fields back into codes, getPatrolPoint builds the PatrolPoint, and updateUI dims options that
 * may not be combined. Saving first posts a photo request, and saveSuccess is reached only when
 * the observer sees the matching photo result; it then stores the point on an IO coroutine and
 * finishes on the main thread.
 */
package com.zentebex.rentetro.app.page.patrol

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.teldeza.armmodule.base.BaseActivity
import com.teldeza.armmodule.utils.ToastUtil
import com.teldeza.armmodule.weight.AppStateLoading
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.databinding.ActivityPatrolPointBinding
import com.zentebex.rentetro.app.weight.NormalDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatrolPointActivity : BaseActivity() {

    /**
     * Taken from PatrolViewModel.holder in onCreate, so the holder must be set before this
     * activity starts, or the !! throws.
     */
    lateinit var patrolViewModel: PatrolViewModel

    private lateinit var binding: ActivityPatrolPointBinding

    /**
     * Null means a new point is being created; non-null means an existing point is being edited.
     * This choice decides whether a position is queried, which exit text is shown, and whether
     * saveSuccess adds a point or changes one.
     */
    var inData: PatrolPoint? = null

    /**
     * Request and result codes and intent extra keys shared with the screens that start this
     * activity.
     */
    companion object {
        const val RES_ADD = 11000
        const val RES_MOD = 11001
        const val RES_DEL = 11002


        const val KEY_POINT = "KEY_POINT"
        const val KEY_LAST_VALUE = "KEY_LAST_VALUE"
        const val KEY_LAST_MAPID = "KEY_LAST_MAPID"
        const val KEY_FOLLOW_DATA = "KEY_FOLLOW_DATA"
        const val REQUEST_POINT = 10001
        const val KEY_FORBID_SCREEN = "KEY_FORBID_SCREEN"
        const val KEY_SAVE_INDEX = "save_index"

    }

    override fun getUseUiFit(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //点位保存结果监听
        patrolViewModel = PatrolViewModel.holder!!
        // Photo results arrive here for any point; only the ones that match this form's camera
        // name are handled.
        patrolViewModel.watchSavePhoto().observe(this, Observer {
            // Results are ignored while the X text does not parse, because getPatrolPoint would
            // throw on a null coordinate.
            if (getPosX() == null) {
                return@Observer
            }
            val point = getPatrolPoint()
            // The match is by substring of the result name, and states other than RES_SUC and
            // RES_FAIL, such as REQ_SAVE, fall through without any action.
            if (it.name.contains(getCameraName(point))) {
                val assistantRobot = it.state
                if (assistantRobot == PhotoState.RES_SUC) {
                    hideLoading()
                    saveSuccess()
                } else if (assistantRobot == PhotoState.RES_FAIL) {
                    hideLoading()
                    saveFail()
                }
            }
        })

        binding = ActivityPatrolPointBinding.inflate(layoutInflater)

        inData = intent.getParcelableExtra(KEY_POINT)

        if (inData == null) {
            // Only new points listen for the robot position; edited points keep their stored
            // coordinates.
            patrolViewModel.watchPostion().observe(this) {
                if (!TextUtils.isEmpty(it)) {
                    // Expects at least four comma-separated parts in the order x, y, z, yaw; for
                    // example "1.2,3.4,0.0,90" fills the four fields. Loading is hidden even when
                    // the string is empty.
                    val split = it!!.split(",")
                    binding.tvPosX.setText(split[0])
                    binding.tvPosY.setText(split[1])
                    binding.tvPosZ.setText(split[2])
                    binding.tvYaw.setText(split[3])
                }
                patrolViewModel.hideLoading()
            }
        }


        setContentView(binding.root)

        // Unlike the other three point-type buttons, this one does not reset the group alphas to
        // 1.
        binding.tvPointTypeAuto.setOnClickListener {
            it.isSelected = true
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointStairs.isSelected = false
            binding.tvPointTypeTransition.isSelected = false
            updateUI()
        }

        // Resetting the alphas to 1 reopens the groups dimmed by setDisable, because the set
        // methods and the terrain and body-height handlers do nothing while their group alpha is
        // not 1.
        binding.tvPointStairs.setOnClickListener {
            it.isSelected = true
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointTypeTransition.isSelected = false
            binding.clSpeed.alpha = 1F
            binding.clGait.alpha = 1F
            binding.clManner.alpha = 1F
            binding.clBodyHeight.alpha = 1F
            binding.clTerrain.alpha = 1F
            updateUI()
        }

        binding.tvPointTypeNormal.setOnClickListener {
            it.isSelected = true
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointStairs.isSelected = false
            binding.tvPointTypeTransition.isSelected = false
            binding.clSpeed.alpha = 1F
            binding.clGait.alpha = 1F
            binding.clManner.alpha = 1F
            binding.clBodyHeight.alpha = 1F
            binding.clTerrain.alpha = 1F
            updateUI()
        }
        binding.tvPointTypeTransition.setOnClickListener {
            it.isSelected = true
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointStairs.isSelected = false
            binding.clSpeed.alpha = 1F
            binding.clGait.alpha = 1F
            binding.clManner.alpha = 1F
            binding.clBodyHeight.alpha = 1F
            binding.clTerrain.alpha = 1F
            updateUI()
        }


        binding.btnReturn.setOnClickListener {
            onBackPressed()
        }

        // Gait codes: walk 0, obstacle 1, slope 2, vertical stair 4, 45-degree stair 7.
        binding.tvWalk.setOnClickListener {
            setWalkType(0)
            updateUI()
        }

        binding.tvSlop.setOnClickListener {
            setWalkType(2)
            updateUI()
        }

        binding.tvObstacle.setOnClickListener {
            setWalkType(1)
            updateUI()
        }

        binding.tvVStair.setOnClickListener {
            setWalkType(4)
            updateUI()
        }
        binding.tv45Stairs.setOnClickListener {
            setWalkType(7)
            updateUI()
        }

        binding.tvSpeedNoraml.setOnClickListener {
            setSpeedType(0)
            updateUI()
        }

        binding.tvSpeedHigh.setOnClickListener {
            setSpeedType(2)
            updateUI()
        }

        binding.tvSpeedLow.setOnClickListener {
            setSpeedType(1)
            updateUI()
        }


        // No updateUI call is needed, because none of its rules read the direction views.
        binding.tvFront.setOnClickListener {
            setForwardType(0)
        }

        binding.tvBackend.setOnClickListener {
            setForwardType(1)
        }

        binding.tvTerrainNormal.setOnClickListener {
            // The terrain buttons are guarded by the body-height group's alpha, not by their own
            // group's alpha.
            if (binding.clBodyHeight.alpha != 1F) return@setOnClickListener
            setTerrainType(0)
            updateUI()
        }

        binding.tvTerrainCutout.setOnClickListener {
            if (binding.clBodyHeight.alpha != 1F) return@setOnClickListener
            setTerrainType(1)
            updateUI()
        }

        binding.tvTerrainMix.setOnClickListener {
            if (binding.clBodyHeight.alpha != 1F) return@setOnClickListener
            setTerrainType(3)
            updateUI()
        }


        binding.tvNavLine.setOnClickListener {
            setNavMode(0)
            updateUI()
        }

        binding.tvNavAuto.setOnClickListener {
            setNavMode(1)
            updateUI()
        }

        binding.tvBodyHeightNor.setOnClickListener {
            if (binding.clBodyHeight.alpha != 1F) return@setOnClickListener
            setBodyHeight(0)
            updateUI()
        }
        binding.tvBodyHeightLow.setOnClickListener {
            if (binding.clBodyHeight.alpha != 1F) return@setOnClickListener
            setBodyHeight(1)
            updateUI()
        }


        // The row button toggles the switch, so a tap anywhere on the row flips the obstacle
        // setting.
        binding.btnObstacle.setOnClickListener {
            binding.swObstacle.isChecked = !binding.swObstacle.isChecked
        }

        binding.btnSavePic.setOnClickListener {
            binding.swSavePicture.isChecked = !binding.swSavePicture.isChecked
        }


        if (inData == null) {
            // Queries the position once on entry and again on each refresh tap; the position
            // observer above hides the loading shown here.
            patrolViewModel.queryPosition(this)
            patrolViewModel.showLoading(this)
            binding.tvRefreshLocation.setOnClickListener {
                patrolViewModel.queryPosition(this)
                patrolViewModel.showLoading(this)
            }
            // The new point's value is one more than the caller's last value; for example a last
            // value of 7 shows 8, and a missing extra shows 1.
            binding.tvValue.text = "${intent.getIntExtra(KEY_LAST_VALUE, 0) + 1}"
            binding.tvMapID.text = "${intent.getIntExtra(KEY_LAST_MAPID, 0)}"

            // A template point copies every option except position, value and map ID into the new
            // form.
            val followData: PatrolPoint? = intent.getParcelableExtra(KEY_FOLLOW_DATA)
            if (followData != null) {
                setForwardType(followData.manner)
                setPointType(followData.pointInfo)
                setSpeedType(followData.speed)
                setWalkType(followData.gait)
                // Missing nav mode defaults to 0, posture to 1 and terrain to 0.
                setNavMode(followData.navMode ?: 0)
                setBodyHeight(followData.posture ?: 1)
                setTerrainType(followData.terrain ?: 0)
                // The obstacle setting is stored inverted: obstacles == 0 means the switch is on,
                // and getObstacle writes it back the same way.
                binding.swObstacle.isChecked = followData.obstacles == 0
            } else {
                // Defaults without a template: forward, transition point, low speed, walking gait,
                // line navigation, normal height and normal terrain.
                setForwardType(0)
                setPointType(0)
                setSpeedType(1)
                setWalkType(0)
                setNavMode(0)
                setBodyHeight(0)
                setTerrainType(0)
            }


        } else {
            // Edit mode cannot refresh its position and fills every field from inData. Here a
            // missing nav mode defaults to 1, while a template defaults it to 0.
            binding.ivRefreshLocation.visibility = View.GONE
            binding.tvValue.text = "${inData!!.value}"
            binding.tvMapID.text = "${inData!!.mapID}"
            setForwardType(inData!!.manner)
            setPointType(inData!!.pointInfo)
            setSpeedType(inData!!.speed)
            setWalkType(inData!!.gait)
            binding.tvPosX.text = "${inData!!.posX}"
            binding.tvPosY.text = "${inData!!.posY}"
            binding.tvPosZ.text = "${inData!!.posZ}"
            binding.tvYaw.text = "${inData!!.angleYaw}"
            binding.swObstacle.isChecked = inData!!.obstacles == 0
            setNavMode(inData!!.navMode ?: 1)
            setTerrainType(inData!!.terrain ?: 0)
            setBodyHeight(inData!!.posture ?: 1)
        }


        // When photos are forbidden, the switch is forced off and locked, so a save always takes
        // the RES_SUC path below.
        if (intent.getBooleanExtra(KEY_FORBID_SCREEN, false)) {
            binding.btnSavePic.alpha = 0.5F
            binding.swSavePicture.isChecked = false
            binding.btnSavePic.isClickable = false
            binding.swSavePicture.isEnabled = false
        }

        binding.tvSavePoint.setOnClickListener {


            // Stops before the loading dialog if coordinates or required selections are missing.
            if (!checkValue()) {
                ToastUtil.show("invalid params")
                return@setOnClickListener
            }

            // Loading times out after 10 seconds (10 * 1000 ms), and the timeout then runs
            // saveFail.
            showLoading(
                resources.getString(
                    R.string.saveing
                ), AppStateLoading.AppState.LOADING, 10 * 1000L
            ) {
                saveFail()
            }

            // With the photo switch on, a REQ_SAVE request is posted. With it off, RES_SUC is
            // posted directly under the same camera name.
            if (binding.swSavePicture.isChecked) {
                patrolViewModel.savePhote(
                    SavePhotoInfo(
                        PhotoState.REQ_SAVE, getCameraName(getPatrolPoint())
                    )
                )
            } else {
                patrolViewModel.savePhote(
                    SavePhotoInfo(
                        PhotoState.RES_SUC, getCameraName(getPatrolPoint())
                    )
                )
            }
        }

        binding.tvMapIdEdit.setOnClickListener {

            // The map ID cannot be edited while the auto point type is selected.
            if (binding.tvPointTypeAuto.isSelected) return@setOnClickListener


            val dialog = EditMapIdDialog(this, "${binding.tvMapID.text}")
            dialog.setiEditChoose {
                binding.tvMapID.text = it
            }
            dialog.show()

        }

        // Runs after all the set calls, so that the dimmed options match the loaded selections.
        updateUI()
    }

    /**
     * Terrain codes are 0 normal, 1 cutout and 3 mix; any other code leaves all three unselected.
     */
    private fun setTerrainType(terrainType: Int) {
        binding.tvTerrainNormal.isSelected = false
        binding.tvTerrainCutout.isSelected = false
        binding.tvTerrainMix.isSelected = false
        if (terrainType == 0) {
            binding.tvTerrainNormal.isSelected = true
        } else if (terrainType == 1) {
            binding.tvTerrainCutout.isSelected = true
        } else if (terrainType == 3) {
            binding.tvTerrainMix.isSelected = true
        }
    }

    /**
     * Dims the speed, gait, manner, body height and terrain groups and clears their selections.
     * After this, setWalkType, setSpeedType and setForwardType ignore calls until an alpha is set
     * back to 1.
     */
    private fun setDisable() {
        binding.clSpeed.alpha = 0.5F
        unsetSpeedType()
        binding.clGait.alpha = 0.5F
        unsetWalktype()
        binding.clManner.alpha = 0.5F
        unsetForwardType()
        binding.clBodyHeight.alpha = 0.5F
        unsetBodyHeight()
        binding.clTerrain.alpha = 0.5F
        unsetTerrain()
    }

    private fun unsetTerrain() {
        binding.tvTerrainCutout.isSelected = false
        binding.tvTerrainMix.isSelected = false
        binding.tvTerrainNormal.isSelected = false
    }

    /**
     * Storing the point runs on Dispatchers.IO, and the main thread is used again only to finish.
     */
    private fun saveSuccess() {
        CoroutineScope(Dispatchers.IO).launch {
            if (inData == null) {

                // Validated again because the form could change between the save tap and the photo
                // result.
                if (!checkValue()) {
                    com.teldeza.armmodule.utils.ToastUtil.show("参数不完整")
                    return@launch
                }

                // An index of -1, the default when the extra is absent, calls savePoint without an
                // index.
                var index = intent.getIntExtra(KEY_SAVE_INDEX, -1)

                if (index == -1) {
                    patrolViewModel.savePoint(getPatrolPoint())
                } else {
                    patrolViewModel.savePoint(getPatrolPoint(), index)
                }
            } else {
                // In edit mode, KEY_LAST_VALUE carries the index of the point being changed, and
                // it defaults to 0.
                val selectIndex = intent.getIntExtra(KEY_LAST_VALUE, 0)
                patrolViewModel.changePoint(getPatrolPoint(), selectIndex)

            }

            // Finishing must happen on the main thread, so the coroutine switches back before
            // calling it.
            withContext(Dispatchers.Main) {
                saveSuccessOnMain(this@PatrolPointActivity)
            }
        }
    }

    /** The name that this point's photo is saved and matched under. */
    private fun getCameraName(point: PatrolPoint): String = point.getCameraName()

    /** After the point is stored: the result goes back to the caller, which this closes. */
    private fun saveSuccessOnMain(activity: PatrolPointActivity) {
        activity.finishWithSavedPoint()
    }

    /**
     * Replaces the saving indicator with a failure state that has a 0 ms timeout and no callback.
     */
    private fun saveFail() {
        hideLoading()
        showLoading("Failed.", AppStateLoading.AppState.FAIL, 0L, null)
    }

    /**
     * Back never closes the screen directly; it always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        initSaveDataDialog()
    }


    private var daveDataDialog: NormalDialog? = null

    private fun initSaveDataDialog() {
        // Prevents a second dialog while one is showing; each callback clears the field so the
        // next back press builds a new dialog.
        if (daveDataDialog?.isShowing == true) return
        daveDataDialog = NormalDialog(
            this,
            true,
            R.style.dialog,
            getString(R.string.tip),
            getString(if (inData == null) R.string.without_saving_waypoint else R.string.exit_without_edit),
            getString(R.string.cancel),
            getString(R.string.direct_exit),
        ).apply {
            hideContent2()
            // 取消 / 退出
            setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
                // This callback is the only path in this dialog that closes the activity; cancel
                // only dismisses.
                override fun success() {
                    daveDataDialog!!.dismiss()
                    daveDataDialog = null
                    finish()
                }

                override fun cancel() {
                    daveDataDialog!!.dismiss()
                    daveDataDialog = null
                }

            })
            show()
        }
    }


    /**
     * Point type codes are 0 transition, 1 normal, 3 auto and 4 stairs; any other code leaves the
     * current selection unchanged.
     */
    fun setPointType(pointType: Int) {
        if (pointType == 0) {
            binding.tvPointTypeTransition.isSelected = true
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointStairs.isSelected = false
        } else if (pointType == 1) {
            binding.tvPointTypeTransition.isSelected = false
            binding.tvPointTypeNormal.isSelected = true
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointStairs.isSelected = false
        } else if (pointType == 3) {
            binding.tvPointTypeTransition.isSelected = false
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointTypeAuto.isSelected = true
            binding.tvPointStairs.isSelected = false
        } else if (pointType == 4) {
            binding.tvPointTypeTransition.isSelected = false
            binding.tvPointTypeNormal.isSelected = false
            binding.tvPointTypeAuto.isSelected = false
            binding.tvPointStairs.isSelected = true
        }
    }


    fun unsetWalktype() {
        binding.tvWalk.isSelected = false
        binding.tvSlop.isSelected = false
        binding.tvObstacle.isSelected = false
        binding.tvVStair.isSelected = false
        binding.tv45Stairs.isSelected = false
    }

    /**
     * Both 4 and 6 select the vertical stair view. On reading back, getWalkType returns 6 only
     * when mix terrain is selected, so a stored 6 comes back as 4 unless the terrain is mix.
     */
    fun setWalkType(walkType: Int) {
        if (binding.clGait.alpha != 1F) return
        unsetWalktype()
        if (walkType == 0) {
            binding.tvWalk.isSelected = true
        } else if (walkType == 1) {
            binding.tvObstacle.isSelected = true
        } else if (walkType == 2) {
            binding.tvSlop.isSelected = true
        } else if (walkType == 4) {
            binding.tvVStair.isSelected = true
        } else if (walkType == 6) {
            binding.tvVStair.isSelected = true
        } else if (walkType == 7) {
            binding.tv45Stairs.isSelected = true
        }
    }

    /**
     * Unlike the speed, gait and manner setters, this one has no alpha guard and always applies.
     */
    fun setBodyHeight(bodyheight: Int) {
        unsetBodyHeight()
        if (bodyheight == 0) {
            binding.tvBodyHeightNor.isSelected = true
        } else if (bodyheight == 1) {
            binding.tvBodyHeightLow.isSelected = true
        }
    }

    private fun unsetBodyHeight() {
        binding.tvBodyHeightLow.isSelected = false
        binding.tvBodyHeightNor.isSelected = false
    }

    private fun unsetNavType() {
        binding.tvNavLine.isSelected = false
        binding.tvNavAuto.isSelected = false
    }


    fun unsetSpeedType() {
        binding.tvSpeedNoraml.isSelected = false
        binding.tvSpeedHigh.isSelected = false
        binding.tvSpeedLow.isSelected = false
    }

    /**
     * Any code other than 0, 1 or 2 leaves the previous speed selection as it is.
     */
    fun setSpeedType(speedType: Int) {
        if (binding.clSpeed.alpha != 1F) return
        if (speedType == 0) {
            binding.tvSpeedNoraml.isSelected = true
            binding.tvSpeedHigh.isSelected = false
            binding.tvSpeedLow.isSelected = false
        } else if (speedType == 1) {
            binding.tvSpeedNoraml.isSelected = false
            binding.tvSpeedHigh.isSelected = false
            binding.tvSpeedLow.isSelected = true
        } else if (speedType == 2) {
            binding.tvSpeedNoraml.isSelected = false
            binding.tvSpeedHigh.isSelected = true
            binding.tvSpeedLow.isSelected = false
        }

    }

    fun unsetForwardType() {
        binding.tvFront.isSelected = false
        binding.tvBackend.isSelected = false
    }

    /**
     * Does nothing while the manner group is dimmed, so a dimmed group keeps whatever
     * unsetForwardType left.
     */
    fun setForwardType(forwardType: Int) {
        if (binding.clManner.alpha != 1F) return
        if (forwardType == 0) {
            binding.tvFront.isSelected = true
            binding.tvBackend.isSelected = false
        } else if (forwardType == 1) {
            binding.tvFront.isSelected = false
            binding.tvBackend.isSelected = true
        }
    }

    /**
     * Returns -1 when no point type is selected; checkValue does not check this value.
     */
    private fun getPointType(): Int {
        if (binding.tvPointTypeNormal.isSelected) {
            return 1
        } else if (binding.tvPointTypeAuto.isSelected) {
            return 3
        } else if (binding.tvPointStairs.isSelected) {
            return 4
        } else if (binding.tvPointTypeTransition.isSelected) {
            return 0
        }
        return -1
    }

    private fun getWalkType(): Int {
        if (binding.tvWalk.isSelected) {
            return 0
        } else if (binding.tvSlop.isSelected) {
            return 2
        } else if (binding.tvObstacle.isSelected) {
            return 1
        } else if (binding.tvVStair.isSelected) {
            // Example: with vertical stair and mix terrain selected the code is 6; with vertical
            // stair and cutout terrain it is 4.
            return if (binding.tvTerrainMix.isSelected) 6 else 4
        } else if (binding.tv45Stairs.isSelected) {
            return 7
        }
        return -1
    }

    private fun getSpeedType(): Int {
        if (binding.tvSpeedNoraml.isSelected) {
            return 0
        } else if (binding.tvSpeedHigh.isSelected) {
            return 2
        } else if (binding.tvSpeedLow.isSelected) {
            return 1
        }
        return -1
    }

    private fun getForwardType(): Int {
        if (binding.tvFront.isSelected) {
            return 0
        } else if (binding.tvBackend.isSelected) {
            return 1
        }
        return -1
    }

    private fun getNavMode(): Int {
        if (binding.tvNavLine.isSelected) {
            return 0
        } else if (binding.tvNavAuto.isSelected) {
            return 1
        }
        return -1
    }

    private fun setNavMode(navmode: Int) {
        unsetNavType()

        if (navmode == 0) {
            binding.tvNavLine.isSelected = true
        } else if (navmode == 1) {
            binding.tvNavAuto.isSelected = true
        }

    }

    private fun getMapID(): Int {
        // Non-numeric text becomes -1; for example "12" gives 12 and an empty field gives -1.
        return "${binding.tvMapID.text}".toIntOrNull() ?: -1
    }

    private fun getValue(): Int {
        return "${binding.tvValue.text}".toIntOrNull() ?: -1
    }

    private fun getPosX(): Double? {
        return "${binding.tvPosX.text}".toDoubleOrNull()
    }

    private fun getPosY(): Double? {
        return "${binding.tvPosY.text}".toDoubleOrNull()
    }

    private fun getPosZ(): Double? {
        return "${binding.tvPosZ.text}".toDoubleOrNull()
    }

    private fun getYaw(): Double? {
        return "${binding.tvYaw.text}".toDoubleOrNull()
    }

    private fun getObstacle(): Int {
        // Switch on gives 0 and switch off gives 1, so this never returns -1.
        return if (!binding.swObstacle.isChecked) 1 else 0
    }

    /**
     * Throws a NullPointerException if any coordinate text does not parse. The save path calls
     * checkValue first, and the photo observer checks X.
     */
    fun getPatrolPoint(): PatrolPoint {
        val value = getValue()
        val posX = getPosX()
        val posY = getPosY()
        val posZ = getPosZ()
        val yaw = getYaw()
        val pointType = getPointType()
        // checkAuto always returns false, so these values are always read from the views.
        val walkType = if (checkAuto(pointType)) 0 else getWalkType()
        val speedType = if (checkAuto(pointType)) 0 else getSpeedType()
        val forwardType = if (checkAuto(pointType)) 0 else getForwardType()
        val obstacle = getObstacle()
        val mapID = getMapID()
        val navMode = getNavMode()
        val terrain = getTerrain()
        val bodyHeight = getBodyHeight()


        return PatrolPoint(
            value,
            posX!!,
            posY!!,
            posZ!!,
            yaw!!,
            pointType,
            walkType,
            speedType,
            forwardType,
            obstacle,
            mapID,
            navMode,
            terrain,
            bodyHeight
        )
    }

    /**
     * With neither height selected, this returns 0, the same as normal height.
     */
    private fun getBodyHeight(): Int {
        if (binding.tvBodyHeightNor.isSelected) {
            return 0
        } else if (binding.tvBodyHeightLow.isSelected) {
            return 1
        }
        return 0
    }

    /**
     * With no terrain selected, this returns 0, so it never returns -1.
     */
    private fun getTerrain(): Int {
        if (binding.tvTerrainNormal.isSelected) {
            return 0
        } else if (binding.tvTerrainCutout.isSelected) {
            return 1
        } else if (binding.tvTerrainMix.isSelected) {
            return 3
        }
        return 0
    }

    /**
     * Only the four coordinates and the walk, speed and forward codes can fail this check, because
     * the obstacle and terrain getters never return -1.
     */
    private fun checkValue(): Boolean {
        val value = getValue()
        val posX = getPosX()
        val posY = getPosY()
        val posZ = getPosZ()
        val yaw = getYaw()
        val pointType = getPointType()
        val walkType = if (checkAuto(pointType)) 0 else getWalkType()
        val speedType = if (checkAuto(pointType)) 0 else getSpeedType()
        val forwardType = if (checkAuto(pointType)) 0 else getForwardType()
        val obstacle = getObstacle()
        val mapID = getMapID()
        val body = if (checkAuto(pointType)) 0 else getBodyHeight()
        val terrain = if (checkAuto(pointType)) 0 else getTerrain()

        if (posX == null || posY == null || posZ == null || yaw == null) {
            return false
        }
        if (walkType == -1 || speedType == -1 || forwardType == -1 || obstacle == -1 || terrain == -1) {
            return false
        }
        return true
    }

    /**
     * Every view the rules below can dim is re-enabled first, so each call rebuilds the allowed
     * set from the current selections alone. Disabling a view does not clear its selection.
     */
    private fun updateUI() {
        enableView(binding.tvTerrainMix)
        enableView(binding.tvTerrainCutout)
        enableView(binding.tvTerrainNormal)
        enableView(binding.tvObstacle)
        enableView(binding.tvVStair)
        enableView(binding.tv45Stairs)
        enableView(binding.tvSpeedLow)
        enableView(binding.tvSpeedNoraml)
        enableView(binding.tvSpeedHigh)
        enableView(binding.tvBodyHeightLow)
        enableView(binding.tvSlop)
        enableView(binding.tvPointTypeAuto)


        // 选择高速模式
        if (binding.tvSpeedHigh.isSelected) {
            disableView(binding.tvBodyHeightLow) // 禁用低模式（矮模式）
            disableView(binding.tvSlop) // 禁用爬坡
            disableView(binding.tvObstacle) // 禁用避障
            disableView(binding.tvVStair) // 禁用 90 上下楼梯
            disableView(binding.tv45Stairs) // 禁用 45 上下楼梯
        }

        // Low speed rules out only the 45-degree stairs.
        if (binding.tvSpeedLow.isSelected) {
            disableView(binding.tv45Stairs)
        }

        // Example: normal speed with normal terrain dims low height, obstacle and vertical stair;
        // with mix terrain, vertical stair stays available.
        if (binding.tvSpeedNoraml.isSelected) {
            disableView(binding.tvBodyHeightLow)
            disableView(binding.tvObstacle)
            if (!binding.tvTerrainMix.isSelected) {
                disableView(binding.tvVStair)
            }

        }

        // Low height rules out mix terrain, the stair and obstacle gaits, and every speed except
        // low.
        if (binding.tvBodyHeightLow.isSelected) {
            disableView(binding.tvTerrainMix)
            disableView(binding.tvObstacle)
            disableView(binding.tvVStair)
            disableView(binding.tv45Stairs)
            disableView(binding.tvSpeedNoraml)
            disableView(binding.tvSpeedHigh)
        }

        // The 45-degree stairs are allowed only with mix terrain.
        if (binding.tvTerrainNormal.isSelected || binding.tvTerrainCutout.isSelected) {
            disableView(binding.tv45Stairs)
        }

        if (binding.tvTerrainMix.isSelected) {
            disableView(binding.tvBodyHeightLow)
        }

        if (binding.tvObstacle.isSelected || binding.tvVStair.isSelected || binding.tv45Stairs.isSelected) {
            disableView(binding.tvBodyHeightLow)
        }


        if (binding.tvSlop.isSelected) {
            disableView(binding.tvSpeedHigh)
        }

        if (binding.tvObstacle.isSelected) {
            disableView(binding.tvSpeedNoraml)
            disableView(binding.tvSpeedHigh)
            disableView(binding.tvBodyHeightLow)
        }

        // The vertical stair's limits depend on terrain: with mix, only high speed and low height
        // are dimmed; without mix, normal speed is also dimmed, leaving only low speed.
        if (binding.tvVStair.isSelected) {
            if (binding.tvTerrainMix.isSelected) {
                disableView(binding.tvSpeedHigh)
                disableView(binding.tvBodyHeightLow)
            }
        }


        if (binding.tvVStair.isSelected) {
            if (!binding.tvTerrainMix.isSelected) {
                disableView(binding.tvSpeedNoraml)
                disableView(binding.tvSpeedHigh)
                disableView(binding.tvBodyHeightLow)
            }
        }

        if (binding.tv45Stairs.isSelected) {
            disableView(binding.tvSpeedHigh)
            disableView(binding.tvSpeedLow)
            disableView(binding.tvTerrainCutout)
            disableView(binding.tvTerrainNormal)
            disableView(binding.tvBodyHeightLow) // 减一个矮模式
        }



        // The obstacle switch label changes with the nav mode: line navigation uses the decelerate
        // text, and any other mode uses the detour text.
        if (binding.tvNavLine.isSelected) {
            binding.tvObstacleName.setText(R.string.Decelerate_to_avoid_collisions)
        } else {
            binding.tvObstacleName.setText(getString(R.string.Detour_to_avoid_collisions))
        }


        // The auto point type and low height exclude each other: whichever one is selected dims
        // the other.
        if (binding.tvPointTypeAuto.isSelected) {
            disableView(binding.tvBodyHeightLow)
        }


        if (binding.tvBodyHeightLow.isSelected) {
            disableView(binding.tvPointTypeAuto)
        }

    }

    private fun enableView(view: View) {
        view.alpha = 1F
        view.isEnabled = true
    }

    /**
     * Half alpha with isEnabled false; the view stops taking clicks and keeps its current
     * isSelected state.
     */
    private fun disableView(view: View) {
        view.alpha = 0.5F
        view.isEnabled = false
    }

    /**
     * Returns false for any input, so the auto branches in getPatrolPoint and checkValue are never
     * taken.
     */
    private fun checkAuto(pointInfo: Int): Boolean {
        return false
    }

}
