/*
 * Value type for a facet selection: an id plus an optional range value and an optional
 * characteristic value, compared field by field.
 */
package app.catalog

class GuideFacet(
    val facetId: String,
    val rangeValue: GuideFacetRangeValue? = null,
    val characteristicValue: GuideFacetCharacteristicValue? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideFacet) return false

        if (facetId != other.facetId) return false
        if (rangeValue != other.rangeValue) return false
        if (characteristicValue != other.characteristicValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = facetId.hashCode()
        // A null part hashes as 0, so a facet with neither value hashes from its id alone. The 31
        // multiplier keeps field order significant.
        result = 31 * result + (rangeValue?.hashCode() ?: 0)
        result = 31 * result + (characteristicValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GuideFacet(" +
            "facetId=" + facetId + ", " +
            "rangeValue=" + rangeValue + ", " +
            "characteristicValue=" + characteristicValue +
            ")"
    }
}
