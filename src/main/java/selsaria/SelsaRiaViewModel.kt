package selsaria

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

    /** Back to the order the curbside pickup started from. */
    fun navToOrderList() = navigateBack()

    /** To the catalog (over the home screen). */
    fun navToCatalog() = navigate(outDestinations.navigation)
}
