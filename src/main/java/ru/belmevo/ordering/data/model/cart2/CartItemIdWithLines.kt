/*
 * Identifies a cart item by product id, SKU and line ids, with analytics on the item's source
 * attached. Equality and hashing use only the ids. Gson skips the transient analytic field, while
 * a custom Parceler writes and reads all four fields in one fixed order.
 */
package ru.belmevo.ordering.data.model.cart2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import ru.belmevo.ordering.analytic.helpers.ItemSource
import java.util.Objects
import kotlin.jvm.Transient

@Parcelize
data class CartItemIdWithLines(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("sku")
    val sku: Long,
    @SerializedName("linesIds")
    val linesIds: List<String>,
    @Transient
    val analytic: Analytic = Analytic()
) : Parcelable {

    // Analytic data is not part of the item's identity
    override fun equals(other: Any?): Boolean =
        other is CartItemIdWithLines &&
            other.productId == productId &&
            other.sku == sku &&
            other.linesIds == linesIds

    /**
     * Hashes the same three fields that equals compares, so equal items always share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(productId, sku, linesIds)

    // Analytic may be absent after Gson deserialization; it is restored with its default
    private companion object : Parceler<CartItemIdWithLines> {
        override fun CartItemIdWithLines.write(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
            parcel.writeLong(sku)
            parcel.writeStringList(linesIds)
            parcel.writeParcelable(analytic, flags)
        }

        // Reads fields in the exact order write emits them; a null product id or line list throws
        // here.
        override fun create(parcel: Parcel): CartItemIdWithLines = CartItemIdWithLines(
            productId = parcel.readString()!!,
            sku = parcel.readLong(),
            linesIds = parcel.createStringArrayList()!!,
            analytic = parcel.readParcelable(Analytic::class.java.classLoader) ?: Analytic()
        )
    }

    @Parcelize
    data class Analytic(
        val itemSource: ItemSource = ItemSource.Other
    ) : Parcelable
}
