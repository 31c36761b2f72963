/*
 * Gives each stand state a fixed integer code; the codes skip 5 and 8 through 15.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

enum class StandState(val state: Int) {
    SIT(0), STAND(1), STAND2(2), STAND_FORCE(3), START_MOTION(4), STOP(6), ROLL(7),  RL_AI_STATE(16), UNLOAD_FORCE(99), UNLOAD_FORCE_COUNTDOWN(999)
}
