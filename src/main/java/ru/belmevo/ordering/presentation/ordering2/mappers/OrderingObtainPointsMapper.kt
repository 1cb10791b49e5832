/*
 * Turns a CartFull2 into the UiOrdering checkout screen. mapCart2 is the entry point: it puts the
 * unassigned lines first as a NoObtainPoints state. It then groups obtain points by their selected
 * delivery type and maps each group to a Pickup, PickPoint or Courier state. Each point in a group
 * gets its product section, payment methods and totals from the private helpers. Lines are
 * resolved by matching cartItemId against cart.availableItems, and lines without a match are
 * dropped. Nothing is kept between calls; each call builds the screen anew.
 */
package ru.belmevo.ordering.presentation.ordering2.mappers

import app.di.factories2.CartItemSkeletonMapper
import app.ordering.model.CartFull2
import app.ordering.model.ObtainPointPotentialOrder
import app.ordering.mapper2.DeliveryAddressMapper
import app.phone.PhoneMaskFormatter
import app.phone.PriceFormatter
import delivery.UiCourierDateTime
import delivery.UiCourierDateTimeItem
import delivery.UiCourierObtainPoint
import delivery.UiCourierObtainPointOption
import delivery.UiCourierOptionItem
import delivery.UiNoObtainPointsTotals
import delivery.ui.CheckoutState
import delivery.ui.UiObtainPointTotals
import delivery.ui.UiOrdering
import delivery.ui.UiOrderingCartContent
import delivery.ui.UiOrderingFooterTotals
import delivery.ui.UiOrderingInfoBanner
import delivery.ui.UiOrderingPayment
import delivery.ui.UiProductsSection
import delivery.ui.UiSelfObtainPoint
import delivery.ui.UiTimeSelectionItem
import di.factories.DeliveryTabMapper
import java.time.LocalDate
import kz.belmevo.android.app.R
import ordering.CourierInfoFormatter
import ordering.PickupDateFormatter
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commoncore.presentation.model.UiPhone
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.model.UiCartReceiver
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsServices

/**
 * The new checkout's screen from the new cart (cart2): the receiver, the lines not yet given a way to get them, one
 * group per way of getting the others (own-store pickup, partner pickup points, courier) with each obtain point's
 * lines, payment methods and totals, and the footer's total.
 */
