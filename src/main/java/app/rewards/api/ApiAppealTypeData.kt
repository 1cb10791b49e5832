package app.rewards.api

import api.model.ApiAppealType
import com.google.gson.annotations.SerializedName as b_2

/**
 * appealType is nullable; consumers must handle a response without it.
 */
data class ApiAppealTypeData(
    @b_2("appealType")
    val appealType: ApiAppealType?
)
