/*
 * Identifies a cart entry by product id and sku, and carries analytic data that Gson skips and
 * that plays no part in equality. Because equals and hashCode look only at productId and sku, ids
 * that differ only in analytics count as equal. The parcel layout is string, long, then the
 * Analytic, and CREATOR reads it back in that order.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import ru.belmevo.ordering.analytic.helpers.ItemSource
import java.util.Objects

data class CartItemId(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("sku")
    val sku: Long,
    @Transient
    val analytic: Analytic,
) : Parcelable {

    /**
     * Builds an id with default analytics, so callers that know only productId and sku get
     * ItemSource.Other.
     */
    constructor(
        productId: String,
        sku: Long,
    ) : this(
        productId, sku, Analytic()
    )

    @Parcelize
    data class Analytic(
        val itemSource: ItemSource = ItemSource.Other,
    ) : Parcelable {

        // Written out by hand rather than left to the data-class default.
        override fun toString(): String {
            return "Analytic(itemSource=$itemSource)"
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemId> =
            object : Parcelable.Creator<CartItemId> {
                // Reads productId, sku, then Analytic, the same order writeToParcel uses.
                override fun createFromParcel(source: Parcel): CartItemId {
                    return CartItemId(
                        source.readString()!!,
                        source.readLong(),
                        parcelableCreator<Analytic>().createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<CartItemId?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    // Identity ignores the transient analytic data
    override fun equals(other: Any?): Boolean = when (other) {
        is CartItemId -> other.productId == this.productId && other.sku == this.sku
        else -> false
    }

    /**
     * Hashes the same two fields that equals compares, so ids that are equal also have equal
     * hashes.
     */
    override fun hashCode(): Int = Objects.hash(productId, sku)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        // The sku is a Long and is written as a 64-bit value, matching readLong.
        parcel.writeLong(sku)
        // An id read by Gson has no analytic (it is @Transient), so the default is written then
        ((analytic as Analytic?) ?: Analytic()).writeToParcel(parcel, flags)
    }
}
