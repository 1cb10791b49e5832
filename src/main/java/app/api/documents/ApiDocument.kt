/*
 * Holds a document as read by Gson, with every field nullable.
 */
package app.api.documents

import com.google.gson.annotations.SerializedName

data class ApiDocument(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("chpu") val chpu: String?,
) {

    /**
     * Builds a document from id and content alone, filling name and chpu with fixed values.
     */
    constructor(
        id: String?,
        content: String?,
    ) : this(id, "Header", content, "")

}
