/*
 * Groups a captioned list of products with a strategy id and an optional slot code. It supports
 * DiffItem comparison and parcelling.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

data class RecommendationProductsGroup(
    val caption: String,
    val products: List<Product>,
    val strategyId: String,
    val slotCode: String?,
) : DiffItem<RecommendationProductsGroup>, Parcelable {

    /**
     * Identity rests only on caption and strategyId. Two groups with the same pair but different
     * products or slotCode count as the same item with changed content.
     */
    override fun isSameItem(other: RecommendationProductsGroup): Boolean = this.caption == other.caption &&
            this.strategyId == other.strategyId

    /**
     * Uses data-class equality over all four constructor properties, which compares the products
     * list element by element.
     */
    override fun isSameContent(other: RecommendationProductsGroup): Boolean = this == other

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(caption)
        // Products are written as a count followed by each product, and the creator repeats that
        // many Product reads.
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        out.writeString(strategyId)
        // slotCode may be null; writeString stores the null and readString returns it, so it is
        // read without !!.
        out.writeString(slotCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationProductsGroup> =
            object : Parcelable.Creator<RecommendationProductsGroup> {
                override fun createFromParcel(parcel: Parcel): RecommendationProductsGroup {
                    return RecommendationProductsGroup(
                        caption = parcel.readString()!!,
                        products = parcel.readInt().let { size ->
                            ArrayList<Product>(size).apply {
                                repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        strategyId = parcel.readString()!!,
                        slotCode = parcel.readString(),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<RecommendationProductsGroup?>(size)
            }
    }
}
