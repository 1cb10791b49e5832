package guide

import com.google.gson.annotations.SerializedName

/**
 * id and name are always required; only url may be null.
 */
data class PgGuideObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("name")
    val name: String
) {
    // The url is left empty when only an id and a name are given
    constructor(id: String, name: String) : this(id, null, name)
}
