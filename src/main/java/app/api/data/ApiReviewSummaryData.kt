/*
 * Wraps one review summary read from the JSON key "summary".
 */
package app.api.data

import app.api.model3.ApiReviewSummary as ReviewSummary2
import com.google.gson.annotations.SerializedName

data class ApiReviewSummaryData(@SerializedName("summary")
                                val summary: ReviewSummary2)
