/*
 * Converts the cart API answers into ordering domain models, and writes and reads the domain cart
 * as JSON for local storage. toCartFull is the main path. It maps the available lines, the obtain
 * points with their lines, delivery info and potential orders, then the deleted and sold-out
 * lines, numbering every line for analytics from one counter. mapDeliveryInfo hands courier data
 * to mapCourier, which groups the offered slots into one page per day. Those pages use a day
 * formatter and a price formatter shared by all instances through the companion. A lite cart can
 * be built either from a domain CartFull or from the API lite cart.
 */
package app.ordering.mapper2

import api.model2.ApiCartFull
import api.model2.ApiCartItemFull
import api.model2.ApiCartItemId
import api.model2.ApiCartItemMiddle
import api.model2.ApiCartItemParams
import api.model2.ApiCartItemService
import api.model2.ApiCartLite
import api.model2.ApiCartTotals
import api.model2.ApiObtainPoint
import api.model2.ApiObtainPointCourierInfo
import api.model2.ApiObviBex
import api.model2.ApiOrderReceiver
import api.model2.ApiPaymentMethod
import api.model2.ApiPaymentObjectModel
import api.model2.ApiPotentialOrder
import api.model2.ApiPotentialOrderTotals
import api.model2.BankProduct
import api.model2.Banner
import api.model2.DeliveryInfo
import app.api.model.ApiCartResponse
import app.ordering.cart2.CartBankProducts
import app.ordering.cart2.CartDeliveryInfo
import app.ordering.cart2.CartExpressDelivery
import app.ordering.cart2.CartFull
import app.ordering.cart2.CartItemLite
import app.ordering.cart2.CartLite
import app.json2.JsonConverter
import app.phone.PriceFormatter
import ru.belmevo.deliveryaddresses.api.data.model.Elevator
import ru.belmevo.ordering.data.model.DeliveryInfoVariant
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.SpecificDeliveryService
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model.DeliveryInfoVariantPage
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.model.TimeSelectionItem
import java.time.format.DateTimeFormatter
import java.util.Locale
import phone.mapping.Mapper
import request.VersionedRequestPayload
import app.util.mappers.ColorParser
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import cart.CartResponse
import extensions.orFalse
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.CartBanner
import ru.belmevo.ordering.data.model.CartFormatResponse
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemDeliveryInfo
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.CartItemMiddle
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.data.model.ObtainPointDeliveryInfo
import ru.belmevo.ordering.data.model.ObtainPointIntPickupInfo
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo
import ru.belmevo.ordering.data.model.PotentialOrder
import ru.belmevo.ordering.data.model.PotentialOrderTotals
import ru.belmevo.ordering.data.model.cart2.PaymentScheduleItem
import ru.belmevo.ordering.data.remote.model.ApiCartFormatResponse
import ru.belmevo.ordering.data.remote.model.ApiCartItemBadge
import java.time.LocalDateTime

/**
 * Maps the cart and order API models that several mappers and repositories share into the
 * ordering domain models. Missing values become empty, zero or false, so a partial answer still
 * gives a cart; only a missing full cart where one is required fails.
 */
