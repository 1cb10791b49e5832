/*
 * Text split into a required first line and an optional second line.
 */
package tracker.graph

data class LinesString(
    val firstLine: String,
    val secondLine: String?
)
