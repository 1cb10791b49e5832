/*
 * Holds the money summary of a potential order: an Int product amount and seven Price values
 * covering discount, services, delivery, catalog, overall cost, bonuses used and promo. Gson fills
 * it from JSON keys named after the properties. Unlike the nested models elsewhere in this
 * package, each Price is written with writeParcelable and read with readParcelable. The eight
 * arguments of createFromParcel must stay in the same order as the eight writes in writeToParcel.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price
import com.google.gson.annotations.SerializedName

data class PotentialOrderTotals(
    @SerializedName("productAmount")
    val productAmount: Int,
    @SerializedName("catalogDiscount")
    val catalogDiscount: Price,
    @SerializedName("totalServicesCost")
    val totalServicesCost: Price,
    @SerializedName("totalDeliveryCost")
    val totalDeliveryCost: Price,
    @SerializedName("totalCatalogCost")
    val totalCatalogCost: Price,
    @SerializedName("totalCost")
    val totalCost: Price,
    @SerializedName("totalBonusesUsed")
    val totalBonusesUsed: Price,
    @SerializedName("promo")
    val promo: Price
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productAmount)
        // writeParcelable records the Price class name before its data, so readParcelable can
        // rebuild it without knowing the type in advance.
        parcel.writeParcelable(catalogDiscount, flags)
        parcel.writeParcelable(totalServicesCost, flags)
        parcel.writeParcelable(totalDeliveryCost, flags)
        parcel.writeParcelable(totalCatalogCost, flags)
        parcel.writeParcelable(totalCost, flags)
        parcel.writeParcelable(totalBonusesUsed, flags)
        parcel.writeParcelable(promo, flags)
    }

    companion object CREATOR : Parcelable.Creator<PotentialOrderTotals> {
        override fun createFromParcel(parcel: Parcel): PotentialOrderTotals {
            // The seven readParcelable calls are matched to constructor parameters only by
            // position, so swapping two writes would silently swap two totals. Each call is forced
            // with !!, so a null Price throws NullPointerException.
            return PotentialOrderTotals(
                parcel.readInt(),
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!,
                parcel.readParcelable(PotentialOrderTotals::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PotentialOrderTotals?> {
            return arrayOfNulls(size)
        }
    }
}
