/*
 * Holds a one-shot event exposed under two names that refer to the same object, next to an event
 * emitter and an ordering module.
 */
package app.taldavel

import app.events4.EventEmitter
import livedata.MutableLiveEvent
import kotlin.Unit
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class TaldaVelViewModel(
    val eventBus: EventEmitter,
    private val taldaVelManager: ordering.OrderingModule
) : BaseViewModel() {

    val pendingActionEvent = MutableLiveEvent<Unit>()
    val pendingAction: MutableLiveEvent<Unit> = pendingActionEvent

    
}
