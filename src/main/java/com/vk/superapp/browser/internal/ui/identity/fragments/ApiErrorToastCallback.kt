/*
 * Shows a short toast on the presenter's view context with a VKApiException's localized message;
 * any other Throwable is dropped without feedback.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.widget.Toast
import com.vk.api.sdk.exceptions.VKApiException

internal class ApiErrorToastCallback(
    private val impl: VkIdentityEditContractCommon.PresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is VKApiException) {
            Toast.makeText(impl.view.context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
