/*
 * Handles errors from card edit requests by toasting the Throwable's message, which may be null,
 * and then hiding the progress indicator.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.widget.Toast

internal class ErrorMessageCallback(
    private val impl: VkIdentityEditContractCommon.PresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(obj: Throwable) {
        Toast.makeText(impl.view.context, obj.message, Toast.LENGTH_SHORT).show()
        impl.view.hideProgress()
    }
}
