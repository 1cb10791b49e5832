// Stands in for the VK ID kit's sign-in request state (com.vk.superapp.api.states.VkAuthState, not in the tree, not
// served): the parameters a sign-in sends (grant type, login, password, sid...) and the silent-token steps already
// taken. Built by the kit's flows in each way the tree names (by login, by phone, by sid...); handed between the
// kit's screens as a Parcelable. Only the members the tree uses.
package com.vk.superapp.api.states

import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkCheckSilentTokenStep
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthState(
    /** The request's parameters. */
    val c: HashMap<String, String> = HashMap(),
    /** The silent-token steps already taken on the way here. */
    val d: ArrayList<VkCheckSilentTokenStep> = ArrayList(),
) : Parcelable {

    /** An empty state (the tree's callers pass the kit's unused code 0). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    companion object a_2 {
        /** No sign-in parameters yet. */
        @JvmStatic
        fun create(): VkAuthState = VkAuthState()

        @JvmStatic
        fun c(): VkAuthState = create()

        @JvmStatic
        fun byLogin(force: Boolean, login: String, password: String, sid: String?): VkAuthState =
            state("username" to login, "password" to password, "sid" to sid, "force" to force.flag())

        @JvmStatic
        fun b(force: Boolean, login: String, password: String, sid: String?): VkAuthState = byLogin(force, login, password, sid)

        @JvmStatic
        fun byPassword(force: Boolean, login: String, password: String, authParams: Any?): VkAuthState =
            byLogin(force, login, password, null)

        @JvmStatic
        fun byPhone(sid: String, password: String, force: Boolean): VkAuthState =
            state("sid" to sid, "password" to password, "force" to force.flag())

        @JvmStatic
        fun bySid(sid: String, login: String, passwordless: Boolean): VkAuthState =
            state("sid" to sid, "username" to login, "passwordless" to passwordless.flag())

        @JvmStatic
        fun byExtendSid(sid: String, csrfHash: String): VkAuthState =
            state("sid" to sid, "hash" to csrfHash)

        private fun Boolean.flag() = if (this) "1" else "0"

        private fun state(vararg params: Pair<String, String?>): VkAuthState = VkAuthState().apply {
            for ((key, value) in params) if (value != null) c[key] = value
        }
    }
}
