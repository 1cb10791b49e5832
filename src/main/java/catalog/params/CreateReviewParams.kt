/*
 * Gson request body for a new product review: an overall rating, per-aspect ratings, the body,
 * proc and cons texts, a recommend flag, photo ids, author details, a name, a location and a flag
 * for hiding the author's data.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import app.reviews.AuthorDetailParam
import app.reviews.RatingDetailParam

data class CreateReviewParams(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("ratingDetails")
    val ratingDetails: List<RatingDetailParam>,
    @SerializedName("body")
    val body: String,
    @SerializedName("proc")
    val proc: String,
    @SerializedName("cons")
    val cons: String,
    @SerializedName("isRecommend")
    val isRecommend: Boolean,
    @SerializedName("photoIds")
    val photoIds: List<String>,
    @SerializedName("authorDetails")
    val authorDetails: List<AuthorDetailParam>,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("hideMyData")
    val hideMyData: Boolean
)
