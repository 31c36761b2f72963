/*
 * Acts as a singleton front for the PhysicButton3 hardware buttons. Each call is forwarded only
 * when DeviceCompat reports an H16 device. On any other device every method does nothing and
 * isSoftStop returns false. Callers can therefore use it without checking the device type
 * themselves.
 */
package com.zentebex.rentetro.app.onvif;

import com.zentebex.rentetro.app.utils.DeviceCompat;
import com.zentebex.rentetro.app.utils.PhysicButton3;

public class ButtonController {
    //单例
    public static ButtonController mInstance;

    public static ButtonController getInstance() {
        // The lock and second null check stop two threads from both creating an instance.
        if (mInstance == null) {
            synchronized (ButtonController.class) {
                if (mInstance == null) {
                    mInstance = new ButtonController();
                }
            }
        }
        return mInstance;
    }
    public void init(){
        // The H16 check is made on each call, not cached, so each forward depends on what
        // DeviceCompat reports at that moment.
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().init();
        }
    }
    public void connect(){
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().connect();
        }
    }
    public void start(){
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().start();
        }
    }

    public void registerArmsListener(PhysicButton3.IArmsListener listener) {
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().registerArmsListener(listener);
        }
    }

    public void unregisterArmsListener(PhysicButton3.IArmsListener listener) {
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().unregisterArmsListener(listener);
        }
    }

    public void bindCameraControlListener(PhysicButton3.ICameraControlListener listener) {
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().bindCameraControlListener(listener);
        }
    }

    public void freeCameraControlListener(PhysicButton3.ICameraControlListener listener) {
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().freeCameraControlListener(listener);
        }
    }

    public void processZero(){
        if (DeviceCompat.INSTANCE.isH16()) {
            PhysicButton3.getInstance().processZero();
        }
    }

    public boolean isSoftStop(){
        // Short-circuit order means the PhysicButton3 switch fields are read only on H16; it is
        // true only when both YzSW1 and YzSW4 equal 1722.
        return (DeviceCompat.INSTANCE.isH16()) && PhysicButton3.YzSW1 == 1722 && PhysicButton3.YzSW4 == 1722;
    }
}
