/*
 * Wraps a nullable document read from the "document" JSON field.
 */
package app.rewards.api

import api.model.ApiDocument
import com.google.gson.annotations.SerializedName

data class ApiDocumentData(
    @SerializedName("document")
    val document: ApiDocument?
)
