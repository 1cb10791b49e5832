/*
 * One characteristic row holding a name and both products' values.
 */
package comparison

data class ComparisonCharacteristic(
    val name: String,
    val leftValue: String,
    val rightValue: String
)
