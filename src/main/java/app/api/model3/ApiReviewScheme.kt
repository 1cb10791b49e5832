/*
 * Describes what a review form needs: rating detail items, author detail items, and whether body,
 * pros and cons text are required.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import app.catalog.AuthorRatingDetailItem

/**
 * Each flag is a nullable Boolean, so callers must decide how null differs from false.
 */
data class ApiReviewScheme(
    @SerializedName("ratingDetails") val ratingDetails: List<ApiProductRatingDetailItem>?,
    @SerializedName("authorDetails") val authorDetails: List<AuthorRatingDetailItem>?,
    @SerializedName("isBodyRequired") val isBodyRequired: Boolean?,
    @SerializedName("isProsRequired") val isProsRequired: Boolean?,
    @SerializedName("isConsRequired") val isConsRequired: Boolean?
)
