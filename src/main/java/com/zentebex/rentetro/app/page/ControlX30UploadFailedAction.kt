/*
 * Invoked as a callback, it reports a failed upload by passing the uploading_fail string and false
 * to the activity's showSaveReuslt.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.R

class ControlX30UploadFailedAction(private val activity: ControlX30Activity) : () -> Unit{
    override fun invoke() {
        var msg = activity.getString(R.string.uploading_fail)
        activity.showSaveReuslt(msg,false)
    }
}
