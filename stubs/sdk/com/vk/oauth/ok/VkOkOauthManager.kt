// Stands in for the VK kit's Odnoklassniki OAuth manager (com.vk.oauth.ok.VkOkOauthManager, not served): it reads the
// result of the OK sign-in activity. The OK SDK is not here (the host enables no external OAuth service), so no
// activity result is ever the OK sign-in's one.
package com.vk.oauth.ok

import android.content.Intent
import okauth.OkListener

object VkOkOauthManager {
    /** Whether [requestCode]'s result was the OK sign-in's and went to [listener]: never, see the header. */
    fun onOAuthCodeFlowResult(requestCode: Int, resultCode: Int, data: Intent?, listener: OkListener): Boolean = false
}
