/*
 * Waits for the given timeout, then removes a warning item view from the activity's llWarns
 * container on the main thread.
 */
package com.zentebex.rentetro.app.page

import android.view.View
import androidx.core.view.children
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ControlX30Activity.removeErrorItemAfter(itemView: View, timeout: Long) {
    delay(timeout)
    withContext(Dispatchers.Main) {
        // The containment check turns the call into a no-op if the view was already removed, so a
        // late or repeated call does nothing.
        if (activityX30Binding.llWarns.children.contains(itemView)) {
            activityX30Binding.llWarns.removeView(itemView)
        }
    }
}
