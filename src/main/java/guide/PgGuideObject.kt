package guide

import com.google.gson.annotations.SerializedName as b_2

/**
 * id and name are always required; only url may be null.
 */
data class PgGuideObject(
    @b_2("id")
    val id: String,
    @b_2("url")
    val url: String?,
    @b_2("name")
    val name: String
) {
    // The url is left empty when only an id and a name are given
    constructor(id: String, name: String) : this(id, null, name)
}
