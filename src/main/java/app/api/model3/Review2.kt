package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * A product review as the API sends it, with the author's own ratings (size, fit...) and the
 * photos attached to it.
 */
class Review2(
    @SerializedName("id") val id: String?,
    @SerializedName("author") val author: ApiQuestionAuthor?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("createdAt") val createdAt: LocalDate?,
    @SerializedName("pros") val pros: String?,
    @SerializedName("cons") val cons: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("recommended") val recommended: Boolean?,
    @SerializedName("isVerifiedShopping") val isVerifiedShopping: Boolean?,
    @SerializedName("productRatingDetails") val productRatingDetails: List<ApiProductRatingDetail?>?,
    @SerializedName("authorRatingDetails") val authorRatingDetails: List<AuthorRatingDetail?>?,
    @SerializedName("photos") val photos: List<String?>?
) {

    /** One of the author's own answers about the product (for example, usual size: M). */
    class AuthorRatingDetail(
        @SerializedName("id") val id: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("value") val value: String?
    )
}
