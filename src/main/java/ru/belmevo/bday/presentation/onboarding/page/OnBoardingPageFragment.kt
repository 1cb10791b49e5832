/*
 * Shows one page of an onboarding pager: a title and description, plus, on the last page only, a
 * rules checkbox, a rules text with one tappable link and a participate button. Page data comes
 * from the navigation arguments, and analytics events go through the view model's tracker. The
 * parent fragment is reached through two listener interfaces, which are captured in onAttach and
 * cleared in onDetach. The button's loading state follows the parent's LiveData, observed in
 * onBindViewModel. Taps on the button are forwarded to the parent only while the checkbox is
 * checked.
 */
package ru.belmevo.bday.presentation.onboarding.page

import android.content.Context
import android.os.Bundle
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.text.buildSpannedString
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.game.analytics.OnBoardingProgressEvent as ApiQuestionAnswer
import app.format.TextUtils2
import kz.belmevo.android.app.R
import bday.onboarding.OnBoardingView
import bday.onboarding.PagePositionListener
import app.ordering.di.OnBoardingPageFragmentArgs
import app.ordering.di.OnBoardingPageViewModel
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep
import ru.belmevo.bday.databinding.BdayFragmentOnBoardingPageBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import screen.tracking.ScreenInfo
import app.theme.link
import app.ordering.di.ScrollToViewRunnable
import app.velnonor.ClickableSpanTouchListener
import by.kirich1409.viewbindingdelegate.viewBinding

class OnBoardingPageFragment : BaseBDayFragment(R.layout.bday_fragment_on_boarding_page) {
    private val viewModel by appViewModels<OnBoardingPageViewModel>()

    private val binding by viewBinding(BdayFragmentOnBoardingPageBinding::bind)
    private val args by navArgs<OnBoardingPageFragmentArgs>()
    /**
     * Resolved on first access from the navigation arguments, then cached for the fragment's
     * lifetime.
     */
    val pageInfo by lazy { args.pageInfo }

    var parentListener: PagePositionListener? = null
    var parentViewModelListener: OnBoardingView? = null

