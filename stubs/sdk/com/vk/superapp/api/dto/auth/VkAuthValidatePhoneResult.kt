// Stands in for the VK kit's phone-validation answer (com.vk.superapp.api.dto.auth, not served): the validation
// session id the tree's code passes on to the code-entry screen (whose screen data carries it in a parcel).
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VkAuthValidatePhoneResult(
    val sid: String,
) : Parcelable
