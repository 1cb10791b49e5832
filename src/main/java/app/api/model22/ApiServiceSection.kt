package app.api.model22

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiServiceSectionEntityType

/**
 * Like ApiMainSection, but with a plain String id and an extra deeplink. entities is accepted as
 * JsonArray and held as JsonElement.
 */
class ApiServiceSection(
    id: String?,
    title: String?,
    entityType: ApiServiceSectionEntityType?,
    entities: JsonArray?,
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
    val entities: JsonElement? = entities

    @SerializedName("total")
    val total: Int? = total

    @SerializedName("deeplink")
    val deeplink: String? = deeplink
}
