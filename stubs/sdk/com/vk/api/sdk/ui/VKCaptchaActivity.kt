// Stands in for the VK SDK's captcha activity (com.vk.api.sdk.ui, not served): the screen type the tree's captcha
// launcher starts and its dialog listeners close, and the captcha answer it hands back (none here: no captcha
// screen is declared, so no answer is ever entered).
package com.vk.api.sdk.ui

import android.app.Activity

class VKCaptchaActivity : Activity() {
    companion object {
        /** The captcha answer the user entered, read by the waiting request; null when cancelled. */
        @JvmStatic
        var d: String? = null
    }
}
