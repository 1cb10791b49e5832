/*
 * Shows one bet event whose id comes from the navigation arguments. The event is requested when
 * the view is ready and again on retry, with the result going into the view model's betLiveState.
 * The fragment observes three streams: the event state, which fills the content and the won or
 * lost cards; the place-bet result, which drives the make-bet button and pushes the returned value
 * back into betLiveState; and the selected bet id, which enables the button.
 */
package ru.belmevo.bets.presentation.event

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bets.DateFormatters
import betsevent.BetsEventArgs
import betsevent.BetsEventViewModel
import app.format.TextUtils2
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.bets.data.model.BetStatus
import ru.belmevo.bets.databinding.BetsFragmentEventBinding
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import screen.tracking.ScreenInfo
import app.theme.formatSpannable
import app.theme.getColorFromAttr
import bets.usecase.GetBetByIdUseCase
import by.kirich1409.viewbindingdelegate.viewBinding

class BetsEventFragment : BaseBetsFragment(R.layout.bets_fragment_event) {

    private val binding by viewBinding(BetsFragmentEventBinding::bind)
    private val viewModel by appViewModels<BetsEventViewModel>()
    private val navArgs: BetsEventArgs by navArgs()

    /**
     * Must be assigned before the first successful event arrives, since the observer calls
     * formatDate and an unassigned lateinit throws.
     */
    lateinit var dateFormatter: DateFormatters

    override val isCustomBackEnabled = true
    override val isNestedFragment = true
    /**
     * Lazy, so navArgs is read only on first access rather than when the fragment is constructed.
     */
    override val screenInfo by lazy {
        ScreenInfo(screenName = "Bets", deepLink = "shopapp://bets/event/${navArgs.id}")
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Repeats the request made in onViewReady, so retrying from the flipper's error state
            // reloads the same event id into betLiveState.
            stateViewFlipperBetsEvent.setRetryMethod {
                viewModel.launchRequest(
                    viewModel.betLiveState,
                    viewModel.getBetByIdUseCase.executeFlow(GetBetByIdUseCase.Param(navArgs.id), null)
                )
            }
            layoutContent.buttonMakeBet.setOnClickListener { viewModel.makeBet() }
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(betStateLiveData) { result ->
                binding.stateViewFlipperBetsEvent.showResult(result, false)
                if (result is Result2.Success) {
                    val event = result.value
                    with(binding.layoutContent) {
                        textViewMatchTitle.text = getString(
                            R.string.bets_event_title_template,
                            event.name,
                            dateFormatter.formatDate(event.startDate),
                        )
                        textViewMatchDescription.text = event.description?.let(TextUtils2::fromHtmlCompat)
                        // Offered only for an open event with no bet yet; for example, a live
                        // event or one already bet on hides the button.
                        buttonMakeBet.isVisible = event.bet == null && !event.isLive && !event.isCompleted
                        betCellView.bind(event, null)
                        placeBetView.bindData(event)
                        // Reassigned on every successful result; each selection is posted
                        // asynchronously to selectedBetIdSource.
                        placeBetView.onSelectionUpdated = { betId ->
                            selectedBetIdSource.postValue(betId)
                        }
                        // The won card shows only for a completed event whose bet status is WON,
                        // and the lost card only for LOST; a completed event without a bet shows
                        // neither.
                        cardViewWonBet.isVisible = event.isCompleted && event.bet?.status == BetStatus.WON
                        cardViewLostBet.isVisible = event.isCompleted && event.bet?.status == BetStatus.LOST
                        // The payout text is set on every success, whether or not the won card is
                        // visible.
                        badgeViewWonBetValue.setBadgeText(resources.getString(R.string.bets_event_bet_value_template, event.betPayout))
                        imageViewWonBet.isVisible = event.isCompleted && event.bet?.status == BetStatus.WON
                        // Runs on each successful emission that matches, so a repeated success
                        // replays the win animation.
                        if (event.isCompleted && event.bet?.status == BetStatus.WON) {
                            animationViewWin.playAnimation()
                        }
                        val textColor = getColorFromAttr(android.R.attr.textColor, root.context)
                        // The bet's market name and the event result's market name are inserted in
                        // the theme text colour, with an empty string when either is null.
                        textViewLostBet.text =
                            root.context.formatSpannable(
                                R.string.bets_lost_bet_text,
                                buildSpannedString { color(textColor) { append(event.bet?.market?.name.orEmpty()) } },
                                buildSpannedString { color(textColor) { append(event.result?.market?.name.orEmpty()) } },
                            )
                    }
                }
            }
            observeLiveData(resultLiveData) { result ->
                binding.layoutContent.buttonMakeBet.bindResult(result)
                if (result is Result2.Success) {
                    // A successful placement is wrapped again as a success and posted into
                    // betLiveState, the same state the load request writes to.
                    betLiveState.postValue(Result2.success(result.value))
                }
            }
            observeLiveData(selectedBetId) { betId ->
                binding.layoutContent.buttonMakeBet.isEnabled = betId.isNotEmpty()
            }
        }
    }

    override fun applyBottomPadding(bottom: Int, view: View) {
        with(binding.layoutContent) {
            with(buttonMakeBet) {
                // A missing or non-margin layout params counts as zero margin.
                val oldBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                setMargins(bottom = oldBottom + bottom)
            }
            with(nestedScrollView) {
                // Reads the button's margin after the update just above, so the order of these two
                // blocks changes the resulting scroll padding.
                val oldBottom = (buttonMakeBet.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    oldBottom + bottom
                )
            }
        }
    }

    override fun onViewReady() {
        // Starts the initial load once the view is ready; onSetupLayout's retry issues the same
        // request.
        viewModel.launchRequest(
            viewModel.betLiveState,
            viewModel.getBetByIdUseCase.executeFlow(GetBetByIdUseCase.Param(navArgs.id), null)
        )
    }

}
