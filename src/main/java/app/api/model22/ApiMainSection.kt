package app.api.model22

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType

/**
 * Constructor arguments are assigned to the annotated fields. entities is accepted as JsonArray and held
 * as JsonElement.
 */
class ApiMainSection(
    id: ApiMainSectionIdentifier?,
    title: String? = null,
    entityType: ApiMainSectionEntityType?,
    entities: JsonArray? = null,
    total: Int? = null,
) {
    /**
     * id is a composite ApiMainSectionIdentifier, not a plain string.
     */
    @SerializedName("id")
    val id: ApiMainSectionIdentifier? = id

    @SerializedName("title")
    val title: String? = title

    @SerializedName("entityType")
    val entityType: ApiMainSectionEntityType? = entityType

    @SerializedName("entities")
    val entities: JsonElement? = entities

    @SerializedName("total")
    val total: Int? = total
}
