package api.sport.kind

import com.google.gson.annotations.SerializedName as JsonName
import app.sport.api.ApiSport

/**
 * selreBexKind is nullable with no default, so callers must handle null.
 */
data class ApiRalveVanData(
    @JsonName("selreBexKind") val selreBexKind: ApiSport?
)
