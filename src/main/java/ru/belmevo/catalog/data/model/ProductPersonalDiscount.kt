/*
 * Describes one promo discount inside a personal price and moves it through a Parcel. All six
 * fields go through writeValue, so the nullable code, id, name and type are written as a null tag
 * and read back as null. writeToParcel and CREATOR both follow the constructor's order.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price

/**
 * One discount (promo action) inside a personal price.
 */
data class ProductPersonalDiscount(
    val actionCode: String?,
    val kisId: Int?,
    val actionName: String?,
    val summa: Price,
    val formattedSumma: String,
    val discountType: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(actionCode)
        // writeValue boxes kisId as an Integer, or writes a null tag when it is absent, and the
        // reader casts it back to Int? at the same position.
        out.writeValue(kisId)
        out.writeValue(actionName)
        out.writeValue(summa)
        out.writeValue(formattedSumma)
        out.writeValue(discountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPersonalDiscount> = object : Parcelable.Creator<ProductPersonalDiscount> {
            override fun createFromParcel(parcel: Parcel): ProductPersonalDiscount {
                val loader = ProductPersonalDiscount::class.java.classLoader
                return ProductPersonalDiscount(
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<ProductPersonalDiscount?> = arrayOfNulls(size)
        }
    }
}
