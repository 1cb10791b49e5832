/*
 * Parses a VK auth activity result and routes it to the subclass: a success with oauth data goes
 * to onOAuthResult, a success without it goes to onJalsaVelInfo, and a failure becomes a generic
 * error through onError. Subclasses supply both abstract callbacks. onCodeReceived is fixed as a
 * no-op because results here never arrive as a bare code. The returned flag tells the caller
 * whether the result was consumed.
 */
package com.vk.auth.oauth.strategy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.oauth.OAuthManager
import com.vk.jalsavel.JalsaVelInfo
import com.vk.auth.oauth.strategy.OAuthStrategyListener
import com.vk.auth.oauth.strategy.OAuthStrategyListener as ErrorListener
import kz.belmevo.android.app.R
import io.reactivex.rxjava3.disposables.Disposable
import app.vk.auth2.VkAuthResult
import app.vk.auth2.VkAuthResultParser

internal abstract class VkOAuthStrategy(oauthManager: OAuthManager, private val context: Context) :
    OAuthStrategyListener {

    /**
     * Called only when the success result has non-null oauth data; it receives the whole result.
     */
    abstract fun onOAuthResult(result: VkAuthResult.Success)

    /**
     * Called only when the success result has no oauth data; it receives the fields rebuilt as
     * JalsaVelInfo.
     */
    abstract fun onJalsaVelInfo(jalsaVelInfo: JalsaVelInfo)

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // An exception from the parser or from either callback makes the method return false, even
        // if a callback had already run.
        return runCatching {
            val result = VkAuthResultParser.parseResult(requestCode, resultCode, data)
            when (result) {
                is VkAuthResult.Success -> {
                    // A success carrying oauth data goes to onOAuthResult. Without it, the same
                    // fields are repacked as JalsaVelInfo, with the avatar in three slots.
                    result.oauth?.let {
                        // let returns Unit, which is non-null, so the elvis branch runs only when
                        // oauth itself is null and never after onOAuthResult.
                        onOAuthResult(result)
                    } ?: onJalsaVelInfo(
                        JalsaVelInfo(
                            result.userId,
                            result.uuid,
                            result.token,
                            result.expireTime,
                            result.firstName,
                            result.avatar,
                            result.avatar,
                            result.avatar,
                            result.lastName,
                            result.phone,
                            null
                        )
                    )
                }

                is VkAuthResult.Fail -> {
                    (this as ErrorListener).onError(context.getString(R.string.vk_common_error))
                }

                else -> {
                    // Do nothing
                }
            }

            // Only a cancelled result returns false; Success, Fail and any other result return
            // true.
            result != VkAuthResult.CancelledResult
        }.getOrDefault(false)
    }

    final override fun onActivityCreated(activity: DefaultAuthActivity, savedInstanceState: Bundle?) {
        FinishActivityAction(activity)
    }

    /**
     * Codes are never delivered on this path, so this override ignores them.
     */
    final override fun onCodeReceived(code: String, codeChallenge: String?) = Unit

    private class DisposeAction(val disposable: Disposable) : () -> Unit {
        override fun invoke() = disposable.dispose()
    }

    private class FinishActivityAction(val activity: DefaultAuthActivity) : () -> Unit {
        override fun invoke() = activity.finish()
    }
}
