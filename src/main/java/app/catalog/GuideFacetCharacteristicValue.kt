/*
 * Wraps a list of strings, with equality and hash delegated to the list. Two instances match only
 * when their lists hold equal strings in the same order.
 */
package app.catalog

class GuideFacetCharacteristicValue(
    val values: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideFacetCharacteristicValue) return false

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return "GuideFacetCharacteristicValue(" +
            "values=" + values +
            ")"
    }
}
