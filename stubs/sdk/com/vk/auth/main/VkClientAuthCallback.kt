// Stands in for the VK ID kit's sign-in callback (not served). It is one of the kit's auth callbacks (the tree names
// that type app.auth.events.AuthView), so the kit's callback registry AuthLib hands it every event; a finished
// sign-in (onAuthSuccess) is the app's onAuth, the other events are no-ops.
package com.vk.auth.main

import app.auth.events.AuthView
import app.auth.oauth.UiEvent
import com.vk.auth.api.models.AuthResult
import com.vk.auth.oauth.e_2
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason

interface VkClientAuthCallback : AuthView {
    fun onAuth(authResult: AuthResult)

    override fun onAuthSuccess(data: AuthResult) = onAuth(data)

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showError() {}
    override fun showRetry() {}
    override fun showCancel() {}
    override fun showMessage(message: String) {}
    override fun showSignUp() {}
    override fun showPhoneError(error: VkPhoneValidationErrorReason) {}
    override fun showRequirement(event: UiEvent) {}
    override fun openOAuth(service: e_2) {}
    override fun onSignUpData(uid: Long, data: SignUpData) {}
    override fun onPhoneValidated(data: VkPhoneValidationCompleteResult) {}
    override fun finish() {}
}
