/*
 * Listens for messages on the dog error topic and parses their JSON content. It publishes a
 * DogErrorInfo that is DRIVER when the dtype is driver_temp and MOTOR for every other dtype. The
 * unparsed message text is kept as the info's message.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.teldeza.armmodule.utils.GsonUtils
import com.zentebex.rentetro.app.constant.ExceptionContent
import com.zentebex.rentetro.app.mqtt.MessageEventBus

class DogErrorViewModel : ViewModel() {

    val dogErrorState = MutableLiveData<DogErrorInfo>()

    fun onMessage(message: MessageEventBus) {
        if (TextUtils.equals(message.topic, "/dog/info/error")) {
            val content =
                GsonUtils.parseJsonToBean(message.message, ExceptionContent::class.java)
            // Any dtype other than driver_temp, including a missing one, is reported as MOTOR.
            if ("driver_temp" == content.dtype) {
                dogErrorState.postValue(DogErrorInfo(DogError.DRIVER, message.message))
            } else {
                dogErrorState.postValue(DogErrorInfo(DogError.MOTOR, message.message))
            }
        }
    }
}
