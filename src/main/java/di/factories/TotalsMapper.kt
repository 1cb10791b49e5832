/*
 * Converts a potential order's totals into the display totals of one obtain point. Each money
 * amount is formatted by PriceFormatter, and each optional row gets a visibility flag from
 * isNotZero on the same amount.
 */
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
        // The arguments are positional, so their order must match the UiObtainPointTotals
        // constructor. totalCost is formatted twice and the last flag is always false. The
        // delivery flag is true only when the selected delivery type is DELIVERY. It is false when
        // deliveryInfo or its selected type is null.
        return UiObtainPointTotals(
            obtainPoint.obtainPointId,
            priceFormatter.formatPrice(totals.totalCost),
            totals.productAmount,
            priceFormatter.formatPrice(totals.totalCatalogCost),
            totals.catalogDiscount.isNotZero(),
            priceFormatter.formatPrice(totals.catalogDiscount),
            totals.totalBonusesUsed.isNotZero(),
            priceFormatter.formatPrice(totals.totalBonusesUsed),
            totals.promo.isNotZero(),
            priceFormatter.formatPrice(totals.promo),
            priceFormatter.formatPrice(totals.totalCost),
            priceFormatter.formatPrice(totals.totalDeliveryCost),
            totals.totalDeliveryCost.isNotZero(),
            obtainPoint.deliveryInfo?.selectedDeliveryType?.type == DeliveryTypeItem.Type.DELIVERY,
            false,
        )
    }
}
