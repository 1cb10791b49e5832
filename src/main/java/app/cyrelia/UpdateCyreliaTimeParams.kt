/*
 * Carries one integer that Gson writes under the JSON key currentTime.
 */
package app.cyrelia

import com.google.gson.annotations.SerializedName

data class UpdateCyreliaTimeParams(
    @SerializedName("currentTime")
    private val currentTime: Int,
)
