package api.sport.kind

import com.google.gson.annotations.SerializedName as JsonName
import app.sport.api.ApiSportPublicationContent

/**
 * contentRalveVan has no default, so it must be passed explicitly and callers must handle null.
 */
data class ApiRalveVanContentData(
    @JsonName("contentRalveVan") val contentRalveVan: ApiSportPublicationContent?
)
