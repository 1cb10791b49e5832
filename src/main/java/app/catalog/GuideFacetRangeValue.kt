/*
 * Integer from-to pair with value equality over both bounds.
 */
package app.catalog

class GuideFacetRangeValue(
    val from: Int,
    val to: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideFacetRangeValue) return false

        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: from=1, to=5 gives 31*1+5=36, while from=5, to=1 gives 156, so swapped bounds
        // hash differently.
        var result = from
        result = 31 * result + to
        return result
    }

    override fun toString(): String {
        return "GuideFacetRangeValue(from=$from, to=$to)"
    }
}
