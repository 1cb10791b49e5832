/*
 * Declares the router the fast-login flow uses for phone validation, plus the settings bundle for
 * alternative auth screens.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.oauth.VkOAuthService
import app.auth2.ValidatePhoneCallback

internal interface VkFastLoginRouter : ValidatePhoneCallback {

    /**
     * Holds prefill values and display flags for the alternative auth flow. A null secondaryAuth
     * and an empty externalServices both mean no such services.
     */
    data class AlternativeAuthData(
        val secondaryAuth: VkOAuthService?,
        val externalServices: List<VkOAuthService>,
        val preFillCountry: Country?,
        val preFillPhoneWithoutCode: String?,
        val validatePhoneSid: String?,
        val authMetaInfo: VkAuthMetaInfo?,
        val isEmailAvailable: Boolean,
        val loginSource: String?,
        val removeVkcLogo: Boolean,
        val isHeaderHide: Boolean
    ) {

        /**
         * No-argument form with every value empty: nulls, an empty service list, and all flags
         * false.
         */
        constructor() : this(
            secondaryAuth = null,
            externalServices = emptyList(),
            preFillCountry = null,
            preFillPhoneWithoutCode = null,
            validatePhoneSid = null,
            authMetaInfo = null,
            isEmailAvailable = false,
            loginSource = null,
            removeVkcLogo = false,
            isHeaderHide = false
        )
    }
}
