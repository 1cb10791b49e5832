/*
 * Gson payload for an appeal. Contact fields, subject and message are required, the order number
 * may be null, and sendToManager is a flag.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class CreateAppealParams(
    @field:SerializedName("appealCode") val appealCode: String,
    @field:SerializedName("subjectId") val subjectId: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("email") val email: String,
    @field:SerializedName("orderNumber") val orderNumber: String?,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("sendToManager") val sendToManager: Boolean
)
