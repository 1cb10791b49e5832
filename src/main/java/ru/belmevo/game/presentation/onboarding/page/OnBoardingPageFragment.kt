/*
 * Shows one onboarding page inside a parent screen: a title and description and, on the last page
 * only, a rules checkbox, linked rules text and a participate button. Page data comes from
 * navigation args. The parent fragment is captured in onAttach and released in onDetach when it
 * implements OnBoardingView or ItemMoveListener. The page forwards checkbox changes and
 * participate clicks to that parent and shows the parent's loading states on the button. The rules
 * HTML is rebuilt so its first link navigates through the view model.
 */
package ru.belmevo.game.presentation.onboarding.page

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.analytics.events4.OnBoardingProgressEvent
import app.format.TextUtils2
import kz.belmevo.android.app.R
import app.game.onboarding.ItemMoveListener
import app.game.onboarding.OnBoardingView
import app.onboarding.OnBoardingPageFragmentArgs
import app.onboarding.OnBoardingPageViewModel
import app.onboarding.OnBoardingScrollRunnable
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep
import ru.belmevo.game.data.model.OnBoardingPageArgs
import ru.belmevo.game.databinding.GameFragmentOnBoardingPageBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import screen.tracking.ScreenInfo
import app.theme.link
import app.velnonor.ClickableSpanTouchListener
import by.kirich1409.viewbindingdelegate.viewBinding

class OnBoardingPageFragment : BaseGameFragment(R.layout.game_fragment_on_boarding_page) {

    private val viewModel by createViewModelLazy(
        OnBoardingPageViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val binding by viewBinding(GameFragmentOnBoardingPageBinding::bind)
    private val args by navArgs<OnBoardingPageFragmentArgs>()
    val pageInfo: OnBoardingPageArgs by lazy { args.pageInfo }

    /**
     * Set in onAttach only when the parent fragment implements the interface; otherwise null, and
     * every ?. call on it then does nothing.
     */
    var parentListener: ItemMoveListener? = null
    var onBoardingView: OnBoardingView? = null

    val hasToolbar: Boolean = true

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Game")
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Both the participate and profile states drive the same loading indicator, so whichever
        // emits last decides it; with no parent view nothing is observed.
        onBoardingView?.getParticipateState()?.let { liveData ->
            observe(liveData) { isLoading ->
                binding.buttonParticipate.setLoading(isLoading)
            }
        }

        onBoardingView?.getProfileState()?.let { liveData ->
            observe(liveData) { isLoading ->
                binding.buttonParticipate.setLoading(isLoading)
            }
        }
    }

    override fun onViewReady() {
        // Only the page at position 0 reports the START step.
        if (0 == pageInfo.position) {
            viewModel.analyticTracker.track(OnBoardingProgressEvent(OnBoardingStep.START))
        }
    }

    override fun restoreState(restoredState: Bundle?) {
        with(binding) {
            // The last page takes the _without_button bottom padding and every other page the
            // _with_button one; the other three sides are kept.
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                resources.getDimensionPixelSize(
                    if (pageInfo.isLast) R.dimen.game_onboarding_bottom_padding_without_button
                    else R.dimen.game_onboarding_bottom_padding_with_button
                )
            )
            textViewTitle.text = pageInfo.pageInfo.data.title
            textViewDescription.text = pageInfo.pageInfo.data.description
            // Runs the scroll runnable once, just before the title is first drawn, when its layout
            // is already measured.
            OneShotPreDrawListener.add(
                textViewTitle,
                OnBoardingScrollRunnable(textViewTitle, this@OnBoardingPageFragment)
            )
            buttonParticipate.text = pageInfo.pageInfo.nextButtonText
            checkboxRules.isVisible = pageInfo.isLast
            checkboxRules.isChecked = pageInfo.pageInfo.isRulesAccepted
            // The initial check state is set before this listener is attached, so restoring it
            // does not call setNextEnabled.
            checkboxRules.setOnCheckedChangeListener { _, isChecked -> onBoardingView?.setNextEnabled(isChecked) }
            textViewRules.isVisible = pageInfo.isLast
            buttonParticipate.isVisible = pageInfo.isLast

            val message = getSpannedText(pageInfo.pageInfo.rulesText)
            // LinkMovementMethod is what lets the clickable span built in getSpannedText receive
            // taps.
            textViewRules.movementMethod = LinkMovementMethod.getInstance()
            textViewRules.text = message
            textViewRules.setOnTouchListener(ClickableSpanTouchListener(message))

            buttonParticipate.setOnClickListener {
                // The rules must be accepted to take part; otherwise the page's rules error shows.
                if (checkboxRules.isChecked) {
                    onBoardingView?.onParticipateClicked()
                } else {
                    snackbarProvider.showLimited(defaultView, pageInfo.pageInfo.rulesErrorText, null, defaultBottomOffset,
                        R.attr.smUiErrorSnackbarBackgroundColor) {}
                }
            }
        }
    }

    // Turns the first <a href="..."> link of the HTML text into a clickable span,
    // keeping the text around it; without a complete link the whole HTML is shown as is.
    private fun getSpannedText(text: String): SpannedString {
        // Trailing non-letters such as spaces or punctuation are cut from the text before the link,
        // so "Accept the " becomes "Accept the" and the separator is supplied below. The text after
        // the link loses only surrounding whitespace.
        val textBefore = TextUtils2.fromHtmlCompat(text.substringBefore("<a")).trimEnd { !it.isLetter() }
        val textAfter = TextUtils2.fromHtmlCompat(text.substringAfter("</a>")).trim()
        val hrefStart = text.indexOf("href=\"")
        // If href= is missing, hrefStart is -1 and this search starts from the beginning; the
        // check below rejects that case anyway.
        val hrefEnd = text.indexOf("\">", hrefStart)
        if (hrefStart != -1 && hrefEnd != -1) {
            // Skips the 6 characters of `href="`, so for `<a href="x">Rules</a>` the url is "x".
            // The end is the first `">` after it.
            val url = text.substring(hrefStart + 6, hrefEnd)
            val linkEnd = text.indexOf("</a>")
            if (linkEnd != -1) {
                // The title is the raw text between `">` and `</a>`, not HTML-decoded; for `<a
                // href="x">Rules</a>` it is "Rules".
                val title = text.substring(hrefEnd + 2, linkEnd)
                val sb = SpannableStringBuilder()
                sb.append(textBefore)
                sb.append(" ")
                // A tap maps the url to a destination through outDestinations and navigates the
                // view model; the url itself is not opened.
                sb.link({ viewModel.navigate(viewModel.outDestinations.getBaseFor(url)) }) {
                    append(title)
                }
                // No space goes before closing punctuation: "Accept the <a href="x">Rules</a>.
                // Thanks" gives "Accept the Rules. Thanks", while " of play" gives "Accept the
                // Rules of play".
                if (textAfter.isNotEmpty() && textAfter[0] !in ".,;:!?)") sb.append(" ")
                sb.append(textAfter)
                return SpannedString(sb)
            }
        }
        // Reached when any of href=", `">` or </a> is missing; the whole text is then rendered as
        // HTML without a custom link.
        return SpannedString(TextUtils2.fromHtmlCompat(text))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? casts give null rather than throwing when the parent lacks the interface.
        parentListener = parentFragment as? ItemMoveListener
        onBoardingView = parentFragment as? OnBoardingView
    }

    override fun onDetach() {
        // The references are cleared on detach, so the page keeps no link to its parent once
        // detached.
        parentListener = null
        onBoardingView = null
        super.onDetach()
    }
}
