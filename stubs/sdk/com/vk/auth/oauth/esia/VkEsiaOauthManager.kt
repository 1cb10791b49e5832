// Stands in for the VK kit's Gosuslugi (ESIA) OAuth manager (com.vk.auth.oauth.esia.VkEsiaOauthManager, not served).
// The host enables no external OAuth service, so no ESIA sign-in is ever started: no activity result is ESIA's and
// there is no ESIA screen to close.
package com.vk.auth.oauth.esia

import android.content.Intent
import androidx.fragment.app.Fragment

object VkEsiaOauthManager {
    /** The ESIA sign-in's result in [data], if [requestCode] was its: never, see the header. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): VkEsiaAuthResult = VkEsiaAuthResult.Invalid

    /** Closes the ESIA sign-in [fragment] started: none is started, so nothing to close. */
    fun forceOauthClosure(fragment: Fragment) {}
}
