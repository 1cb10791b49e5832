/*
 * Hands activity results to VkOkOauthManager's code-flow handler and returns whether that handler
 * consumed them, with any exception turned into false.
 */
package com.vk.auth.oauth.strategy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.oauth.OAuthManager
import com.vk.oauth.ok.VkOkOauthManager
import com.vk.stat.sak.scheme.SchemeStatSak
import oauth.funnel.OauthFunnelTracker
import okauth.OkListener
import io.reactivex.rxjava3.disposables.Disposable

internal abstract class OkOAuthStrategy(oauthManager: OAuthManager, context: Context) :
    OAuthStrategyListener {
    /**
     * Tracker tagged with the OK OAuth screen; onActivityCreated starts its funnel.
     */
    private val tracker = OauthFunnelTracker(SchemeStatSak.EventScreen.OAUTH_OK)

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // runCatching makes a thrown exception look the same as a result that was not handled:
        // both return false.
        return runCatching {
            VkOkOauthManager.onOAuthCodeFlowResult(requestCode, resultCode, data, object : OkListener {
            })
        }.getOrDefault(false)
    }

    final override fun onActivityCreated(activity: DefaultAuthActivity, savedInstanceState: Bundle?) {
        tracker.startFunnel()
        FinishActivityAction(activity)
        throw NullPointerException()
    }

    private class DisposeAction(val disposable: Disposable) : () -> Unit {
        override fun invoke() = disposable.dispose()
    }

    private class FinishActivityAction(val activity: DefaultAuthActivity) : () -> Unit {
        override fun invoke() = activity.finish()
    }
}
