/*
 * Computes the visibility of the action-library view. The branches give VISIBLE only when the
 * action lib is on in LabSettingUtils, the stand state is STAND_FORCE, the control type is MANNUAL
 * and the patrol list is SHOW_ORIGIN or HIDE. The final assignment then sets GONE after every
 * branch.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.page.patrol.PatrolPathListState
import com.zentebex.rentetro.app.utils.LabSettingUtils

class ActionLibViewModel: ViewModel() {
    fun changeEnable(
        ivShowLab: View,
        controlTypeStateValue: Int?,
        standStateValue: Int?,
        patrolPathListStateValue: PatrolPathListState?
    ) {
        if (LabSettingUtils.queryUseActionLib()) {
           if (standStateValue == StandState.STAND_FORCE.state) {
               // A null control type counts as not manual, so that branch sets GONE.
               if (controlTypeStateValue != null && controlTypeStateValue == ControlType.MANNUAL.state) {
                     if (patrolPathListStateValue == PatrolPathListState.SHOW_ORIGIN ||
                        patrolPathListStateValue == PatrolPathListState.HIDE) {
                         ivShowLab.visibility = View.VISIBLE
                     } else {
                            ivShowLab.visibility = View.GONE
                     }
               } else {
                   ivShowLab.visibility = View.GONE
               }
           } else {
               ivShowLab.visibility = View.GONE
           }
        } else {
            ivShowLab.visibility = View.GONE
        }
        ivShowLab.visibility = View.GONE //强制关闭功能
    }
}
