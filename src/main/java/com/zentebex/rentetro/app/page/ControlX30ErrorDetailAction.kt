/*
 * Invoked as a no-argument callback, it starts ExceptionActivity from ControlX30Activity and
 * passes the error's message in the "ekey" extra.
 */
package com.zentebex.rentetro.app.page

import android.content.Intent
import com.zentebex.rentetro.app.page.control.viewmodel.DogErrorInfo

class ControlX30ErrorDetailAction(private val activity: ControlX30Activity, private val error: DogErrorInfo) : () -> Unit{
    override fun invoke() {
        val intent = Intent(activity, ExceptionActivity::class.java)
        intent.putExtra("ekey", error.message)//告知要显示的内容
        activity.startActivity(intent)
    }

}