    override val screenInfo by lazy {
        ScreenInfo(screenName = "Game")
    }
    val shouldShowBottomBar: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves these null when the parent does not implement the interface, so
        // every later call through them becomes a no-op.
        parentListener = parentFragment as? PagePositionListener
        parentViewModelListener = parentFragment as? OnBoardingView
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to a parent it has
        // left.
        parentListener = null
        parentViewModelListener = null
        super.onDetach()
    }

    override fun onViewReady() {
        // Only the first page, at position 0, reports the start of onboarding.
        if (pageInfo.position == 0) {
            viewModel.analyticTracker.track(ApiQuestionAnswer(OnBoardingStep.START))
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Both LiveData drive the same button, so the last emission wins: if participateLoading
        // sends true and profileLoading then sends false, the button stops showing loading.
        parentViewModelListener?.participateLoading?.let { liveData ->
            observe(liveData) {
                binding.buttonParticipate.setLoading(it)
            }
        }
        parentViewModelListener?.profileLoading?.let { liveData ->
            observe(liveData) {
                binding.buttonParticipate.setLoading(it)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // The bottom padding depends only on whether this is the last page; the other three
            // sides keep the root's current values.
            val padding = resources.getDimensionPixelSize(
                if (pageInfo.isLastPage) R.dimen.onboarding_bottom_padding_without_button
                else R.dimen.onboarding_bottom_padding_with_button
            )
            with(root) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    padding
                )
            }

            textViewTitle.text = pageInfo.info.page.title
            textViewDescription.text = pageInfo.info.page.text

            // Waits until the title is laid out, then reports its position for this page to the parent.
            textViewTitle.doOnPreDraw { ScrollToViewRunnable(textViewTitle, this@OnBoardingPageFragment).run() }

            buttonParticipate.text = pageInfo.info.buttonText

            checkboxRules.isVisible = pageInfo.isLastPage
            checkboxRules.isChecked = pageInfo.info.isRulesAccepted
            // The listener is attached after isChecked is restored, so restoring the saved value
            // does not send an analytics event.
            checkboxRules.setOnCheckedChangeListener { _, isChecked ->
                 viewModel.analyticTracker.track(ApiQuestionAnswer(
                     if (isChecked){
                         OnBoardingStep.AGREEMENT_ON
                     }else{
                         OnBoardingStep.AGREEMENT_OFF
                     }
                 ))
            }
            val rulesText = pageInfo.info.rulesText

            // The rules text and the participate button appear only on the last page, like the
            // checkbox.
            textViewRules.isVisible = pageInfo.isLastPage
            buttonParticipate.isVisible = pageInfo.isLastPage
            // The rules HTML is split into the text before the link, the link itself and the text after it
            val linkPrefixTextRaw = rulesText.substringBefore("<a")
            val linkPrefixText = TextUtils2.fromHtmlCompat(linkPrefixTextRaw)
                .run { subSequence(0, indexOfLast { it.isLetter() } + 1) }
            val linkDescriptionTextRaw = rulesText.substringAfter("</a>")
            val linkDescriptionText = TextUtils2.fromHtmlCompat(linkDescriptionTextRaw).trim()
            // Example: for `Accept <a href="u">rules</a>.` the URL is "u", the link text "rules",
            // the prefix "Accept" and the suffix ".", giving "Accept rules.". Only the first
            // href and the first `">` after it are used.
            val linkUrlStartIndex = rulesText.indexOf("href=\"")
            // When href is absent, the start index is -1; the check below then falls back before
            // that index is used.
            val linkUrlEndIndex = rulesText.indexOf("\">", linkUrlStartIndex)

            // Without a recognisable href, the whole rules HTML is rendered as is and no custom
            // link is built.
            val spannable: SpannedString = if (linkUrlStartIndex == -1 || linkUrlEndIndex == -1) {
                SpannedString(TextUtils2.fromHtmlCompat(rulesText))
            } else {
                val linkUrl = rulesText.substring(
                    startIndex = linkUrlStartIndex + "href=\"".length,
                    endIndex = linkUrlEndIndex
                )
                val linkDescriptionStartIndex = linkUrlEndIndex + "\">".length
                val linkDescriptionEndIndex = rulesText.indexOf("</a>")

                // A missing closing tag also falls back to rendering the plain HTML.
                if (linkDescriptionEndIndex == -1) {
                    SpannedString(TextUtils2.fromHtmlCompat(rulesText))
                } else {
                    val linkDescription = rulesText.substring(
                        startIndex = linkDescriptionStartIndex,
                        endIndex = linkDescriptionEndIndex
                    )
                    buildSpannedString {
                        append(linkPrefixText)
                        append(" ")
                        link(
                            {
                                // A tap does not open the URL directly; it resolves it through
                                // outDestinations.getBaseFor and navigates to the resulting
                                // destination.
                                viewModel.navigate(
                                    viewModel.outDestinations.getBaseFor(linkUrl)
                                )
                            },
                            {
                                append(linkDescription)
                            }
                        )
                        // No space goes before leading punctuation: a suffix of "." gives
                        // "rules.", while "and more" gives "rules and more".
                        if (linkDescriptionText.isNotEmpty() && linkDescriptionText[0] !in ".,;:!?)") append(" ")
                        append(linkDescriptionText)
                    }
                }
            }

            with(textViewRules) {
                // LinkMovementMethod is what lets the ClickableSpan built above respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannable
                setOnTouchListener(ClickableSpanTouchListener(spannable))
            }

            buttonParticipate.setOnClickListener {
                // Every tap is tracked, and the event tells a tap with the rules accepted apart
                // from one without.
                viewModel.analyticTracker.track(ApiQuestionAnswer(
                    if (checkboxRules.isChecked){
                        OnBoardingStep.BTN_MAIN_TAP
                    } else {
                        OnBoardingStep.BTN_MAIN_NO_AGREE_TAP
                    }

                ))
                // Taking part needs the rules accepted.
                if (checkboxRules.isChecked) parentViewModelListener?.onParticipateClicked()
            }
        }
    }
}
