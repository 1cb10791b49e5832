package selsaria

import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.Order

class SelsaRiaViewModel(
    private val outDestinations: SelsaRiaDestinations
) : BaseViewModel() {

    private val ordersMutable = MutableLiveEvent<Order>()

    /**
     * orders is the same MutableLiveEvent instance as ordersMutable.
     */
    val orders = ordersMutable
}
