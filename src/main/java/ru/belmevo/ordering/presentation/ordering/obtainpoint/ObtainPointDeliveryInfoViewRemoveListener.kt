/*
 * A no-argument callback bound to one point that reports its removal, reading the view's listener
 * only when it is invoked.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import ru.belmevo.ordering.data.model.ObtainPoint

internal class ObtainPointDeliveryInfoViewRemoveListener(
    private val view: ObtainPointDeliveryInfoView,
    private val point: ObtainPoint
) : () -> Unit {

    override fun invoke() {
        view.obtainPointActionListener.onPointRemoved(point)
    }

}
