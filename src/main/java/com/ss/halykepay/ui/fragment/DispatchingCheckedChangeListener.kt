/*
 * Routes a checked-state change to one of two screens by caseId: 0 hands the button and state to
 * PaymentSuccessFragment's static handler, and any other value forwards isChecked to the
 * onboarding page's parent listener.
 */
package com.ss.halykepay.ui.fragment

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment

class DispatchingCheckedChangeListener(val fragment: Fragment, val caseId: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (caseId) {
            0 -> {
                val paymentSuccess = fragment as PaymentSuccessFragment
                PaymentSuccessFragment.onAutopaymentToggled(paymentSuccess, button, isChecked)
            }
            else -> {
                val page = fragment as BetsOnboardingPageFragment
                // When parentListener is null, the change is dropped without any effect.
                page.parentListener?.onCheckedChange(isChecked)
            }
        }
    }
}
