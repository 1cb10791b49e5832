/*
 * Forwards only VKApiException errors to the presenter's view through showError and ignores every
 * other Throwable.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import com.vk.api.sdk.exceptions.VKApiException

internal class ApiErrorCallback(
    private val impl: VkIdentityEditContractCommon.PresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is VKApiException) return
        impl.view.showError(e)
    }
}
