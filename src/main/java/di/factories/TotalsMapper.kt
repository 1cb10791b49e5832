package di.factories

import app.phone.PriceFormatter
import app.util4.isNotZero
import delivery.ui.UiObtainPointTotals
import app.ordering.model.ObtainPointPotentialOrder
import ru.belmevo.ordering.data.model.DeliveryTypeItem

class TotalsMapper(
    private val priceFormatter: PriceFormatter,
) {

    fun map(obtainPoint: ObtainPointPotentialOrder): UiObtainPointTotals {
        val totals = obtainPoint.potentialOrder.totals
        // Arguments are positional and must match the UiObtainPointTotals constructor. The
        // discount, promo and bonus flags each come before their formatted amount. The delivery
        // flag is true only for the DELIVERY type.
        return UiObtainPointTotals(
            obtainPoint.id,
            priceFormatter.format(totals.totalPrice),
            totals.itemsCount,
            priceFormatter.format(totals.itemsPrice),
            totals.discount.isNotZero(),
            priceFormatter.format(totals.discount),
            totals.promoDiscount.isNotZero(),
            priceFormatter.format(totals.promoDiscount),
            totals.bonusDiscount.isNotZero(),
            priceFormatter.format(totals.bonusDiscount),
            priceFormatter.format(totals.deliveryPrice),
            priceFormatter.format(totals.deliveryPrice),
            totals.deliveryPrice.isNotZero(),
            obtainPoint.deliveryInfo.deliveryType.type == DeliveryTypeItem.Type.DELIVERY,
            false,
        )
    }
}
