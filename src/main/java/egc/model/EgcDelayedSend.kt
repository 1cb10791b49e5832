/*
 * Holds the date, time and city for a delayed send.
 */
package egc.model

import java.time.LocalDateTime
import ru.belmevo.geo.api.data.models.City

data class EgcDelayedSend(
    val dateTime: LocalDateTime,
    val city: City
)
