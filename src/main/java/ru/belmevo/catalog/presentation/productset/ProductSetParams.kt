/*
 * Bundles a product set and its state as one Parcelable. Each is written with its own parcel
 * writer and read back with its own creator.
 */
package ru.belmevo.catalog.presentation.productset

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState

class ProductSetParams(
    val productSet: ProductSet,
    val state: ProductSetState
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The product set goes first, then the state. createFromParcel reads them in that same order,
     * so changing one side alone breaks reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productSet.writeToParcel(parcel, flags)
        state.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductSetParams> {
        override fun createFromParcel(parcel: Parcel): ProductSetParams {
            return ProductSetParams(
                productSet = ProductSet.CREATOR.createFromParcel(parcel),
                state = ProductSetState.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductSetParams?> = arrayOfNulls(size)
    }
}