class CartMapper(
    private val jsonConverter: JsonConverter,
    val phoneMapper: PhoneMapper = PhoneMapper,
    private val priceMapper: PriceMapper = PriceMapper,
    private val deliveryTypeMapper: DeliveryTypeMapper = DeliveryTypeMapper(),
    private val colorParser: ColorParser = ColorParser,
    private val inventoryMapper: OrderingStub = OrderingStub(),
) {

    /** Writes a cart as it is kept in the ordering database. */
    val bodyMapper: Mapper<CartFull, String> = object : Mapper<CartFull, String> {
        // mapFromPayload parses a payload body back into CartFull with the same converter, so a
        // field added to or renamed in CartFull changes both the written and the read JSON.
        override fun map(domain: CartFull): String = jsonConverter.toJson2(domain)
    }

    /** Reads a cart kept in the ordering database. */
    fun mapFromPayload(payload: VersionedRequestPayload): CartFull =
        jsonConverter.fromJson(payload.body, CartFull::class.java)

    /** The lines that can be bought (unallocated and in obtain points) and the version, as the lite cart. */
    fun toCartLite(cart: CartFull): CartLite =
        CartLite(
            items = (cart.unallocatedItems + cart.obtainPoints.flatMap { it.cartItems }).map {
                // Deleted and sold-out lines are left out. Unallocated lines come first, then each
                // obtain point's lines in point order. Prices are copied as they are, since they
                // are already domain prices.
                CartItemLite(
                    productId = it.cartItemId.productId,
                    sku = it.cartItemId.sku,
                    quantity = it.quantity,
                    name = it.name,
                    totalPrice = it.totalPrice,
                    totalPriceWoDiscount = it.totalPriceWoDiscount,
                    catalogPrice = it.catalogPrice,
                    catalogDiscount = it.catalogDiscount
                )
            },
            version = cart.version
        )

    /** No receiver block from the server means the buyer receives the order. */
    fun toReceiver(receiver: ApiOrderReceiver?): OrderReceiver? =
        receiver?.let {
            // A phone is mapped only when present, so a missing one stays null here, while
            // mapOwner hands even a null phone to toPhone. E-mail stays nullable, and a missing
            // name becomes empty.
            OrderReceiver(
                fio = it.fio.orEmpty(),
                phone = it.phone?.let(phoneMapper::toPhone),
                email = it.email
            )
        }

    /** The id as the cart API takes it (product and SKU; the analytic part stays in the app). */
    fun mapItemId(cartItemId: CartItemId): ApiCartItemId =
        ApiCartItemId(productId = cartItemId.productId, sku = cartItemId.sku)

    /**
     * A missing id becomes an empty product id with SKU 0. The analytic source defaults to Other
     * when the caller gives none; mapItem and mapMiddle pass CartAvailable and CartUnavailable.
     */
    fun toCartItemId(cartItemId: ApiCartItemId?, itemSource: ItemSource = ItemSource.Other): CartItemId =
        CartItemId(
            productId = cartItemId?.productId.orEmpty(),
            sku = cartItemId?.sku ?: 0L,
            analytic = CartItemId.Analytic(itemSource)
        )

    /**
     * An exhaustive when over the two formats: a new CartFormatResponse value will not compile
     * until it gets its API counterpart here.
     */
    fun mapFormat(format: CartFormatResponse): ApiCartFormatResponse =
        when (format) {
            CartFormatResponse.FULL -> ApiCartFormatResponse.FULL
            CartFormatResponse.LITE -> ApiCartFormatResponse.LITE
        }

    /**
     * The answer of the calls that change lines. The full cart must be there (callers ask for the
     * FULL format); the lite one may be missing.
     */
    fun toCartFullResponse(response: ApiCartResponse): CartResponse =
        CartResponse(
            cartFull = toCartFull(checkNotNull(response.cartFull) { "No FullCart in response" }),
            cartLite = response.cartLite?.let(::toCartLite)
        )

    /**
     * Each missing field falls back on its own. No items gives an empty cart, a missing version
     * gives 0, and a missing quantity or SKU gives 0. Every price goes through
     * priceMapper.toPrice, as in the full cart.
     */
    fun toCartLite(cartLite: ApiCartLite): CartLite =
        CartLite(
            items = cartLite.items.orEmpty().map {
                CartItemLite(
                    productId = it.productId.orEmpty(),
                    sku = it.sku ?: 0L,
                    quantity = it.quantity ?: 0,
                    name = it.name.orEmpty(),
                    totalPrice = priceMapper.toPrice(it.totalPrice),
                    totalPriceWoDiscount = priceMapper.toPrice(it.totalPriceWoDiscount),
                    catalogPrice = priceMapper.toPrice(it.catalogPrice),
                    catalogDiscount = priceMapper.toPrice(it.catalogDiscount)
                )
            },
            version = cartLite.version ?: 0
        )

    /**
     * Analytic positions run through the available lines (unallocated, then those of each obtain
     * point), then the deleted lines, then the sold-out ones.
     */
    fun toCartFull(cart: ApiCartFull): CartFull {
        // One counter is shared by every lambda below and bumped after each use, so the order of
        // these statements fixes the positions. The lists are mapped eagerly, including each
        // point's lines inside mapObtainPoint, so the counter runs straight through. Example: 2
        // unallocated lines get 0 and 1, a point with 3 lines gets 2 to 4, one deleted line gets
        // 5, and one sold-out line gets 6.
        var position = 0
        val unallocatedItems = cart.unallocatedItems.orEmpty().map { mapItem(it, position++) }
        val obtainPoints = cart.obtainPoints.orEmpty().map { point ->
            mapObtainPoint(point) { mapItem(it, position++) }
        }
        val deletedItems = cart.deletedItems.orEmpty().map { mapMiddle(it, position++) }
        val soldOutLines = cart.soldOutLines.orEmpty().map { mapMiddle(it, position++) }
        // timeGetModelFromApi records the moment of mapping, not of the request. Delivery info is
        // built even when the server sends none: every flag is then false, and express delivery
        // has no date and no cost. isBonusAvailable and dailyOfferExpiresIn pass through
        // unchanged.
        return CartFull(
            version = cart.version ?: 0,
            bonusApplied = cart.bonusApplied.orFalse(),
            unallocatedItems = unallocatedItems,
            deletedItems = deletedItems,
            soldOutLines = soldOutLines,
            promoCodes = cart.promoCodes.orEmpty(),
            obtainPoints = obtainPoints,
            owner = mapOwner(cart.owner),
            banners = cart.banners.orEmpty().map(::mapBanner),
            bankProducts = mapBankProducts(cart.bankProducts),
            totals = mapCartTotals(cart.totals),
            deliveryInfo = cart.deliveryInfo.let { info ->
                CartDeliveryInfo(
                    isSingleStorePickupEnabled = info?.isSingleStorePickupEnabled.orFalse(),
                    expressDelivery = CartExpressDelivery(
                        isEnabled = info?.expressDelivery?.isEnabled.orFalse(),
                        dateFrom = info?.expressDelivery?.dateFrom,
                        deliveryCost = info?.expressDelivery?.deliveryCost?.let(priceMapper::toPrice)
                    ),
                    isSingleDeliveryEnabled = info?.isSingleDeliveryEnabled.orFalse()
                )
            },
            isBonusAvailable = cart.isBonusAvailable,
            dailyOfferExpiresIn = cart.dailyOfferExpiresIn,
            timeGetModelFromApi = LocalDateTime.now()
        )
    }

    /**
     * Both the id and the analytic block carry CartAvailable, together with the position given by
     * toCartFull. A missing addition date becomes the time of mapping, and a missing available
     * amount becomes 0. deliveryServices stays null when absent, unlike the other lists, so "no
     * services" and "an empty list" stay distinct. recBlock is always null here.
     */
    fun mapItem(item: ApiCartItemFull, position: Int): CartItemFull =
        CartItemFull(
            cartItemId = toCartItemId(item.cartItemId, ItemSource.CartAvailable),
            name = item.name.orEmpty(),
            image = item.image.orEmpty(),
            params = item.params.orEmpty().map(::mapParams),
            quantity = item.quantity ?: 0,
            availableAmount = item.availableAmount ?: 0,
            itemPrice = priceMapper.toPrice(item.itemPrice),
            itemPriceWoDiscount = priceMapper.toPrice(item.itemPriceWoDiscount),
            totalPrice = priceMapper.toPrice(item.totalPrice),
            totalPriceWoDiscount = priceMapper.toPrice(item.totalPriceWoDiscount),
            badges = item.badges.orEmpty().map(::mapBadge),
            hasInstallment = item.hasInstallment.orFalse(),
            deliveryInfo = item.deliveryInfo.let { info ->
                CartItemDeliveryInfo(
                    deliveryTypes = info?.deliveryTypes.orEmpty().map(deliveryTypeMapper::mapItem),
                    onlyIntPickup = info?.onlyIntPickup.orFalse(),
                    isExpressDeliveryEnabled = info?.isExpressDeliveryEnabled.orFalse(),
                    isDeliveryServicesEnabled = info?.isDeliveryServicesEnabled.orFalse()
                )
            },
            wareAdditionDate = item.wareAdditionDate ?: LocalDateTime.now(),
            catalogPrice = priceMapper.toPrice(item.catalogPrice),
            catalogDiscount = priceMapper.toPrice(item.catalogDiscount),
            deliveryServices = item.deliveryServices?.map(::mapService),
            analytic = CartItemFull.Analytic(position, ItemSource.CartAvailable),
            recBlock = null
        )

    /** A deleted or sold-out line; it can no longer be bought as it is. */
    fun mapMiddle(source: ApiCartItemMiddle, position: Int): CartItemMiddle =
        CartItemMiddle(
            cartItemId = toCartItemId(source.cartItemId, ItemSource.CartUnavailable),
            name = source.name.orEmpty(),
            image = source.image.orEmpty(),
            params = source.params.orEmpty().map(::mapParams),
            quantity = source.quantity ?: 0,
            itemPrice = priceMapper.toPrice(source.itemPrice),
            itemPriceWoDiscount = priceMapper.toPrice(source.itemPriceWoDiscount),
            totalPrice = priceMapper.toPrice(source.totalPrice),
            totalPriceWoDiscount = priceMapper.toPrice(source.totalPriceWoDiscount),
            catalogPrice = priceMapper.toPrice(source.catalogPrice),
            catalogDiscount = priceMapper.toPrice(source.catalogDiscount),
            analytic = CartItemMiddle.Analytic(position, ItemSource.CartUnavailable)
        )

    /**
     * A missing name or value becomes empty, so each param always has two strings.
     */
    fun mapParams(params: ApiCartItemParams): CartItemParams =
        CartItemParams(name = params.name.orEmpty(), value = params.value.orEmpty())

    /** Colours come as strings ("#RRGGBB"); one that doesn't parse is left unset. */
    fun mapBadge(badge: ApiCartItemBadge): CartItemBadge =
        CartItemBadge(
            title = badge.title.orEmpty(),
            bgColor = colorParser.parseColor(badge.bgColor),
            textColor = colorParser.parseColor(badge.textColor),
            description = badge.description,
            type = badge.type?.let { CartItemBadge.Type.valueOf(it.name) },
            url = badge.url
        )

    /**
     * A missing id, name or parent line id becomes empty, and a missing selection flag becomes
     * false. description and serviceLineId stay nullable, and the three amounts go through
     * priceMapper.toPrice.
     */
    fun mapService(service: ApiCartItemService): CartItemService =
        CartItemService(
            mdmServiceId = service.mdmServiceId.orEmpty(),
            name = service.name.orEmpty(),
            description = service.description,
            servicePrice = priceMapper.toPrice(service.servicePrice),
            servicePriceWoDiscount = priceMapper.toPrice(service.servicePriceWoDiscount),
            discount = priceMapper.toPrice(service.discount),
            isSelected = service.isSelected.orFalse(),
            serviceLineId = service.serviceLineId,
            parentLineId = service.parentLineId.orEmpty()
        )

    /** A guest's cart has no owner yet: the owner is then empty, to be filled in at checkout. */
    fun mapOwner(owner: ApiObviBex?): ObviBex =
        ObviBex(
            profileId = owner?.profileId.orEmpty(),
            fio = owner?.fio.orEmpty(),
            phone = phoneMapper.toPhone(owner?.phone),
            email = owner?.email.orEmpty()
        )

    /**
     * With no totals block, the product count is 0, each amount is mapped from null, and the promo
     * list is empty. pendingPotentialBonuses stays null rather than becoming zero.
     */
    fun mapCartTotals(totals: ApiCartTotals?): CartTotals =
        CartTotals(
            productsAmount = totals?.productsAmount ?: 0,
            priceWoDiscount = priceMapper.toPrice(totals?.priceWoDiscount),
            catalogDiscount = priceMapper.toPrice(totals?.catalogDiscount),
            bonuses = priceMapper.toPrice(totals?.bonuses),
            promo = priceMapper.toPrice(totals?.promo),
            total = priceMapper.toPrice(totals?.total),
            totalDeliveryCost = priceMapper.toPrice(totals?.totalDeliveryCost),
            totalWoDelivery = priceMapper.toPrice(totals?.totalWoDelivery),
            pendingPotentialBonuses = totals?.pendingPotentialBonuses,
            pendingPotentialBonusesPromo = totals?.pendingPotentialBonusesPromo.orEmpty().map {
                // A promo entry with a missing field still appears, with an empty name, MDM id 0
                // or amount 0f.
                PendingPotentialBonusesPromo(name = it.name.orEmpty(), mdmId = it.mdmId ?: 0, amount = it.amount ?: 0f)
            }
        )

    /**
     * The same fallbacks as mapCartTotals, for one potential order: a missing block gives product
     * amount 0 and every cost mapped from null.
     */
    fun mapPotentialTotals(totals: ApiPotentialOrderTotals?): PotentialOrderTotals =
        PotentialOrderTotals(
            productAmount = totals?.productAmount ?: 0,
            catalogDiscount = priceMapper.toPrice(totals?.catalogDiscount),
            totalServicesCost = priceMapper.toPrice(totals?.totalServicesCost),
            totalDeliveryCost = priceMapper.toPrice(totals?.totalDeliveryCost),
            totalCatalogCost = priceMapper.toPrice(totals?.totalCatalogCost),
            totalCost = priceMapper.toPrice(totals?.totalCost),
            totalBonusesUsed = priceMapper.toPrice(totals?.totalBonusesUsed),
            promo = priceMapper.toPrice(totals?.promo)
        )

    /** A payment method offered for a potential order, and whether it can be chosen for it. */
    fun toPaymentMethod(option: ApiPaymentObjectModel): PaymentObjectModel =
        PaymentObjectModel(
            paymentMethod = mapPaymentMethod(option.paymentMethod),
            period = option.period,
            costThreshold = option.costThreshold?.let(priceMapper::toPrice),
            isEnabled = option.isEnabled.orFalse()
        )

    /** A payment method with its schedule (instalments); payments without a sum are left out. */
    fun mapPaymentMethod(method: ApiPaymentMethod?): PaymentMethod =
        PaymentMethod(
            id = method?.id.orEmpty(),
            name = method?.name.orEmpty(),
            shortDescription = method?.shortDescription,
            extraDescription = method?.extraDescription,
            icon = method?.icon.orEmpty(),
            paymentSchedule = method?.paymentSchedule.orEmpty()
                .mapNotNullTo(ArrayList()) { payment ->
                    payment.sum?.let { PaymentScheduleItem(price = priceMapper.toPrice(it), date = payment.date) }
                }
        )

    /**
     * Only a present payment method is mapped, so a missing one stays null here instead of
     * becoming the empty method that mapPaymentMethod builds from null. The receiver goes through
     * toReceiver.
     */
    fun mapPotentialOrder(order: ApiPotentialOrder): PotentialOrder =
        PotentialOrder(
            id = order.id.orEmpty(),
            paymentMethod = order.paymentMethod?.let(::mapPaymentMethod),
            receiver = toReceiver(order.receiver),
            totals = mapPotentialTotals(order.totals)
        )

    /**
     * The line mapper is passed in so that toCartFull can number the point's lines from its own
     * counter. obtainPointId and needPrepay pass through, and the delivery info and potential
     * order are mapped by mapDeliveryInfo and mapPotentialOrder.
     */
    fun mapObtainPoint(point: ApiObtainPoint, mapItem: (ApiCartItemFull) -> CartItemFull): ObtainPoint =
        ObtainPoint(
            obtainPointId = point.obtainPointId,
            cartItems = point.cartItems.orEmpty().map(mapItem),
            needPrepay = point.needPrepay,
            deliveryInfo = mapDeliveryInfo(point.deliveryInfo),
            potentialOrder = mapPotentialOrder(point.potentialOrder)
        )

    /** An obtain point's delivery: the store, the partner pickup point or the courier's address and days. */
    fun mapDeliveryInfo(info: DeliveryInfo): ObtainPointDeliveryInfo =
        ObtainPointDeliveryInfo(
            selectedDeliveryType = deliveryTypeMapper.mapItem(info.selectedDeliveryType),
            intPickup = info.intPickup?.let { pickup ->
                ObtainPointIntPickupInfo(
                    shopAddress = pickup.shopAddress.orEmpty(),
                    shopTypeName = pickup.shopTypeName.orEmpty(),
                    shopTypeIcon = pickup.shopTypeIcon.orEmpty(),
                    shopId = pickup.shopId ?: 0L,
                    receivingDateFrom = pickup.receivingDateFrom,
                    receivingDateTimeFrom = pickup.receivingDateTimeFrom,
                    inventory = with(inventoryMapper) { pickup.inventory.toOrderingInventory() },
                    storeDays = pickup.storeDays
                )
            },
            extPickup = info.extPickup,
            delivery = info.delivery?.let(::mapCourier),
            territoryDate = info.territoryDate,
            shippingMethod = info.shippingMethod.orEmpty(),
            shippingMethodLevel = info.shippingMethodLevel.orEmpty()
        )

    /**
     * A courier point: its address and the slots offered, one page a day with that day's times; the point's
     * receiving date and time slot are the chosen ones.
     */
    fun mapCourier(courier: ApiObtainPointCourierInfo): ObtainPointCourierInfo {
        // Variants keep the server's order. A missing express or services flag becomes false, and
        // the cost goes through priceMapper.toPrice.
        val variants = courier.availableDeliveryVariants.orEmpty().map {
            DeliveryInfoVariant(
                dateFrom = it.dateFrom,
                dateTo = it.dateTo,
                timeSlot = it.timeSlot,
                timeSlotId = it.timeSlotId,
                deliveryCost = priceMapper.toPrice(it.deliveryCost),
                isExpress = it.isExpress.orFalse(),
                deliveryServiceLevelId = it.deliveryServiceLevelId,
                deliveryHours = it.deliveryHours,
                isSelectedServicesAvailable = it.isSelectedServicesAvailable.orFalse()
            )
        }
        // groupBy keeps dates in the order first seen and keeps each day's slots in their order. A
        // null date forms its own page with an empty title. A page's price is its cheapest slot,
        // and minBy cannot fail because each group has at least one slot. dateTo comes from the
        // first slot. A slot is selected only when both its day and its slot id match the
        // courier's chosen ones; a page is selected when its day matches. Example: slots costing
        // 300 and 0 on one day and 300 on the next give two pages, priced 0 and 300.
        val pages = variants.groupBy { it.dateFrom }.map { (date, slots) ->
            DeliveryInfoVariantPage(
                title = date?.let(dayFormatter::format).orEmpty(),
                dateFrom = date,
                priceFormatted = priceFormatter.formatPrice(slots.minBy { it.deliveryCost.value }.deliveryCost),
                dateTo = slots.first().dateTo,
                items = slots.map { slot ->
                    TimeSelectionItem(
                        title = slot.timeSlot.orEmpty(),
                        isSelected = date == courier.receivingDateFrom && slot.timeSlotId == courier.receivingTimeSlotId,
                        priceFormatted = priceFormatter.formatPrice(slot.deliveryCost),
                        item = slot,
                        deliveryCost = slot.deliveryCost,
                        isExpress = slot.isExpress
                    )
                },
                isExpress = slots.any { it.isExpress },
                isEnabled = true,
                isSelected = date == courier.receivingDateFrom
            )
        }
        // The chosen date and slot pass through unchanged. Missing delivery hours and floor become
        // 0. An elevator is always built, with an empty id and name when absent. Metro fields stay
        // nullable. The flat variants list is kept alongside the pages built from it.
        return ObtainPointCourierInfo(
            receivingDateFrom = courier.receivingDateFrom,
            receivingDateTo = courier.receivingDateTo,
            receivingTimeSlot = courier.receivingTimeSlot,
            receivingTimeSlotId = courier.receivingTimeSlotId,
            receivingDeliveryHours = courier.receivingDeliveryHours ?: 0,
            territoryId = courier.territoryId.orEmpty(),
            territoryName = courier.territoryName.orEmpty(),
            streetId = courier.streetId.orEmpty(),
            street = courier.street.orEmpty(),
            house = courier.house.orEmpty(),
            entrance = courier.entrance.orEmpty(),
            doorphoneCode = courier.doorphoneCode.orEmpty(),
            elevator = Elevator(id = courier.elevator?.id.orEmpty(), name = courier.elevator?.name.orEmpty()),
            floor = courier.floor ?: 0,
            apartment = courier.apartment.orEmpty(),
            addressConfirmed = courier.addressConfirmed.orFalse(),
            isExpress = courier.isExpress.orFalse(),
            hasMetro = courier.hasMetro.orFalse(),
            metroId = courier.metroId,
            metroName = courier.metroName,
            specificDeliveryServices = courier.specificDeliveryServices?.map {
                // rank is taken from the server's id, or 0 when missing. The available icon may
                // stay null, while a missing unavailable icon becomes empty. A missing
                // availability flag marks the service unavailable, and a null services list stays
                // null.
                SpecificDeliveryService(
                    name = it.name.orEmpty(),
                    icon = it.availableIcon,
                    unavailableIcon = it.unavailableIcon.orEmpty(),
                    rank = it.id ?: 0,
                    available = it.availability.orFalse()
                )
            },
            availableDeliveryVariants = variants,
            deliveryInfoVariantPages = pages
        )
    }

    /**
     * Shared by all CartMapper instances; mapBanner and mapBankProducts need no instance state.
     */
    companion object {

        /**
         * Formats the weekday abbreviation, day number and full month name in the default locale.
         * That locale is read once, when the companion is initialised, so later locale changes do
         * not reach the page titles.
         */
        private val dayFormatter = DateTimeFormatter.ofPattern("EEE, d MMMM", Locale.getDefault())
        /**
         * One formatter serves every page and slot price for every instance.
         */
        private val priceFormatter = PriceFormatter()

        /**
         * Every missing field becomes empty. Used both for the cart's banners and for each bank
         * product banner.
         */
        fun mapBanner(banner: Banner): CartBanner =
            CartBanner(
                id = banner.id.orEmpty(),
                bannerHeader = banner.bannerHeader.orEmpty(),
                bannerText = banner.bannerText.orEmpty(),
                image = banner.image.orEmpty(),
                url = banner.url.orEmpty(),
                slot = banner.slot.orEmpty()
            )

        /** No bank products block means none of them is available. */
        fun mapBankProducts(products: BankProduct?): CartBankProducts =
            CartBankProducts(
                installmentBanner = products?.installmentBanner?.let(::mapBanner),
                creditBanner = products?.creditBanner?.let(::mapBanner),
                isCreditAvailable = products?.isCreditAvailable ?: false,
                isInstallmentAvailable = products?.isInstallmentAvailable ?: false,
                bnplSovcombankBanner = products?.bnplSovcombankBanner?.let(::mapBanner),
                isBnplSovcombankAvailable = products?.isBnplSovcombankAvailable ?: false
            )
    }
}
