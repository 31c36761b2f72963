/*
 * Handles the confirm click on the no-battery dialog: it dismisses the dialog, posts false to
 * showLowBattey, and clears the activity's reference. Cancel does nothing.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.weight.NoBatteryDialog

class ControlX30NoBatteryConfirmListener(private val activity: ControlX30Activity): NoBatteryDialog.OnConfirmClickListener {
    override fun success() {
        activity.noBatteryDialog?.dismiss()
        activity.batteryViewmodel.showLowBattey.postValue(false)
        activity.noBatteryDialog = null
    }

    override fun cancel() {

    }

}
