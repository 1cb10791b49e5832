/*
 * Builds the UI model for one self-pickup point from the full cart and that point's potential
 * order. map picks the pickup date and turns it into a title with formatPickupTitle. It then
 * matches the point's cart items against the cart's available items. The product, payments, totals
 * and product-detail mappers each receive their part, and the results are put together into
 * UiSelfObtainPoint. The same title heads both the products section and the products detail.
 */
package di.factories

import app.di.factories2.CartItemSkeletonMapper
import app.ordering.model.CartFull2
import app.ordering.model.ObtainPointPotentialOrder
import java.time.LocalDate
import ordering.PickupDateFormatter
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper
import delivery.ui.UiProductsSection
import delivery.ui.UiSelfObtainPoint
import kz.belmevo.android.app.R

class PickupPointMapper(
    private val resourcesRepository: ResourcesRepository,
    private val dateFormatter: PickupDateFormatter,
    private val paymentsMapper: PaymentMethodUiMapper,
    private val totalsMapper: TotalsMapper,
    private val productMapper: CartItemSkeletonMapper,
    private val detailProductsMapper: UiProductsDetailMapper,
) {

    /**
     * Returns an empty string when there is no pickup date. With a territory date of day D, a
     * pickup on D gives the today title and a pickup on D+1 gives the tomorrow title. A pickup on
     * D+2, or any pickup when territoryDate is null, falls to the template filled with the
     * formatted day and month.
     */
    fun formatPickupTitle(pickupDate: LocalDate?, territoryDate: LocalDate?): String {
        if (pickupDate == null) return ""
        return when {
            territoryDate != null && pickupDate.isEqual(territoryDate) ->
                resourcesRepository.getString(R.string.ordering2_pickup_products_title_today)
            territoryDate != null && pickupDate.isEqual(territoryDate.plusDays(1L)) ->
                resourcesRepository.getString(R.string.ordering2_pickup_products_title_tomorrow)
            else -> resourcesRepository.getFormattedString(
                R.string.ordering2_pickup_products_title_template,
                dateFormatter.formatDayMonth(pickupDate),
            )
        }
    }

    fun map(
        cartFull2: CartFull2,
        obtainPoint: ObtainPointPotentialOrder,
        obtainPoints: List<ObtainPointPotentialOrder>,
    ): UiSelfObtainPoint {
        // Дата получения берётся из внутреннего самовывоза, а если её нет — из внешнего
        val pickupDate = obtainPoint.deliveryInfo?.intPickup?.receivingDateFrom
            ?: obtainPoint.deliveryInfo?.extPickup?.receivingDateFrom
        val title = formatPickupTitle(pickupDate, obtainPoint.deliveryInfo?.territoryDate)
        // Товары корзины, относящиеся к этой точке получения
        val cartItems: List<CartItemFull2> = obtainPoint.cartItems.mapNotNull { item ->
            cartFull2.availableItems.firstOrNull { it.cartItemId == item.cartItemId }
        }
        val id = obtainPoint.obtainPointId
        val potentialOrderId = obtainPoint.potentialOrder.orderId
        // Swipe actions are enabled only when the obtainPoints list passed in holds more than one
        // point.
        val productsSection = UiProductsSection(
            title,
            cartItems.map { productMapper.toUiItem(it) },
            obtainPoint.needPrepay,
            isSwipeActionEnable = obtainPoints.size > 1,
        )
        val payments = paymentsMapper.buildPaymentMethods(obtainPoint.potentialOrder)
        val totals = totalsMapper.map(obtainPoint)
        // A new ArrayList copy of cartItems is passed, so the detail mapper gets its own list
        // rather than the one used for the section.
        val productsDetail = detailProductsMapper.createProductsDetail(title, ArrayList(cartItems))
        return UiSelfObtainPoint(id, potentialOrderId, productsSection, productsDetail, payments, totals)
    }
}
