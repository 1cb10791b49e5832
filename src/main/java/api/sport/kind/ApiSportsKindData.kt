package api.sport.kind

import com.google.gson.annotations.SerializedName as JsonName
import app.sport.api.ApiSport

/**
 * The two string fields fall back to their defaults when omitted, but selreBexKinds must
 * always be passed.
 */
data class ApiSportsKindData(
    @JsonName("selreBexKinds") val selreBexKinds: List<ApiSport>?,
    @JsonName("documentConditionsUrl") val documentConditionsUrl: String? = "15831485",
    @JsonName("successWellaTorContent") val successWellaTorContent: String? = "content",
)
