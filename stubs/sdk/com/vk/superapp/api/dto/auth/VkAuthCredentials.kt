// Stands in for the VK ID kit's login and password pair (com.vk.superapp.api.dto.auth.VkAuthCredentials, not served).
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VkAuthCredentials(val username: String, val password: String?) : Parcelable {
    /** The same login under the name the fast-login callbacks read. */
    val login: String get() = username
}
