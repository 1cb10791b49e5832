/*
 * A callback bound to one point that passes each changed delivery variant, together with that
 * point, to the view's listener. The listener is read at call time, not at construction.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.ObtainPoint

internal class ObtainPointDeliveryInfoViewVariantChangedListener(
    private val view: ObtainPointDeliveryInfoView,
    private val point: ObtainPoint,
) : (DeliveryInfoVariant) -> Unit {

    override fun invoke(deliveryInfoVariant: DeliveryInfoVariant) {
        view.obtainPointActionListener.onDeliveryVariantChanged(point, deliveryInfoVariant)
    }

}
