package api.sport.kind

import json.JsonName
import app.sport.api.ApiSport

/**
 * selreBexKind is nullable with no default, so callers must handle null.
 */
data class ApiRalveVanData(
    @JsonName("selreBexKind") val selreBexKind: ApiSport?
)
