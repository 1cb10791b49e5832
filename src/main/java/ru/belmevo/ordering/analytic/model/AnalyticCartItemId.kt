/*
 * Identifies a cart item for analytics, either by product id and sku alone or also by its line
 * ids, and makes both forms Parcelable so they can travel in a Parcel. Equality and hashing are
 * written across the two subclasses: a Short and a Full with no lines are equal and share a hash,
 * so they act as the same key in sets and maps. The item source travels in the parcel but takes no
 * part in equality.
 */
package ru.belmevo.ordering.analytic.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

sealed class AnalyticCartItemId : Parcelable {

    abstract val productId: String
    abstract val sku: String
    abstract val itemSource: ItemSource

    data class Short(
        val productIdParam: String,
        val skuParam: String,
        val itemSourceParam: ItemSource,
    ) : AnalyticCartItemId() {

        override val productId: String by lazy { productIdParam }
        override val sku: String by lazy { skuParam }
        override val itemSource: ItemSource by lazy { itemSourceParam }

        /**
         * Builds from a stored cart id, turning the sku into a string with toString.
         */
        constructor(cartItemId: CartItemId) : this(
            productIdParam = cartItemId.productId,
            skuParam = cartItemId.sku.toString(),
            // A cart read back from storage has no analytic (it is @Transient): its source is Other.
            itemSourceParam = cartItemId.analytic?.itemSource ?: ItemSource.Other
        )

        // A short id also matches a full id that has no lines
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Short -> productId == other.productId && sku == other.sku
                is Full -> productId == other.productId && sku == other.sku && other.lines.isEmpty()
                else -> false
            }
        }

        /**
         * Hashes only productId and sku, matching Full's hash when it has no lines, so the
         * cross-type equality still keeps the hash contract.
         */
        override fun hashCode(): Int {
            return Objects.hash(
                productId,
                sku,
            )
        }

        override fun describeContents() = 0

        /**
         * Fields are written in the same order createFromParcel reads them, and changing one order
         * without the other corrupts the read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(productId)
            writeString(sku)
            writeParcelable(itemSource, flags)
        }

        companion object CREATOR : Parcelable.Creator<Short> {
            /**
             * The !! calls throw if a string or the source reads back as null.
             */
            override fun createFromParcel(parcel: Parcel) = Short(
                productIdParam = parcel.readString()!!,
                skuParam = parcel.readString()!!,
                itemSourceParam = parcel.readParcelable(Short::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Short>(size)
        }
    }

    data class Full(
        val productIdParam: String,
        val skuParam: String,
        val linesParam: List<String>,
        val itemSourceParam: ItemSource,
    ) : AnalyticCartItemId() {

        override val productId: String by lazy { productIdParam }
        override val sku: String by lazy { skuParam }
        val lines: List<String> by lazy { linesParam }
        override val itemSource: ItemSource by lazy { itemSourceParam }

        constructor(cartItemId: CartItemIdWithLines) : this(
            productIdParam = cartItemId.productId,
            skuParam = cartItemId.sku.toString(),
            linesParam = cartItemId.linesIds,
            // A cart read back from storage has no analytic (it is @Transient): its source is Other.
            itemSourceParam = cartItemId.analytic?.itemSource ?: ItemSource.Other
        )

        override fun equals(other: Any?): Boolean {
            // Mirrors Short.equals so equality holds both ways, and itemSource is not compared.
            return when (other) {
                is Full -> productId == other.productId && sku == other.sku && lines == other.lines
                is Short -> productId == other.productId && sku == other.sku && lines.isEmpty()
                else -> false
            }
        }

        override fun hashCode(): Int {
            // Example: Full("p1", "5", emptyList(), src) hashes as Objects.hash("p1", "5"), the
            // same as Short("p1", "5", src), which it equals. With lines, the list joins the hash.
            if (lines.isEmpty()) return Objects.hash(productId, sku)
            return Objects.hash(
                productId,
                sku,
                lines
            )
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(productId)
            writeString(sku)
            // Written as a string list so that createStringArrayList can rebuild it on read.
            writeStringList(lines)
            writeParcelable(itemSource, flags)
        }

        companion object CREATOR : Parcelable.Creator<Full> {
            /**
             * Reads must stay in writeToParcel's order: productId, sku, lines, then the item
             * source.
             */
            override fun createFromParcel(parcel: Parcel) = Full(
                productIdParam = parcel.readString()!!,
                skuParam = parcel.readString()!!,
                linesParam = parcel.createStringArrayList()!!,
                itemSourceParam = parcel.readParcelable(Full::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Full>(size)
        }
    }
}
