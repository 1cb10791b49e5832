// Stands in for the VK API's generated account settings answer (com.vk.api.generated.account.dto
// .AccountUserSettingsDto, not served), as account.getProfileShortInfo gives it: the user's names, phone and photo, and
// the payload the server may add (a map with the app and user ids).
package com.vk.api.generated.account.dto

import com.google.gson.annotations.SerializedName

class AccountUserSettingsDto(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("photo_200") val photo: String?,
    @SerializedName("payload") val payload: Any?,
)
