/*
 * Turns own-store availability into pickup-point UI models. map goes through each store's
 * potential orders, picks the best one and looks its line ids up in the cart. buildDetail then
 * turns the best order and each remaining order into a products section with a detail.
 * AvailabilityMapper supplies the point's colour and icon, and the date formatter supplies every
 * date title, so a point and its order sections show the same wording for a given date.
 */
package app.feature.di

import android.content.Context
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
import java.time.LocalDate
import app.ordering.model.CartFull2
import app.ordering.model.CartItemInternalAvailability2
import app.ordering.model2.UiZenriDex
import app.theme.getColorFromAttr
import delivery.ui.UiSelfObtainPointOption
import delivery.ui.UiSelfOptionItem
import phone.mapping.PhoneFormatter
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper

/**
 * Holds only its injected collaborators and keeps no state between calls, so one instance can map
 * any number of carts.
 */
class ObtainPointDetailMapper(
    val availabilityMapper: AvailabilityMapper,
 val priceFormatter: PriceFormatter,
 val context: Context,
internal val shopInventoryUiMapper: ShopInventoryHolder,
val dateFormatter: PickupDateFormatter,
val workTimeUiMapper: ShopWorkTimeMapper,
val orderingProductUiMapper: CartItemSkeletonMapper,
val resourcesRepository: ResourcesRepository,
val orderingDetailProductsMapper: UiProductsDetailMapper
) {

    /**
     * Builds one potential order's section. Ordering products and cart items are matched against
     * the order's line ids in that order, an id with no match is dropped, and the services list is
     * always empty.
     */
    fun buildDetail(
        availability: InternalAvailabilityPotentialOrder,
        orderingProducts: ArrayList<UiOrderingProduct?>,
        cartItems: ArrayList<CartItemFull2?>
    ): UiPotentialOrder {
        // Null slots in the caller's lists are dropped before matching, so they never reach the
        // UI.
        val notNullProducts = orderingProducts.filterNotNull()
        val notNullCartItems = cartItems.filterNotNull()
        val availabilityDate = availability.totalAvailabilityDate
        val territoryDate = availability.territoryDate
        // A null or negative store term becomes 0, which also turns hasStoreTerm off below; 3
        // stays 3.
        val storeDays = max(availability.storeDays ?: 0, 0)
        // The plural phrase for the day count is formatted first and then placed into the
        // store-days template.
        val storeDaysString =
            resourcesRepository.getString(
                R.string.ordering2_self_point_store_days_template,
                resourcesRepository.getQuantityString(
                    R.plurals.pickup_days,
                    storeDays,
                    storeDays
                )
            )

        // The same title heads both the products section and its detail.
        val productsTitle: String = dateFormatter.formatPickupDateTitle(availabilityDate, territoryDate)
        // Items are taken in the order of the available lines, first match per line
        val cartItemsFull2 = availability.availableItems.mapNotNull { line ->
             notNullCartItems.firstOrNull { it.cartItemId == line }
         }
        // Matches the same way as the cart items above; an id repeated in availableItems yields
        // the matched product twice.
        val productUis = availability.availableItems.mapNotNull { line ->
             notNullProducts.firstOrNull { it.cartItemId == line }
         }
             val products = UiProductsSection(
                 productsTitle = productsTitle,
                 products = productUis,
                 needPrepay = availability.totalPrepay,
                 hasStoreTerm = storeDays != 0,
                 storeTerm = storeDaysString,
                 isSwipeActionEnable = false
             )
             // The detail gets a new ArrayList built from the matched cart items.
             val productsDetail = orderingDetailProductsMapper.createProductsDetail(productsTitle, ArrayList(cartItemsFull2))
             return UiPotentialOrder(products,  productsDetail, emptyList())
    }

    /**
     * The own stores as self-pickup points: each store's most complete potential order (the earliest of them) is the
     * point's availability and its lines; its other orders are the "in parts" choice.
     */
    fun map(
        availabilities: List<CartItemInternalAvailability2>,
        cartItemIds: List<CartItemIdWithLines>,
        phoneFormatter: PhoneFormatter,
        cart: CartFull2,
    ): List<UiZenriDex> = availabilities.map { availability ->
        val shop = availability.shop
        // The most lines any of the store's orders covers. It is 0 when the store has no potential
        // orders, which also leaves bestCombination null.
        val maxAvailableCount = availability.potentialOrders.maxOfOrNull { it.availableItems.size } ?: 0
        // Among the orders with that count, the earliest date wins. A null date counts as
        // Long.MAX_VALUE, so any dated order beats it, and on a tie the first in list order is
        // kept. Example: A has 3 lines on day 10, B has 3 lines on day 8 and C has 2 lines on day
        // 5; the maximum is 3, so B is chosen even though C is earlier.
        val bestCombination = availability.potentialOrders
            .filter { it.availableItems.size == maxAvailableCount }
            .minByOrNull { it.totalAvailabilityDate?.toEpochDay() ?: Long.MAX_VALUE }
        // Every order equal to the best one is removed, and with no best order all orders remain.
        // In the example, A and C remain.
        val otherOrders = availability.potentialOrders - listOfNotNull(bestCombination)
        // Null when there is no best order or it has no date; the formatter and AvailabilityMapper
        // then receive that null.
        val date = bestCombination?.totalAvailabilityDate
        // Line ids not found among the cart's available items are skipped.
        val availableCartItems = bestCombination?.availableItems.orEmpty()
            .mapNotNull { id -> cart.availableItems.find { it.cartItemId == id } }
        // These UI items feed both the point's product list and its complete-order section.
        val availableProducts = availableCartItems.map { orderingProductUiMapper.toUiItem(it) }
        // The other orders' lines can be any of the cart's, so their details match against the whole cart.
        val cartProducts = if (otherOrders.isEmpty()) emptyList() else cart.availableItems.map { orderingProductUiMapper.toUiItem(it) }
        // Unavailable ids are also looked up in the cart's available items, and ids missing there
        // are skipped.
        val unavailableCartItems = availability.unavailableItems
            .mapNotNull { id -> cart.availableItems.find { it.cartItemId == id } }
        // The free-pickup text is shown when the price is null or its value is 0 or less;
        // otherwise the formatted price is shown.
        val price = bestCombination?.deliveryPrice
        // The period text is built when at least one of begin and end is set.
        val inventory = shop.inventory
        // The parts-or-completely choice exists only when there is a best order and at least one
        // other. The parts date is the latest date among the other orders (null dates are ignored,
        // giving null if none remain), and the complete date is the best order's date; both are
        // formatted against the best order's territory date.
        val option = if (otherOrders.isNotEmpty() && bestCombination != null) UiSelfObtainPointOption(
            optionParts = UiSelfOptionItem(false, resourcesRepository.getString(R.string.ordering2_option_part_title),
                dateFormatted = dateFormatter.formatPickupDateTitle(otherOrders.mapNotNull { it.totalAvailabilityDate }.maxOrNull(), bestCombination.territoryDate)),
            optionCompletely = UiSelfOptionItem(true, resourcesRepository.getString(R.string.ordering2_option_total_title),
                dateFormatted = dateFormatter.formatPickupDateTitle(date, bestCombination.territoryDate)),
        ) else null
        // The point counts as fully available when the best order's line count equals the number
        // of cart item ids. Parts sections match against the whole cart, while the complete
        // section matches only against the best order's lines.
        UiZenriDex(
            pointId = shop.shopNumber,
            geoPoint = shop.geoPoint,
            image = shop.shopFormat.image,
            availabilityInfo = availabilityMapper.map(date, bestCombination?.territoryDate,
                dateFormatter.formatPickupDateTitle(date, bestCombination?.territoryDate), maxAvailableCount, cartItemIds.size, phoneFormatter.context),
            name = shop.name,
            deliveryCostFormatted = if ((price?.value ?: 0) > 0) priceFormatter.formatPrice(price)
                else resourcesRepository.getString(R.string.ordering2_self_pickup_free_delivery),
            metroStations = shop.metroStations,
            address = shop.address,
            shopInventoryFormatted = if (inventory?.begin != null || inventory?.end != null)
                shopInventoryUiMapper.shopInventoryFormatter.describePeriod(inventory?.begin, inventory?.end) else null,
            availableItems = bestCombination?.availableItems,
            availableProducts = availableProducts,
            availableProductsDetail = orderingDetailProductsMapper.createProductsDetail("", ArrayList(availableCartItems)),
            isProductsExpanded = false,
            subTitle = "",
            isAdditionalInfoExpanded = false,
            additionalInfoLabel = resourcesRepository.getString(R.string.ordering2_self_point_store_additional_info_label),
            workTime = null,
            hasAddressDescription = false,
            addressDescription = "",
            unavailableProducts = unavailableCartItems.map { orderingProductUiMapper.toUiItem(it) },
            unavailableProductsDetail = orderingDetailProductsMapper.createProductsDetail(
                resourcesRepository.getString(R.string.ordering2_self_point_unavailable_items_title), ArrayList(unavailableCartItems)),
            detailLoaded = false,
            item = UiZenriDex.PointItem.StoreItem(shop.shopNumber),
            availabilityDates = availability.potentialOrders.mapNotNull { it.totalAvailabilityDate },
            obtainPointOption = option,
            potentialOrdersParts = otherOrders.map { buildDetail(it, ArrayList(cartProducts), ArrayList(cart.availableItems)) },
            potentialOrdersCompletely = listOfNotNull(bestCombination).map { buildDetail(it, ArrayList(availableProducts), ArrayList(availableCartItems)) },
        )
    }
}
