/*
 * Fully detailed cart line used for available items, with prices, badges, delivery flags and an
 * optional recommendation block.
 */
package app.cart.ui

import java.time.LocalDateTime
import diff.DiffItem
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.ordering.presentation.model.UiCartItemId
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

data class UiCartItemFull(
    val cartItemId: UiCartItemId,
    val name: String,
    val image: String,
    val params: List<CartItemParams>,
    val quantity: Int,
    val availableAmount: Int,
    val itemPriceFormatted: String,
    val totalPriceFormatted: String,
    val totalPriceWoDiscountFormatted: String,
    val badges: List<CartItemBadge>,
    val hasInstallment: Boolean,
    val deliveryInfo: UiCartItemDeliveryInfo,
    val wareAdditionDate: LocalDateTime?,
    val catalogPrice: Price,
    val catalogDiscount: Price,
    val recBlock: ExternalRecommendationGroup?,
    val isProductAvailable: Boolean
) : DiffItem<UiCartItemFull> {

    /**
     * Identity uses only productId and sku, so two lines that match on both are the same item even
     * if other UiCartItemId fields differ; a quantity change from 1 to 2 keeps the item but
     * changes its content.
     */
    override fun isSameItem(other: UiCartItemFull): Boolean {
        return cartItemId.productId == other.cartItemId.productId &&
                cartItemId.sku == other.cartItemId.sku
    }

    /**
     * Compares all constructor fields, including recBlock, wareAdditionDate and catalog prices, so
     * a change in any of them marks the content as changed.
     */
    override fun isSameContent(other: UiCartItemFull): Boolean {
        return this == other
    }
}
