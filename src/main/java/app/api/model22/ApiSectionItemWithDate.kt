package app.api.model22

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * An entity of a MEDIA_ARTICLE section of the services hub (v1/services/sections): an article with its publication day.
 */
class ApiSectionItemWithDate {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("dateCreate")
    val dateCreate: LocalDate? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("url")
    val url: String? = null
}
