/*
 * Turns obstacle and slow-down messages into warning views and callbacks, depending on the control
 * type. onMessage branches on the topic. Obstacle reports show one of four direction warnings.
 * Speed-slow reports fire onSlowDown at most once per second, and lastCallTime is the only state
 * kept between calls.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import kotlin.math.abs

class ObstacleViewModel : ViewModel() {
    /**
     * Time of the last onSlowDown call in milliseconds, where 0 means none yet, so the first
     * non-manual report fires at once.
     */
    private var lastCallTime = 0L

    fun onMessage(
        message: MessageEventBus,
        controlType: Int,
        topObstacleWarn: View,
        bottomObstacleWarn: View,
        leftObstacleWarn: View,
        rightObstacleWarn: View,
        onSlowDown: () -> Unit,
        onNeedHide: () -> Unit
    ) {
        if (TextUtils.equals(message.topic, "/dog/info/OBSTACLE")) {
            // Manual control hides all four warnings, while other modes only ever make a warning
            // visible, so a shown warning stays until a manual-mode obstacle report arrives.
            if (controlType == ControlType.MANNUAL.state) {
                topObstacleWarn.visibility = View.GONE
                bottomObstacleWarn.visibility = View.GONE
                leftObstacleWarn.visibility = View.GONE
                rightObstacleWarn.visibility = View.GONE
            } else {
                if (message.message != null) {
                    when (message.message) {
                        "1" -> topObstacleWarn.visibility = View.VISIBLE
                        "2" -> leftObstacleWarn.visibility = View.VISIBLE
                        "3" -> bottomObstacleWarn.visibility = View.VISIBLE
                        "4" -> rightObstacleWarn.visibility = View.VISIBLE
                    }
                }
            }
        } else if (TextUtils.equals(message.topic, "RECEIVE_DOG_SPEED_SLOW")) {
            // 判断是否超出1秒
            if (controlType == ControlType.MANNUAL.state) {
                // Manual mode hides the prompt and resets the timer, so the next non-manual report
                // fires immediately.
                onNeedHide()
                lastCallTime = 0L
            } else if (abs(System.currentTimeMillis() - lastCallTime) > 1000) {
                lastCallTime = System.currentTimeMillis()
                onSlowDown()
            }
        }
    }
}
