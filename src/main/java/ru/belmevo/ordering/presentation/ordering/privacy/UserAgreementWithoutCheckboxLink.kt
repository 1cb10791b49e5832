/*
 * Appends the user agreement label that OrderingPrivacyView pairs with
 * OpenUserAgreementWithoutCheckboxReference as the first argument of the template used when no
 * checkbox is shown.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import android.text.SpannableStringBuilder
import kz.belmevo.android.app.R

internal class UserAgreementWithoutCheckboxLink(private val view: OrderingPrivacyView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append(view.context.getString(R.string.ordering_privacy_policy_without_checkbox_user_agreement))
    }
}
