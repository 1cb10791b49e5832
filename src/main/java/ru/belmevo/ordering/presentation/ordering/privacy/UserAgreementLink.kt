/*
 * Appends the user agreement label that OrderingPrivacyView pairs with OpenUserAgreementReference
 * as the first argument of the privacy checkbox template.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import android.text.SpannableStringBuilder
import kz.belmevo.android.app.R

internal class UserAgreementLink(private val view: OrderingPrivacyView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append(view.context.getString(R.string.ordering_privacy_policy_link_user_agreement))
    }
}
