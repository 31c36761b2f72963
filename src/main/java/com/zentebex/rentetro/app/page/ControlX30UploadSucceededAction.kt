/*
 * Invoked as a callback, it reports a successful upload by passing the UploadSucceed string and
 * true to the activity's showSaveReuslt.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.R

class ControlX30UploadSucceededAction(private val activity: ControlX30Activity) : () -> Unit{
    override fun invoke() {
        var msg = activity.getString(R.string.UploadSucceed)
        activity.showSaveReuslt(msg,true)
    }

}
