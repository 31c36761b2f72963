/*
 * Charging status that BatteryViewmodel posts from the charge topic.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class ChargeState(val state:Int) {
    IDLE(0), CHARGING(1)
}
