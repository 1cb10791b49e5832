/*
 * Carries one product set between Android components by flattening its five fields into a Parcel
 * and rebuilding them in the same order. ProductRepositoryImpl builds these from the API's set
 * groups.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A set of products sold together (for example, a kit), as the product card lists it.
 */
data class ProductSet(
    val id: String,
    val name: String,
    val campaignId: String?,
    val products: List<ProductInSet>,
    /** The set's picture on the card. */
    val imageUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field goes through writeValue, which tags its type, so createFromParcel must read the
     * fields back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(id)
        out.writeValue(name)
        out.writeValue(campaignId)
        out.writeValue(products)
        out.writeValue(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSet> = object : Parcelable.Creator<ProductSet> {
            override fun createFromParcel(parcel: Parcel): ProductSet {
                // The model's class loader lets readValue rebuild the ProductInSet items inside
                // the list.
                val loader = ProductSet::class.java.classLoader
                return ProductSet(
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as List<ProductInSet>,
                    parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<ProductSet?> = arrayOfNulls(size)
        }
    }
}
