/*
 * Models the checkout screen as a closed set of states: empty, pickup, courier, pick point,
 * remaining products, and no obtain points. Each state answers the two DiffItem checks. Item
 * identity depends on kind plus a version number. Content equality is data-class structural
 * equality over every constructor property, and lists are compared element by element. A state
 * with the same version but a changed field is therefore the same item with different content.
 */
package delivery.ui

import delivery.UiCourierObtainPoint as CourierObtainPoint
import delivery.UiCourierObtainPointOption as CourierObtainPointOption
import delivery.UiNoObtainPointsTotals as NoObtainPointsTotals
import diff.DiffItem
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

/**
 * Two states are the same item when they are of the same kind and have the same version.
 */
sealed class CheckoutState : DiffItem<CheckoutState> {

    /**
     * Empty carries no version, so any Empty matches any other. Because the object has a single
     * instance, its content check is true exactly when other is Empty.
     */
    object Empty : CheckoutState() {
        override fun isSameItem(other: CheckoutState): Boolean = other is Empty

        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }

    data class Pickup(
        val version: Int,
        val tabs: List<UiOrderingDeliveryTab>,
        val deliveryInfo: UiOrderingCartContent,
        val options: UiSelfObtainPointOption?,
        val cartItemIds: List<CartItemIdWithLines>,
        val obtainPoints: List<UiSelfObtainPoint>,
    ) : CheckoutState() {
        /**
         * For example, Pickup(version = 3) against another Pickup(version = 3) with different
         * obtainPoints is the same item but not the same content. Against a Courier with version 3
         * the result is false, because the kinds differ.
         */
        override fun isSameItem(other: CheckoutState): Boolean = other is Pickup && version == other.version

        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }

    /**
     * Unlike Pickup's options, the express option here is never null.
     */
    data class Courier(
        val version: Int,
        val deliveryTabs: List<UiOrderingDeliveryTab>,
        val deliveryInfo: UiOrderingCartContent,
        val expressOption: CourierObtainPointOption,
        val cartItemIds: List<CartItemIdWithLines>,
        val obtainPoints: List<CourierObtainPoint>,
    ) : CheckoutState() {

        override fun isSameItem(other: CheckoutState): Boolean = other is Courier && version == other.version

        /**
         * Only obtainPoints is replaced and version is kept, so the result stays the same item as
         * the original. It differs in content whenever the new list is unequal.
         */
        fun copyWithObtainPoints(obtainPoints: List<CourierObtainPoint>): Courier = copy(obtainPoints = obtainPoints)

        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }

    data class PickPoint(
        val version: Int,
        val tabs: List<UiOrderingDeliveryTab>,
        val deliveryInfo: UiOrderingCartContent,
        val cartItemIds: List<CartItemIdWithLines>,
        val obtainPoints: List<UiSelfObtainPoint>,
    ) : CheckoutState() {

        override fun isSameItem(other: CheckoutState): Boolean = other is PickPoint && version == other.version

        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }

    /**
     * The only state holding product rows instead of delivery tabs.
     */
    data class Remaining(
        val version: Int,
        val products: List<UiOrderingProduct>,
        val productsDetail: UiProductsDetail,
        val cartItemIds: List<CartItemIdWithLines>,
    ) : CheckoutState() {

        override fun isSameItem(other: CheckoutState): Boolean = other is Remaining && version == other.version

        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }

    data class NoObtainPoints(
        val version: Int,
        val tabs: List<UiOrderingDeliveryTab>,
        val selectedTab: UiOrderingDeliveryTab,
        val emptyStateButtonText: String,
        val cartItemIds: List<CartItemIdWithLines>,
        val productSection: UiProductsSection,
        val productsDetail: UiProductsDetail,
        val totals: NoObtainPointsTotals,
    ) : CheckoutState() {

        override fun isSameItem(other: CheckoutState): Boolean = other is NoObtainPoints && version == other.version

        /**
         * All eight properties take part, so changing only emptyStateButtonText or selectedTab
         * already makes the content differ.
         */
        override fun isSameContent(other: CheckoutState): Boolean = this == other
    }
}
