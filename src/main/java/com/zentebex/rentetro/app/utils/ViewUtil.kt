/*
 * Switches views between a dimmed, disabled look and a fully opaque, enabled one. It clicks a view
 * in code only when it is enabled, fully opaque and visible.
 */
package com.zentebex.rentetro.app.utils

import android.view.View

object ViewUtil {
    fun disableView(view: View) {
        view.alpha = 0.2f
        view.isEnabled = false;
    }

    fun enableView(view: View) {
        view.alpha = 1f
        view.isEnabled = true;
    }
    fun performClickView(view: View) {
        if (view.isEnabled && view.alpha == 1f && view.visibility == View.VISIBLE)
            view.performClick()
    }

    fun enableViews(views: List<View>) {
        views.forEach {
            enableView(it)
        }
    }

    fun disableViews(views: List<View>) {
        views.forEach {
            disableView(it)
        }
    }
}
