/*
 * Keeps the order status list in LiveData for observers, and statusesLiveData is the same mutable
 * object as statuses.
 */
package ordering.status

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.OrderStatus

class OrderStatusViewModel : BaseViewModel() {
    val statuses = MutableLiveData<List<OrderStatus>>()
    val statusesLiveData = statuses

    fun setStatuses(statuses: List<OrderStatus>) {
        this.statuses.value = statuses
    }
}
