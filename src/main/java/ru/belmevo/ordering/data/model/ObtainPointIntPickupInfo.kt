/*
 * Carries the details of an internal shop pickup point, filled by Gson from the JSON keys named in
 * SerializedName, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field sequence. The nullable inventory and storeDays
 * are each written behind a 0/1 presence flag that the reader checks before it consumes any more
 * data.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class ObtainPointIntPickupInfo(
    @SerializedName("shopAddress")
    val shopAddress: String,
    @SerializedName("shopTypeName")
    val shopTypeName: String,
    @SerializedName("shopTypeIcon")
    val shopTypeIcon: String,
    @SerializedName("shopId")
    val shopId: Long,
    @SerializedName("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    @SerializedName("receivingDateTimeFrom")
    val receivingDateTimeFrom: OffsetDateTime?,
    @SerializedName("inventory")
    val inventory: OrderingShopInventory?,
    @SerializedName("storeDays")
    val storeDays: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must mirror createFromParcel field for field, because the Parcel holds only
     * raw values in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopAddress)
        parcel.writeString(shopTypeName)
        parcel.writeString(shopTypeIcon)
        parcel.writeLong(shopId)
        parcel.writeSerializable(receivingDateFrom)
        parcel.writeSerializable(receivingDateTimeFrom)
        // When inventory is present, this writes 1 followed by the inventory's own fields inline;
        // when it is null, it writes just 0.
        inventory?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // storeDays needs a separate flag because every int, including 0, is a valid value. For
        // example, 7 is written as 1, 7 and null is written as 0.
        storeDays?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ObtainPointIntPickupInfo> {
        override fun createFromParcel(parcel: Parcel): ObtainPointIntPickupInfo {
            return ObtainPointIntPickupInfo(
                shopAddress = parcel.readString()!!,
                shopTypeName = parcel.readString()!!,
                shopTypeIcon = parcel.readString()!!,
                shopId = parcel.readLong(),
                receivingDateFrom = parcel.readSerializable() as LocalDate?,
                receivingDateTimeFrom = parcel.readSerializable() as OffsetDateTime?,
                inventory = parcel.readInt().takeIf { it != 0 }?.let {
                    // This runs only when the flag is nonzero. With a 0 flag nothing else is read,
                    // so the next readInt lands on the storeDays flag.
                    OrderingShopInventory.CREATOR.createFromParcel(parcel)
                },
                storeDays = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ObtainPointIntPickupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
