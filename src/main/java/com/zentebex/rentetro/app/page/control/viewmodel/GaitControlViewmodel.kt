/*
 * Drives the gait buttons from the dog's reported state and sends gait commands over
 * SocketUdpClient. The stand state, control type, body height and accumulation mode decide which
 * buttons show and which are enabled. The current gait decides which button is selected. Gait
 * updates arrive through onMessage. They are stored in gaitState and also trigger an
 * obstacle-height update on the UDP client when the gait changes. isAccGait reads that same value.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.view.View
import android.widget.Button

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import com.zentebex.rentetro.app.utils.ViewUtil

class GaitControlViewmodel : ViewModel() {

    val gaitState = MutableLiveData<Int>(GaitState.WALK.state)

    fun onStandStateChange(
        standState: Int,
        controlType: Int,
        bodyHeight: Int,
        accumulationState: Int,
        btnWalk: Button,
        btnSlop: Button,
        btnObstacle: Button,
        btnStairs: Button,
        btnRun: Button,
        btn45Stairs: Button
    ) {
        // Each call starts from all hidden. btnRun uses INVISIBLE, so its space is kept, while the
        // others collapse. Stand states other than the two below leave every button hidden.
        btnWalk.visibility = View.GONE
        btnSlop.visibility = View.GONE
        btnObstacle.visibility = View.GONE
        btnStairs.visibility = View.GONE
        btnRun.visibility = View.INVISIBLE
        btn45Stairs.visibility = View.GONE

        when (standState) {
            // In STAND_FORCE the buttons are shown but all disabled. Accumulation mode shows
            // btn45Stairs in place of btnRun.
            StandState.STAND_FORCE.state -> {
                btnWalk.visibility = View.VISIBLE
                btnSlop.visibility = View.VISIBLE
                btnObstacle.visibility = View.VISIBLE
                btnStairs.visibility = View.VISIBLE
                if (accumulationState == AccumulationState.ACC.state) {
                    btn45Stairs.visibility = View.VISIBLE
                } else {
                    btnRun.visibility = View.VISIBLE
                }

                ViewUtil.disableView(btnWalk)
                ViewUtil.disableView(btnSlop)
                ViewUtil.disableView(btnObstacle)
                ViewUtil.disableView(btnStairs)
                ViewUtil.disableView(btnRun)
                ViewUtil.disableView(btn45Stairs)
            }

            StandState.START_MOTION.state -> {
                btnWalk.visibility = View.VISIBLE
                btnSlop.visibility = View.VISIBLE
                btnObstacle.visibility = View.VISIBLE
                btnStairs.visibility = View.VISIBLE
                if (accumulationState == AccumulationState.ACC.state) {
                    btn45Stairs.visibility = View.VISIBLE
                } else {
                    btnRun.visibility = View.VISIBLE
                }

                // Everything is enabled first, then narrowed. DOWN height leaves only walk and
                // slope. HALFAUTO disables run and 45-degree stairs. AUTO disables all. For
                // example, START_MOTION with DOWN and HALFAUTO leaves walk and slope enabled.
                ViewUtil.enableView(btnWalk)
                ViewUtil.enableView(btnSlop)
                ViewUtil.enableView(btnObstacle)
                ViewUtil.enableView(btnStairs)
                ViewUtil.enableView(btnRun)
                ViewUtil.enableView(btn45Stairs)
                if (bodyHeight == BodyHeight.DOWN.state) {
                    ViewUtil.disableView(btnObstacle)
                    ViewUtil.disableView(btnStairs)
                    ViewUtil.disableView(btnRun)
                    ViewUtil.disableView(btn45Stairs)
                }
                if (controlType == ControlType.HALFAUTO.state) {
                    ViewUtil.disableView(btnRun)
                    ViewUtil.disableView(btn45Stairs)
                }
                if (controlType == ControlType.AUTO.state) {
                    ViewUtil.disableView(btnWalk)
                    ViewUtil.disableView(btnSlop)
                    ViewUtil.disableView(btnObstacle)
                    ViewUtil.disableView(btnStairs)
                    ViewUtil.disableView(btnRun)
                    ViewUtil.disableView(btn45Stairs)
                }
            }

            else -> {

            }
        }
    }

    fun onGaitStateChange(
        gaitState: Int,
        isACC: Boolean,
        btnWalk: Button,
        btnSlop: Button,
        btnObstacle: Button,
        btnStairs: Button,
        btnRun: Button,
        btn45Stairs: Button
    ) {
        // All selections are cleared first, so at most one button stays selected. Gait codes not
        // handled here, such as KUA_GOU or the RL_ values, leave none selected.
        btnWalk.isSelected = false
        btnSlop.isSelected = false
        btnObstacle.isSelected = false
        btnStairs.isSelected = false
        btnRun.isSelected = false
        btn45Stairs.isSelected = false
        if (gaitState == GaitState.WALK.state) {
            btnWalk.isSelected = true
        } else if (gaitState == GaitState.SLOP.state) {
            btnSlop.isSelected = true
        } else if (gaitState == GaitState.OBSTACLE.state) {
            btnObstacle.isSelected = true
        } else if (gaitState == GaitState.STAIRS.state) {
            // btnStairs marks STAIRS only outside accumulation mode and ACCU_STAIRS only inside
            // it, so one button serves both stairs gaits.
            if (!isACC) {
                btnStairs.isSelected = true
            }
        } else if (gaitState == GaitState.RUN.state) {
            btnRun.isSelected = true
        } else if (gaitState == GaitState.ACCU_STAIRS.state) {
            if (isACC) {
                btnStairs.isSelected = true
            }
        } else if (gaitState == GaitState.ACC_45_STAIRS.state) {
            if (isACC) {
                btn45Stairs.isSelected = true
            }
        }
    }

    fun onMessage(message: MessageEventBus) {
        if (message.topic == "/dog/info/status/gait") {
            // A message that is not numeric becomes 0, which equals WALK.
            val value: Int = message.message.toIntOrNull() ?: 0
            // Compares against the last applied value, so a repeated gait sends no height update.
            // For example, with 0 stored, the message 1 calls vmapChangeObstacleHeight(1). Once 1
            // has been applied, another 1 does not call it.
            if (gaitState.value == null || gaitState.value!! != value) {
                // 发送vmapChangeObstacleHeight更新障碍物height
                SocketUdpClient.getInstance().vmapChangeObstacleHeight(value)
            }
            // Every gait message is posted, including one equal to the current value.
            gaitState.postValue(message.message.toIntOrNull() ?: 0)
        }
    }

    /**
     * Walk, slope, obstacle and run also reset the vmap gait state when not in accumulation mode.
     * The stairs and accumulation commands never do.
     */
    fun pressWalk(isACC: Boolean) {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714432, 0, 0))
        if (!isACC) {
            SocketUdpClient.getInstance().setVmapGaitStateNormal()
        }
    }

    fun pressStairs() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714693, 0, 0))
    }

    fun pressSlope(isACC: Boolean) {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714690, 0, 0))
        if (!isACC) {
            SocketUdpClient.getInstance().setVmapGaitStateNormal()
        }
    }

    fun pressObstacles(isACC: Boolean) {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714689, 0, 0))
        if (!isACC) {
            SocketUdpClient.getInstance().setVmapGaitStateNormal()
        }
    }

    fun pressRun(isACC: Boolean) {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714439, 0, 0))
        if (!isACC) {
            SocketUdpClient.getInstance().setVmapGaitStateNormal()
        }
    }

    fun pressAccuStairs() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714698, 0, 0))
    }

    fun pressAccu45Stairs() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714699, 0, 0))
    }

    /**
     * True only for ACCU_STAIRS or ACC_45_STAIRS; a null value gives false.
     */
    fun isAccGait(): Boolean {
        return gaitState.value == GaitState.ACCU_STAIRS.state
                || gaitState.value == GaitState.ACC_45_STAIRS.state
    }
}
