package com.zentebex.rentetro.app.weight;

import android.view.SurfaceView;

/**
 * The joystick views here declare their own nested interface of this name and use that one.
 */
public interface OnScreenJoystickListener {
    /**
     * Called when the joystick position changes.
     * @param joystickView The joystick view.
     * @param relPosX Relative X position in the joystick view.
     * @param relPosY Relative Y position in the joystick view.
     */
    void onTouch(SurfaceView joystickView, float relPosX, float relPosY);
}
