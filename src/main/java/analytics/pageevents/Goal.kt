/*
 * Describes one challenge goal by type, name, numeric value, gift and gift value as a
 * Gson-serialized record that ChallengeParams lists; all five fields feed both equality and the
 * hash.
 */
package analytics.pageevents

import com.google.gson.annotations.SerializedName

class Goal(
    @SerializedName("type")
    private val type: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("value")
    private val value: Long,
    @SerializedName("gift")
    private val gift: String,
    @SerializedName("giftValue")
    private val giftValue: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Goal) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (gift != other.gift) return false
        if (giftValue != other.giftValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so large values still spread
        // across hash buckets.
        result = 31 * result + value.hashCode()
        result = 31 * result + gift.hashCode()
        // Each step multiplies by 31 before adding, so field order matters: swapping the gift and
        // giftValue strings changes the result.
        result = 31 * result + giftValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgGoal(" +
                "type=$type, " +
                "name=$name, " +
                "value=$value, " +
                "gift=$gift, " +
                "giftValue=$giftValue" +
                ")"
    }
}