class OrderingObtainPointsMapper(
    private val resourcesRepository: ResourcesRepository,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter,
    private val addressFormatter: CourierInfoFormatter,
    private val productMapper: CartItemSkeletonMapper,
    private val detailProductsMapper: UiProductsDetailMapper,
    private val deliveryTabMapper: DeliveryTabMapper,
) {

    /** The obtain points got one way (own store, pickup point or courier): one group on the screen. */
    data class PickupGroup(
        val type: DeliveryTypeItem.Type,
        val obtainPoints: List<ObtainPointPotentialOrder>,
    )

    /** The day a pickup point's lines can be got, if known. */
    fun pickupDate(obtainPoint: ObtainPointPotentialOrder): LocalDate? =
        obtainPoint.deliveryInfo?.intPickup?.receivingDateFrom ?: obtainPoint.deliveryInfo?.extPickup?.receivingDateFrom

    /**
     * Groups follow the order in which each delivery type first appears in cart.obtainPoints,
     * since groupBy keeps key insertion order. Within a group, points sort by pickup date, and
     * undated ones come first as LocalDate.MIN. For example, points dated the 12th, none and the
     * 10th sort as none, 10th, 12th.
     */
    fun mapCart2(cart: CartFull2): UiOrdering {
        // A mutable list, so the optional unassigned state and then the groups can be appended in
        // screen order.
        val groups = ArrayList<CheckoutState>()
        // The unassigned lines, when there are any, always come before every delivery group.
        if (cart.unallocatedItems.isNotEmpty()) groups.add(mapNoObtainPoints(cart))
        // A point with no selected delivery type joins the PICKUP group. groupBy yields only
        // non-empty groups, so mapGroup's null case does not arise here.
        cart.obtainPoints
            .groupBy { it.deliveryInfo?.selectedDeliveryType?.type ?: DeliveryTypeItem.Type.PICKUP }
            .map { (type, points) -> PickupGroup(type, points.sortedBy { pickupDate(it) ?: LocalDate.MIN }) }
            .forEach { group -> mapGroup(cart, group)?.let(groups::add) }
        // The same amount picks the plural form and fills it. For example, 3 picks the form for 3
        // and puts 3 into it.
        val amount = cart.totals.productsAmount
        return UiOrdering(
            receiver = mapReceiver(cart),
            obtainPointGroups = groups,
            totalsFooter = UiOrderingFooterTotals(
                itemsAmount = resourcesRepository.getQuantityString(R.plurals.products, amount, amount),
                totalWoDeliveryFormatted = priceFormatter.formatPrice(cart.totals.total),
            ),
        )
    }

    /**
     * The receiver may be null; every text then becomes empty and hasFullData is false.
     */
    private fun mapReceiver(cart: CartFull2): UiCartReceiver {
        val receiver = cart.receiver
        // The phone is masked before hasFullData checks it, so a phone that formats to blank marks
        // the receiver as incomplete.
        val phone = receiver?.phone?.let(PhoneMaskFormatter::formatPhone).orEmpty()
        return UiCartReceiver(
            version = cart.version,
            fio = receiver?.fio.orEmpty(),
            phone = UiPhone(phone),
            email = receiver?.email.orEmpty(),
            hasFullData = receiver != null && receiver.fio.isNotBlank() && phone.isNotBlank(),
            needShowRussianPostHint = false,
            russianPostFioWarning = "",
        )
    }

    /**
     * Keeps the point's line order. A line missing from availableItems is skipped, and on
     * duplicate ids the first match wins.
     */
    private fun items(cart: CartFull2, point: ObtainPointPotentialOrder): List<CartItemFull2> =
        point.cartItems.mapNotNull { line -> cart.availableItems.firstOrNull { it.cartItemId == line.cartItemId } }

    /**
     * Counts line ids, not items. For example, items with 3 and 1 line ids give 4 in the title.
     */
    private fun productsTitle(items: List<CartItemFull2>): String =
        resourcesRepository.getString(R.string.ordering2_product_title_formatted, items.sumOf { it.cartItemId.linesIds.size })

    private fun mapNoObtainPoints(cart: CartFull2): CheckoutState.NoObtainPoints {
        // The same lookup as items(), applied to the lines that no point has taken yet.
        val items = cart.unallocatedItems.mapNotNull { id -> cart.availableItems.firstOrNull { it.cartItemId == id } }
        val title = productsTitle(items)
        val types = cart.deliveryInfo.unallocatedItemsDeliveryTypes
        // These lines have no courier info or points yet. The first offered type is preselected,
        // or PICKUP when none is offered.
        val tabs = deliveryTabMapper.buildDeliveryTabs(
            deliveryTypes = types,
            selectedDeliveryType = types.firstOrNull() ?: DeliveryTypeItem.Type.PICKUP,
            courierInfo = null,
            obtainPointsIds = emptyList(),
        )
        // These are the cart-wide totals, not those of a single order.
        val totals = cart.totals
        // Falls back to the last tab when none is marked selected, so buildDeliveryTabs must
        // return at least one tab.
        return CheckoutState.NoObtainPoints(
            version = cart.version,
            tabs = tabs,
            selectedTab = tabs.firstOrNull { it.isSelected } ?: tabs.last(),
            emptyStateButtonText = resourcesRepository.getString(R.string.ordering2_select_delivery_method),
            cartItemIds = cart.unallocatedItems,
            productSection = UiProductsSection(title, items.map(productMapper::toUiItem), isSwipeActionEnable = false),
            productsDetail = detailProductsMapper.createProductsDetail(title, ArrayList(items)),
            totals = UiNoObtainPointsTotals(
                totalsHeaderFormatted = priceFormatter.formatPrice(totals.total),
                productsAmount = totals.productsAmount,
                priceWoDiscountFormatted = priceFormatter.formatPrice(totals.priceWoDiscount),
                hasCatalogDiscount = totals.catalogDiscount.isPositive(),
                catalogDiscountFormatted = priceFormatter.formatPrice(totals.catalogDiscount),
                hasBonuses = totals.bonuses.isPositive(),
                bonusesFormatted = priceFormatter.formatPrice(totals.bonuses),
                hasPromo = totals.promo.isPositive(),
                promoFormatted = priceFormatter.formatPrice(totals.promo),
                pendingPotentialBonuses = totals.pendingPotentialBonuses,
                pendingPotentialBonusesPromo = totals.pendingPotentialBonusesPromo,
                hasPotentialBonuses = (totals.pendingPotentialBonuses ?: 0f) > 0f,
                isTotalsExpanded = false,
            ),
        )
    }

    private fun mapGroup(cart: CartFull2, group: PickupGroup): CheckoutState? {
        val points = group.obtainPoints
        // An empty group maps to nothing. The first point stands for the whole group in the
        // banner, the courier info and the express options.
        val first = points.firstOrNull() ?: return null
        // The ids of all points in the group, used for the tab lookup, for the tabs and for the
        // courier banner.
        val ids = points.map { it.obtainPointId }
        // Offered types come from the first allocated entry that shares any point id with this
        // group. For example, a group of [a, b] matches an entry for [b, c]. With no match, only
        // the group's own type is offered.
        val types = cart.deliveryInfo.allocatedItemsDeliveryTypes.firstOrNull { it.obtainPointIds.any(ids::contains) }
            ?.deliveryTypes ?: listOf(group.type)
        val courierInfo = first.deliveryInfo?.delivery
        val tabs = deliveryTabMapper.buildDeliveryTabs(types, group.type, courierInfo, ids)
        // Each point's line ids, in point order, flattened into one list for the whole group.
        val cartItemIds = points.flatMap { point -> point.cartItems.map { it.cartItemId } }
        val content = UiOrderingCartContent(banner(first, ids), cartItemIds)
        // The when is an expression over every DeliveryTypeItem.Type value, so a new type does not
        // compile without a branch here.
        return when (group.type) {
            DeliveryTypeItem.Type.PICKPOINT ->
                CheckoutState.PickPoint(cart.version, tabs, content, cartItemIds, points.map { selfPoint(cart, it) })
            // Both courier types build the same Courier state, with the express choice taken from
            // the first point.
            DeliveryTypeItem.Type.DELIVERY, DeliveryTypeItem.Type.DELIVERY_EGC -> CheckoutState.Courier(
                version = cart.version,
                deliveryTabs = tabs,
                deliveryInfo = content,
                expressOption = courierOptions(first, cartItemIds),
                cartItemIds = cartItemIds,
                obtainPoints = points.map { courierPoint(cart, it) },
            )
            // Own-store pickup maps its points the same way as PickPoint, through selfPoint.
            DeliveryTypeItem.Type.PICKUP ->
                CheckoutState.Pickup(cart.version, tabs, content, null, cartItemIds, points.map { selfPoint(cart, it) })
        }
    }

    private fun banner(point: ObtainPointPotentialOrder, ids: List<String>): UiOrderingInfoBanner {
        val info = point.deliveryInfo
        val intPickup = info?.intPickup
        val extPickup = info?.extPickup
        // Checked in order: pickup-point data wins over courier data. Own-store pickup is the
        // fallback even when intPickup is null, and then its description is empty.
        return when {
            extPickup != null -> UiOrderingInfoBanner.PickPointInfoBanner(
                title = extPickup.pickPointTypeName,
                description = extPickup.pickPointAddress,
                pickPointId = extPickup.pickPointTypeIcon,
            )
            // Only the first point's courier address is shown, but the banner carries all the
            // group's point ids.
            info?.delivery != null -> UiOrderingInfoBanner.CourierInfoBanner(
                title = resourcesRepository.getString(R.string.ordering2_courier_info_title),
                description = addressFormatter.formatAddress(info.delivery),
                obtainPointIds = ids,
                courierInfo = info.delivery,
            )
            else -> UiOrderingInfoBanner.PickupInfoBanner(
                title = resourcesRepository.getString(R.string.ordering2_pickup_info_title),
                description = intPickup?.shopAddress.orEmpty(),
                pickupAddress = intPickup?.shopTypeName,
                hasPickupHours = intPickup?.shopTypeName?.isNotBlank() == true,
            )
        }
    }

    private fun pointTitle(point: ObtainPointPotentialOrder): String {
        // Points with no known pickup day get the generic title.
        val date = pickupDate(point) ?: return resourcesRepository.getString(R.string.ordering2_pickup_products_title)
        // Today is the point's territory date when known, else the device's date. For a territory
        // day D, the pickup day D gives the today title, D+1 the tomorrow title, and D+3 the
        // template with the formatted day and month.
        val today = point.deliveryInfo?.territoryDate ?: LocalDate.now()
        return when {
            date.isEqual(today) -> resourcesRepository.getString(R.string.ordering2_pickup_products_title_today)
            date.isEqual(today.plusDays(1)) -> resourcesRepository.getString(R.string.ordering2_pickup_products_title_tomorrow)
            else -> resourcesRepository.getString(R.string.ordering2_pickup_products_title_template, dateFormatter.formatDayMonth(date))
        }
    }

    /**
     * needPrepay comes from the point. Swipe actions stay off on checkout.
     */
    private fun section(cart: CartFull2, point: ObtainPointPotentialOrder, title: String): UiProductsSection =
        UiProductsSection(
            productsTitle = title,
            products = items(cart, point).map(productMapper::toUiItem),
            needPrepay = point.needPrepay,
            isSwipeActionEnable = false,
        )

    private fun selfPoint(cart: CartFull2, point: ObtainPointPotentialOrder): UiSelfObtainPoint {
        // Own-store and pickup-point entries are titled by pickup day, while courier entries use a
        // line count.
        val title = pointTitle(point)
        return UiSelfObtainPoint(
            obtainPointId = point.obtainPointId,
            potentialOrderId = point.potentialOrder.orderId,
            productSection = section(cart, point, title),
            productsDetail = detailProductsMapper.createProductsDetail(title, ArrayList(items(cart, point))),
            paymentMethods = payments(point),
            totals = totals(point),
        )
    }

    private fun courierPoint(cart: CartFull2, point: ObtainPointPotentialOrder): UiCourierObtainPoint {
        // Courier entries are titled by the number of their lines, not by day.
        val title = productsTitle(items(cart, point))
        val courier = point.deliveryInfo?.delivery
        // A local builder for one day. The saved slot and its id are filled only on the chosen
        // day.
        fun day(date: LocalDate, dateTo: LocalDate?, chosen: Boolean, items: List<UiTimeSelectionItem>, level: Int?) =
            UiCourierDateTimeItem(
                title = dateFormatter.formatDayMonth(date),
                dateFrom = date,
                dayOfWeek = dateFormatter.formatWeekday(date),
                dateTo = dateTo,
                items = items,
                isEnabled = true,
                isSelected = chosen,
                obtainPointId = point.obtainPointId,
                receivingDateFrom = date,
                receivingDateTo = dateTo,
                receivingTimeSlot = courier?.receivingTimeSlot.takeIf { chosen },
                receivingTimeSlotId = courier?.receivingTimeSlotId.takeIf { chosen },
                deliveryServiceLevelId = level,
            )
        // A day per offered day with its slots, the chosen ones marked (the screen needs a day to show: without one it
        // threw); without offers, the chosen day alone.
        val dates = courier?.availableDeliveryVariants.orEmpty().filter { it.dateFrom != null }.groupBy { it.dateFrom!! }
            .map { (date, slots) ->
                val chosen = date == courier?.receivingDateFrom
                // The saved slot counts only on the chosen day and marks which of that day's times
                // is selected.
                val slot = courier?.receivingTimeSlot.takeIf { chosen }
                // The day's end date and service level come from its first variant; variants
                // without dateFrom were dropped before grouping.
                day(date, slots.first().dateTo, chosen, slots.map {
                    // A time is selected only when its day is chosen and its slot text equals the
                    // saved slot; a missing service level becomes 0.
                    UiTimeSelectionItem(it.timeSlot.orEmpty(), chosen && it.timeSlot == slot, true, "", point.obtainPointId, date,
                        it.dateTo, it.timeSlot, it.timeSlotId, it.deliveryServiceLevelId ?: 0)
                }, slots.first().deliveryServiceLevelId)
            }
            .ifEmpty {
                // With no variants, the saved day is shown alone with its saved slot if there is
                // one. With no saved day either, the list is empty.
                listOfNotNull(courier?.receivingDateFrom?.let { date ->
                    day(date, courier.receivingDateTo, true, listOfNotNull(courier.receivingTimeSlot?.let {
                        UiTimeSelectionItem(it, true, true, "", point.obtainPointId, date, courier.receivingDateTo, it,
                            courier.receivingTimeSlotId, 0)
                    }), null)
                })
            }
        // isOnlyOneDay follows the number of days built; a single variant date gives true.
        return UiCourierObtainPoint(
            obtainPointId = point.obtainPointId,
            potentialOrderId = point.potentialOrder.orderId,
            productSection = section(cart, point, title),
            productsDetail = detailProductsMapper.createProductsDetail(title, ArrayList(items(cart, point))),
            services = UiProductsServices(emptyList(), false),
            dateTime = UiCourierDateTime(
                title = resourcesRepository.getString(R.string.ordering2_courier_date_title),
                isOnlyOneDay = dates.size == 1,
                hasUnavailableDates = false,
                obtainPointId = point.obtainPointId,
                datesList = ArrayList(dates),
            ),
            specificDeliveryServices = emptyList(),
            paymentMethods = payments(point),
            totals = totals(point),
        )
    }

    /**
     * Both options share the first point's address and date and all of the group's line ids.
     */
    private fun courierOptions(point: ObtainPointPotentialOrder, cartItemIds: List<CartItemIdWithLines>): UiCourierObtainPointOption {
        val courier = point.deliveryInfo?.delivery
        val address = DeliveryAddressMapper.obtainPickpointCourierInfoToDeliveryModel(courier)
        // The formatted day of the saved delivery, or empty when none is saved.
        val date = courier?.receivingDateFrom?.let(dateFormatter::formatDayMonth).orEmpty()
        // An option is selected when its express flag equals the courier's, so with no courier
        // info neither is selected. The express option is always disabled.
        fun option(express: Boolean) = UiCourierOptionItem(
            isSelected = courier?.isExpress == express,
            isExpress = express,
            isEnabled = !express,
            title = resourcesRepository.getString(
                if (express) R.string.ordering2_courier_option_express else R.string.ordering2_courier_option_default
            ),
            subTitle = "",
            dateFormatted = date,
            cartItemIds = cartItemIds,
            deliveryAddressInfo = address,
        )
        return UiCourierObtainPointOption(optionDefault = option(false), optionExpress = option(true))
    }

    /**
     * One entry per offered method, selected when its id equals that of the order's chosen method.
     * The payment schedule stays empty.
     */
    private fun payments(point: ObtainPointPotentialOrder): List<UiOrderingPayment> {
        val order = point.potentialOrder
        return order.paymentMethods.map {
            val method = it.paymentMethod
            UiOrderingPayment(
                id = method.id,
                name = method.name,
                extraDescription = method.extraDescription,
                icon = method.icon,
                isSelected = method.id == order.paymentMethod?.id,
                isEnabled = it.isEnabled,
                paymentSchedule = emptyList(),
                paymentScheduleTitle = method.shortDescription.orEmpty(),
                hasExtraDescription = !method.extraDescription.isNullOrBlank(),
                potentialOrderId = order.orderId,
                paymentMethod = method,
            )
        }
    }

    /**
     * Per-order totals. The header and the without-delivery text both show totalCost, and the
     * delivery cost row is flagged only when it is positive.
     */
    private fun totals(point: ObtainPointPotentialOrder): UiObtainPointTotals {
        val totals = point.potentialOrder.totals
        val delivery = totals.totalDeliveryCost
        return UiObtainPointTotals(
            obtainPointId = point.obtainPointId,
            totalsHeaderFormatted = priceFormatter.formatPrice(totals.totalCost),
            productsAmount = totals.productAmount,
            priceWoDiscountFormatted = priceFormatter.formatPrice(totals.totalCatalogCost),
            hasCatalogDiscount = totals.catalogDiscount.isPositive(),
            catalogDiscountFormatted = priceFormatter.formatPrice(totals.catalogDiscount),
            hasBonuses = totals.totalBonusesUsed.isPositive(),
            bonusesFormatted = priceFormatter.formatPrice(totals.totalBonusesUsed),
            hasPromo = totals.promo.isPositive(),
            promoFormatted = priceFormatter.formatPrice(totals.promo),
            totalWoDeliveryFormatted = priceFormatter.formatPrice(totals.totalCost),
            deliveryCostFormatted = priceFormatter.formatPrice(delivery),
            hasDeliveryCost = delivery.isPositive(),
            isCourierDelivery = point.deliveryInfo?.delivery != null,
            isTotalsExpanded = false,
        )
    }

    /**
     * Zero and negative prices count as absent, so the has flags hide their rows.
     */
    private fun Price.isPositive(): Boolean = value > 0
}
