package app.api.model22

import com.google.gson.JsonArray as k_2
import com.google.gson.JsonElement as n_2
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiServiceSectionEntityType

/**
 * Like ApiMainSection, but with a plain String id and an extra deeplink. entities is accepted as
 * k_2 and held as n_2.
 */
class ApiServiceSection(
    id: String?,
    title: String?,
    entityType: ApiServiceSectionEntityType?,
    entities: k_2?,
    total: Int?,
    deeplink: String?,
) {
    @SerializedName("id")
    val id: String? = id

    @SerializedName("title")
    val title: String? = title

    @SerializedName("entityType")
    val entityType: ApiServiceSectionEntityType? = entityType

    @SerializedName("entities")
    val entities: n_2? = entities

    @SerializedName("total")
    val total: Int? = total

    @SerializedName("deeplink")
    val deeplink: String? = deeplink
}
