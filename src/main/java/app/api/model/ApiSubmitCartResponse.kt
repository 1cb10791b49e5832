package app.api.model

import api.model2.ApiOrderSimpleModel
import com.google.gson.annotations.SerializedName

/** The orders a submitted cart was made into. */
data class ApiSubmitCartResponse(
    @SerializedName("orders") val orders: List<ApiOrderSimpleModel>?
)
