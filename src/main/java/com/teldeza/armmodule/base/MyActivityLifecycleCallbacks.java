/*
 * Forwards four activity lifecycle events (created, resumed, paused, destroyed) to one listener
 * without saying which activity fired them; started, stopped and save-state events are ignored.
 * Once registered with the Application, every activity's events reach the same listener.
 */
package com.teldeza.armmodule.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 根据 ActivityLifecycleCallbacks 实现对全部activity做监听，是否处于前后台调用相关回调
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private InterFaceLifecycleCallbacks interFaceLifecycleCallbacks;

    @Override
    public void onActivityCreated(Activity activity,Bundle bundle) {
        interFaceLifecycleCallbacks.onActivityCreated();
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        interFaceLifecycleCallbacks.onActivityResumed();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        interFaceLifecycleCallbacks.onActivityPaused();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
    @Override
    public void onActivitySaveInstanceState(Activity activity,Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        interFaceLifecycleCallbacks.onActivityDestroyed();
    }

    /**
     * A null listener throws NullPointerException on the first forwarded event.
     */
    public MyActivityLifecycleCallbacks(InterFaceLifecycleCallbacks interFaceLifecycleCallbacks) {
        this.interFaceLifecycleCallbacks=interFaceLifecycleCallbacks;
    }

    /**
     * Callbacks take no arguments, so an implementation cannot tell activities apart.
     */
    public interface InterFaceLifecycleCallbacks{
        void onActivityCreated();

        void onActivityResumed();

        void onActivityPaused();

        void onActivityDestroyed();
    }
}
