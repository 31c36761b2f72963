/*
 * Lets the user pick a PTZ type. It shows only the options that LabSettingUtils reports as
 * available. On a tap it stores that row's type code and then opens FinishAllActivity.
 */
package com.zentebex.rentetro.app.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldeza.armmodule.base.BaseActivity
import com.zentebex.rentetro.app.databinding.ActivityPtzCameraSelectBinding
import com.zentebex.rentetro.app.utils.LabSettingUtils
import com.rentetro.ipconfig.FinishAllActivity

class SelectPTZActivity:BaseActivity() {
    lateinit var activityPtzCameraSelectBinding: ActivityPtzCameraSelectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPtzCameraSelectBinding = ActivityPtzCameraSelectBinding.inflate(layoutInflater)
        setContentView(activityPtzCameraSelectBinding.root)
        activityPtzCameraSelectBinding.btnReturn.setOnClickListener { this@SelectPTZActivity.onBackPressed() }
        // Visibility is set on the selectXxxType views, while the click listeners sit on the
        // llXxxType views. Each check is read only here, so a setting change shows up only when
        // the activity is created again.
        activityPtzCameraSelectBinding.selectTType.visibility=if(LabSettingUtils.isTPTZ())View.VISIBLE else View.GONE
        activityPtzCameraSelectBinding.selectBallType.visibility=if(LabSettingUtils.isBallPTZ())View.VISIBLE else View.GONE
        activityPtzCameraSelectBinding.selectPodType.visibility=if(LabSettingUtils.isPodPTZ())View.VISIBLE else View.GONE
        activityPtzCameraSelectBinding.selectNouseType.visibility=if(LabSettingUtils.isNouse())View.VISIBLE else View.GONE

        // 选择云台类型后通过 FinishAllActivity 重启应用
        activityPtzCameraSelectBinding.llBallType.setOnClickListener {
            // Codes written per row: ball 0, T 1, pod 2, none -1. setPtzType runs before
            // startActivity, so the new code is already stored when FinishAllActivity starts.
            LabSettingUtils.setPtzType(0)
            startActivity(Intent(this, FinishAllActivity::class.java))
        }

        activityPtzCameraSelectBinding.llTType.setOnClickListener {
            LabSettingUtils.setPtzType(1)
            startActivity(Intent(this, FinishAllActivity::class.java))
        }

        activityPtzCameraSelectBinding.llPodType.setOnClickListener {
            LabSettingUtils.setPtzType(2)
            startActivity(Intent(this, FinishAllActivity::class.java))
        }

        activityPtzCameraSelectBinding.llNouseType.setOnClickListener {
            LabSettingUtils.setPtzType(-1)
            startActivity(Intent(this, FinishAllActivity::class.java))
        }
    }

    override fun getUseUiFit(): Boolean {
        return true
    }
}
