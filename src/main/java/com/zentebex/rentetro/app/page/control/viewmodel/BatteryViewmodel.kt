/*
 * Turns bus messages into three values: charge state, battery level, and a low-battery warning.
 * The warning uses batteryCountDown as a hysteresis counter, so a single reading near the limit
 * does not toggle it.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.mqtt.MessageEventBus
import kotlin.math.max
import kotlin.math.min

class BatteryViewmodel: ViewModel() {
    val chargeState:MutableLiveData<ChargeState> = MutableLiveData(ChargeState.IDLE)

    val batteryData:MutableLiveData<Int> = MutableLiveData(50)

    val showLowBattey:MutableLiveData<Boolean> = MutableLiveData(false)
    var batteryCountDown = 0

    val showLowBatteryLimit = 3

    fun onMessage(message:MessageEventBus){
        if (TextUtils.equals(message.topic, "/dog/info/charge")){
            // Only the text "1" means charging. Any other text maps to IDLE.
            if (message.message=="1"){
                chargeState.postValue(ChargeState.CHARGING.also { it })
            }else{
                chargeState.postValue(ChargeState.IDLE.also { it })
            }
        }else if (TextUtils.equals(message.topic, "/dog/info/battery")){
            // The message text must parse as an Int, otherwise toInt throws.
            val batteryValue = message.message.toInt()
            batteryData.postValue(batteryValue.also { it })
            if (batteryValue <= showLowBatteryLimit) {
                if (showLowBattey.value == true) {
                    return
                } else {
                    // Example with limit 3: starting at 0, readings at or below 3 raise the count
                    // to 1, 2, 3, 4, and the fourth posts true. While the warning is hidden,
                    // higher readings return early and do not lower the count.
                    batteryCountDown = max(0, batteryCountDown)
                    batteryCountDown ++
                    if (batteryCountDown > showLowBatteryLimit &&
                        showLowBattey.value == false) {
                        showLowBattey.postValue(true)
                    }
                }
            } else {
                if (showLowBattey.value == false) {
                    return
                } else {
                    // Once the warning is shown, the count is clamped to 3 and must drop below 0.
                    // So four readings above 3 hide it again and leave -1, which the next low
                    // reading resets to 0 before incrementing.
                    batteryCountDown = min(showLowBatteryLimit, batteryCountDown)
                    batteryCountDown--
                    if (batteryCountDown < 0 &&
                        showLowBattey.value == true) {
                        showLowBattey.postValue(false)
                    }
                }
            }
        }
    }


}
