/*
 * Pairs a list of pickpoint types with a list of pickpoint services.
 */
package app.pickup.filter

import ru.belmevo.ordering.data.model.PickpointService
import ru.belmevo.ordering.data.model.PickpointType

data class JalraLinFilterContent(
    val types: List<PickpointType>,
    val services: List<PickpointService>,
)
