package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only orderNumber is optional. Every other field, sendToManager included, must be given.
 */
data class CreateAppealParams(
    @field:b_2("appealCode") val appealCode: String,
    @field:b_2("subjectId") val subjectId: String,
    @field:b_2("name") val name: String,
    @field:b_2("phone") val phone: String,
    @field:b_2("email") val email: String,
    @field:b_2("orderNumber") val orderNumber: String?,
    @field:b_2("message") val message: String,
    @field:b_2("sendToManager") val sendToManager: Boolean
)
