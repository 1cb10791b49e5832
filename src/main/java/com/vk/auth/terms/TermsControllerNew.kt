/*
 * Wires a legal-notes TextView to a formatter whose link taps send the keys service_terms and
 * service_policy to the presenter and any other URL to a legal-info opener. On construction it
 * attaches the formatter and fills the view with the text.
 */
package com.vk.auth.terms

import android.graphics.Color
import android.widget.TextView
import com.vk.auth.main.LegalInfoOpenerDelegate
import kz.belmevo.android.app.R
import terms.TermsActions

class TermsControllerNew(
    private val presenter: TermsActions,
    legalNotesView: TextView,
    buttonText: String = "",
    underlineText: Boolean = true,
    linkColor: Int = 0,
    private val textProvider: ((String) -> String)? = null
) {

    private val appContext = legalNotesView.context.applicationContext

    /**
     * Lazy, so the opener is built only on the first tap of a link other than those two keys.
     */
    private val legalInfoDelegate = lazy { LegalInfoOpenerDelegate(appContext) }

    internal val termsFormatter = TermsTextFormatter(
        underlineText = underlineText,
        linkColor = linkColor,
        highlightColor = Color.BLACK, urlClickListener = { url ->
            when (url) {
                "service_terms" -> presenter.openTermsOfUse()
                "service_policy" -> presenter.openPrivacyPolicy()
                else -> legalInfoDelegate.value.open(url)
            }
        }
    ).apply { attachTo(textView = legalNotesView) }

    init {
        // Uses textProvider's result when one is given; otherwise it formats the resource string
        // with buttonText.
        termsFormatter.applyTextWithUrls(
            textProvider?.invoke(buttonText) ?: appContext.getString(R.string.vk_auth_sign_up_terms_new, buttonText)
        )
    }
}
