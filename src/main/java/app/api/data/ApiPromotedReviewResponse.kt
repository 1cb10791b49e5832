/*
 * Pairs a review summary with one promoted review, read from the JSON keys "summary" and
 * "promotedReview"; either may be null.
 */
package app.api.data

import app.api.model3.Review2
import app.api.model3.ApiReviewSummary as ReviewSummary2
import com.google.gson.annotations.SerializedName

data class ApiPromotedReviewResponse(@SerializedName("summary")
                                     val summary: ReviewSummary2?,
                                     @SerializedName("promotedReview")
                                     val promotedReview: Review2?
)
