/*
 * Value object for a list-item option: delivery dates plus a stock ratio. Only the dates come from
 * the constructor.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class PgPickupPointListItemOption(
    @SerializedName("datesFrom")
    private val datesFrom: List<String>
) {
    /**
     * Not a constructor parameter, so every instance built in code starts at 1.0F.
     */
    @SerializedName("stockRatio")
    private val stockRatio: Float = 1.0F

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPickupPointListItemOption) return false

        if (datesFrom != other.datesFrom) return false
        // compareTo rather than != so that equality agrees with Float.hashCode for NaN and signed
        // zero.
        if (stockRatio.compareTo(other.stockRatio) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = datesFrom.hashCode()
        result = 31 * result + stockRatio.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgPickupPointListItemOption(datesFrom=$datesFrom, stockRatio=$stockRatio)"
    }
}
