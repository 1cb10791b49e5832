/*
 * Gson model of a notification with a nullable id and url and a required isSilent flag.
 */
package app.promo

import com.google.gson.annotations.SerializedName

data class PgNotification(
    @SerializedName("id")
    private val id: String?,

    @SerializedName("isSilent")
    private val isSilent: Boolean,

    @SerializedName("url")
    private val url: String?
)
