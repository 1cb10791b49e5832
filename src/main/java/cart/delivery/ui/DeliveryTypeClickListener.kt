/*
 * Reports a click on the delivery type at one fixed position. The Ref cell holds the last reported
 * type, so listeners built with the same cell skip a type that was just reported. A position
 * outside the list does nothing.
 */
package cart.delivery.ui

import android.view.View
import kotlin.jvm.internal.Ref
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.presentation.delivery.products.delivery.CartProductDeliveryView

class DeliveryTypeClickListener(
    private val deliveryTypes: List<DeliveryTypeItem>,
    private val position: Int,
    private val lastSelectedDeliveryType: Ref.ObjectRef<DeliveryTypeItem?>,
    private val cartView: CartProductDeliveryView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        deliveryTypes.getOrNull(position)?.let { selectedDeliveryType ->
            // Only report a type that differs from the last reported one
            if (lastSelectedDeliveryType.element != selectedDeliveryType) {
                // The cell is updated before the callback, so a second click on the same type is
                // not reported again; the comparison uses equals.
                lastSelectedDeliveryType.element = selectedDeliveryType
                cartView.actionListener.onDeliveryTypeSelected(selectedDeliveryType)
            }
        }
    }
}
