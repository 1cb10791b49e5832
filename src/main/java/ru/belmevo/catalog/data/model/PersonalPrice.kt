/*
 * Carries a user's personal price through a Parcel: the price value, its formatted text, the
 * discounts that make it up and an info text. writeToParcel and CREATOR share one field order, and
 * each value is written with writeValue so that readValue can read it back.
 */
package ru.belmevo.catalog.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price

/**
 * The personal (minimal) price of a product for this user, with the discounts it is made of and an info text.
 */
data class PersonalPrice(
    val price: Price,
    val priceFormatted: String,
    val discountList: List<ProductPersonalDiscount>,
    val info: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(price)
        out.writeValue(priceFormatted)
        // writeValue writes the list's size and then each discount with its own type tag, so
        // ProductPersonalDiscount's own parceling runs for every element.
        out.writeValue(discountList)
        out.writeValue(info)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalPrice> = object : Parcelable.Creator<PersonalPrice> {
            override fun createFromParcel(parcel: Parcel): PersonalPrice {
                val loader = PersonalPrice::class.java.classLoader
                return PersonalPrice(
                    parcel.readValue(loader) as Price,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as List<ProductPersonalDiscount>,
                    parcel.readValue(loader) as String
                )
            }

            override fun newArray(size: Int): Array<PersonalPrice?> = arrayOfNulls(size)
        }
    }
}
