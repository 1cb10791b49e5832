/*
 * Turns a full cart that has no obtain points into a single NoObtainPoints checkout state. The
 * unallocated item ids are resolved to full cart items, which feed the product count, the products
 * section and the products detail. The cart's delivery types feed the tab list built by
 * DeliveryTabMapper and the chosen tab. The cart totals are formatted into NoObtainPointsTotals.
 * The self and courier labels are read from resources once, at construction.
 */
package di.factories

import app.format.formatIntegerRu
import app.ordering.model.CartFull2
import app.phone.PriceFormatter
import app.util4.isPositive
import delivery.ui.CheckoutState
import delivery.ui.NoObtainPointsTotals
import delivery.ui.UiProductsSection
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper
import ordering.OrderingFeatureToggle
import app.di.factories2.CartItemSkeletonMapper

internal class OrderingStateUiMapper(
    private val priceFormatter: PriceFormatter,
    private val resourcesRepository: ResourcesRepository,
    private val orderingFeatureToggle: OrderingFeatureToggle,
    private val detailProductsMapper: UiProductsDetailMapper,
    private val orderingProductUiMapper: CartItemSkeletonMapper,
    private val deliveryTabMapper: DeliveryTabMapper,
) {
    private val selfLabel = resourcesRepository.getString(R.string.ordering2_select_self)
    private val courierLabel =
        resourcesRepository.getString(R.string.ordering2_select_courier)

    fun mapToUiItems(domain: CartFull2): List<CheckoutState> {
        // Follows the order of unallocatedItems. An id with no match in availableItems is skipped,
        // and an id listed twice adds its item twice.
        val ui = ArrayList<CartItemFull2>()
        for (cartItemId in domain.unallocatedItems) {
            ui.add(
                domain.availableItems.firstOrNull { it.cartItemId == cartItemId }
                    ?: continue
            )
        }

        // Counts lines, not items. Example: two items with 3 and 1 line ids give 4, which
        // formatIntegerRu puts into the title.
        val productsCount = run {
            var it = 0
            for (element in ui) {
                it += element.cartItemId.linesIds.size
            }
            it
        }
        val productsTitle = resourcesRepository.getFormattedString(
            R.string.ordering2_product_title_formatted,
            productsCount.formatIntegerRu()
        )

        // The run block only scopes locals. The return inside it leaves mapToUiItems, so the
        // result is always a one-element list.
        run {
            val domainObjectVersion = domain.version
            val deliveryTypes = domain.deliveryInfo.deliveryTypes
            // The first delivery type is passed as the selected one, or PICKUP when the list is
            // empty. Courier info and obtain point ids are left empty.
            val deliveryTabs =
                deliveryTabMapper.buildDeliveryTabs(
                    deliveryTypes = deliveryTypes,
                    selectedDeliveryType = (deliveryTypes.firstOrNull()
                        ?: DeliveryTypeItem.Type.PICKUP),
                    courierInfo = null,
                    obtainPointsIds = emptyList(),
                )
            // Falls back to the last tab when none is selected. At least one tab is required: with
            // no PICKUP, PICKPOINT or DELIVERY type, the list is empty and last() throws. Example:
            // types [DELIVERY, PICKUP] select the courier tab.
            val selectedDeliveryType =
                deliveryTabs.firstOrNull { it.isSelected }
                    ?: deliveryTabs.last()
            // The courier label is used only when DELIVERY is the sole type. Every other mix gets
            // the self label.
            val owlText = if (deliveryTypes.size == 1 && deliveryTypes.last() == DeliveryTypeItem.Type.DELIVERY) {
                courierLabel
            } else {
                selfLabel
            }
            val products = UiProductsSection(
                productsTitle = productsTitle,
                products = ui.map { orderingProductUiMapper.toUiItem(it) }
            )
            val productsDetail = detailProductsMapper.createProductsDetail(
                title = productsTitle,
                products = ui
            )
            // Each amount is formatted even when its show flag is false, so the text is always
            // filled. Each flag comes from isPositive on the same amount.
            val totals = run {
                val productsTotal =
                    priceFormatter.formatPrice(domain.totals.productsTotal)
                val totalLoyaltyBonus =
                    domain.totals.totalLoyaltyBonus
                val availableBonusText =
                    priceFormatter.formatPrice(
                        domain.totals.availableBonus
                    )
                val showClubCardInvitation =
                    domain.totals.clubCardInvitation.isPositive()
                val clubCardInvitation =
                    priceFormatter.formatPrice(
                        domain.totals.clubCardInvitation
                    )
                val showExpectedBonus =
                    domain.totals.pointsAtNextDelivery.isPositive()
                val pointsAtNextDelivery =
                    priceFormatter.formatPrice(
                        domain.totals.pointsAtNextDelivery
                    )
                val showReplenishClubCard =
                    domain.totals.replenishClubCard.isPositive()
                val replenishClubCard =
                    priceFormatter.formatPrice(
                        domain.totals.replenishClubCard
                    )
                val bonusCashbackPercent =
                    domain.totals.bonusCashbackPercent
                val totalText =
                    domain.totals.pendingPotentialBonusesPromos
                // Both conditions must hold: the cashback toggle string is among the enabled
                // toggles, and the cashback percent is not null.
                val showCashBackText =
                    orderingFeatureToggle.featureToggles.enabledToggles.contains("cashback_bonuses_product_on")
                            &&
                            domain.totals.bonusCashbackPercent != null
                NoObtainPointsTotals(
                    productsTotal = productsTotal,
                    totalLoyaltyBonus = totalLoyaltyBonus,
                    availableBonusText = availableBonusText,
                    showClubCardInvitation = showClubCardInvitation,
                    clubCardInvitation = clubCardInvitation,
                    showExpectedBonus = showExpectedBonus,
                    pointsAtNextDelivery = pointsAtNextDelivery,
                    showReplenishClubCard = showReplenishClubCard,
                    replenishClubCard = replenishClubCard,
                    bonusCashbackPercent = bonusCashbackPercent,
                    cashbackTotalText = totalText,
                    showCashbackText = showCashBackText,
                    showCondition = true,
                )
            }
            // cartItems gets the raw unallocatedItems ids, including any ids that had no match in
            // availableItems and were left out of products.
            return listOf(
                CheckoutState.NoObtainPoints(
                    version = domainObjectVersion,
                    deliveryTabs = deliveryTabs,
                    selectDeliveryTab = selectedDeliveryType,
                    deliveryOwlText = owlText,
                    cartItems = domain.unallocatedItems,
                    products = products,
                    productsDetail = productsDetail,
                    noObtainPointsTotals = totals
                )
            )
        }
    }
}
