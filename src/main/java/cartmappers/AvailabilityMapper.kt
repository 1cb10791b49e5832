/*
 * Turns the cart's raw availability answers into domain models, handing points, prices, stores and
 * item ids to the injected mappers and CartResponseMapper's static id mapper. Missing optional
 * fields get defaults instead of failing: zero counts, empty lists, an empty pickpoint id.
 */
package cartmappers

import app.cart.InternalAvailability
import app.cart.PickpointAvailability
import app.cart.PickpointItems
import app.ordering.mapper2.CartResponseMapper
import app.ordering.mapper2.PickpointMapper
import app.ordering.model.CartItemExternalAvailability2
import app.ordering.model.CartItemExternalAvailabilityDetail
import app.ordering.model.CartItemInternalAvailability2

/**
 * The new cart's (cart2) availabilities of its lines: at partner pickup points, in own stores, and the lines a
 * pickup point can take. An availability without its point or shop maps to null (the repository drops it).
 */
class AvailabilityMapper(
    private val pickpointMapper: PickpointMapper,
    private val cartResponseMapper: CartResponseMapper,
) {
    /**
     * A missing deliveryCost stays null rather than becoming a zero price; missing counts become
     * 0, so an answer with totalItemsCount 5 and no availableItemsCount reads as 0 of 5 available.
     */
    fun toExternalAvailability(api: PickpointAvailability): CartItemExternalAvailability2? =
        api.pickpoint?.let { pickpoint ->
            CartItemExternalAvailability2(
                pickpoint = pickpointMapper.toPickpoint(pickpoint),
                availabilityDate = api.availabilityDate,
                territoryDate = api.territoryDate,
                needPrepay = api.needPrepay,
                deliveryCost = api.deliveryCost?.let { pickpointMapper.priceMapper.toPrice(it) },
                availableItemsCount = api.availableItemsCount ?: 0,
                totalItemsCount = api.totalItemsCount ?: 0
            )
        }

    /**
     * Null potentialOrders or unavailableItems become empty lists, so the model never holds null
     * lists.
     */
    fun toInternalAvailability(api: InternalAvailability): CartItemInternalAvailability2? =
        api.shop?.let { shop ->
            CartItemInternalAvailability2(
                shop = pickpointMapper.baseShopMapper.toStore(shop),
                potentialOrders = api.potentialOrders.orEmpty().map { cartResponseMapper.mapAvailability(it) },
                unavailableItems = api.unavailableItems.orEmpty().map { CartResponseMapper.mapCartItemId(it) }
            )
        }

    /**
     * Never returns null: every field has a default, so a point with no data yields an empty id
     * and two empty lists.
     */
    fun toExternalAvailabilityDetail(api: PickpointItems): CartItemExternalAvailabilityDetail =
        CartItemExternalAvailabilityDetail(
            pickpointId = api.pickpointId.orEmpty(),
            availableItems = api.availableItems.orEmpty().map { CartResponseMapper.mapCartItemId(it) },
            unavailableItems = api.unavailableItems.orEmpty().map { CartResponseMapper.mapCartItemId(it) }
        )
}
