/*
 * Routes focus changes for two screens through one listener chosen by kind. Kind 0 calls
 * P2PPhoneNumberFragment's handler, and any other value forwards hasFocus to a
 * VkEnterEmailFragment's presenter.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.EmailSuggestPresenter
import com.vk.auth.email.VkEnterEmailFragment

class FocusDispatchListener(@JvmField val owner: Fragment?, @JvmField val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> P2PPhoneNumberFragment.dayFocusChangeListener(
                owner as P2PPhoneNumberFragment,
                v,
                hasFocus
            )

            else -> {
                val vkEnterEmailFragment = owner as VkEnterEmailFragment
                // The result of D3() must be an EmailSuggestPresenter, or this cast throws.
                val presenter: EmailSuggestPresenter =
                    vkEnterEmailFragment.D3() as EmailSuggestPresenter
                presenter.onEmailFocusChanged(hasFocus)
            }
        }
    }
}
