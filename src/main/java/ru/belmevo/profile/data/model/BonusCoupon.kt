/*
 * Models a bonus coupon as immutable fields that can be compared for list diffing and passed
 * between Android components as a Parcelable. isSameItem treats two coupons as one entry when
 * accrualCode and actionName match, while isSameContent defers to equals over all nine fields.
 * writeToParcel and CREATOR.createFromParcel must visit fields in the same order and encoding, so
 * adding, removing or reordering a field means changing both together.
 */
package ru.belmevo.profile.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import java.time.LocalDate

class BonusCoupon(
    val accrualCode: String,
    val actionName: String,
    val dateBegin: LocalDate?,
    val dateEnd: LocalDate?,
    val textLegal: String?,
    val textDetail: String?,
    val color: Int?,
    val image: String?,
    val refDetail: String?
) : Parcelable, DiffItem<BonusCoupon> {

    /**
     * Full equality over every field, so a change to any field, including color or a date, counts
     * as changed content.
     */
    override fun isSameContent(other: BonusCoupon): Boolean = this == other

    /**
     * The identity key is the pair accrualCode and actionName; two coupons differing only in dates
     * or texts match here but fail isSameContent.
     */
    override fun isSameItem(other: BonusCoupon): Boolean =
        accrualCode == other.accrualCode && actionName == other.actionName

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(accrualCode)
            writeString(actionName)
            // Both dates go in as Serializables, which accepts null, so either date can be absent
            // and still round-trip.
            writeSerializable(dateBegin)
            writeSerializable(dateEnd)
            writeString(textLegal)
            writeString(textDetail)
            // presence flag, followed by the value when there is one
            if (color == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(color)
            }
            writeString(image)
            writeString(refDetail)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCoupon) return false
        if (accrualCode != other.accrualCode) return false
        if (actionName != other.actionName) return false
        if (dateBegin != other.dateBegin) return false
        if (dateEnd != other.dateEnd) return false
        if (textLegal != other.textLegal) return false
        if (textDetail != other.textDetail) return false
        if (color != other.color) return false
        if (image != other.image) return false
        if (refDetail != other.refDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accrualCode.hashCode()
        result = 31 * result + actionName.hashCode()
        result = 31 * result + (dateBegin?.hashCode() ?: 0)
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (textLegal?.hashCode() ?: 0)
        result = 31 * result + (textDetail?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (refDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BonusCoupon(" +
            "accrualCode=$accrualCode, " +
            "actionName=$actionName, " +
            "dateBegin=$dateBegin, " +
            "dateEnd=$dateEnd, " +
            "textLegal=$textLegal, " +
            "textDetail=$textDetail, " +
            "color=$color, " +
            "image=$image, " +
            "refDetail=$refDetail" +
            ")"

    companion object CREATOR : Parcelable.Creator<BonusCoupon> {
        /**
         * Reads in write order. For color, one int is read as the flag and a second only when the
         * flag is nonzero: a coupon written with color 0xFF00FF00 yields flag 1 then that value,
         * and one written with null yields just 0. A null accrualCode or actionName makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): BonusCoupon = BonusCoupon(
            accrualCode = parcel.readString()!!,
            actionName = parcel.readString()!!,
            dateBegin = parcel.readSerializable() as LocalDate?,
            dateEnd = parcel.readSerializable() as LocalDate?,
            textLegal = parcel.readString(),
            textDetail = parcel.readString(),
            color = if (parcel.readInt() == 0) null else parcel.readInt(),
            image = parcel.readString(),
            refDetail = parcel.readString(),
        )

        override fun newArray(size: Int): Array<BonusCoupon?> = arrayOfNulls(size)
    }
}
