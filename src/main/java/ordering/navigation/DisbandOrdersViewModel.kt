/*
 * Publishes two one-shot events for disbanding orders. refresh fires a trigger event with no
 * payload, and the change click runs the disband use case through launchLoadData, publishing its
 * result as an event.
 */
package ordering.navigation

import app.ordering.listeners.Refreshable
import app.media.metadata.InstanceHolder
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.DisbandPotentialOrdersUseCase

class DisbandOrdersViewModel(
    val disbandPotentialOrdersUseCase: DisbandPotentialOrdersUseCase,
) : BaseViewModel(), Refreshable {

    val _disbandTrigger = MutableLiveEvent<Unit>()
    /**
     * Same object as _disbandTrigger, under a second name.
     */
    val disbandTriggerView: MutableLiveEvent<Unit> = _disbandTrigger

    val disbandResult = MutableLiveEvent<Result2<Unit>>()
    /**
     * Same object as disbandResult, under a second name.
     */
    val disbandResultView: MutableLiveEvent<Result2<Unit>> = disbandResult

    /** The change-all sheet's "change": every obtain point is undone, then the reloaded cart shows. */
    fun onDisbandChangeClick() {
        disbandResult.launchLoadData { disbandPotentialOrdersUseCase.execute(InstanceHolder) }
    }

    override fun refresh() {
        // Setting Unit only signals observers; nothing is loaded here.
        _disbandTrigger.value = Unit
    }
}
