/*
 * Sets the motion start/stop and AI buttons from the stand state and sends a fixed start-motion
 * command over UDP. changeButtonState hides both buttons and then shows them only for the two
 * stand states it checks. pressButton sends the command and then passes the gait value to the
 * obstacle-height call.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient

class MotionControlViewModel :ViewModel() {
    fun changeButtonState(btn:Button,aibtn:Button,standStatevalue:Int){
        // Hiding both first means any state other than STAND_FORCE or START_MOTION leaves them
        // invisible, and only STAND_FORCE shows the AI button.
        btn.visibility = View.INVISIBLE
        aibtn.visibility = View.INVISIBLE

        if (standStatevalue ==  StandState.STAND_FORCE.state) {
                btn.visibility = View.VISIBLE
                btn.text = btn.context.resources.getString(R.string.action_start)
                aibtn.visibility = View.VISIBLE
        } else if (standStatevalue ==  StandState.START_MOTION.state) {
            btn.visibility = View.VISIBLE
            btn.text = btn.context.resources.getString(R.string.action_stop)
        }
    }
    fun pressButton(btn:Button,gaitData:Int) {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714177, -1, 0))
        SocketUdpClient.getInstance().vmapChangeObstacleHeight(gaitData)
    }
}
