/*
 * Converts carts between the API's CartFull, the app's CartFull2 model and a JSON RequestPayload
 * used for storage, and maps cart format enums and item ids both ways. mapCartFull builds
 * CartFull2 field by field, filling absent values with empty, false or default values. It also
 * gives each available, deleted and sold-out item an analytic position and source. mapEntityToCart
 * parses a stored payload and reassigns those analytic values with its own offsets, so the
 * positions it produces can differ from those mapCartFull gave. Nested item ids and delivery
 * options go through the shared mapCartItemId and mapAvailability helpers.
 */
package app.ordering.mapper2

import app.cart.CartFull
import app.cart.CartItemId2
import app.cart.DeliveryOption2
import app.json2.JsonConverter
import app.ordering.model.AltCourierDelivery
import app.ordering.model.AltIntPickup
import app.ordering.model.AltPotentialOrders
import app.ordering.model.CartBonusesInfo
import app.ordering.model.CartDeliveryInfo2
import app.ordering.model.CartFull2
import app.ordering.model.CartItemDeliveryInfo2
import app.ordering.model.CartItemInObtainPoint
import app.ordering.model.InternalAvailabilityPotentialOrder
import app.ordering.model.ObtainPointPotentialOrder
import app.ordering.model.ObtainPointsDeliveryTypes
import app.ordering.model.PotentialOrderDetails
import app.util.mappers.PriceMapper
import cart.CartResponse2
import cartapi.ApiCartResponse2
import extensions.orZero as intOrDefault
import extensions.orFalse
import request.RequestPayload
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.CartItemMiddle
import ru.belmevo.ordering.data.model.cart2.CartFormatResponse2
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2
import java.time.LocalDateTime

/**
 * Holds no state of its own beyond the read-only formatMap, so one instance can be shared. Most
 * nested parts go to cartMapper, delivery types to deliveryTypeItemMapper, prices to priceMapper
 * and JSON work to jsonConverterWrapper.
 */
