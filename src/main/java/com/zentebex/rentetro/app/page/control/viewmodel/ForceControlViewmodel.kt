/*
 * Shows the force-control button only when the dog stands, and sends one fixed UDP command when it
 * is pressed.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModel

import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient

class ForceControlViewmodel : ViewModel() {

    fun changeButtonState(btn: Button, standStatevalue: Int) {
        // INVISIBLE rather than GONE keeps the button's layout space in every other stand state.
        btn.visibility = View.INVISIBLE
        if (standStatevalue == StandState.STAND.state) {
            btn.visibility = View.VISIBLE
        } else if (standStatevalue == StandState.STAND2.state) {
            btn.visibility = View.VISIBLE
        }
    }

    fun pressButton() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714186, 0, 0))
    }

}
