/*
 * Tracks from status messages whether the robot is in AI mode and which AI gait it uses, marks
 * that gait on six buttons and sends the AI commands over UDP. onMessage feeds two LiveData fields
 * for the screen to observe, and aiGaitStateChange is then called with the gait value. The press
 * methods only send a fixed three-int message and change no local state, so both fields change
 * only when the robot reports back.
 */
package com.zentebex.rentetro.app.page.control.viewmodel

import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zentebex.rentetro.app.SocketUdp.SocketUdpClient
import com.zentebex.rentetro.app.mqtt.MessageEventBus

class RLAiViewModel : ViewModel() {
    /**
     * Starts false and is set only from basic status reports.
     */
    val inAiState = MutableLiveData<Boolean>(false)

    /**
     * Starts at 32 before any gait report arrives.
     */
    val aiGaitState = MutableLiveData<Int>(32)



    fun onMessage(messageEventBus: MessageEventBus) {
        when(messageEventBus.topic){
            "/dog/info/status/basic" -> {
                // A non-numeric status payload throws NumberFormatException. In AI mode every
                // report posts, so the AI layout is applied again after the stand state's own
                // updates; outside it, only a change posts.
                val inAi = Integer.parseInt(messageEventBus.message) == StandState.RL_AI_STATE.state
                if (inAi || inAiState.value != inAi) {
                    inAiState.postValue(inAi)
                }
            }
            "/dog/info/status/gait" -> {
                // A non-numeric gait payload becomes 0 instead of throwing, unlike the basic
                // status branch.
                var i = messageEventBus.message.toIntOrNull() ?: 0
                // postValue applies later on the main thread, so a repeated report that arrives
                // before an earlier post lands can be posted twice.
                if(aiGaitState.value == null || aiGaitState.value!! != i){
                    aiGaitState.postValue(i)
                }
            }
        }
    }

    fun aiGaitStateChange(buttonRlWalk: Button, buttonRlSlience: Button,
                          buttonRlCrawl: Button, buttonRlRun: Button,
                          buttonRlObstacle: Button,buttonNoFeel: Button, gaitState: Int) {
        // A gaitState that matches none of the six gaits clears every selection.
        buttonRlWalk.isSelected = gaitState == GaitState.RL_WALK.state
        buttonRlSlience.isSelected = gaitState == GaitState.RL_SILENCE.state
        buttonRlCrawl.isSelected = gaitState == GaitState.RL_CRAWL.state
        buttonRlRun.isSelected = gaitState == GaitState.RL_RUN.state
        buttonRlObstacle.isSelected = gaitState == GaitState.RL_OBSTACLE.state
        buttonNoFeel.isSelected = gaitState == GaitState.RL_NO_FEEL.state
    }

    fun pressRlAiWalk() {
        // 设置行走状态
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714720, 0, 0))
    }

    fun pressRlSilence() {
        // 设置安静状态
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714722, 0, 0))
    }

    fun pressRlCrawl() {
        // 设置穿越状态
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714721, 0, 0))
    }

    fun pressRlTrotRun() {
        // 设置奔跑状态
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714723, 0, 0))
    }

    fun pressRlObstacle() {
        // 设置越障状态
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714724, 0, 0))
    }

    fun pressRlNoFeel(){
        //无感模式
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714725, 0, 0))
    }

    /**
     * Entering and exiting only send the command, and inAiState follows when the next basic status
     * report arrives.
     */
    fun pressExitRlAi() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714209, 0, 0))
    }

    fun pressEnterAI() {
        SocketUdpClient.getInstance().sendMessage(intArrayOf(553714208, 0, 0))
    }
}
