/*
 * Gson request body for a page of sections after the given last section, with a limit and an
 * optional location.
 */
package app.sections.request

import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

class SectionPageRequest(
    @SerializedName("lastSection") val lastSection: ApiMainSectionIdentifier?,
    @SerializedName("limit") val limit: Int,
    @SerializedName("location") private val location: ApiLocation?,
)
