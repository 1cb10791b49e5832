/*
 * Converts the network order model, ApiOrder, into the app's Order model, filling many absent
 * values through orEmpty, orZero or orFalse fallbacks. toOrder is the entry point: it passes the
 * delivery block to toDeliveryInfo and the payment block to toPaymentInfo, and it converts every
 * money field through priceMapper. API enum values go through three private lookup tables, and a
 * value missing from a table is either dropped or replaced by a default instead of failing. Nested
 * parts go to the injected mappers for delivery type, geo points, phones, receiver and inventory.
 */
package app.ordering.mapper2

import api.model2.ApiOrderDeliveryInfo
import app.json2.JsonConverter
import app.util.mappers.PhoneMapper
import app.util.mappers.PriceMapper
import extensions.orFalse
import extensions.orZero
import geo.mapper.GeoPointMapper
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.DeliveryOrderInfo
import ru.belmevo.ordering.data.model.ExtPickupOrderInfo
import ru.belmevo.ordering.data.model.IntPickupOrderInfo
import ru.belmevo.ordering.data.model.IntPickupWeekSchedule
import ru.belmevo.ordering.data.model.IntPickupWorkTime
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderCancelReason
import ru.belmevo.ordering.data.model.OrderDeliveryInfo
import ru.belmevo.ordering.data.model.OrderPaymentInfo
import ru.belmevo.ordering.data.model.OrderPaymentMethod
import ru.belmevo.ordering.data.model.OrderProductItem
import ru.belmevo.ordering.data.model.OrderProductParam
import ru.belmevo.ordering.data.model.OrderService
import ru.belmevo.ordering.data.model.OrderTotals
import ru.belmevo.ordering.data.model.ProlongateOptions
import ru.belmevo.ordering.data.model.PromoBlock
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import ru.belmevo.ordering.data.remote.model.ApiOrder
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentInfo
import ru.belmevo.ordering.data.remote.model.ApiOrderPaymentMethod

/**
 * All of the class's own fields are read-only, and the lookup tables are built once per instance,
 * so one mapper can convert any number of orders.
 */
