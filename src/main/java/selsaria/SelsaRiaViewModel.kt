package selsaria

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.Order

class SelsaRiaViewModel(
    private val outDestinations: SelsaRiaDestinations
) : BaseViewModel() {

    val ordersMutable = MutableLiveEvent<Order>()

    /**
     * orders is the same MutableLiveEvent instance as ordersMutable.
     */
    val orders = ordersMutable

    /** To my orders, leaving the pickup's screens (the order card, car number, wait) off the back stack. */
    fun navToOrderList() = navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_selsaRiaFragment_to_ordersFragment)))

    /** To the catalog (over the home screen). */
    fun navToCatalog() = navigate(outDestinations.navigation)
}
