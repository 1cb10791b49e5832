/*
 * Callback that adds the privacy_policy_user_agreement string, looked up through the stored
 * context, to the end of the given SpannableStringBuilder.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import kz.belmevo.android.app.R

internal class SimpleWithoutPolicyUserAgreementLink(private val context: Context) : Function1<SpannableStringBuilder, Unit> {
    override fun invoke(p1: SpannableStringBuilder) {
        p1.append(context.getString(R.string.privacy_policy_user_agreement))
    }
}
