/*
 * Handles delivery-service actions on the ordering screen. An expand click becomes an
 * ExpandClickOrderingLambda pushed into the bound ordering view model's state. A checkbox tap runs
 * the delete or save use case, and a removal tap is only re-emitted. bindViewModel must be called
 * first, or expand clicks are dropped.
 */
package ru.belmevo.ordering.presentation.ordering2

import app.ordering.binding.OrderingViewModelBinder
import app.ordering.binding.StateUpdatable
import app.ordering.services.OrderingServiceActions
import app.result.Result2
import delivery.ui.UiOrdering
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.DeleteDeliveryService2UseCase
import ru.belmevo.ordering.domain.SaveDeliveryService2UseCase
import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

class Ordering2ServicesViewModel(
    private val deleteDeliveryService2UseCase: DeleteDeliveryService2UseCase,
    private val saveDeliveryService2UseCase: SaveDeliveryService2UseCase
) : BaseViewModel(), OrderingServiceActions, OrderingViewModelBinder {

    /**
     * Receives the result of each delete that onServiceChecked starts through launchLoadData.
     */
    val deleteCommands = MutableLiveEvent<Result2<Unit>>()
    /**
     * Refers to the same instance as deleteCommands, exposed under a second name.
     */
    val deleteCommandsView = deleteCommands

    val saveCommands = MutableLiveEvent<Result2<Unit>>()
    val saveCommandsView = saveCommands

    val serviceRemovals = MutableLiveEvent<UiProductService>()
    val serviceRemovalsView = serviceRemovals

    /**
     * Starts as a holder that discards updates, so expand clicks made before bindViewModel change
     * nothing.
     */
    private var ordering: StateUpdatable = NoOpOrderingHolder()

    override fun onServicesChanged(item: UiProductsServices, isExpanded: Boolean) {
        ordering.updateState(ExpandClickOrderingLambda(item, isExpanded))
    }

    override fun bindViewModel(ordering: Ordering2ViewModel) {
        // Replaces the no-op holder, so later expand clicks reach this view model's updateState.
        this.ordering = ordering
    }

    override fun onServiceChecked(item: UiProductService) {
        // A tap on a selected service unselects it, so its service line is deleted. A tap on an
        // unselected one saves it against its product line.
        if (item.isSelected) {
            deleteCommands.launchLoadData {
                deleteDeliveryService2UseCase.execute(
                    DeleteDeliveryService2UseCase.Params(
                        obtainPointId = item.obtainPointId,
                        serviceLineId = item.serviceLineId
                    )
                )
            }
        } else {
            saveCommands.launchLoadData {
                saveDeliveryService2UseCase.execute(
                    SaveDeliveryService2UseCase.Params(
                        obtainPointId = item.obtainPointId,
                        productLineId = item.lineId,
                        mdmServiceId = item.mdmServiceId
                    )
                )
            }
        }
    }

    /**
     * Only emits the item, and no use case runs here.
     */
    override fun onServiceRemoved(item: UiProductService) = serviceRemovals.setValue(item)

    // Ignores state updates until an ordering view model is bound
    private class NoOpOrderingHolder : StateUpdatable {
        override fun updateState(orderingParam: (UiOrdering) -> UiOrdering) = Unit
    }
}
