/*
 * Wraps a PaymentMethod with an optional period, an optional cost threshold and an enabled flag,
 * and serves both as a list diff item and as a Parcelable. The diff identity is the payment method
 * id, while content sameness is full equality over all four fields. The parcel layout nests the
 * payment method inline, then a presence flag for period, then the threshold and the flag as an
 * int.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import com.google.gson.annotations.SerializedName
import ru.belmevo.commoncore.data.model.Price

class PaymentObjectModel(
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,
    @SerializedName("period")
    private val period: Int?,
    @SerializedName("costThreshold")
    private val costThreshold: Price?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean
) : DiffItem<PaymentObjectModel>, Parcelable {

    override fun describeContents() = 0

    /**
     * Two entries are the same item when their payment method ids match, even if other fields
     * differ.
     */
    override fun isSameItem(other: PaymentObjectModel): Boolean {
        return paymentMethod.id == other.paymentMethod.id
    }

    override fun toString() =
        "PaymentObjectModel(paymentMethod=$paymentMethod, " +
                "period=$period, costThreshold=$costThreshold, isEnabled=$isEnabled)"

    override fun isSameContent(other: PaymentObjectModel): Boolean {
        return this == other
    }

    /**
     * The payment method is written inline with no null marker, so it must be read back through
     * PaymentMethod.CREATOR rather than readParcelable.
     */
    override fun writeToParcel(s: Parcel, f: Int) = with(s) {
        paymentMethod.writeToParcel(s, f)
        // A leading 0 or 1 marks whether period is present; for example, period 3 writes the ints
        // 1 then 3, and null writes a single 0.
        if (period == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(period)
        }
        writeParcelable(costThreshold, f)
        writeInt(if (isEnabled) 1 else 0)
    }

    override fun equals(other: Any?) = other === this || other is PaymentObjectModel &&
            paymentMethod == other.paymentMethod &&
            period == other.period &&
            costThreshold == other.costThreshold &&
            isEnabled == other.isEnabled

    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (costThreshold?.hashCode() ?: 0)
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<PaymentObjectModel> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in the same order
         * as the writes; the period read consumes its value int only when the flag was 1.
         */
        override fun createFromParcel(s: Parcel) = PaymentObjectModel(
            PaymentMethod.CREATOR.createFromParcel(s),
            if (s.readInt() == 0) null else s.readInt(),
            s.readParcelable(PaymentObjectModel::class.java.classLoader),
            s.readInt() != 0
        )

        override fun newArray(i: Int) = arrayOfNulls<PaymentObjectModel>(i)
    }
}
