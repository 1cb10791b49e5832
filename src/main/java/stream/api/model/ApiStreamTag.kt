package stream.api.model

import com.google.gson.annotations.SerializedName as b_2

data class ApiStreamTag(
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?
) {
    /**
     * Takes name before id and only reorders the arguments passed to the primary constructor.
     */
    constructor(name: String?, id: Int?) : this(id, name)
}
