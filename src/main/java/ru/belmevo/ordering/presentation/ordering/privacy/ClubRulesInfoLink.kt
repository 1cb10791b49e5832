/*
 * Appends the club rules label that OrderingPrivacyView pairs with OpenSubscriptionsReference in
 * the second checkbox's text.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import android.text.SpannableStringBuilder
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.InformationCheckboxView

internal class ClubRulesInfoLink(private val checkbox: InformationCheckboxView) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        // Unlike the other labels, this one reads its string through the checkbox's context rather
        // than OrderingPrivacyView's.
        builder.append(checkbox.context.getString(R.string.ordering_club_rules_link_info))
    }
}
