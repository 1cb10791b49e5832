/*
 * Pairs a question's text with a link, both nullable JSON fields.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiFrequentlyAskedQuestion(
    @SerializedName("question") val question: String?,
    @SerializedName("url") val url: String?
)
