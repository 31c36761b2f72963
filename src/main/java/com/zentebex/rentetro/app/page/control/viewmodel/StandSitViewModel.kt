/*
 * Keeps the robot's stand state from status reports. It uses that state to set the stand/sit
 * button, to run a five-second countdown before unloading force and to step the robot down when
 * the battery is low. Status messages and the countdown both post standState.
 * UNLOAD_FORCE_COUNTDOWN works as a lock that keeps reports from overwriting it until the
 * countdown posts UNLOAD_FORCE. doOnLowBattery keeps a second low-battery sequence from starting
 * while one runs, and both sequences run in new IO-dispatched coroutine scopes.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import com.zentebex.rentetro.app.utils.ViewUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StandSitViewModel : ViewModel() {

    /**
     * Starts at 0 before any report, and changeButtonState also treats null as 0.
     */
    val standState = MutableLiveData<Int>(0)
    /**
     * Volatile because it is set on the calling thread and cleared from an IO coroutine.
     */
    @Volatile
    var doOnLowBattery = false

    fun onMessage(messageEventBus: MessageEventBus) {
        when (messageEventBus.topic) {
            "/dog/info/status/basic" -> {
                // Reports are dropped while the countdown runs so its state is not replaced;
                // otherwise a non-numeric payload throws NumberFormatException.
                if (this.standState.value == null ||
                    this.standState.value != StandState.UNLOAD_FORCE_COUNTDOWN.state
                ) {
                    this.standState.postValue(Integer.parseInt(messageEventBus.message))
                }
            }
        }
    }

    fun changeButtonState(btn: Button) {
        // States not listed, including UNLOAD_FORCE_COUNTDOWN, leave the button untouched, which
        // keeps the countdown's own text.
        val standStateValue = standState.value ?: 0
        if (standStateValue == StandState.UNLOAD_FORCE.state) {
            btn.text = btn.context.resources.getString(R.string.Unloading_force)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.STOP.state) {
            btn.text = btn.context.resources.getString(R.string.Unloading_force)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.SIT.state) {
            btn.text = btn.context.resources.getString(R.string.direction_stand_up)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.STAND.state) {
            btn.text = btn.context.resources.getString(R.string.direction_get_down)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.STAND2.state) {
            btn.text = btn.context.resources.getString(R.string.direction_get_down)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.STAND_FORCE.state) {
            btn.text = btn.context.resources.getString(R.string.direction_get_down)
            ViewUtil.enableView(btn)
        } else if (standStateValue == StandState.START_MOTION.state) {
            btn.text = btn.context.resources.getString(R.string.direction_get_down)
            ViewUtil.disableView(btn)
        }
    }

    /**
     * Sends the same command that onLowBattery sends in the stand states, then resets the UDP
     * client's gait state; the new stand state arrives later through onMessage.
     */
    fun pressButton() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714178, 0, 0))
        SocketUdpClient.getInstance().setVmapGaitStateNormal()
    }

    /**
     * A call during the countdown returns at once, so a running countdown is not restarted.
     */
    fun callStop(btn: Button) {
        if (this.standState.value != null &&
            this.standState.value == StandState.UNLOAD_FORCE_COUNTDOWN.state
        ) {
            return
        }
        this.standState.postValue(StandState.UNLOAD_FORCE_COUNTDOWN.state)
        CoroutineScope(Dispatchers.IO).launch {
            // i counts 5 down to 0: five ticks show the label with (5) to (1) and a disabled
            // button, and the sixth tick restores the button and posts UNLOAD_FORCE about five
            // seconds after the start.
            var i = 5
            while (i > -1) {
                // The base label is read again on each tick so the number suffix never piles up.
                var s = btn.context.resources.getString(R.string.Unloading_force)
                // Views are touched only on Main, while the one-second delay runs on IO.
                withContext(Dispatchers.Main) {
                    if (i > 0) {
                        s += "(${i})"
                        ViewUtil.disableView(btn)
                        btn.isClickable = false
                    } else {
                        ViewUtil.enableView(btn)
                        btn.isClickable = true
                        // Posting UNLOAD_FORCE lifts the countdown lock, so status reports update
                        // standState again.
                        this@StandSitViewModel.standState.postValue(StandState.UNLOAD_FORCE.state)
                    }
                    btn.text = s
                }
                delay(1000)
                i--
            }
        }
    }

    fun onLowBattery() {
        // The flag is cleared only when the running sequence's loop ends, so calls made before
        // then do nothing.
        if (doOnLowBattery) {
            return
        }
        doOnLowBattery = true
        CoroutineScope(Dispatchers.IO).launch {
            // Up to four rounds, each stopping once the robot is sitting, stopped, unloaded or
            // counting down. Example: from START_MOTION the first round sends the motion command,
            // and if the next report reads STAND, the second round sends the stand command. Any
            // other state neither sends nor waits, so the remaining rounds pass at once.
            for (i in 0..3) {
                if (standState.value == StandState.SIT.state) {
                    break
                }
                if (standState.value == StandState.STOP.state) {
                    break
                }
                if (standState.value == StandState.UNLOAD_FORCE.state) {
                    break
                }
                if (standState.value == StandState.UNLOAD_FORCE_COUNTDOWN.state) {
                    break
                }
                if (standState.value == StandState.STAND.state ||
                    standState.value == StandState.STAND_FORCE.state ||
                    standState.value == StandState.STAND2.state
                ) {
                    SocketUdpClient.getInstance().sendMessage(intArrayOf(553714178, 0, 0))
                    SocketUdpClient.getInstance().setVmapGaitStateNormal()
                    // Waits two seconds so the status can change before the next check.
                    // START_MOTION waits the same way.
                    delay(2000)
                } else if (standState.value == StandState.START_MOTION.state) {
                    // The same command MotionControlViewModel.pressButton sends, but without the
                    // obstacle-height call.
                    SocketUdpClient.getInstance().sendMessage(intArrayOf(553714177, -1, 0))
                    delay(2000)
                }
            }
            doOnLowBattery = false
        }
    }
}
