package app.feature.di

import android.content.Context
import di.factories.DeliveryDateFormatter
import di.factories.PickupPointMapper
import app.di.factories2.CartItemSkeletonMapper
import ordering.PickupDateFormatter
import app.ordering.model.InternalAvailabilityPotentialOrder
import app.ordering.model2.UiPotentialOrder
import app.phone.PriceFormatter
import app.shop.worktime.ShopInventoryHolder
import app.shop.worktime.ShopWorkTimeMapper
import delivery.ui.UiOrderingProduct
import delivery.ui.UiProductsSection
import kotlin.math.max
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper

class ObtainPointDetailMapper(
    val availabilityMapper: AvailabilityMapper,
 val priceFormatter: PriceFormatter,
 val context: Context,
val shopInventoryUiMapper: ShopInventoryHolder,
val dateFormatter: PickupDateFormatter,
val workTimeUiMapper: ShopWorkTimeMapper,
val orderingProductUiMapper: CartItemSkeletonMapper,
val resourcesRepository: ResourcesRepository,
val pickupObtainPointMapper: DeliveryDateFormatter,
val selfObtainPointMapper: PickupPointMapper,
val orderingDetailProductsMapper: UiProductsDetailMapper
) {

    fun buildDetail(
        availability: InternalAvailabilityPotentialOrder,
        orderingProducts: ArrayList<UiOrderingProduct?>,
        cartItems: ArrayList<CartItemFull2?>
    ): UiPotentialOrder {
        // Null entries are dropped before matching by cartItemId, so they never reach the section.
        val notNullProducts = orderingProducts.filterNotNull()
        val notNullCartItems = cartItems.filterNotNull()
        val availabilityDate = availability.totalAvailabilityDate
        val territoryDate = availability.territoryDate
        // Negative store days are clamped, e.g. -3 becomes 0, which makes canBeStored false.
        val storeDays = max(availability.storeDays, 0)
        // The message is built even when storeDays is 0; canBeStored is false in that case.
        val storeDaysString =
            resourcesRepository.f(
                R.string.ordering2_self_point_store_days_template,
                resourcesRepository.d(
                    R.plurals.pickup_days,
                    storeDays,
                    storeDays
                )
            )

        val productsTitle: String = selfObtainPointMapper.formatPickupDateTitle(availabilityDate, territoryDate)
        // Items are taken in the order of the available lines, first match per line
        val cartItemsFull2 = availability.availableItems.mapNotNull { line ->
             notNullCartItems.firstOrNull { it.cartItemId == line }
         }
        // Follows the same order as cartItemsFull2, but lines without a matching product are
        // dropped, so the two lists can differ in length.
        val productUis = availability.availableItems.mapNotNull { line ->
             notNullProducts.firstOrNull { it.cartItemId == line }
         }
             val products = UiProductsSection(
                 name = productsTitle,
                 products = productUis,
                 needPrepay = availability.totalPrepay,
                 canBeStored = storeDays != 0,
                 canBeStoredMessage = storeDaysString,
                 needReservePrepay = false
             )
             val productsDetail = orderingDetailProductsMapper.createProductsDetail(productsTitle, cartItemsFull2)
             // The third argument is always an empty list here.
             return UiPotentialOrder(products,  productsDetail, emptyList())
    }

}
