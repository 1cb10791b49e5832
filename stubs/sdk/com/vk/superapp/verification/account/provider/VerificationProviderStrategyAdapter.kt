// Stands in for the VK kit's OAuth strategy over an account-verification provider
// (com.vk.superapp.verification.account.provider.VerificationProviderStrategyAdapter, not served), as the tree's
// VkVerificationAccountFragment makes it for Tinkoff and Sber: it passes the provider's answers to the sheet's
// [callback], a received code as the entered one and an error as a failed login ([errorText] is what the sheet shows
// for it). The provider contract has no members here (see VerificationProvider), so no provider screen is started and
// no activity result is the provider's.
package com.vk.superapp.verification.account.provider

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.oauth.OAuthFragmentHandler
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.oauth.VerificationProvider
import oauth3.OAuthCallbacks

class VerificationProviderStrategyAdapter(
    private val provider: VerificationProvider,
    private val callback: OAuthCallbacks,
    private val errorText: String,
) : OAuthFragmentHandler {

    override fun onActivityCreated(defaultAuthActivity: DefaultAuthActivity, bundle: Bundle?) {}

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?): Boolean = false

    override fun onError(errorMessage: String) {
        callback.onLoginFailed()
    }

    override fun onCodeReceived(code: String, redirectUrl: String?) {
        callback.onPhoneEntered(code)
    }

    override fun handleFragment(fragment: Fragment) {}
}
