package com.rentetro.ipconfig

import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import com.teldeza.armmodule.api.AppManager

/**
 * Restarts the app so that everything reads the saved settings again: closes every activity,
 * starts the launcher in a new task and ends the old process.
 */
class FinishAllActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().finishAllActivity()
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        finish()
        Process.killProcess(Process.myPid())
    }
}