class OrderMapper(
    private val orderDataMapper: OrderItemMapper,
    private val deliveryTypeItemMapper: DeliveryTypeMapper,
    private val geoPointMapper: GeoPointMapper,
    private val cartMapper: CartMapper,
    val priceMapper: PriceMapper,
    private val inventoryMapper: OrderingStub,
    val jsonConverterWrapper: JsonConverter,
    private val phoneMapper: PhoneMapper,
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Builds the Order in one expression. totalCost is read from order.totals twice, once inside
     * OrderTotals and once at top level, so both always come from the same source value. Lists are
     * not all handled alike: a null items, possibleActions or cancelReasons becomes an empty list,
     * while a null services or statusHistory stays null in the result.
     */
    fun toOrder(order: ApiOrder) =
        Order(
            number = order.number.orEmpty(),
            needPrepay = order.needPrepay.orFalse(),
            deliveryInfo = toDeliveryInfo(order.deliveryInfo),
            payment = toPaymentInfo(order.payment),
            totals = with(priceMapper) {
                // run on the nullable totals still produces an OrderTotals when the API sends no
                // totals block. In that case each toPrice call receives null, while egcPaid and
                // egcToPay stay null because they are converted only when present.
                order.totals.run {
                    // Inside with(priceMapper), the bare toPrice calls resolve to priceMapper's
                    // method, so the same conversion is used as for the item and service prices
                    // below.
                    OrderTotals(
                        totalCatalogCost = toPrice(this?.totalCatalogCost),
                        totalDeliveryCost = toPrice(this?.totalDeliveryCost),
                        totalServicesCost = toPrice(this?.totalServicesCost),
                        totalBonusesUsed = toPrice(this?.totalBonusesUsed),
                        totalCost = toPrice(this?.totalCost),
                        promocodeDiscount = toPrice(this?.promocodeDiscount),
                        catalogDiscount = toPrice(this?.catalogDiscount),
                        egcPaid = this?.egcPaid?.let { toPrice(it) },
                        egcToPay = this?.egcToPay?.let { toPrice(it) }
                    )
                }
            },
            totalCost = priceMapper.toPrice(order.totals?.totalCost),
            createdDate = order.createdDate,
            status = OrderItemMapper.buildOrderStatus(order.status),
            items = if (order.deliveryInfo?.type?.value == ApiDeliveryTypeItem.Type.DELIVERY_EGC) {
                // Для заказа EGC вместо товаров одна позиция на всю сумму заказа
                val totalPrice = priceMapper.toPrice(order.totals?.totalCost)

                // The EGC case ignores order.items entirely. For a total of 5000, the result is
                // one item with amount 1, skuId 0, an empty productId and an empty image, named by
                // the egc_title resource. totalPrice, priceWithoutDiscount, sumTotalPrice and
                // sumPriceWithoutDiscount all get toPrice(5000), and both discounts get
                // toPrice(null).
                listOf(
                    OrderProductItem(
                        productId = "",
                        skuId = 0,
                        amount = 1,
                        name = resourcesRepository.getString(R.string.egc_title),
                        totalPrice = totalPrice,
                        priceWithoutDiscount = totalPrice,
                        itemDiscount = priceMapper.toPrice(null),
                        sumTotalPrice = totalPrice,
                        sumPriceWithoutDiscount = totalPrice,
                        sumDiscount = priceMapper.toPrice(null),
                        image = "",
                        params = listOf(),
                        analytic = OrderProductItem.Analytic()
                    )
                )
            } else with(order.items) {
                // A null entry is kept, not skipped, and is filled from defaults. Each item's list
                // position is stored in its analytic data: items [a, null, b] become three entries
                // with indices 0, 1 and 2, tagged ItemSource.Orders.
                orEmpty().mapIndexed { index, item ->
                    OrderProductItem(
                        productId = item?.productId.orEmpty(),
                        skuId = item?.skuId.orZero(),
                        amount = item?.amount.orZero(),
                        name = item?.name.orEmpty(),
                        totalPrice = priceMapper.toPrice(item?.totalPrice),
                        priceWithoutDiscount = priceMapper.toPrice(item?.priceWoDiscount),
                        itemDiscount = priceMapper.toPrice(item?.catalogDiscount),
                        sumTotalPrice = priceMapper.toPrice(item?.sumTotalPrice),
                        sumPriceWithoutDiscount = priceMapper.toPrice(item?.sumPriceWoDiscount),
                        sumDiscount = priceMapper.toPrice(item?.sumDiscount),
                        image = item?.image.orEmpty(),
                        params = item?.params.orEmpty().map { OrderProductParam(it.name.orEmpty(), it.value) },
                        analytic = OrderProductItem.Analytic(index, ItemSource.Orders)
                    )
                }
            },
            services = order.services?.map { service ->
                OrderService(
                    mdmServiceId = service.mdmServiceId.orEmpty(),
                    name = service.name.orEmpty(),
                    description = service.description,
                    totalPrice = priceMapper.toPrice(service.sumTotalPrice),
                    priceWithoutDiscount = priceMapper.toPrice(service.sumPriceWoDiscount),
                    sumDiscount = priceMapper.toPrice(service.sumDiscount),
                    price = priceMapper.toPrice(service.totalPrice),
                    amount = service.amount.orZero()
                )
            },
            possibleActions = order.possibleActions.orEmpty().mapNotNull {
                // Only actions that are keys of possibleActionMap survive; any other value is
                // dropped by mapNotNull. For example, [CANCEL_ORDER, an unmapped action] becomes
                // [CANCEL_ORDER].
                possibleActionMap[it]
            },
            cancelReasons = order.cancelReasons.orEmpty().map { reason ->
                OrderCancelReason(
                    reasonId = reason?.reasonId.orEmpty(),
                    reasonName = reason?.reasonName.orEmpty(),
                    allowComment = reason?.allowComment.orFalse()
                )
            },
            prolongateOptions = order.prolongateOptions.let {
                // A ProlongateOptions is always created, even when the API omits
                // prolongateOptions; prolongateDays then falls back through orZero.
                ProlongateOptions(prolongateDays = it?.prolongateDays.orZero())
            },
            isCancelled = order.cancelled.orFalse(),
            promoCodes = order.promoCodes,
            statusHistory = order.statusHistory?.map(OrderItemMapper::buildOrderStatus),
            orderCancelNotification = order.orderCancelNotification,
            isCancelling = order.cancelling
        )

    /**
     * The result is never null, even for a null info. type and receiver are passed to their
     * mappers with a possibly null input. extPickup and intPickup are null whenever the API omits
     * them, while delivery is always present. Date fields keep their nullability; the time slot,
     * storage period and shipping fields fall back to orEmpty.
     */
    fun toDeliveryInfo(info: ApiOrderDeliveryInfo?): OrderDeliveryInfo =
        OrderDeliveryInfo(
            type = deliveryTypeItemMapper.mapItem(info?.type),
            delivery = info?.delivery.run {
                // run on the nullable delivery block always yields a DeliveryOrderInfo: with no
                // block, address becomes an empty string, trackNumbers an empty list, and
                // releaseLoc and controlNumber stay null.
                DeliveryOrderInfo(
                    releaseLoc = this?.releaseLoc,
                    address = this?.address.orEmpty(),
                    controlNumber = this?.controlNumber,
                    trackNumbers = this?.trackNumbers.orEmpty()
                )
            },
            extPickup = info?.extPickup?.let {
                // Here trackNumbers is copied as is, without orEmpty, unlike the delivery block
                // above, so its nullability follows the API field.
                ExtPickupOrderInfo(
                    pickpointId = it.pickpointId.orZero(),
                    name = it.name.orEmpty(),
                    address = it.address.orEmpty(),
                    geoPoint = geoPointMapper.toGeoPoint(it.geoPoint),
                    workTime = it.workTime.orEmpty(),
                    routeDescription = it.routeDescription,
                    insideLocate = it.insideLocate,
                    howToReceive = it.howToReceive,
                    trackNumbers = it.trackNumbers,
                )
            },
            intPickup = info?.intPickup?.let {
                // Null weekSchedule entries are kept and filled with defaults, including an
                // IntPickupWorkTime with empty start and end strings. inventory is converted
                // through the toOrderingInventory extension, which with(inventoryMapper) brings
                // into scope.
                IntPickupOrderInfo(
                    shopId = it.shopId.orEmpty(),
                    shopAddress = it.shopAddress.orEmpty(),
                    shopName = it.shopName.orEmpty(),
                    shopPhone = phoneMapper.toPhone(it.shopPhone),
                    geoPoint = geoPointMapper.toGeoPoint(it.geoPoint),
                    weekSchedule = it.weekSchedule.orEmpty().map { week ->
                        IntPickupWeekSchedule(
                            dayNumber = week?.dayNumber.orZero(),
                            dayName = week?.dayName.orEmpty(),
                            workTime = IntPickupWorkTime(
                                workStartTime = week?.workTime?.workStartTime.orEmpty(),
                                workEndTime = week?.workTime?.workEndTime.orEmpty()
                            )
                        )
                    },
                    convenienceShop = it.convenienceShop.orFalse(),
                    inventory = with(inventoryMapper) { it.inventory.toOrderingInventory() },
                    isPickUpAutoAvailable = it.isPickUpAutoAvailable.orFalse(),
                )
            },
            receivingDateFrom = info?.receivingDateFrom,
            planReceivingDateTimeFrom = info?.planReceivingDateTimeFrom,
            receivingDateTo = info?.receivingDateTo,
            receivingTimeSlot = info?.receivingTimeSlot.orEmpty(),
            territoryDate = info?.territoryDate,
            storagePeriod = info?.storagePeriod.orEmpty(),
            receiver = cartMapper.toReceiver(info?.receiver),
            shippingMethod = info?.shippingMethod.orEmpty(),
            shippingMethodLevel = info?.shippingMethodLevel.orEmpty(),
            deliveryServiceCancellingMessage = info?.deliveryServiceCancellingMessage
        )

    /**
     * Always returns an OrderPaymentInfo. For the method id, a null method, a null id, or an id
     * that is not in paymentMethodTypeMap all fall back to ONLINE. For example, CASHLESS maps to
     * CASHLESS, and a missing id gives ONLINE. Payment tools that are not in paymentToolMap are
     * dropped.
     */
    fun toPaymentInfo(info: ApiOrderPaymentInfo?): OrderPaymentInfo {
        // In promoList, the return@mapNotNull null inside the constructor call drops a whole promo
        // block whose entry is null or whose paymentTool is null or unmapped. title, description
        // and url of the kept blocks may still be null.
        return OrderPaymentInfo(
            isPayed = info?.payed.orFalse(),
            paymentMethod = info?.paymentMethod.let { method ->
                OrderPaymentMethod(
                    id = method?.id?.let(paymentMethodTypeMap::get)
                        ?: OrderPaymentMethod.OrderPaymentMethodType.ONLINE,
                    name = method?.name.orEmpty(),
                    paymentMethod = method?.paymentMethod.orEmpty()
                )
            },
            paymentTools = info?.paymentTools.orEmpty().mapNotNull { paymentTool -> paymentToolMap[paymentTool] },
            eCheckUrl = info?.eCheckUrl,
            promoList = info?.promoList.orEmpty().mapNotNull { promoBlock ->
                PromoBlock(
                    paymentTool = promoBlock?.paymentTool?.let(paymentToolMap::get) ?: return@mapNotNull null,
                    title = promoBlock?.title,
                    description = promoBlock?.description,
                    url = promoBlock?.url
                )
            }
        )
    }

    /**
     * Maps eleven API payment tools one to one onto the app's values. It is used both for
     * paymentTools and for each promo block's tool, so a tool added to the API but not here
     * silently disappears from both places.
     */
    private val paymentToolMap =
        mapOf(
            ApiOrderPaymentInfo.ApiPaymentTool.CARD_ONLINE to OrderPaymentInfo.PaymentTool.CARD_ONLINE,
            ApiOrderPaymentInfo.ApiPaymentTool.GOOGLE_PAY to OrderPaymentInfo.PaymentTool.GOOGLE_PAY,
            ApiOrderPaymentInfo.ApiPaymentTool.SAMSUNG_PAY to OrderPaymentInfo.PaymentTool.SAMSUNG_PAY,
            ApiOrderPaymentInfo.ApiPaymentTool.APPLE_PAY to OrderPaymentInfo.PaymentTool.APPLE_PAY,
            ApiOrderPaymentInfo.ApiPaymentTool.CREDIT to OrderPaymentInfo.PaymentTool.CREDIT,
            ApiOrderPaymentInfo.ApiPaymentTool.INSTALLMENT to OrderPaymentInfo.PaymentTool.INSTALLMENT,
            ApiOrderPaymentInfo.ApiPaymentTool.FASTER_PAYMENT_SYSTEM to OrderPaymentInfo.PaymentTool.FASTER_PAYMENT_SYSTEM,
            ApiOrderPaymentInfo.ApiPaymentTool.SBER_PAY to OrderPaymentInfo.PaymentTool.SBER_PAY,
            ApiOrderPaymentInfo.ApiPaymentTool.BNPL_SOVCOMBANK to OrderPaymentInfo.PaymentTool.BNPL_SOVCOMBANK,
            ApiOrderPaymentInfo.ApiPaymentTool.EGC_IN_STORE to OrderPaymentInfo.PaymentTool.EGC_IN_STORE,
            ApiOrderPaymentInfo.ApiPaymentTool.EGC_ONLINE to OrderPaymentInfo.PaymentTool.EGC_ONLINE
        )

    /**
     * Only two actions are mapped; toOrder drops every other API action.
     */
    private val possibleActionMap =
        mapOf(
            ApiOrder.ApiOrderPossibleAction.CANCEL_ORDER to Order.OrderPossibleAction.CANCEL_ORDER,
            ApiOrder.ApiOrderPossibleAction.EXTEND_RESERVE to Order.OrderPossibleAction.EXTEND_RESERVE
        )

    /**
     * Maps thirteen API method types one to one. ONLINE appears here explicitly, and it is also
     * the fallback toPaymentInfo uses for a missing or unmapped id. As a result, an unknown type
     * cannot be told apart from a real ONLINE one.
     */
    private val paymentMethodTypeMap =
        mapOf(
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CARD_ONLINE to OrderPaymentMethod.OrderPaymentMethodType.CARD_ONLINE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.EGC_ONLINE to OrderPaymentMethod.OrderPaymentMethodType.EGC_ONLINE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.EGC_IN_STORE to OrderPaymentMethod.OrderPaymentMethodType.EGC_IN_STORE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CASHLESS to OrderPaymentMethod.OrderPaymentMethodType.CASHLESS,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CASH_TO_COURIER to OrderPaymentMethod.OrderPaymentMethodType.CASH_TO_COURIER,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CASH_TO_EXT_STORE to OrderPaymentMethod.OrderPaymentMethodType.CASH_TO_EXT_STORE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.CREDIT to OrderPaymentMethod.OrderPaymentMethodType.CREDIT,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.INSTALLMENT to OrderPaymentMethod.OrderPaymentMethodType.INSTALLMENT,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.IN_STORE to OrderPaymentMethod.OrderPaymentMethodType.IN_STORE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.ONLINE to OrderPaymentMethod.OrderPaymentMethodType.ONLINE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.TO_COURIER to OrderPaymentMethod.OrderPaymentMethodType.TO_COURIER,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.TO_EXT_STORE to OrderPaymentMethod.OrderPaymentMethodType.TO_EXT_STORE,
            ApiOrderPaymentMethod.ApiOrderPaymentMethodType.BNPL_SOVCOMBANK to OrderPaymentMethod.OrderPaymentMethodType.BNPL_SOVCOMBANK
        )
}
