/*
 * Parcelable display model for one ordered product whose text fields are already formatted for
 * showing, and which can be diffed within lists.
 */
package ru.belmevo.ordering.presentation.ordering2.models

import diff.DiffItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

@Parcelize
data class UiOrderingDetailProduct(
    val cartItemId: CartItemIdWithLines,
    val image: String,
    val name: String,
    val quantityFormatted: String,
    val params: String,
    val totalPriceFormatted: String,
    val totalPriceWoDiscountFormatted: String,
) : DiffItem<UiOrderingDetailProduct>, Parcelable {

    /**
     * Identity rests on cartItemId alone, so a changed price or name is seen as the same entry
     * with new content.
     */
    override fun isSameItem(
        other: UiOrderingDetailProduct,
    ): Boolean = cartItemId == other.cartItemId

    /**
     * Uses data class equality, which compares every constructor field, cartItemId included.
     */
    override fun isSameContent(
        other: UiOrderingDetailProduct,
    ): Boolean = this == other
}