class CartResponseMapper(
    private val cartMapper: CartMapper,
    private val availabilityMapper: PickpointMapper,
    private val deliveryTypeItemMapper: DeliveryTypeMapper,
    private val priceMapper: PriceMapper,
    private val jsonConverterWrapper: JsonConverter
) {
    /**
     * Only LITE and FULL2 have entries here, so any other model format has no direct API
     * counterpart.
     */
    private val formatMap = mapOf(
        CartFormatResponse2.LITE to ApiCartFormatResponse2.LITE,
        CartFormatResponse2.FULL2 to ApiCartFormatResponse2.FULL2
    )

    /**
     * A format missing from formatMap falls back to LITE rather than failing, so the caller still
     * gets a valid API format.
     */
    fun mapFormat(format: CartFormatResponse2): ApiCartFormatResponse2 =
        formatMap[format] ?: ApiCartFormatResponse2.LITE

    /**
     * Parses the stored JSON body into CartFull2, then rebuilds the item lists with fresh analytic
     * data. Example: with 2 unallocated items and 3 items across all obtain points, the offset is
     * 5. Deleted items then take positions 5 and 6, and with those 2 deleted items, sold-out lines
     * start at 7.
     */
    fun mapEntityToCart(entity: RequestPayload): CartFull2 {
        val response = jsonConverterWrapper.fromJson(
            entity.body,
            CartFull2::class.java
        )
        // Analytic positions of unavailable items continue after unallocated items and obtain point items
        val unallocatedOffset = response.unallocatedItems.size.intOrDefault()
        // flatMap counts every cart item across all obtain points, so a point with no items adds
        // nothing to the offset.
        val obtainPointOffset = response.obtainPoints.flatMap { it.cartItems }.size.intOrDefault()
        // Adds the unallocated and obtain point counts to get the first position used by
        // unavailable items.
        val defaultItemsOffset = unallocatedOffset.plus(obtainPointOffset)

        // Available items are numbered from 0 and ignore the offset, so they may share positions
        // with unallocated or obtain point items. Their source is set on both the item and its id.
        val availableItems = response.availableItems.mapIndexed { index, item ->
            val source = ItemSource.CartAvailable
            item.copy(
                analytic = CartItemFull2.Analytic(index, source),
                cartItemId = item.cartItemId.copy(analytic = CartItemIdWithLines.Analytic(source))
            )
        }

        // Deleted items take positions from the offset onward, tagged with the unavailable source.
        val deletedItems = response.deletedItems.mapIndexed { index, item ->
            val source = ItemSource.CartUnavailable
            item.copy(
                analytic = CartItemMiddle.Analytic(index + defaultItemsOffset, source),
                cartItemId = item.cartItemId.copy(analytic = CartItemId.Analytic(source))
            )
        }

        // Sold-out lines follow the deleted items. The parsed deletedItems list has the same
        // length as the mapped one, so either size gives the same start.
        val soldOutLines = response.soldOutLines.mapIndexed { index, item ->
            val source = ItemSource.CartUnavailable
            item.copy(
                analytic = CartItemMiddle.Analytic(
                    index + defaultItemsOffset + response.deletedItems.size,
                    source
                ),
                cartItemId = item.cartItemId.copy(analytic = CartItemId.Analytic(source))
            )
        }

        // Obtain point items only get the available source on their id; they are given no position
        // here.
        val obtainPoints = response.obtainPoints.map { item ->
            val cartItems = item.cartItems.map { cartItem ->
                 cartItem.copy(
                    cartItemId = cartItem.cartItemId.copy(
                        analytic = CartItemIdWithLines.Analytic(ItemSource.CartAvailable)
                    )
                )
            }
                item.copy(
                    cartItems = cartItems
                )
            }

        // Every field not rebuilt above is returned exactly as parsed from JSON.
        return response.copy(
            availableItems = availableItems,
            deletedItems = deletedItems,
            soldOutLines = soldOutLines,
            obtainPoints = obtainPoints
        )
    }

    /** The cart as the database keeps it: its JSON body, read back by [mapEntityToCart]. */
    fun mapModelToEntity(model: CartFull2): RequestPayload = RequestPayload(jsonConverterWrapper.toJson2(model))

    /**
     * A null response throws IllegalStateException through checkNotNull. Otherwise every item is
     * positioned relative to the available list. Example: with 3 available items and 2 deleted
     * items, deleted items get positions 3 and 4 and sold-out lines start at 5.
     */
    fun mapCartFull(response: CartFull?): CartFull2 {
        checkNotNull(response) { "CartFull response is null" }
        // A missing available list counts as empty, so the deleted and sold-out positions then
        // start from the intOrDefault fallback.
        val availableItemsCount = response.availableItems?.size.intOrDefault()
        val version = response.version.intOrDefault()

        // Each entry may itself be null; every field then takes its empty, false or
        // priced-from-null default. A missing addition date becomes the mapping time, and recBlock
        // is always left null.
        val availableItems = response.availableItems.orEmpty().mapIndexed { index, item ->
            CartItemFull2(
                analytic = CartItemFull2.Analytic(index, ItemSource.CartAvailable),
                cartItemId = mapCartItemId(item?.cartItemId),
                name = item?.name.orEmpty(),
                image = item?.image.orEmpty(),
                params = item?.params.orEmpty().map(cartMapper::mapParams),
                quantity = item?.quantity.intOrDefault(),
                availableAmount = item?.availableAmount.intOrDefault(),
                catalogPrice = priceMapper.toPrice(item?.catalogPrice),
                itemPrice = priceMapper.toPrice(item?.itemPrice),
                itemPriceWoDiscount = priceMapper.toPrice(item?.itemPriceWoDiscount),
                totalPriceWoDiscount = priceMapper.toPrice(item?.totalPriceWoDiscount),
                catalogDiscount = priceMapper.toPrice(item?.catalogDiscount),
                totalPrice = priceMapper.toPrice(item?.totalPrice),
                badges = item?.badges.orEmpty().map(cartMapper::mapBadge),
                hasInstallment = item?.hasInstallment.orFalse(),
                deliveryInfo = item?.deliveryInfo.run {
                    // Built even when the item has no delivery info, in which case all three flags
                    // are false.
                    CartItemDeliveryInfo2(
                        onlyIntPickup = this?.onlyIntPickup.orFalse(),
                        isExpressDeliveryEnabled = this?.isExpressDeliveryEnabled.orFalse(),
                        isDeliveryServicesEnabled = this?.isDeliveryServicesEnabled.orFalse()
                    )
                },
                wareAdditionDate = item?.wareAdditionDate ?: LocalDateTime.now(),
                recBlock = null
            )
        }

        // Unallocated items keep only their ids and get no analytic position.
        val unavailableItems = response.unallocatedItems.orEmpty().map(::mapCartItemId)
        val deletedItems =
            response.deletedItems.orEmpty().mapIndexed { index, cartItem ->
                cartMapper.mapMiddle(
                    source = cartItem,
                    position = index + availableItemsCount
                )
            }
        // The position is the index plus the available count plus the deleted count, read from the
        // raw response so that a null deleted list adds the fallback value.
        val soldOutLines =
            response.soldOutLines.orEmpty().mapIndexed { index, cartItem ->
                val position = index.plus(availableItemsCount).plus(response.deletedItems?.size.intOrDefault())
                cartMapper.mapMiddle(cartItem, position)
            }
        val promoCodes = response.promoCodes.orEmpty()
        // A point without an id gets an empty one. Its delivery info stays null when absent, but
        // its item list, prepay flag and potential order are always filled in.
        val obtainPoints = response.obtainPoints.orEmpty().map { point ->
            ObtainPointPotentialOrder(
                obtainPointId = point.obtainPointId.orEmpty(),
                cartItems = point.cartItems.orEmpty().map { cartItem ->
                    CartItemInObtainPoint(
                        cartItemId = cartItem.cartItemId.run(::mapCartItemId),
                        deliveryServices = cartItem.deliveryServices.orEmpty().map(cartMapper::mapService),
                        totalPrice = priceMapper.toPrice(cartItem.totalPrice),
                        totalPriceWoDiscount = priceMapper.toPrice(cartItem.totalPriceWoDiscount)
                    )
                },
                needPrepay = point.needPrepay.orFalse(),
                deliveryInfo = point.deliveryInfo?.run(cartMapper::mapDeliveryInfo),
                potentialOrder = point.potentialOrder.run {
                    // The potential order is built even when the server sent none, with an empty
                    // order id, no payment method and an empty methods list. Totals are still
                    // passed to cartMapper, possibly as null.
                    PotentialOrderDetails(
                        orderId = this?.orderId.orEmpty(),
                        paymentMethod = this?.paymentMethod?.run(cartMapper::mapPaymentMethod),
                        totals = cartMapper.mapPotentialTotals(this?.totals),
                        paymentMethods = this?.paymentMethods.orEmpty().map {
                            cartMapper.toPaymentMethod(it)
                        }
                    )
                }
            )
        }
        // These parts are passed to the mappers even when they are null, so null handling is left
        // to those mappers.
        val owner = response.owner.run(cartMapper::mapOwner)
        val banners = response.banners.orEmpty().map(CartMapper::mapBanner)
        val bankProduct = response.bankProducts.run(CartMapper::mapBankProducts)
        val totals = response.totals.run(cartMapper::mapCartTotals)
        val dailyOfferExpiresIn = response.dailyOfferExpiresIn
        // Always produces a CartDeliveryInfo2; an absent block yields two empty delivery type
        // lists.
        val deliveryInfo = response.deliveryInfo.run {
            CartDeliveryInfo2(
                unallocatedItemsDeliveryTypes = this?.unallocatedItemsDeliveryTypes.orEmpty().map(deliveryTypeItemMapper::mapType),
                allocatedItemsDeliveryTypes = this?.allocatedItemsDeliveryTypes.orEmpty().map {
                    ObtainPointsDeliveryTypes(
                        obtainPointIds = it.obtainPointIds.orEmpty(),
                        deliveryTypes = it.deliveryTypes.orEmpty().map(deliveryTypeItemMapper::mapType)
                    )
                }
            )
        }
        // potentialBonuses stays nullable, while the other bonus fields default to false or empty.
        val bonusesInfo = response.bonusesInfo.run {
            CartBonusesInfo(
                bonusApplied = this?.bonusApplied.orFalse(),
                isBonusAvailable = this?.isBonusAvailable.orFalse(),
                bonusInfoDocumentId = this?.bonusInfoDocumentId.orEmpty(),
                potentialBonuses = this?.potentialBonuses
            )
        }
        // The whole block is null when absent. Within it, a missing intPickup list stays null,
        // while a missing courierDelivery list becomes empty. Null entries in either list are
        // dropped by mapNotNull.
        val altPotentialOrders = response.altPotentialOrders?.let { orders ->
            AltPotentialOrders(
                intPickup = orders.intPickup?.mapNotNull { pickup ->
                    pickup?.let {
                        AltIntPickup(
                            it.storeId.orEmpty(),
                            it.altPotentialOrders.orEmpty().map(::mapAvailability)
                        )
                    }
                },
                courierDelivery = orders.courierDelivery?.mapNotNull { delivery ->
                    delivery?.let {
                        AltCourierDelivery(
                            it.obtainPointIds.orEmpty(),
                            it.isExpress.orFalse(),
                            priceMapper.toPrice(it.minDeliveryPrice),
                            it.numberOfAltOrders.intOrDefault(),
                            it.nearestDate,
                            it.territoryDate,
                            it.items.orEmpty().map(::mapCartItemId)
                        )
                    }
                }.orEmpty()
            )
        }
        val receiver = response.receiver.run(cartMapper::toReceiver)
        // Records when the model was built from the API response, which is different from any
        // server-side time.
        val requestDateTime = LocalDateTime.now()
        return CartFull2(
            version = version,
            availableItems = availableItems,
            unallocatedItems = unavailableItems,
            deletedItems = deletedItems,
            soldOutLines = soldOutLines,
            promoCodes = promoCodes,
            obtainPoints = obtainPoints,
            owner = owner,
            banners = banners,
            bankProducts = bankProduct,
            totals = totals,
            dailyOfferExpiresIn = dailyOfferExpiresIn,
            deliveryInfo = deliveryInfo,
            bonusesInfo = bonusesInfo,
            altPotentialOrders = altPotentialOrders,
            receiver = receiver,
            timeGetModelFromApi = requestDateTime
        )
    }

    /** The new cart's answer to a lines change: the full and the lite cart, each mapped when the server sent it. */
    fun mapCartResponse(response: ApiCartResponse2): CartResponse2 =
        CartResponse2(
            cartFull = response.cartFull?.let(::mapCartFull),
            cartLite = response.cartLite?.let(cartMapper::toCartLite)
        )

    /**
     * Copies a delivery option into the model. An availability value missing from availabilityMap
     * is treated as SUPPLY rather than rejected.
     */
    fun mapAvailability(api: DeliveryOption2): InternalAvailabilityPotentialOrder =
        with(api) {
            InternalAvailabilityPotentialOrder(
                totalAvailabilityDate = totalAvailabilityDate,
                territoryDate = territoryDate,
                totalPrepay = totalPrepay.orFalse(),
                availability = availabilityMapper.availabilityMap[availability] ?: Availability.SUPPLY,
                availableItems = availableItems.orEmpty().map(::mapCartItemId),
                storeDays = storeDays,
                deliveryPrice = priceMapper.toPrice(api.deliveryPrice)
            )
        }

    companion object {

        /**
         * Reverses mapCartItemId for requests. Analytic data on the model id is not carried over.
         */
        fun toApiCartItemId(
            model: CartItemIdWithLines
        ): CartItemId2 =
            CartItemId2(
                productId = model.productId,
                sku = model.sku,
                linesIds = model.linesIds
            )

        /**
         * A null id maps to an empty product id, sku 0 and no line ids, so callers always get a
         * non-null id.
         */
        fun mapCartItemId(cartItemId: CartItemId2?): CartItemIdWithLines =
            cartItemId.run {
                CartItemIdWithLines(
                    productId = this?.productId.orEmpty(),
                    sku = this?.sku ?: 0L,
                    linesIds = this?.linesIds.orEmpty()
                )
            }
    }
}
