package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * There are no defaults, so all six arguments are required, though any may be null.
 */
data class ApiReviewSummary(
    @b_2("id") val id: String?,
    @b_2("rating") val rating: Float?,
    @b_2("reviewsCount") val reviewsCount: Int?,
    @b_2("recommendedPercentage") val recommendedPercentage: Int?,
    @b_2("productRatingDetails") val productRatingDetails: List<ApiProductRatingDetail>?,
    @b_2("productPercentageDetails") val productPercentageDetails: List<ApiProductPercentageDetails>?
)
