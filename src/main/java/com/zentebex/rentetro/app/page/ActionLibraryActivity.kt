/*
 * Screen with two jump actions, each guarded by a confirmation dialog. Tapping tvRunLongJump or
 * tvRunHighJump opens the dialog with type 1 or 2. Confirming sends a three-int message through
 * the SocketUdpClient singleton: 553714182 for type 1, 553714183 for type 2, each followed by two
 * zeros. Confirming or cancelling dismisses the dialog and clears warnDialog.
 */
package com.zentebex.rentetro.app.page

import android.os.Bundle
import com.teldeza.armmodule.base.BaseActivity
import com.zentebex.rentetro.app.R
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.databinding.ActivityActionLibraryBinding
import com.zentebex.rentetro.app.weight.NormalDialog

class ActionLibraryActivity : BaseActivity() {

    private lateinit var activityActionLibraryBinding: ActivityActionLibraryBinding
    /**
     * Null when no dialog has been built or the last one was closed through its confirm or cancel
     * callback.
     */
    var warnDialog: NormalDialog? = null

    override fun getUseUiFit(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityActionLibraryBinding = ActivityActionLibraryBinding.inflate(layoutInflater)
        setContentView(activityActionLibraryBinding.root)
        activityActionLibraryBinding.tvRunLongJump.setOnClickListener {
            showWarnDialog(1)
        }
        activityActionLibraryBinding.tvRunHighJump.setOnClickListener {
            showWarnDialog(2)
        }
        activityActionLibraryBinding.btnReturn.setOnClickListener {
            onBackPressed()
        }

    }
    private fun showWarnDialog(type:Int) {
        // Skips the tap while a dialog is showing, so repeated taps cannot stack dialogs or queue
        // a second send.
        if (warnDialog == null || !warnDialog!!.isShowing) {
            val jump_warn = getString(R.string.jump_warn)
            warnDialog = NormalDialog(this@ActionLibraryActivity, false, R.style.dialog, getString(R.string.tip), jump_warn, getString(R.string.cancel), getString(R.string.Perform))
            warnDialog?.setOnConfirmClickListener(object : NormalDialog.OnConfirmClickListener {
                override fun success() {
                    // Any type other than 1 or 2 sends nothing, but the dialog is still dismissed
                    // below.
                    when(type){
                        1->{
                            SocketUdpClient.getInstance().sendMessage(intArrayOf(553714182, 0, 0))
                        }
                        2->{
                            SocketUdpClient.getInstance().sendMessage(intArrayOf(553714183, 0, 0))
                        }
                    }
                    warnDialog?.dismiss()
                    // Clearing the field makes the next tap build a fresh dialog that captures the
                    // new type.
                    warnDialog = null
                }

                override fun cancel() {
                    warnDialog?.dismiss()
                    warnDialog = null
                }
            })

            warnDialog?.show()
        }
    }
}
