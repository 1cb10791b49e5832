/*
 * Picks which of two consent texts a profile form shows and builds them as strings with clickable
 * links. When the remote config flag profilePrivacyTextEnabled is false, the checkbox shows links
 * to the user agreement, privacy policy and bonus program. When the flag is true, a plain text
 * line instead names the submit button and links only the user agreement and bonus program. Both
 * setters read the flag on every call, so with the same inputs at most one of the two views is
 * visible, and neither is once the consent is checked. Every builder fills a string resource
 * through formatSpannable, and each link runs the lambda the caller passed for it.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.profile.data.remoteconfig.ProfileRemoteConfigManagerImpl
import app.theme.appendClickableSpan
import app.theme.formatSpannable

class PrivacyPolicyCheckboxHelper(
    private val profileRemoteConfigManager: ProfileRemoteConfigManagerImpl
) {
    fun setCheckboxText(
        view: InformationCheckboxView,
        isCheckboxChecked: Boolean,
        openUserAgreement: () -> Unit,
        openPrivacyPolicy: () -> Unit,
        openBonusProgramInfo: () -> Unit
    ) {
        // The checkbox is shown only while the simple privacy policy text is disabled
        val isVisible = !isCheckboxChecked &&
            !profileRemoteConfigManager.getConfiguration().profilePrivacyTextEnabled

        // Hiding the view when the consent is already checked or the flag is on leaves its old
        // text in place, since the text is only rebuilt below when the view becomes visible.
        view.isVisible = isVisible

        if (isVisible) {
            view.setText(buildCheckboxTextWithPrivacyPolicy(
                view.context,
                openUserAgreement,
                openPrivacyPolicy,
                openBonusProgramInfo
            ))
        }
    }

    fun setSimpleTextWithoutPrivacyPolicy(
        view: TextView,
        isCheckboxChecked: Boolean,
        buttonTitle: String,
        openUserAgreement: () -> Unit,
        openBonusProgramInfo: () -> Unit
    ) {
        // A plain TextView only sends taps to clickable spans when LinkMovementMethod is set; this
        // is set even when the view ends up hidden.
        view.movementMethod = LinkMovementMethod.getInstance()

        // This is the reverse of the checkbox rule: the simple text shows only when the flag is on
        // and the consent is not yet checked.
        val isVisible = !isCheckboxChecked &&
            profileRemoteConfigManager.getConfiguration().profilePrivacyTextEnabled

        view.isVisible = isVisible

        if (isVisible) {
            view.text = buildSimpleTextWithoutPrivacyPolicy(
                view.context,
                buttonTitle,
                openUserAgreement,
                openBonusProgramInfo
            )
        }
    }

    /** The message shown when a form is sent without the consent ticked. */
    fun errorMessageRes(): Int = R.string.privacy_policy_error_without_privacy_policy

    /**
     * Fills R.string.privacy_policy_agree with three link spans passed in the order user
     * agreement, privacy policy, bonus program.
     */
    fun buildCheckboxTextWithPrivacyPolicy(
        context: Context,
        openUserAgreement: () -> Unit,
        openPrivacyPolicy: () -> Unit,
        openBonusProgramInfo: () -> Unit
    ) = context.formatSpannable(
        R.string.privacy_policy_agree,

        SpannedString(SpannableStringBuilder().apply {
            // Each label is built in its own builder and frozen as a SpannedString, so the click
            // span covers just that label and no surrounding format text.
            appendClickableSpan(listener = openUserAgreement) {
                append(context.getString(R.string.privacy_policy_user_agreement))
            }
        }),

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openPrivacyPolicy) {
                append(context.getString(R.string.privacy_policy_privacy_policy))
            }
        }),

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openBonusProgramInfo) {
                append(context.getString(R.string.privacy_policy_bonus_program))
            }
        })
    )

    /**
     * Same three links as the checkbox text, but preceded by buttonTitle as the first format
     * argument of R.string.button_privacy_policy_full.
     */
    fun buildSimpleTextWithPrivacyPolicy(
        context: Context,
        buttonTitle: String,
        openUserAgreement: () -> Unit,
        openPrivacyPolicy: () -> Unit,
        openBonusProgramInfo: () -> Unit
    ) = context.formatSpannable(
        R.string.button_privacy_policy_full,

        buttonTitle,

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openUserAgreement) {
                append(context.getString(R.string.privacy_policy_user_agreement))
            }
        }),

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openPrivacyPolicy) {
                append(context.getString(R.string.privacy_policy_privacy_policy))
            }
        }),

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openBonusProgramInfo) {
                append(context.getString(R.string.privacy_policy_bonus_program))
            }
        })
    )

    /**
     * Variant used by setSimpleTextWithoutPrivacyPolicy: buttonTitle, then only the user agreement
     * and bonus program links, with no privacy policy link.
     */
    private fun buildSimpleTextWithoutPrivacyPolicy(
        context: Context,
        buttonTitle: String,
        openUserAgreement: () -> Unit,
        openBonusProgramInfo: () -> Unit
    ) = context.formatSpannable(
        R.string.button_privacy_policy_only_with_user_agreement_and_bonus_program,

        buttonTitle,

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openUserAgreement) {
                append(context.getString(R.string.privacy_policy_user_agreement))
            }
        }),

        SpannedString(SpannableStringBuilder().apply {
            appendClickableSpan(listener = openBonusProgramInfo) {
                append(context.getString(R.string.privacy_policy_bonus_program))
            }
        })
    )
}
