/*
 * Compacts the login screen when the keyboard shows. It pins the login block to the bottom,
 * shrinks the logo to its mini size, scrolls to the end and hides the OAuth row.
 */
package com.vk.auth.init.loginpass

import androidx.constraintlayout.widget.ConstraintSet
import app.dialogs.LoginPasswordPresenter
import kz.belmevo.android.app.R

internal class CompactLayoutTransition(
    private val fragment: EnterLoginPasswordFragment
) : (Int) -> Unit {
    override fun invoke(bottomInset: Int) {
        ConstraintSet().apply {
            clone(fragment.screenContainer)

            // A bias of 1f pushes the block fully down; ExpandedLayoutTransition sets it back to
            // 0.5f.
            getConstraint(R.id.login_password_container).layout.verticalBias = 1f

            applyTo(fragment.screenContainer)

            fragment.screenContainer.requestLayout()
        }
        val mini = fragment.logoSizeMini.value
        fragment.logoView?.layoutParams?.let {
            it.width = mini
            it.height = mini
        }
        fragment.logoView?.requestLayout()
        // Posting defers the scroll until after the layout passes requested above.
        fragment.scrollView?.post(fragment::scrollToBottom)

        (fragment.presenter as LoginPasswordPresenter).view?.setOAuthVisible(false)
    }
}
