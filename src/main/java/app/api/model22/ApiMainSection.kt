package app.api.model22

import com.google.gson.JsonArray as k_2
import com.google.gson.JsonElement as n_2
import com.google.gson.annotations.SerializedName
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType

/**
 * Constructor arguments are assigned to the annotated fields. entities is accepted as k_2 and held
 * as n_2.
 */
class ApiMainSection(
    id: ApiMainSectionIdentifier?,
    title: String? = null,
    entityType: ApiMainSectionEntityType?,
    entities: k_2? = null,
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
    val entities: n_2? = entities

    @SerializedName("total")
    val total: Int? = total
}
