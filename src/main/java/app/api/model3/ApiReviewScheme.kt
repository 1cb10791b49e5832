package app.api.model3

import com.google.gson.annotations.SerializedName as b_2
import app.catalog.AuthorRatingDetailItem

/**
 * All five fields are nullable but have no defaults, so every argument must be passed.
 */
data class ApiReviewScheme(
    @b_2("ratingDetails") val ratingDetails: List<ApiProductRatingDetailItem>?,
    @b_2("authorDetails") val authorDetails: List<AuthorRatingDetailItem>?,
    @b_2("isBodyRequired") val isBodyRequired: Boolean?,
    @b_2("isProsRequired") val isProsRequired: Boolean?,
    @b_2("isConsRequired") val isConsRequired: Boolean?
)
