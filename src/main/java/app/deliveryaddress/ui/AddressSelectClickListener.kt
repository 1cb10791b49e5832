/*
 * Click listener that gets a command from the view model's inDestinations.createOrderingAction,
 * using the selected flag fixed at construction, and passes that command to navigate.
 */
package app.deliveryaddress.ui

import android.view.View
import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel

/**
 * Обработчик клика, выполняющий переход по команде из createOrderingAction
 */
class AddressSelectClickListener constructor(
    val viewModel : BaseDeliveryAddressListViewModel, val selected : Boolean
) : View.OnClickListener {
    override fun onClick(view : View?) {
        viewModel.navigate(viewModel.inDestinations.createOrderingAction(selected))
    }
}
