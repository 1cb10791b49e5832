// Stands in for the VK ID kit's sign-in request state (com.vk.superapp.api.states.VkAuthState, not in the tree, not
// served): the state a kit screen keeps and hands back to the sign-in that opened it; the login/password screen
// builds one from the entered login and password (byLogin); a sign-up ends in one by its sid (bySid, with the login
// and whether it signs in by itself), by the sid extended with the server's csrf hash (byExtendSid), or by login and
// password after the sign-up (byLogin with the sid). Under its R8 names, [c] is the sign-in's request parameters (a
// grant type and its values) and [d] the silent-token check steps already passed; VkAuthState(0) is an empty state.
package com.vk.superapp.api.states

import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkCheckSilentTokenStep
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthState(
    val login: String? = null,
    val password: String? = null,
    val sid: String? = null,
    val csrfHash: String? = null,
    val autoLogin: Boolean = false,
    val afterSignUp: Boolean = false,
    val c: HashMap<String, String> = HashMap(),
    val d: ArrayList<VkCheckSilentTokenStep> = ArrayList(),
) : Parcelable {
    /** The R8 default-argument form ([flags] is the mask): an empty state. */
    @Suppress("UNUSED_PARAMETER")
    constructor(flags: Int) : this()

    companion object {
        fun byLogin(login: String, password: String): VkAuthState = VkAuthState(login, password)

        fun byLogin(afterSignUp: Boolean, login: String, password: String, sid: String): VkAuthState =
            VkAuthState(login, password, sid = sid, afterSignUp = afterSignUp)

        fun bySid(sid: String, login: String?, autoLogin: Boolean): VkAuthState =
            VkAuthState(login, sid = sid, autoLogin = autoLogin)

        fun byExtendSid(sid: String, csrfHash: String): VkAuthState = VkAuthState(sid = sid, csrfHash = csrfHash)
    }
}
