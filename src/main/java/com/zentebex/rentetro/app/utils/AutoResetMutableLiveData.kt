/*
 * A MutableLiveData that observes itself forever. Each value it dispatches cancels any pending
 * reset and schedules a post of restValue after resetInterval ms on a Handler. Removing any
 * observer cancels the pending post.
 */
package com.zentebex.rentetro.app.utils

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Posts [restValue] again once no new value has been set for [resetInterval] ms.
 */
class AutoResetMutableLiveData<T : Any>(private val resetInterval: Long, private val restValue: T?) : MutableLiveData<T>() {
    private val handler: Handler
    private val resetRunnable: Runnable = Runnable { postValue(restValue) }

    override fun removeObserver(observer: Observer<in T>) {
        handler.removeCallbacks(resetRunnable)
        super.removeObserver(observer)
    }

    private fun observeForReset() {
        super.observeForever { t ->
            handler.removeCallbacks(resetRunnable)
            handler.postDelayed(resetRunnable, resetInterval)
        }
    }

    init {
        // Handler() binds to the Looper of the constructing thread, so the class must be built on
        // a thread that has one.
        handler = Handler()
        observeForReset()
    }
}
