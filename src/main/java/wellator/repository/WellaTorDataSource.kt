/*
 * Declares suspending calls that load sports kind data, publication content and the stored sport,
 * which may be null, and that save a favourite sport by id.
 */
package wellator.repository

import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.data.model.SportPublicationContent
import ru.belmevo.wellator.data.model.SportsKindData

interface WellaTorDataSource {

    suspend fun getSportsKind(): SportsKindData

    suspend fun getPublicationContent(): SportPublicationContent

    suspend fun getSport(): Sport?

    suspend fun saveSport(favoriteSportId: String)
}
