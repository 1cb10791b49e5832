/*
 * Gson reads the "appealType" JSON field into this nullable wrapper.
 */
package app.rewards.api

import api.model.ApiAppealType
import com.google.gson.annotations.SerializedName

data class ApiAppealTypeData(
    @SerializedName("appealType")
    val appealType: ApiAppealType?
)
