/*
 * Reacts to each new stand state. If the robot has just entered a stopped state, it sends a stop.
 * It then records the state and refreshes the activity's control buttons and view models. The
 * caller supplies a shared Ref.ObjectRef that holds the previous state between calls, and this
 * same ref must be reused across calls for the stop check to work. The stop check runs first,
 * before lastState is overwritten, and the other view models are then refreshed in a fixed
 * sequence. The title-bar stop control's look is chosen last, just before the action library
 * button.
 */
package com.zentebex.rentetro.app.page

import com.zentebex.rentetro.app.page.control.viewmodel.AccumulationState
import com.zentebex.rentetro.app.page.control.viewmodel.ControlType
import com.zentebex.rentetro.app.page.control.viewmodel.StandState
import kotlin.jvm.internal.Ref

/**
 * lastState may start as null. A null previous state never triggers a stop, so the first delivered
 * value is only recorded.
 */
class ControlX30StandStateListener(private val lastState: Ref.ObjectRef<Int?>, private val activity: ControlX30Activity): (Int) -> Unit {
    override fun invoke(it: Int) {
        if (
        it == StandState.STOP.state ||
        it == StandState.UNLOAD_FORCE_COUNTDOWN.state ||
        it == StandState.UNLOAD_FORCE.state
        ) {
            // Only send a stop when entering a stopped state from an active one
            val toSetStop = lastState.element != null &&
                    lastState.element != StandState.STOP.state  &&
                    lastState.element != StandState.UNLOAD_FORCE_COUNTDOWN.state &&
                    lastState.element != StandState.UNLOAD_FORCE.state
            // Example: SIT followed by STOP calls callStop once. STOP followed by UNLOAD_FORCE
            // does not, because the previous state was already in the stopped set.
            if (toSetStop) {
                activity.standSitViewModel.callStop(activity.activityX30Binding.buttonStandSit)
            }
        }
        // This must happen after the stop check, which compares against the previous state. It is
        // recorded for every state, not only the stopped ones.
        lastState.element = it
        activity.standSitViewModel.changeButtonState(activity.activityX30Binding.buttonStandSit)
        activity.forceControlViewmodel.changeButtonState(activity.activityX30Binding.buttonTorqueControl, it)
        activity.motionControlViewModel.changeButtonState(
            activity.activityX30Binding.buttonStartStopMoving,
            activity.activityX30Binding.buttonAIStart,
            standStatevalue = it
        )
        // Null values fall back to 0 for control type and body height, and to
        // AccumulationState.CURRENT for the accumulation state, so the gait buttons still update
        // before those values are set.
        activity.gaitControlViewmodel.onStandStateChange(
            it,
            activity.controlTypeViewModel.controlType.value ?: 0,
            activity.bodyHeightViewModel.bodyHeight.value ?: 0,
            (activity.accumulationViewModel.accumulationState.value as AccumulationState?)?.state ?: AccumulationState.CURRENT.state,
            activity.activityX30Binding.buttonWalk,
            activity.activityX30Binding.buttonSlope,
            activity.activityX30Binding.buttonObstacles,
            activity.activityX30Binding.buttonStairs,
            activity.activityX30Binding.buttonTrotRun,
            activity.activityX30Binding.button45Stairs
        )
        activity.accumulationViewModel.checkState()
        // checkState runs before this call. The control type falls back to
        // ControlType.MANNUAL.state here, not the 0 passed to the gait view model above.
        activity.accumulationViewModel.onMotionStateChange(it, activity.controlTypeViewModel.controlType.value?:ControlType.MANNUAL.state)
        activity.armViewModelUpdate()
        // SIT and the three stopped states grey out the stop control with a grey background and
        // half alpha. Every other state shows it at full opacity on a red-orange background.
        when(it) {
            StandState.SIT.state -> {
                activity.activityX30Binding.titleBar.llStop.setBackgroundColor(0xFFC3C3C3.toInt())
                activity.activityX30Binding.titleBar.stopIcon.alpha = 0.5f
                activity.activityX30Binding.titleBar.btnStop.alpha = 0.5f
            }
            StandState.STOP.state -> {
                activity.activityX30Binding.titleBar.llStop.setBackgroundColor(0xFFC3C3C3.toInt())
                activity.activityX30Binding.titleBar.stopIcon.alpha = 0.5f
                activity.activityX30Binding.titleBar.btnStop.alpha = 0.5f
            }
            StandState.UNLOAD_FORCE_COUNTDOWN.state -> {
                activity.activityX30Binding.titleBar.llStop.setBackgroundColor(0xFFC3C3C3.toInt())
                activity.activityX30Binding.titleBar.stopIcon.alpha = 0.5f
                activity.activityX30Binding.titleBar.btnStop.alpha = 0.5f
            }
            StandState.UNLOAD_FORCE.state -> {
                activity.activityX30Binding.titleBar.llStop.setBackgroundColor(0xFFC3C3C3.toInt())
                activity.activityX30Binding.titleBar.stopIcon.alpha = 0.5f
                activity.activityX30Binding.titleBar.btnStop.alpha = 0.5f
            }
            else -> {
                activity.activityX30Binding.titleBar.llStop.setBackgroundColor(0xFFFF4B1F.toInt())
                activity.activityX30Binding.titleBar.stopIcon.alpha = 1.0f
                activity.activityX30Binding.titleBar.btnStop.alpha = 1.0f
            }
        }
        // Enablement takes the control type, the view model's current standState value, and the
        // patrol path list state, not the incoming value itself.
        activity.actionLibViewModel.changeEnable(activity.activityX30Binding.titleBar.btnActionLib, activity.controlTypeViewModel.controlType.value, activity.standSitViewModel.
        standState.value, activity.patrolPathListVievModel.observeState().value)
    }
}
