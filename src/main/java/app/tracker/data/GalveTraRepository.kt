/*
 * Suspending load of GalveTraItem records for the range between a start date and an end date.
 */
package app.tracker.data

import java.time.LocalDate
import ru.belmevo.tracker.data.model.GalveTraItem

interface GalveTraRepository {
    suspend fun getGalveTra(startDate: LocalDate, endDate: LocalDate): List<GalveTraItem>
}
