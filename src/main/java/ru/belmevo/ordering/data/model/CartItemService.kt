/*
 * Models a service attached to a cart line, linked through parentLineId. It is read from JSON with
 * its prices, discount and selection flag. It is parcelable, and through DiffItem instances are
 * matched by identity and by content.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price

@Parcelize
data class CartItemService(
    @SerializedName("mdmServiceId") val mdmServiceId: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("servicePrice") val servicePrice: Price,
    @SerializedName("servicePriceWoDiscount") val servicePriceWoDiscount: Price,
    @SerializedName("discount") val discount: Price,
    @SerializedName("isSelected") val isSelected: Boolean,
    @SerializedName("serviceLineId") val serviceLineId: String?,
    @SerializedName("parentLineId") val parentLineId: String
) : Parcelable, DiffItem<CartItemService> {
    /**
     * Identity rests on mdmServiceId alone, so services with different parentLineId or
     * serviceLineId still match.
     */
    override fun isSameItem(other: CartItemService): Boolean {
        return mdmServiceId == other.mdmServiceId
    }

    /**
     * Data-class equality covers all nine properties, so a toggled isSelected counts as changed
     * content.
     */
    override fun isSameContent(other: CartItemService): Boolean {
        return this == other
    }
}
