/*
 * Implements OnvifViewModel.OnvifListener with empty callbacks, so any ball, IR or IVS path it
 * receives is ignored.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.onvif.OnvifViewModel

class ControlX30OnvifListener: OnvifViewModel.OnvifListener {
    override fun findBallPath(ballPath: String?) {
    }

    override fun findIR(ir: String?) {
    }

    override fun findIVSPath(ivsPath: String?) {
    }

}
