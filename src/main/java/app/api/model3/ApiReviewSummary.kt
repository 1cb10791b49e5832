/*
 * Summarizes a product's reviews from JSON, pairing the overall rating and review count with
 * per-aspect rating and percentage breakdown lists.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass each one, yet every value may still be
 * null.
 */
data class ApiReviewSummary(
    @SerializedName("id") val id: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("reviewsCount") val reviewsCount: Int?,
    @SerializedName("recommendedPercentage") val recommendedPercentage: Int?,
    @SerializedName("productRatingDetails") val productRatingDetails: List<ApiProductRatingDetail>?,
    @SerializedName("productPercentageDetails") val productPercentageDetails: List<ApiProductPercentageDetails>?
)
