/*
 * Maps the roll-over dialog's left and right clicks to DeviceCompat.sendMove. Both calls use the
 * same first argument; left passes -1 and right passes 1.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.utils.DeviceCompat
import com.zentebex.rentetro.app.weight.RollOverDialog

class ControlX30RollOverListener: RollOverDialog.RollLeftRihgtClickListener {
    override fun left() {
        DeviceCompat.sendMove(553713969, -1.0F)
    }

    override fun right() {
        DeviceCompat.sendMove(553713969, 1.0F)
    }

}
