/*
 * A Gson model for a stream tag. The secondary constructor takes the name before the id.
 */
package stream.api.model

import com.google.gson.annotations.SerializedName

data class ApiStreamTag(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) {
    constructor(name: String?, id: Int?) : this(id, name)
}
