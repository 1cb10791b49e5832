package ru.belmevo.ordering.presentation.orders

import androidx.lifecycle.MutableLiveData
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.analytics6.ViewActionBatch as FavoriteAnalyticTracker
import app.di.OrderFilterSource
import app.di.OrderStateSource
import app.di.OrdersData
import livedata.MutableLiveEvent as LiveEvent
import app.result.Result2 as Result
import kotlinx.coroutines.flow.map
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.ordering.domain.OrdersUseCase

internal class OrdersViewModel(
    private val analyticTracker: FavoriteAnalyticTracker,
    private val ordersUseCase: OrdersUseCase,
    private val outDestinations: OrderStateSource,
    private val inDestinations: OrderFilterSource
) : BaseViewModel() {

    private val mutableOrders = MutableLiveData<Result<OrdersData>>()
    val orders = mutableOrders

    private val scrollToTopEvent = LiveEvent<Unit>()
    val scrollToTop = scrollToTopEvent

    private var selectedFilterId: String? = null

    /** The filter the list was last loaded with (null: all orders). */
    val selectedFilter: String?
        get() = selectedFilterId

    fun loadOrders(filterId: String?) {
        // The scroll fires only when the filter id differs from the previous call. The field starts
        // null, so a first load with a null filter id does not scroll.
        val filterChanged = selectedFilterId != filterId
        selectedFilterId = filterId

        val resultFlow = ordersUseCase.executeFlow(OrdersUseCase.Params(filterId), null).map {
            // The marking sets selected on the FilterItem objects inside the success value itself,
            // so the returned it carries the selection.
            if (filterId != null) {
                // Only marks the filter matching the filter id as selected; the mapped result is not used
                when (it) {
                    is Result.Success -> Result.success(
                        it.value.filters.map { filter ->
                            if (filter.orderFilter.id == filterId) filter.selected = true
                        }
                    )
                    is Result.Loading -> Result.loading()
                    is Result.Failure -> Result.failure(it.throwable)
                }
            }
            // This runs for each result the flow emits while a changed filter id is in effect.
            if (filterChanged) scrollToTopEvent.postEvent(Unit)
            it
        }
        launchLoadData(mutableOrders, resultFlow)
    }

    fun onScreenVisit() = analyticTracker.track(ScreenViewAnalyticEvent())

    /** Opens the order's card (orderFragment) with its number and receipt code. */
    fun openOrder(order: OrderItem) = navigate(NavigationCommand.To(inDestinations.orderDirections(order)))

    fun openCatalog() = navigate(outDestinations.currentState())

    fun openProduct(productId: String) = navigate(outDestinations.stateFor(productId))

    fun back() = navigateBack()
}
