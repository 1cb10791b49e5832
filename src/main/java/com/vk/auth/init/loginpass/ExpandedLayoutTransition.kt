/*
 * Restores the roomy layout when the keyboard hides. It shows the OAuth row again, centres the
 * login block with a vertical bias of 0.5f and returns the logo to its full size.
 */
package com.vk.auth.init.loginpass

import androidx.constraintlayout.widget.ConstraintSet
import app.dialogs.LoginPasswordPresenter
import kz.belmevo.android.app.R

internal class ExpandedLayoutTransition(
    private val fragment: EnterLoginPasswordFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.presenter as LoginPasswordPresenter).view?.setOAuthVisible(true)

        ConstraintSet().apply {
            clone(fragment.screenContainer)

            getConstraint(R.id.login_password_container).layout.verticalBias = 0.5f

            applyTo(fragment.screenContainer)

            fragment.screenContainer.requestLayout()
        }
        // logoSize is lazy, so the dimension is read once, on first use.
        val size = fragment.logoSize.value
        fragment.logoView?.layoutParams?.let {
            it.width = size
            it.height = size
        }
        fragment.logoView?.requestLayout()
    }
}
