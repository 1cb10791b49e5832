/*
 * Carries activity totals that Gson fills from same-named JSON keys; every field is nullable, so a
 * missing key leaves null.
 */
package app.api.dto

import app.api.model2.ApiDailySteps
import com.google.gson.annotations.SerializedName

class ApiActivityData(
    @SerializedName("steps") val steps: List<ApiDailySteps>?,
    @SerializedName("distance") val distance: Float?,
    @SerializedName("moveMinutes") val moveMinutes: Long?,
    @SerializedName("calories") val calories: Float?,
    @SerializedName("averageSteps") val averageSteps: Long?
)
