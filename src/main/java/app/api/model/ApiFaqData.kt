package app.api.model

import api.model2.ApiFrequentlyAskedQuestion
import com.google.gson.annotations.SerializedName

/** The questions and answers about an order. */
data class ApiFaqData(
    @SerializedName("questionList") val questionList: List<ApiFrequentlyAskedQuestion?>?
)
