/*
 * Shows one game as a card whose sections depend on the game's state. bind is the entry point: it
 * first hides every child of the container, then turns back on only the sections that apply, so
 * each bind starts from a blank layout. The title and status go to either the regular or the final
 * header. Finished games get only a winners button. Unfinished games get stream or reminder info,
 * energy dates and progress, and either a prizes button or a short prize preview. Winners and
 * stream URLs become in-app navigation commands through the ScreenFactory when it returns one,
 * otherwise they open as a raw URI through openTabAction.
 */
package ru.belmevo.game.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import app.deeplink2.ScreenFactory
import java.time.ZoneOffset
import kz.belmevo.android.app.R
import game.model.Game as GameInfo
import app.game.presentation.DateFormatter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.presentation.prizes.listing.PrizesAdapter
import app.theme.addSpacingDecoration
import app.viewbinding.GameViewBinding

class GameView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    private val binding: GameViewBinding =
        GameViewBinding.inflate(LayoutInflater.from(this.context), this)
    private val dateFormatter = DateFormatter(this.context)
    /**
     * One adapter is kept for the card's lifetime; each bind of an unfinished, non-final game
     * replaces its list and its click listener.
     */
    private val prizesAdapter = PrizesAdapter()

    init {
        cardElevation =
            resources.getDimensionPixelSize(R.dimen.game_game_card_elevation).toFloat()
        radius =
            resources.getDimensionPixelSize(R.dimen.game_game_card_corner_radius).toFloat()

        binding.recyclerViewPrizes.apply {
            adapter = prizesAdapter

            addSpacingDecoration(3)
        }
    }

    fun bind(
        game: GameInfo,
        additionalButtonAction: (NavigationCommand) -> Unit,
        prizesAction: (List<Prize>) -> Unit,
        onPrizeClick: (Prize) -> Unit,
        innerDeepLinkNavigationManager: ScreenFactory,
        deepLinkAction: (NavigationCommand) -> Unit,
        openTabAction: (Uri) -> Unit
    ) {
        // Sections shown by an earlier bind would stay visible without this reset, because later
        // steps only set visibility to true for the sections that apply.
        binding.linearLayoutContainer.children.forEach { child ->
            child.visibility = GONE
        }

        setupTitle(game)

        val showGameDate = game.gameDate != null
        binding.textViewGameDateTitle.isVisible = showGameDate
        binding.textViewGameDate.isVisible = showGameDate
        game.gameDate?.let { gameDate ->
            val timeZoneName = if (gameDate.offset == ZoneOffset.ofHours(3)) {
                context.getString(R.string.game_game_moscow_timezone_name)
            } else {
                gameDate.offset.toString().replace("Z", "+00:00")
            }
            binding.textViewGameDate.text = String.format(
                "%s (%s)",
                dateFormatter.dateTimeFormatter.format(gameDate),
                timeZoneName
            )
        }

        val buttonAdditionalInfo = binding.buttonAdditionalInfo
        // Only final games show this button. If create returns null, a click does nothing, because
        // this button has no raw URL fallback.
        buttonAdditionalInfo.isVisible = game.isFinal
        val additionalInfoLink = innerDeepLinkNavigationManager.create(game.aboutGameUrl)
        buttonAdditionalInfo.setOnClickListener {
            additionalInfoLink?.let { additionalButtonAction(it) }
        }

        if (game.isFinished) {
            val winnersUrl = game.winnersUrl
            val winnersLink = innerDeepLinkNavigationManager.create(winnersUrl)
            val buttonWinners = binding.buttonWinners
            // The button is hidden for a null or blank URL, so the raw-URL fallback below only
            // runs for a non-blank URL that the factory could not resolve.
            buttonWinners.isVisible = !winnersUrl.isNullOrBlank()
            buttonWinners.setOnClickListener {
                if (winnersLink != null) {
                    deepLinkAction(winnersLink)
                } else if (winnersUrl != null) {
                    openTabAction(Uri.parse(winnersUrl))
                }
            }
        } else {
            val textViewReminder: TextView = binding.textViewReminder
            val streamUrl = game.streamUrl
            // A non-null but blank stream URL keeps both the stream button and the reminder
            // hidden. With no stream URL, only participants see the no-stream reminder; for
            // everyone else it stays hidden.
            if (streamUrl != null) {
                val streamLink = innerDeepLinkNavigationManager.create(streamUrl)
                val buttonStream = binding.buttonStream
                buttonStream.isVisible = streamUrl.isNotBlank()
                buttonStream.setOnClickListener {
                    if (streamLink != null) {
                        deepLinkAction(streamLink)
                    } else {
                        openTabAction(Uri.parse(streamUrl))
                    }
                }
                textViewReminder.isVisible = streamUrl.isNotBlank()
                textViewReminder.text = textViewReminder.context.getString(R.string.game_game_reminder_text)
            } else if (game.isParticipating) {
                textViewReminder.isVisible = true
                textViewReminder.text = textViewReminder.context.getString(R.string.game_game_reminder_no_stream_text)
            }

            setupEnergyEarning(game)
            setupEarnedEnergy(game)

            if (game.isFinal) {
                val buttonPrizes = binding.buttonPrizes
                // The prizes button checks for null only, so a blank stream URL hides it even
                // though the stream button is hidden too.
                buttonPrizes.isVisible = game.streamUrl == null
                buttonPrizes.setOnClickListener {
                    prizesAction(game.prizes)
                }
            } else {
                binding.textViewPrizesTitle.isVisible = true
                binding.recyclerViewPrizes.isVisible = true
                binding.buttonAllPrizes.apply {
                    isVisible = true
                    setOnClickListener { prizesAction(game.prizes) }
                }
                // The preview shows at most MAX_PRIZE_ON_PREVIEW prizes, while the "all prizes"
                // button passes the full list.
                prizesAdapter.submitList(game.prizes.take(MAX_PRIZE_ON_PREVIEW))
                prizesAdapter.onPrizeClickListener = onPrizeClick
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupEarnedEnergy(game: GameInfo) {
        // Reaching or passing the total hides every earned-energy section, for example 50 earned
        // of 50 or 60 of 50. The text below is still written into the hidden views.
        val hasEarned = game.earnCurrency.value >= game.totalCurrency.value

        binding.textViewEarnedEnergyTitle.isVisible = !game.isFinal && !hasEarned
        binding.linearLayoutEarnedEnergy.isVisible = !game.isFinal && !hasEarned
        binding.layoutFinalEnergy.root.isVisible = game.isFinal && !hasEarned

        game.earnCurrency.also { earned ->
            if (game.isFinal) {
                binding.layoutFinalEnergy.imageViewEnergy.load(earned.image)
                // Values are truncated, not rounded: 12.7 earned of 50.0 shows "12/50" and sets
                // the progress to 12 with a max of 50.
                binding.layoutFinalEnergy.textViewEnergyAmount.text = "${earned.value.toInt()}/${game.totalCurrency.value.toInt()}"
                binding.layoutFinalEnergy.progressIndicator.apply {
                    max = game.totalCurrency.value.toInt()
                    progress = earned.value.toInt()
                }
            } else {
                binding.textViewEarnedEnergy.text = earned.value.toInt().toString()
                binding.imageViewEarnedEnergy.load(earned.image)
            }
        }
    }

    private fun setupEnergyEarning(game: GameInfo) {
        val startDate = game.startDate
        val endDate = game.endDate
        // The title and dates show when at least one bound exists. The else branch below cannot be
        // reached inside this check.
        val showEnergyEarningInfo = startDate != null || endDate != null

        binding.textViewEnergyEarningTitle.isVisible = showEnergyEarningInfo
        binding.textViewEnergyEarningDates.isVisible = showEnergyEarningInfo

        if (showEnergyEarningInfo) {
            val dates = when {
                // Both dates give "start - end". A single date uses the matching "from" or "to"
                // string. Dates are formatted from their local-date part.
                startDate != null && endDate != null -> {
                    "${dateFormatter.formatDate(startDate.toLocalDate())} - ${dateFormatter.formatDate(endDate.toLocalDate())}"
                }
                startDate != null -> {
                    context.getString(R.string.game_game_energy_earning_from, dateFormatter.formatDate(startDate.toLocalDate()))
                }
                endDate != null -> {
                    context.getString(R.string.game_game_energy_earning_to, dateFormatter.formatDate(endDate.toLocalDate()))
                }
                else -> ""
            }
            binding.textViewEnergyEarningDates.text = dates
        }

        // This is exact equality, unlike the >= check in setupEarnedEnergy, so an earned value
        // above the total still leaves the description eligible to show.
        val isEnergyEarningMax = game.earnCurrency.value == game.totalCurrency.value

        binding.textViewDescription.apply {
            isVisible = !isEnergyEarningMax && !game.isParticipating

            // The period formats the date-times directly with the day-month formatter. With no
            // dates it is an empty string that is still inserted into the rules text.
            val period = when {
                startDate != null && endDate != null -> {
                    this@GameView.context.getString(
                        R.string.game_game_energy_earning_period,
                        dateFormatter.dayMonthFormatter.format(startDate),
                        dateFormatter.dayMonthFormatter.format(endDate)
                    )
                }
                startDate != null -> {
                    this@GameView.context.getString(
                        R.string.game_game_energy_earning_from,
                        dateFormatter.dayMonthFormatter.format(startDate)
                    )
                }
                endDate != null -> {
                    this@GameView.context.getString(
                        R.string.game_game_energy_earning_to,
                        dateFormatter.dayMonthFormatter.format(endDate)
                    )
                }
                else -> ""
            }

            text = this@GameView.context.getString(
                R.string.game_game_energy_earning_rules,
                period,
                game.totalCurrency.value.toInt()
            )
        }
    }

    private fun setupTitle(game: GameInfo) {
        // Exactly one of the two header layouts is visible, and only that one receives the title
        // and status.
        binding.layoutTitle.root.isVisible = !game.isFinal
        binding.layoutFinalTitle.root.isVisible = game.isFinal
        val isParticipating = game.isParticipating
        val status = game.status
        val title = game.title
        if (game.isFinal) {
            binding.layoutFinalTitle.textViewTitleFinal.text = title
            binding.layoutFinalTitle.statusViewFinal.applyStatus(status, isParticipating)
        } else {
            binding.layoutTitle.textViewTitle.text = title
            binding.layoutTitle.statusView.applyStatus(status, isParticipating)
        }
    }

    companion object {

        /**
         * This caps how many prizes the inline preview shows.
         */
        private const val MAX_PRIZE_ON_PREVIEW = 3
    }
}
