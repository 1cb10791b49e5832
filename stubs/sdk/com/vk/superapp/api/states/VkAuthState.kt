// Stands in for the VK ID kit's sign-in request state (com.vk.superapp.api.states.VkAuthState, not in the tree, not
// served): the state a kit screen keeps and hands back to the sign-in that opened it; the login/password screen
// builds one from the entered login and password (byLogin).
package com.vk.superapp.api.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthState(val login: String? = null, val password: String? = null) : Parcelable {
    companion object {
        fun byLogin(login: String, password: String): VkAuthState = VkAuthState(login, password)
    }
}
