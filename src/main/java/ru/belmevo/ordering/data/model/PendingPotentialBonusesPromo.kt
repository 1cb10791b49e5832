/*
 * Describes a pending promo that may grant bonuses, with a display name, an id and an amount, as a
 * diff item and a Parcelable. Diff identity is the id alone, and content sameness is full
 * equality. The parcel order (id, name, amount) differs from the constructor order (name, id,
 * amount), so createFromParcel reads into locals before building the object.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import com.google.gson.annotations.SerializedName

class PendingPotentialBonusesPromo(
    @SerializedName("name")
    val name: String,
    @SerializedName("mdmId")
    private val mdmId: Int,
    @SerializedName("amount")
    val amount: Float
) : Parcelable,
    DiffItem<PendingPotentialBonusesPromo> {

    override fun describeContents() = 0

    override fun isSameItem(other: PendingPotentialBonusesPromo): Boolean {
        return mdmId == other.mdmId
    }

    override fun toString() = "PendingPotentialBonusesPromo(mdmId=$mdmId, name=$name, amount=$amount)"

    override fun isSameContent(other: PendingPotentialBonusesPromo): Boolean {
        return this == other
    }

    override fun writeToParcel(s: Parcel, f: Int) = with(s) {
        writeInt(mdmId)
        writeString(name)
        writeFloat(amount)
    }

    /**
     * compareTo on the amount gives equality like Float.compare, so NaN equals NaN and 0.0 differs
     * from -0.0, which matches the Float hashCode used below.
     */
    override fun equals(other: Any?) =
        other === this || other is PendingPotentialBonusesPromo &&
                mdmId == other.mdmId &&
                name == other.name &&
                amount.compareTo(other.amount) == 0

    override fun hashCode(): Int {
        var result = mdmId
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<PendingPotentialBonusesPromo> {
        /**
         * Reads follow the write order: mdmId first, then name, then amount; they are passed to
         * the constructor only afterwards, in its own order.
         */
        override fun createFromParcel(s: Parcel): PendingPotentialBonusesPromo {
            val mdmId = s.readInt()
            val name = s.readString()!!
            val amount = s.readFloat()
            return PendingPotentialBonusesPromo(name, mdmId, amount)
        }

        override fun newArray(i: Int) = arrayOfNulls<PendingPotentialBonusesPromo>(i)
    }
}
