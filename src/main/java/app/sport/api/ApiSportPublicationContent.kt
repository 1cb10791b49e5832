/*
 * Gson-mapped publication content; the id and url defaults apply only to Kotlin constructor calls
 * that omit them.
 */
package app.sport.api

import com.google.gson.annotations.SerializedName

data class ApiSportPublicationContent(
    @SerializedName("id")
    val id: String? = "id",
    @SerializedName("url")
    val url: String? = "url",
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("body")
    val body: String?
)
