/*
 * A vertical LinearLayout that inflates its layout into itself and shows one agreement sentence
 * with three clickable links. The sentence appears either in a plain text view or as the
 * checkbox's own label, and setAgreementMode picks which. Only the visible view gets its text
 * built. Each link receives the current value of its handler property when the text is built. So
 * callers should assign openEgc, openPrivacy and openPrivacyPolicy before calling
 * setAgreementMode, because later reassignment leaves the existing links unchanged.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import egc.binding.CheckboxBinding
import kz.belmevo.android.app.R
import app.theme.formatSpannable
import app.theme.link

class EgcCreateAgreementView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's children and returns this view, so
     * the binding is made against the component itself.
     */
    val binding = CheckboxBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_egc_create_agreement, this)
    )

    init {
        orientation = VERTICAL
    }

    /**
     * Null counts as false, so a missing mode shows the checkbox variant.
     */
    fun setAgreementMode(isTextAgreement: Boolean?) {
        setVisibleTextAgreement(isTextAgreement ?: false)
    }

    /**
     * Click handler for the first link in either variant; it defaults to a no-op so that building
     * the text without it set cannot fail.
     */
    var openEgc: () -> Unit = {}

    var openPrivacy: () -> Unit = {}

    var openPrivacyPolicy: () -> Unit = {}

    // Shows either the plain text agreement or the checkbox variant, each with three clickable links
    private fun setVisibleTextAgreement(isTextAgreement: Boolean) {
        binding.run {
            textViewPrivacyPolicy.isVisible = isTextAgreement
            infoCheckboxRulesAgreement.isVisible = !isTextAgreement
            if (isTextAgreement) {
                // A TextView needs LinkMovementMethod before its clickable spans react to taps;
                // without it the links are drawn but ignored.
                textViewPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
                // The three linked pieces are passed in the order egc, privacy and privacy policy,
                // matching the handler each one is built with.
                textViewPrivacyPolicy.text = textViewPrivacyPolicy.context.formatSpannable(
                    R.string.create_egc_agreement,
                    buildSpannedString {
                        link(openEgc) {
                            append(textViewPrivacyPolicy.context.getString(R.string.create_egc_agreement_link_egc))
                        }
                    },
                    buildSpannedString {
                        link(openPrivacy) {
                            append(textViewPrivacyPolicy.context.getString(R.string.create_egc_agreement_link_privacy))
                        }
                    },
                    buildSpannedString {
                        link(openPrivacyPolicy) {
                            append(textViewPrivacyPolicy.context.getString(R.string.create_egc_agreement_link_privacy_policy))
                        }
                    }
                )
            } else {
                // The checkbox variant uses its own string resources but the same three handlers
                // in the same order.
                infoCheckboxRulesAgreement.setText(infoCheckboxRulesAgreement.context.formatSpannable(
                    R.string.create_egc_checkbox_agreement,
                    buildSpannedString {
                        link(openEgc) {
                            append(infoCheckboxRulesAgreement.context.getString(R.string.create_egc_checkbox_agreement_link_egc_rules))
                        }
                    },
                    buildSpannedString {
                        link(openPrivacy) {
                            append(infoCheckboxRulesAgreement.context.getString(R.string.create_egc_checkbox_agreement_link_privacy))
                        }
                    },
                    buildSpannedString {
                        link(openPrivacyPolicy) {
                            append(infoCheckboxRulesAgreement.context.getString(R.string.create_egc_checkbox_agreement_link_privacy_policy))
                        }
                    }
                ))
            }
        }
    }
}
