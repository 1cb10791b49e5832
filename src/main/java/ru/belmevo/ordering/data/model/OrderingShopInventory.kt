/*
 * Carries an optional begin and end time for a shop inventory, read from JSON by the begin and end
 * keys, and makes it Parcelable. Either bound may be null, and that survives a parcel round trip.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

class OrderingShopInventory(
    @SerializedName("begin")
    val begin: LocalDateTime?,
    @SerializedName("end")
    val end: LocalDateTime?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString() = "OrderingShopInventory(begin=$begin, end=$end)"

    /**
     * LocalDateTime is Serializable, so each bound goes through Java serialization, and a null is
     * written as null.
     */
    override fun writeToParcel(s: Parcel, f: Int) = with(s) {
        writeSerializable(begin)
        writeSerializable(end)
    }

    override fun equals(other: Any?) = other === this || other is OrderingShopInventory &&
            begin == other.begin &&
            end == other.end

    override fun hashCode(): Int {
        var result = begin?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<OrderingShopInventory> {
        /**
         * The casts are to nullable types, so a null written for either bound comes back as null
         * instead of failing.
         */
        override fun createFromParcel(s: Parcel) = OrderingShopInventory(
            s.readSerializable() as LocalDateTime?,
            s.readSerializable() as LocalDateTime?
        )

        override fun newArray(i: Int) = arrayOfNulls<OrderingShopInventory>(i)
    }
}
