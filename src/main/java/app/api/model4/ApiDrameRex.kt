/*
 * Gson model for one reward item listed under spinsReward in tasks and quiz results; the "free"
 * type default holds only for objects built in Kotlin.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiDrameRex(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: Float?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imageCover")
    val imageCover: String?,
    @SerializedName("spinAnimation")
    val spinAnimation: String?,
    @SerializedName("type")
    val type: String? = "free"
)
