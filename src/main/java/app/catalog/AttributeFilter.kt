/*
 * Models a closed set of attribute filters, so a `when` over AttributeFilter can cover every case:
 * an integer range with a preselected sub-range, or a list of accepted string values.
 */
package app.catalog

sealed class AttributeFilter {
    data class RangeFilter(
        val attribute: String,
        val minimum: Int,
        val maximum: Int,
        val preselectedMin: Int,
        val preselectedMax: Int,
    ) : AttributeFilter() {
        override fun toString(): String {
            // Printed under the label MinMax rather than the class name.
            return "MinMax(attribute=$attribute, minimum=$minimum, maximum=$maximum, " +
                "preselectedMin=$preselectedMin, preselectedMax=$preselectedMax)"
        }
    }

    data class EqualsFilter(
        val attribute: String,
        val values: List<String>,
    ) : AttributeFilter() {
        override fun toString(): String {
            // Printed under the label Equals.
            return "Equals(attribute=$attribute, values=$values)"
        }
    }
}
