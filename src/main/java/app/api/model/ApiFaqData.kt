package app.api.model

import api.model2.ApiFrequentlyAskedQuestion
import com.google.gson.annotations.SerializedName

/** The questions and answers about an order, and the button under them (its title and deep link). */
data class ApiFaqData(
    @SerializedName("questionList") val questionList: List<ApiFrequentlyAskedQuestion?>?,
    @SerializedName("buttonName") val buttonName: String?,
    @SerializedName("buttonDeeplink") val buttonDeeplink: String?
)
