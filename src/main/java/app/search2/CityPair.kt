/*
 * Value pair of old and new city ids, with equality and hash over both fields. toString joins them
 * with an underscore, so ids "1" and "2" give "1_2".
 */
package app.search2

class CityPair(
    val oldCityId: String,
    val newCityId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityPair) return false
        if (oldCityId != other.oldCityId) return false
        if (newCityId != other.newCityId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = oldCityId.hashCode()
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // keeping hashCode consistent with equals.
        result = 31 * result + newCityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "${oldCityId}_${newCityId}"
    }

    companion object {
        val EMPTY = CityPair("", "")
    }
}
