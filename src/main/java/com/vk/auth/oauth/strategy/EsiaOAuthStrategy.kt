/*
 * Turns the activity result of an ESIA sign-in into either an auth code for onCodeReceived or a
 * localized error for onError, and records the outcome in a funnel tracker. VkEsiaOauthManager
 * does the parsing and decides whether the result belongs to ESIA at all. Success finishes the
 * funnel, Fail sends an event, and any other outcome only affects the returned flag.
 */
package com.vk.auth.oauth.strategy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.oauth.esia.VkEsiaAuthResult
import com.vk.auth.oauth.esia.VkEsiaOauthManager
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.core.utils.VKCLogger
import oauth.funnel.OauthFunnelTracker
import kz.belmevo.android.app.R
import app.oauth.OAuthFragmentHandler
import io.reactivex.rxjava3.disposables.Disposable

internal abstract class EsiaOAuthStrategy(
    oauthManager: OAuthManager,
    private val context: Context
) : OAuthFragmentHandler {
    /**
     * One tracker per strategy instance, tagged with the ESIA OAuth screen; onActivityCreated,
     * handleFragment and onActivityResult all report through it.
     */
    private val tracker = OauthFunnelTracker(SchemeStatSak.EventScreen.OAUTH_ESIA)

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The manager reads the request code, result code and intent together; Invalid is what it
        // yields for a result that is not an ESIA one.
        val result = VkEsiaOauthManager.onActivityResult(requestCode, resultCode, data)
        VKCLogger.d("Esia result: $result")

        when (result) {
            is VkEsiaAuthResult.Success -> {
                RegistrationFunnel.logOauthAskConfirmed()
                tracker.reportFinish()
                // The ESIA success carries only an auth code, so the code-challenge argument is
                // always null here.
                onCodeReceived(result.authCode, null)
            }

            is VkEsiaAuthResult.Fail -> {
                tracker.sendEvent()
                // The user sees a generic localized error; no detail from the Fail result is
                // passed on.
                onError(context.getString(R.string.vk_common_error))
            }

            else -> {}
        }

        // Returns false only for Invalid, and true for Success, Fail and any other result, so a
        // foreign request code is reported as not consumed.
        return result != VkEsiaAuthResult.Invalid
    }

    final override fun onActivityCreated(activity: DefaultAuthActivity, savedInstanceState: Bundle?) {
        tracker.startFunnel()
        FinishActivityAction(activity)
        throw NullPointerException()
    }

    final override fun handleFragment(fragment: Fragment) {
        tracker.startFunnel()
        ForceClosureAction(fragment)
        throw NullPointerException()
    }

    private class DisposeAction(val disposable: Disposable) : () -> Unit {
        override fun invoke() = disposable.dispose()
    }

    private class DisposeCallback(val disposable: Disposable) : () -> Unit {
        override fun invoke() = disposable.dispose()
    }

    private class FinishActivityAction(val activity: DefaultAuthActivity) : () -> Unit {
        override fun invoke() = activity.finish()
    }

    private class ForceClosureAction(val fragment: Fragment) : () -> Unit {
        override fun invoke() = VkEsiaOauthManager.forceOauthClosure(fragment)
    }
}
