package app.api.dto

import app.api.model2.ApiDailySteps
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle any absent value.
 */
class ApiActivityData(
    @b_2("steps") val steps: List<ApiDailySteps>?,
    @b_2("distance") val distance: Float?,
    @b_2("moveMinutes") val moveMinutes: Long?,
    @b_2("calories") val calories: Float?,
    @b_2("averageSteps") val averageSteps: Long?
)
