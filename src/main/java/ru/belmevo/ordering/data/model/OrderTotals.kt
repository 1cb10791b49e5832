/*
 * Holds the money totals of an order (catalog, delivery, services, bonuses used, promocode and
 * catalog discounts, overall cost, plus two optional amounts) and lets it cross Android process or
 * bundle boundaries as a Parcelable. writeToParcel and the CREATOR's createFromParcel must handle
 * the nine fields in the same fixed order, because a Parcel has no field names. equals and
 * hashCode cover all nine fields, so two instances with equal prices compare equal.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import ru.belmevo.commoncore.data.model.Price

class OrderTotals(
    val totalCatalogCost: Price,
    val totalDeliveryCost: Price,
    val totalServicesCost: Price,
    val totalBonusesUsed: Price,
    val totalCost: Price,
    val promocodeDiscount: Price,
    val catalogDiscount: Price,
    val egcPaid: Price?,
    val egcToPay: Price?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString() =
        "OrderTotals(totalCatalogCost=$totalCatalogCost, " +
                "totalDeliveryCost=$totalDeliveryCost, " +
                "totalServicesCost=$totalServicesCost, " +
                "totalBonusesUsed=$totalBonusesUsed, " +
                "totalCost=$totalCost, " +
                "promocodeDiscount=$promocodeDiscount, " +
                "catalogDiscount=$catalogDiscount, " +
                "egcPaid=$egcPaid, " +
                "egcToPay=$egcToPay)"

    /**
     * Each value is written with its own null marker, so the two nullable amounts can be written
     * as null; the order here is the contract createFromParcel reads back.
     */
    override fun writeToParcel(s: Parcel, f: Int) = with(s) {
        writeParcelable(totalCatalogCost, f)
        writeParcelable(totalDeliveryCost, f)
        writeParcelable(totalServicesCost, f)
        writeParcelable(totalBonusesUsed, f)
        writeParcelable(totalCost, f)
        writeParcelable(promocodeDiscount, f)
        writeParcelable(catalogDiscount, f)
        // Only these two may be null; a null is stored as a marker and read back as null.
        writeParcelable(egcPaid, f)
        writeParcelable(egcToPay, f)
    }

    override fun equals(other: Any?) = other === this || other is OrderTotals &&
            totalCatalogCost == other.totalCatalogCost &&
            totalDeliveryCost == other.totalDeliveryCost &&
            totalServicesCost == other.totalServicesCost &&
            totalBonusesUsed == other.totalBonusesUsed &&
            totalCost == other.totalCost &&
            promocodeDiscount == other.promocodeDiscount &&
            catalogDiscount == other.catalogDiscount &&
            egcPaid == other.egcPaid &&
            egcToPay == other.egcToPay

    /**
     * Standard 31-multiplier fold over all fields in declaration order; a null optional amount
     * contributes 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = totalCatalogCost.hashCode()
        result = 31 * result + totalDeliveryCost.hashCode()
        result = 31 * result + totalServicesCost.hashCode()
        result = 31 * result + totalBonusesUsed.hashCode()
        result = 31 * result + totalCost.hashCode()
        result = 31 * result + promocodeDiscount.hashCode()
        result = 31 * result + catalogDiscount.hashCode()
        result = 31 * result + (egcPaid?.hashCode() ?: 0)
        result = 31 * result + (egcToPay?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<OrderTotals> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; the first
         * seven use !!, which throws if a null Price was ever written for a required field.
         */
        override fun createFromParcel(s: Parcel) = OrderTotals(
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable<Price>(OrderTotals::class.java.classLoader)!!,
            s.readParcelable(OrderTotals::class.java.classLoader),
            s.readParcelable(OrderTotals::class.java.classLoader)
        )

        override fun newArray(i: Int) = arrayOfNulls<OrderTotals>(i)
    }
}
