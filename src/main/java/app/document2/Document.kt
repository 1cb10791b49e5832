/*
 * Gson model of a document whose four string properties map to JSON keys of the same name.
 */
package app.document2

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("chpu")
    val chpu: String,
)
