/*
 * Appends the privacy policy label that OrderingPrivacyView pairs with OpenPrivacyPolicyReference
 * as the second argument of the privacy checkbox template.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import android.text.SpannableStringBuilder
import kz.belmevo.android.app.R

internal class PrivacyPolicyLink(private val view: OrderingPrivacyView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append(view.context.getString(R.string.ordering_privacy_policy_link_privacy_policy))
    }
}
