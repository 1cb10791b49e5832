/*
 * Groups a product's current and old prices, their display texts, the discount rate and badge, and
 * the amount saved, and parcels them. Every field, including the Int rate, goes through writeValue
 * with a type tag. CREATOR reads the fields back in the constructor's order, so both sides must
 * change together.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price

/**
 * Prices of a product: the catalog (current) price, the retail (old) price, their formatted texts, the discount rate with its badge, and the amount saved.
 */
data class ProductPrice(
    val price: Price,
    val oldPrice: Price,
    val formattedCatalog: String,
    val formattedRetail: String,
    val discountRate: Int,
    val discount: ProductBadge.Discount?,
    val discountAmount: Price
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(price)
        out.writeValue(oldPrice)
        out.writeValue(formattedCatalog)
        out.writeValue(formattedRetail)
        // discountRate is the only primitive here; writeValue boxes it and the reader casts it
        // back to Int.
        out.writeValue(discountRate)
        // The badge may be null; writeValue stores a null tag for it, and the reader's cast to
        // ProductBadge.Discount? keeps that null.
        out.writeValue(discount)
        out.writeValue(discountAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {
            override fun createFromParcel(parcel: Parcel): ProductPrice {
                val loader = ProductPrice::class.java.classLoader
                return ProductPrice(
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as ProductBadge.Discount?,
                    parcel.readValue(loader) as Price
                )
            }

            override fun newArray(size: Int): Array<ProductPrice?> = arrayOfNulls(size)
        }
    }
}
