/*
 * Describes one downloadable product document read from JSON.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including the byte size, which is an Int.
 */
data class ApiProductDocument(
    @SerializedName("name") var name: String? = null,
    @SerializedName("fileUrl") var fileUrl: String? = null,
    @SerializedName("sizeInBytes") var sizeInBytes: Int? = null
)
