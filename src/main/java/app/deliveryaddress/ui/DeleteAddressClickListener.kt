/*
 * Dialog button listener that calls deleteAddress on the view model with the address captured at
 * construction. It ignores both the dialog and the button index, so whichever button it is set on
 * deletes the address.
 */
package app.deliveryaddress.ui

import android.content.DialogInterface
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel

/**
 * Обработчик, удаляющий адрес после подтверждения с помощю диалогового окна
 */
class DeleteAddressClickListener constructor(
    val viewModel : BaseDeliveryAddressListViewModel,
    val address: DeliveryAddress
) : DialogInterface.OnClickListener {
    override fun onClick(di : DialogInterface?, i : Int) {
        viewModel.deleteAddress(address)
    }
}
