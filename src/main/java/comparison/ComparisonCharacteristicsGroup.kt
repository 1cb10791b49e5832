/*
 * Named group of characteristic rows, looked up by id; its name can be null.
 */
package comparison

data class ComparisonCharacteristicsGroup(
    val id: String,
    val name: String?,
    val values: MutableList<ComparisonCharacteristic>
)
