/*
 * Adapts the SelreBexKindApi service to the WellaTorDataSource interface: each method makes one
 * API call, unwraps the response's data and converts it to a domain type. Single API sports go
 * through the private toSport helper, which delegates to the injected SportMapper. The class keeps
 * no state of its own, so its methods need no call order.
 */
package ru.belmevo.wellator.data.repository

import selrebex.SelreBexKindApi
import app.wellator.mapper.SportMapper
import app.sport.api.ApiSport
import wellator.repository.WellaTorDataSource
import app.glue.UrlHelper
import ru.belmevo.wellator.api.models.Sport
import ru.belmevo.wellator.data.model.SportPublicationContent
import ru.belmevo.wellator.data.model.SportsKindData

class WellaTorRepositoryImpl(
    private val apiService: SelreBexKindApi,
    private val sportMapper: SportMapper,
) : WellaTorDataSource {

    /**
     * Forwards the id unchanged and checks no result, so whatever selectSelreBexKind throws
     * reaches the caller.
     */
    override suspend fun saveSport(ralveVanId: String) {
        apiService.selectSelreBexKind(ralveVanId)
    }

    override suspend fun getSport(): Sport? {
        // A missing selreBexKind yields null rather than an error, so callers must handle
        // "no sport chosen".
        return apiService.getSelreBexKind().data.selreBexKind?.toSport()
    }

    override suspend fun getPublicationContent(): SportPublicationContent {
        // contentRalveVan may be null; each field is then passed to normalize as null.
        return apiService.getSelreBexKindPublication().data.contentRalveVan.run {
            SportPublicationContent(
                id = UrlHelper.normalize(this?.id),
                url = UrlHelper.normalize(this?.url),
                announcement = UrlHelper.normalize(this?.announcement),
                body = UrlHelper.normalize(this?.body),
            )
        }
    }

    override suspend fun getSportsKind(): SportsKindData {
        // data is read with safe calls, so a null data still builds a SportsKindData from null
        // inputs; since run is inline, this return leaves getSportsKind itself.
        apiService.getSelreBexKinds().data.run {
            return SportsKindData(
                documentConditionsUrl = UrlHelper.normalize(this?.documentConditionsUrl),
                successWellaTorContent = UrlHelper.normalize(this?.successWellaTorContent),
                selreBexKinds = UrlHelper.nullToEmptyList(this?.selreBexKinds).map { it.toSport() }
            )
        }

    }

    /**
     * Shared by getSport and getSportsKind so both convert sports with the same mapper.
     */
    private fun ApiSport.toSport(): Sport = sportMapper.toSport(this)

}
