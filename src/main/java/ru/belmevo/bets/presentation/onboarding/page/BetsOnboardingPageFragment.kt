/*
 * Shows one onboarding page with its title and description, and on the last page only it also
 * shows the rules checkbox, the rules text and the participate button. Page data comes from
 * navigation args. The parent fragment, found in onAttach, receives checkbox changes and button
 * clicks and supplies the button's loading state. Tapping the rules link goes through the view
 * model via createSpannedRules.
 */
package ru.belmevo.bets.presentation.onboarding.page

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.format.TextUtils2.fromHtmlCompat as fromHtml
import app.theme.link
import app.view2.runOnceOnLayout
import bets.onboarding.BetsOnboardingPageFragmentArgs
import bets.onboarding.OnboardingOutDestinationsViewModel as BetsOnboardingPageViewModel
import bets.onboarding.OnboardingScrollRunnable
import kz.belmevo.android.app.R
import betsonboarding.OnboardingPageListener
import betsonboarding.OnboardingParentListener
import ru.belmevo.bets.data.model.OnboardingPageArgs
import ru.belmevo.bets.databinding.BetsFragmentOnboardingPageBinding
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Фрагмент [R.layout.bets_fragment_onboarding_page]
 *
 */
class BetsOnboardingPageFragment : BaseBetsFragment(R.layout.bets_fragment_onboarding_page) {

    private val binding by viewBinding(BetsFragmentOnboardingPageBinding::bind)
    private val viewModel by appViewModels<BetsOnboardingPageViewModel>()
    private val navArgs by navArgs<BetsOnboardingPageFragmentArgs>()
    /**
     * Read once from the nav args on first access, then cached.
     */
    val pageInfo: OnboardingPageArgs by lazy { navArgs.pageInfo }

    var pageListener: OnboardingPageListener? = null
    private var parentListener: OnboardingParentListener? = null

    override val isPluginsEnabled: Boolean
        get() = false

    override val isNestedFragment: Boolean
        get() = false

    override fun onBindViewModel() {
        navigate(viewModel)
        // parentListener is set in onAttach, so a parent that doesn't implement
        // OnboardingParentListener leaves the button's loading state unobserved.
        parentListener?.viewLifecycleOwner2?.let { loadingLiveData ->
            observe(loadingLiveData) {
                binding.buttonParticipate.setLoading(it)
            }
        }
    }

    override fun restoreState(bundle: Bundle?): Unit = with(binding) {
        // The bottom padding is one of two dimensions, chosen by whether this is the last page.
        root.updatePadding(
            bottom = resources.getDimensionPixelSize(
                if (pageInfo.isLastPage) {
                    R.dimen.bets_onboarding_bottom_padding_without_button
                } else {
                    R.dimen.bets_onboarding_bottom_padding_with_button
                }
            )
        )
        textViewTitle.text = pageInfo.content.page.title
        textViewDescription.text = pageInfo.content.page.description
        // The scroll runnable runs a single time, after the title has been laid out with its new
        // text.
        textViewTitle.runOnceOnLayout(
            OnboardingScrollRunnable(
                view = textViewTitle,
                fragment = this@BetsOnboardingPageFragment
            )
        )
        buttonParticipate.text = pageInfo.content.buttonText
        checkboxRules.isVisible = pageInfo.isLastPage
        checkboxRules.isChecked = pageInfo.content.isRulesAccepted
        // The checked state is assigned before this listener is set, so the initial value doesn't
        // reach the page listener.
        checkboxRules.setOnCheckedChangeListener { _, isChecked ->
            pageListener?.setFirstPageShown(isChecked)
        }
        textViewRules.isVisible = pageInfo.isLastPage
        buttonParticipate.isVisible = pageInfo.isLastPage
        // Without a movement method, the clickable span built below would not receive taps.
        textViewRules.movementMethod = LinkMovementMethod.getInstance()
        textViewRules.text = pageInfo.content.rules.createSpannedRules(
            viewModel = viewModel
        )
        buttonParticipate.setOnClickListener {
            pageListener?.onNextClicked()
        }
    }

    override fun onViewReady() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe casts give null when the parent lacks an interface, and every later call
        // through these fields then does nothing.
        pageListener = parentFragment as? OnboardingPageListener
        parentListener = parentFragment as? OnboardingParentListener
    }

    override fun onDetach() {
        // Cleared before super so a detached page keeps no reference to its parent.
        pageListener = null
        parentListener = null
        super.onDetach()
    }

    /**
     * Собирает текст правил, в котором ссылка из тега <a> становится кликабельной
     */
    private fun String.createSpannedRules(viewModel: BetsOnboardingPageViewModel): SpannedString {
        // Only the first link is used. For "Accept <a href=\"u\">rules</a>." the text before
        // becomes "Accept", because trailing non-letters such as the space are trimmed. The same
        // trim drops the final period from the text after.
        val textBeforeLink = fromHtml(substringBefore("<a")).trimEnd { !it.isLetter() }
        val textAfterLink = fromHtml(substringAfter("</a>")).trimEnd { !it.isLetter() }
        val hrefStart = indexOf("href=\"")
        val hrefEnd = indexOf("\">")
        if (hrefStart != -1 && hrefEnd != -1) {
            // The offset 6 skips the href=" marker and the offset 2 below skips the "> marker, so
            // the url is "u" and the link text is "rules".
            val url = substring(hrefStart + 6, hrefEnd)
            val linkEnd = indexOf("</a>")
            if (linkEnd != -1) {
                val linkText = substring(hrefEnd + 2, linkEnd)
                val builder = SpannableStringBuilder()
                builder.append(textBeforeLink)
                builder.append(" ")
                // The link's click runs SpannedRulesClickAction, which opens the url through the
                // view model's out destinations.
                builder.link(SpannedRulesClickAction(viewModel, url), SpannedRulesLinkAppender(linkText))
                builder.append(" ")
                builder.append(textAfterLink)
                return SpannedString(builder)
            }
        }
        // If any marker is missing, the whole string is rendered as HTML with no custom click
        // handling.
        return SpannedString(fromHtml(this))
    }

    companion object

}
