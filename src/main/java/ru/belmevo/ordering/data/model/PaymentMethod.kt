/*
 * Describes one payment method as received under JSON keys, with its id, display texts, icon and a
 * list of payment schedule items, and makes it Parcelable. The schedule is written inline as a
 * count followed by each item's own body, so createFromParcel must rebuild it through
 * PaymentScheduleItem's CREATOR in the same order. equals and hashCode cover every field, the
 * schedule included.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.cart2.PaymentScheduleItem

class PaymentMethod(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("extraDescription")
    val extraDescription: String?,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("paymentSchedule")
    val paymentSchedule: ArrayList<PaymentScheduleItem>
) : Parcelable {

    override fun describeContents() = 0

    override fun toString() =
        "PaymentMethod(id=$id, name=$name, shortDescription=$shortDescription, " +
                "extraDescription=$extraDescription, icon=$icon, paymentSchedule=$paymentSchedule)"

    /**
     * Strings come first, in field order; the two descriptions may be written as null, while id,
     * name and icon are expected to be present.
     */
    override fun writeToParcel(s: Parcel, f: Int) = with(s) {
        writeString(id)
        writeString(name)
        writeString(shortDescription)
        writeString(extraDescription)
        writeString(icon)
        // Size first, then each item written in place without a null marker
        writeInt(paymentSchedule.size)
        paymentSchedule.forEach { it.writeToParcel(s, f) }
    }

    override fun equals(other: Any?) = other === this || other is PaymentMethod &&
            id == other.id &&
            name == other.name &&
            shortDescription == other.shortDescription &&
            extraDescription == other.extraDescription &&
            icon == other.icon &&
            paymentSchedule == other.paymentSchedule

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (extraDescription?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        result = 31 * result + paymentSchedule.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        /**
         * Reads mirror writeToParcel exactly: id, name, both descriptions, icon, then the schedule
         * count; !! on id, name and icon throws if a null was stored for them.
         */
        override fun createFromParcel(s: Parcel): PaymentMethod {
            val id = s.readString()!!
            val name = s.readString()!!
            val shortDescription = s.readString()
            val extraDescription = s.readString()
            val icon = s.readString()!!
            // Example: a schedule of two items was written as the int 2 followed by two item
            // bodies, so size is 2 and the loop below reads exactly two items.
            val size = s.readInt()
            val paymentSchedule = ArrayList<PaymentScheduleItem>(size)
            // Items are read directly through the CREATOR, without readParcelable, because they
            // were written with no class name or null marker.
            repeat(size) { paymentSchedule.add(PaymentScheduleItem.CREATOR.createFromParcel(s)) }
            return PaymentMethod(id, name, shortDescription, extraDescription, icon, paymentSchedule)
        }

        override fun newArray(i: Int) = arrayOfNulls<PaymentMethod>(i)
    }
}
