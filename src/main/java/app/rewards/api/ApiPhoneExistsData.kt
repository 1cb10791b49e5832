/*
 * Gson-read reply flag isExists; stays null when the reply omits it.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

data class ApiPhoneExistsData(
    @SerializedName("isExists") val isExists: Boolean?
)
