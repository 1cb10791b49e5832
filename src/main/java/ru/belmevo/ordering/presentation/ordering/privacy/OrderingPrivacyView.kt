package ru.belmevo.ordering.presentation.ordering.privacy

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.callbacks2.AppCallbacks
import app.databinding.CheckboxBinding
import app.theme.formatSpannable
import app.theme.link
import kz.belmevo.android.app.R

class OrderingPrivacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the checkbox rows become its children: the privacy
     * checkbox (first), the club rules checkbox (second) and the privacy text shown instead of
     * the first when no agreement is asked for.
     */
    val binding: CheckboxBinding = CheckboxBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Defaults are no-ops. The checkbox listeners read these properties on every toggle, so a
     * handler assigned after init still receives later changes.
     */
    var privacyPolicyChanged: (isChecked: Boolean) -> Unit = {}
    var clubRulesAgreedChanged: (isChecked: Boolean) -> Unit = {}

    init {
        orientation = VERTICAL

        with(binding.firstCheckbox) {
            setCheckedListener { isChecked ->
                privacyPolicyChanged(isChecked)
            }
        }

        with(binding.secondCheckbox) {
            setCheckedListener { isChecked ->
                clubRulesAgreedChanged(isChecked)
            }
        }
    }

    /** The club rules checkbox's text, whose link opens the subscriptions. */
    fun bindRulesAgreement(listener: AppCallbacks) {
        binding.secondCheckbox.setText(
            context.formatSpannable(
                R.string.ordering_club_rules_template,
                buildSpannedString { link(OpenSubscriptionsReference(listener), ClubRulesInfoLink(binding.secondCheckbox)) }
            )
        )
    }

    /**
     * The agreement to the user agreement, privacy policy and bonus programme, each a link: as the
     * privacy checkbox, or as plain text instead of it when [orderPrivacyTextEnabled].
     */
    fun bindPrivacyPolicy(listener: AppCallbacks, orderPrivacyTextEnabled: Boolean) {
        binding.firstCheckbox.isVisible = !orderPrivacyTextEnabled
        binding.textView.isVisible = orderPrivacyTextEnabled
        if (orderPrivacyTextEnabled) {
            binding.textView.movementMethod = LinkMovementMethod.getInstance()
            binding.textView.text = context.formatSpannable(
                R.string.ordering_privacy_policy_without_checkbox_template,
                buildSpannedString { link(OpenUserAgreementWithoutCheckboxReference(listener), UserAgreementWithoutCheckboxLink(this@OrderingPrivacyView)) },
                buildSpannedString { link(OpenPrivacyPolicyWithoutCheckboxReference(listener), PrivacyPolicyWithoutCheckboxLink(this@OrderingPrivacyView)) },
                buildSpannedString { link(OpenBonusProgramInfoWithoutCheckboxReference(listener), BonusProgramWithoutCheckboxLink(this@OrderingPrivacyView)) }
            )
        } else {
            binding.firstCheckbox.setText(
                context.formatSpannable(
                    R.string.ordering_privacy_policy_template,
                    buildSpannedString { link(OpenUserAgreementReference(listener), UserAgreementLink(this@OrderingPrivacyView)) },
                    buildSpannedString { link(OpenPrivacyPolicyReference(listener), PrivacyPolicyLink(this@OrderingPrivacyView)) },
                    buildSpannedString { link(OpenBonusProgramInfoReference(listener), BonusProgramLink(this@OrderingPrivacyView)) }
                )
            )
        }
    }
}
