/*
 * Holds a publication as mapped by Gson: a required id, a nullable link, dates, texts and sharing
 * link, and an image that defaults to null.
 */
package app.api.documents

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ApiPublication(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String?,
    @SerializedName("publicationDate") val publicationDate: LocalDate?,
    @SerializedName("endDate") val endDate: LocalDate?,
    @SerializedName("title") val title: String?,
    @SerializedName("announcement") val announcement: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("sharingUrl") val sharingUrl: String?,
    @SerializedName("image") val image: String? = null,
) {

    /**
     * Builds a publication from its dates and announcement only; id, url, title, body and
     * sharingUrl get fixed literal values, with url and sharingUrl set to the same link, and image
     * keeps its null default.
     */
    constructor(
        publicationDate: LocalDate?,
        endDate: LocalDate?,
        announcement: String?,
    ) : this(
        id = "1231231",
        url = "https://www.shop.example/news/5614256/",
        publicationDate = publicationDate,
        endDate = endDate,
        title = "Mock Publication",
        announcement = announcement,
        body = "Some Body",
        sharingUrl = "https://www.shop.example/news/5614256/",
    )

}
