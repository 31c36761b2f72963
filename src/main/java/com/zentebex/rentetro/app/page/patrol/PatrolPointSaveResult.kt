/*
 * Ends PatrolPointActivity after a save, returning the current point under KEY_POINT only when
 * inData is set, with a distinct result code for each case.
 */
package com.zentebex.rentetro.app.page.patrol

import android.content.Intent

internal fun PatrolPointActivity.finishWithSavedPoint() {
    hideLoading()
    patrolViewModel.freeHolder()
    if (null == inData) {
        setResult(0x2AF8)
    } else {
        val resultIntent = Intent()
        resultIntent.putExtra("KEY_POINT", getPatrolPoint())
        setResult(0x2AF9, resultIntent)
    }
    finish()
}
