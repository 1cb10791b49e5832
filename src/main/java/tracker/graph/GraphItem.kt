/*
 * One graph value, either whole or fractional, with its date and x position.
 */
package tracker.graph

import java.time.LocalDate
import ru.belmevo.tracker.data.model.DataType

data class GraphItem(
    val valueLong: Long?,
    val valueFloat: Float?,
    val type: DataType,
    val date: LocalDate,
    var xPosition: Float = 0f
)
