/*
 * Builds the pickup point list for the delivery method screen from a self-pickup lookup result. It
 * covers both the shop's own stores and external pick points. For each store it picks the best
 * potential order and resolves its items against the last full cart to get real products. Pick
 * points only report counts, so their products are skeleton placeholders. Before returning, it
 * posts a fresh set of filter chips to the view model. The returned list puts pick points first,
 * then stores.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import app.feature.di.PickpointItemMapper
import app.di.factories2.CartItemSkeletonMapper
import app.format.DateUtils
import app.format.RuIntegerFormat
import kz.belmevo.android.app.R
import delivery.ui.UiProductsSection
import delivery.ui.UiSelfObtainPointOption
import delivery.ui.UiSelfOptionItem
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.cart2.GetSelfPointsUseCase
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail
import app.feature.di.DateComparator
import app.ordering.model2.FiltersData
import app.ordering.model2.UiPotentialOrder
import app.ordering.model2.UiZenriDex
import app.theme.getColorFromAttr
import phone.mapping.PhoneFormatter as UiContextThemeWrapper
import usecase.EmptyParams

/**
 * cartItemsIds sets the total item count for every store, so a store is fully available only when
 * its best order covers that many items.
 */
class SelfPointsLoader(
    private val viewModel: DeliveryMethodZenriDexViewModel,
    private val uiContextThemeWrapper: UiContextThemeWrapper,
    private val cartItemsIds: List<CartItemIdWithLines>,
) {

    /**
     * Reads the last full cart once and reuses it for every store. Availability and item ids come
     * only from the passed result.
     */
    suspend operator fun invoke(
        result: GetSelfPointsUseCase.Result,
    ): List<UiZenriDex> {
        val internalAvailabilities = result.stores
        val fullCart = viewModel.getLastCartFull2UseCase.execute(EmptyParams)
        val externalAvailabilities = result.pickPoints
        val uiMapper = viewModel.cartItemInternalAvailability2UiMapper
        // This local `result` shadows the parameter. From here on the name refers to the store
        // list returned at the end.
        val result = internalAvailabilities.map { availability ->
            val cartItemsCount = cartItemsIds.size
            // The largest number of items any single potential order of this store covers. For
            // example, orders covering 3, 5 and 5 items give 5. A store with no potential orders
            // gives 0.
            val maxAvailableCount = availability.potentialOrders.maxOfOrNull { it.availableItems.size } ?: 0
            // Ties are all kept, so several orders may share the maximum.
            val bestCombinations = availability.potentialOrders
                .filter { it.availableItems.size == maxAvailableCount }
            // Among the most complete orders, the one available earliest wins
            val bestCombination = bestCombinations.minByOrNull {
                // Orders without a total date rank as Long.MAX_VALUE, so any dated order beats
                // them. bestCombination is null only when the store has no potential orders.
                it.totalAvailabilityDate?.let { date -> DateUtils.localDateToEpochMillis(date) } ?: Long.MAX_VALUE
            }
            // A null price, like a zero one, is shown as free delivery further down.
            val price = bestCombination?.deliveryPrice
            // True only when both dates are present and equal. A missing date on either side gives
            // false.
            val isFullyAvailableToday =
                bestCombination?.territoryDate != null
                        && bestCombination.totalAvailabilityDate != null
                        && bestCombination.territoryDate!!.isEqual(
                    bestCombination.totalAvailabilityDate!!
                )
            // Compares counts only. For example, 5 of 5 cart items gives true and 4 of 5 gives
            // false.
            val isFullyAvailable = maxAvailableCount == cartItemsCount
            // Falls back to an empty string when there is no best order or it has no total date.
            val availabilityDateString = bestCombination
                ?.totalAvailabilityDate
                ?.let { uiMapper.dateFormatter.formatPickupDateTitle(it, bestCombination?.territoryDate) }
                ?: ""
            // Both the color and the icon follow the same fully-available flag.
            val availabilityInfo = UiZenriDex.AvailabilityInfo(
                isToday = isFullyAvailableToday,
                dateFormatted = availabilityDateString,
                availableCount = maxAvailableCount,
                totalCount = cartItemsCount,
                color = if (isFullyAvailable)
                    getColorFromAttr(R.attr.zenriDexFullAvailableColor, uiContextThemeWrapper.context)
                else
                    getColorFromAttr(R.attr.zenriDexAverageAvailableColor, uiContextThemeWrapper.context),
                icon = if (isFullyAvailable)
                    R.drawable.ic_self_point_availability_all
                else R.drawable.ic_self_point_availability_not_all,
            )
            // Item ids of the best order, or an empty list when the store has no potential orders.
            val fullyAvailableCartItems : List<CartItemIdWithLines> =
                (bestCombination
                    ?.availableItems
                    ?: emptyList())

            // Every potential order except the best one. remove drops only the first element equal
            // to it. These orders feed the "in parts" option and potentialOrdersParts.
            val anotherStoresPotentialOrders = availability.potentialOrders
                .toMutableList().apply {
                    bestCombination?.let { remove(it) }
                }
            // Ids that have no matching entry in the cart's available items are silently dropped
            // by mapNotNull.
            val unavailableItemsCartItems = availability.unavailableItems.mapNotNull { productId ->
                fullCart.availableItems.find { it.cartItemId == productId }
            }
            val unavailableItems = unavailableItemsCartItems.map { uiMapper.orderingProductUiMapper.toUiItem(it) }

            // The same cart lookup for the best order's items. Missing entries are dropped here as
            // well.
            val availableItemsCartItems = fullyAvailableCartItems.mapNotNull { productId ->
                fullCart.availableItems.find { it.cartItemId == productId }
            }
            val availableItems = availableItemsCartItems.map { uiMapper.orderingProductUiMapper.toUiItem(it) }
            // This detail has an empty title, unlike the unavailable-items detail, which gets a
            // string resource title.
            val availableProductsDetail = uiMapper.orderingDetailProductsMapper.createProductsDetail("", ArrayList(availableItemsCartItems))
            // Each alternative order is built with the best order's available products and cart
            // entries, not with its own.
            val anotherStoresDetails = anotherStoresPotentialOrders.map { uiMapper.buildDetail(it, ArrayList(availableItems), ArrayList(availableItemsCartItems)) }
            // Holds zero or one element, depending on whether a best order exists.
            val currentSelectedStorePotentialOrderDetail = listOfNotNull(bestCombination).map { uiMapper.buildDetail(it, ArrayList(availableItems), ArrayList(availableItemsCartItems)) }

            val inventory = availability.shop.inventory
            val inventoryStart = inventory?.begin
            val inventoryEnd = inventory?.end
            // The inventory period text is shown only when both its start and end are known.
            // Otherwise it stays null.
            val storeRegime = if (inventoryStart != null && inventoryEnd != null) {
                uiMapper.shopInventoryUiMapper.shopInventoryFormatter.describePeriod(inventoryStart, inventoryEnd)
            } else null

            // All expansion flags and detailLoaded start as false for a freshly built store point.
            UiZenriDex(
                name = availability.shop.name,
                geoPoint = availability.shop.geoPoint,
                subTitle = availability.shop.shopFormat.onlineShopName,
                availabilityInfo = availabilityInfo,
                pointId = availability.shop.shopNumber,
                deliveryCostFormatted = if ((price?.value ?: 0) > 0) uiMapper.priceFormatter.formatPrice(price) else uiMapper.context.getString(R.string.ordering2_self_pickup_free_delivery),
                metroStations = availability.shop.metroStations,
                address = availability.shop.address,
                shopInventoryFormatted = storeRegime,
                availableItems = fullyAvailableCartItems,
                availableProducts = availableItems,
                availableProductsDetail = availableProductsDetail,
                isAdditionalInfoExpanded = false,
                image = availability.shop.shopFormat.image,
                isProductsExpanded = false,
                additionalInfoLabel = uiMapper.resourcesRepository.getString(R.string.ordering2_self_point_store_additional_info_label),
                workTime = uiMapper.workTimeUiMapper.mapShopWorkTime(
                    availability.shop,
                    uiContextThemeWrapper,
                    getColorFromAttr(android.R.attr.textColor, uiContextThemeWrapper.context)
                ),
                hasAddressDescription = false,
                addressDescription = "",
                unavailableProducts = unavailableItems,
                unavailableProductsDetail = uiMapper.orderingDetailProductsMapper.createProductsDetail(
                    uiMapper.resourcesRepository.getString(R.string.ordering2_self_point_unavailable_items_title),
                    ArrayList(unavailableItemsCartItems)
                ),
                detailLoaded = false,
                item = UiZenriDex.PointItem.StoreItem(
                    storeId = availability.shop.shopNumber
                ),
                availabilityDates = availability.potentialOrders.mapNotNull { it.totalAvailabilityDate },
                obtainPointOption = if (anotherStoresPotentialOrders.isNotEmpty() && bestCombination != null) {
                    // Number of alternative orders. It drives the plural subtitle, which is set
                    // only when there is more than one.
                    val firstPartItemsSize = anotherStoresPotentialOrders.size
                    // Sorts alternatives with DateComparator and takes the first date. The
                    // enclosing condition guarantees the list is non-empty, so first() cannot
                    // throw. The date is paired with the best order's territory date.
                    val bestCombinationDeliveryDate = uiMapper.dateFormatter.formatPickupDateTitle(
                        anotherStoresPotentialOrders.sortedWith(DateComparator<Any>()).first().totalAvailabilityDate, bestCombination.territoryDate
                    )
                    // Exactly one option is preselected. With 1 alternative, the complete option
                    // is selected. With 3, the parts option is selected and its subtitle uses the
                    // count 3.
                    UiSelfObtainPointOption(
                        optionParts = UiSelfOptionItem(
                            isSelected = anotherStoresPotentialOrders.size > 1,
                            title = uiMapper.resourcesRepository.getString(R.string.ordering2_option_part_title),
                            subTitle = if (firstPartItemsSize > 1) {
                                // The count both picks the plural form and fills the formatted
                                // number argument.
                                uiMapper.resourcesRepository.getQuantityString(
                                    R.plurals.order_template,
                                    firstPartItemsSize,
                                    RuIntegerFormat.formatIntegerRu(firstPartItemsSize)
                                )
                            } else "",
                            dateFormatted = bestCombinationDeliveryDate,
                        ),
                        optionCompletely = UiSelfOptionItem(
                            isSelected = anotherStoresPotentialOrders.size == 1,
                            title = uiMapper.resourcesRepository.getString(R.string.ordering2_option_total_title),
                            dateFormatted = uiMapper.dateFormatter.formatPickupDateTitle(
                                bestCombination.totalAvailabilityDate, bestCombination.territoryDate
                            ),
                        ),
                    )
                } else null,
                potentialOrdersParts = anotherStoresDetails,
                potentialOrdersCompletely = currentSelectedStorePotentialOrderDetail,
            )
        }
        // Pick points use a separate mapper, but they share the theme wrapper and colors with
        // stores.
        val externalAvailabilityUiMapper = viewModel.cartItemExternalAvailability2UiMapper
        // For pick points, counts and dates come straight from the lookup result, not from
        // cartItemsIds or the cart.
        val externalUiSelfPoints = externalAvailabilities.map { availabilityInfo ->
            val isFullyAvailableToday =
                availabilityInfo.territoryDate != null
                        && availabilityInfo.availabilityDate != null
                        && availabilityInfo.territoryDate.isEqual(
                    availabilityInfo.availabilityDate
                )
            // Fully available when the available count equals the total. For example, 3 of 3 gives
            // true.
            val isFullyAvailable =
                availabilityInfo.availableItemsCount == availabilityInfo.totalItemsCount
            // Empty string when the pick point has no availability date.
            val availabilityDateString = availabilityInfo.availabilityDate
                ?.let {
                    externalAvailabilityUiMapper.dateFormatter.formatPickupDateTitle(
                        it,
                        availabilityInfo.territoryDate
                    )
                } ?: ""
            // Same color and icon rule as for stores, applied to the pick point's own counts.
            val uiAvailabilityInfo = UiZenriDex.AvailabilityInfo(
                isToday = isFullyAvailableToday,
                dateFormatted = availabilityDateString,
                availableCount = availabilityInfo.availableItemsCount,
                totalCount = availabilityInfo.totalItemsCount,
                color = if (isFullyAvailable)
                    getColorFromAttr(R.attr.zenriDexFullAvailableColor, uiContextThemeWrapper.context)
                else
                    getColorFromAttr(R.attr.zenriDexAverageAvailableColor, uiContextThemeWrapper.context),
                icon = if (isFullyAvailable)
                    R.drawable.ic_self_point_availability_all
                else R.drawable.ic_self_point_availability_not_all,
            )
            // A null or non-positive cost shows the free delivery label.
            val deliveryCost = availabilityInfo.deliveryCost
            // For example, a total of 5 with 3 available gives 2 unavailable skeleton rows.
            val unavailableItemsCount = uiAvailabilityInfo.totalCount - uiAvailabilityInfo.availableCount
            // Only counts are known for pick points, so placeholder items are created instead of
            // real cart products.
            val availableItems = CartItemSkeletonMapper.createSkeletons(uiAvailabilityInfo.availableCount)
            val pickpoint = availabilityInfo.pickpoint
            // Empty detail, since pick point products are never resolved.
            val builtProductsDetail = UiProductsDetail("", emptyList())
            val resourcesRepository = externalAvailabilityUiMapper.resourcesRepository
            // Inside this block, name, geoPoint, type, id, metroStations, address and
            // wareStoragePeriod resolve against pickpoint.
            with(pickpoint) {
                val additionalInfoText = resourcesRepository.getString(
                    R.string.ordering2_self_point_pick_point_additional_info_label
                )
                // The address description is shown only when the route text is non-empty.
                val hasRoute = pickpoint.routeDescription.isNotEmpty()
                val route = pickpoint.routeDescription
                val unavailableItems = CartItemSkeletonMapper.createSkeletons(unavailableItemsCount)
                val unuseDetail = UiProductsDetail(
                    resourcesRepository.getString(R.string.ordering2_self_point_unavailable_items_title),
                    emptyList()
                )
                // Title shared by the single potential order's section and detail. The
                // availability date is passed even when null.
                val term = externalAvailabilityUiMapper.dateFormatter.formatPickupDateTitle(
                    availabilityInfo.availabilityDate,
                    availabilityInfo.territoryDate
                )

                // Pick points have no inventory text, no work time, no available item ids and no
                // choice between parts and complete. They always carry exactly one complete
                // potential order.
                UiZenriDex(
                    name = name,
                    geoPoint = geoPoint,
                    subTitle = type.name,
                    availabilityInfo = uiAvailabilityInfo,
                    pointId = id,
                    deliveryCostFormatted = if ((deliveryCost?.value ?: 0) > 0) externalAvailabilityUiMapper.priceFormatter.formatPrice(deliveryCost) else externalAvailabilityUiMapper.context.getString(R.string.ordering2_self_pickup_free_delivery),
                    metroStations = metroStations,
                    address = address,
                    shopInventoryFormatted = null,
                    availableItems = null,
                    availableProducts = availableItems,
                    availableProductsDetail = builtProductsDetail,
                    isAdditionalInfoExpanded = false,
                    image = type.image,
                    isProductsExpanded = false,
                    additionalInfoLabel = additionalInfoText,
                    workTime = null,
                    hasAddressDescription = hasRoute,
                    addressDescription = route,
                    unavailableProducts = unavailableItems,
                    unavailableProductsDetail = unuseDetail,
                    detailLoaded = false,
                    item = UiZenriDex.PointItem.PickPointItem(
                        pointType = type.id,
                        supportedServices = pickpoint.providedServices.map { it.id }
                    ),
                    availabilityDates = listOfNotNull(availabilityInfo.availabilityDate),
                    obtainPointOption = null,
                    potentialOrdersParts = emptyList(),
                    potentialOrdersCompletely = listOf( UiPotentialOrder(
                        productsSection = UiProductsSection(
                            productsTitle = term,
                            products = availableItems,
                            needPrepay = availabilityInfo.needPrepay == true,
                            hasStoreTerm = wareStoragePeriod.isNotEmpty(),
                            storeTerm = resourcesRepository.getString(
                                R.string.ordering2_self_point_store_days_template,
                                wareStoragePeriod.toIntOrNull()?.let {
                                    // A numeric storage period becomes a plural day phrase; for
                                    // example, "7" gives the plural form for 7. Any non-numeric
                                    // text is inserted unchanged.
                                    resourcesRepository.getQuantityString(R.plurals.pickup_days, it, it)
                                } ?: wareStoragePeriod
                            ),
                            isSwipeActionEnable = false,
                        ),
                        productsDetail = UiProductsDetail(
                            productsTitle = term, products = emptyList()
                        ),
                        services = (pickpoint.unavailableServices.map {
                            // Unavailable services come first and are flagged false. Provided
                            // services follow and are flagged true.
                            PickpointItemMapper.mapPickpointService(
                                it,
                                false,
                                uiContextThemeWrapper
                            )
                        } + pickpoint.providedServices.map {
                            PickpointItemMapper.mapPickpointService(it, true, uiContextThemeWrapper)
                        }
                                ),
                    ))
                )
            }
        }
        // The filter set is rebuilt on every call, and every chip starts unselected.
        val filterResources = viewModel.zenriDexFilterItemUiMapper
        // postValue delivers the filters to observers asynchronously, on the main thread. It is
        // issued before the point list is returned.
        viewModel.filterItems.postValue(
            FiltersData(
                listOf(
                    UiZenriDexFilterItem(
                        "availability_today",
                        null,
                        filterResources.getString(R.string.ordering2_self_point_filter_availability_today),
                        false,
                        UiZenriDexFilterItem.Source.AVAILABILITY,
                    ),
                    UiZenriDexFilterItem(
                        "availability_all",
                        null,
                        filterResources.getString(R.string.ordering2_self_point_filter_availability_all),
                        false,
                        UiZenriDexFilterItem.Source.AVAILABILITY,
                    ),
                    UiZenriDexFilterItem(
                        "type_store",
                        UiZenriDexFilterItem.Icon.Res(),
                        filterResources.getString(R.string.ordering2_self_point_filter_type_store),
                        false,
                        UiZenriDexFilterItem.Source.TYPE,
                    ),
                    *externalAvailabilities
                        .map { it.pickpoint.type }
                        .toSet()
                        .toList()
                        .map {
                            // One TYPE chip per distinct pick point type. Duplicates are removed
                            // by the type's equality, and the key is "type_" plus its id.
                            UiZenriDexFilterItem(
                                "type_%s".format(it.id),
                                UiZenriDexFilterItem.Icon.Url(it.image),
                                it.name,
                                false,
                                UiZenriDexFilterItem.Source.TYPE,
                            )
                        }
                        .toTypedArray(),
                    *externalAvailabilities
                        .flatMap { it.pickpoint.providedServices }
                        .toSet()
                        .toList()
                        .map {
                            // One SERVICE chip per distinct provided service. Services listed only
                            // as unavailable get no chip.
                            UiZenriDexFilterItem(
                                "service_%s".format(it.id),
                                null,
                                it.name,
                                false,
                                UiZenriDexFilterItem.Source.SERVICE,
                            )
                        }
                        .toTypedArray(),
                )
            )
        )
        // Pick points come before stores in the returned list.
        return externalUiSelfPoints + result
    }

}
