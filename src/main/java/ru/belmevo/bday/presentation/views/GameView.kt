/*
 * Card that shows one game: title and status, date with its time zone, link buttons,
 * currency-earning dates and rules, earned currency, and a prizes preview or a prizes button. bind
 * first hides every direct child of the container and then turns on only what the game's state
 * calls for, so a reused card keeps no stale rows. Finished games get a winners button instead of
 * the stream, currency and prize sections. This view performs no navigation: links are turned into
 * NavigationCommand values through ScreenFactory and passed to the caller's callbacks.
 */
package ru.belmevo.bday.presentation.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.children
import androidx.core.view.isVisible
import app.binding.GameViewBinding
import app.bday.game.GameLinkClickListener
import app.bday.game.StreamClickListener
import app.deeplink2.ScreenFactory
import app.theme.addSpacingDecoration
import bday.BdayDateFormatter
import bday2.Game
import com.google.android.material.card.MaterialCardView
import java.time.ZoneOffset
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.presentation.prizes.listing.PrizesAdapter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.load
import kz.belmevo.android.app.R

class GameView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private val binding: GameViewBinding
    private val dateFormatter: BdayDateFormatter
    private val prizesAdapter: PrizesAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.bday_view_game, this)
        binding = GameViewBinding.bind(this)
        dateFormatter = BdayDateFormatter(context)
        prizesAdapter = PrizesAdapter()

        cardElevation = resources.getDimensionPixelSize(R.dimen.game_card_elevation).toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.game_card_corner_radius).toFloat()

        with(binding) {
            recyclerViewPrizes.adapter = prizesAdapter
            recyclerViewPrizes.addSpacingDecoration(3)
        }
    }

    fun bind(
        game: Game,
        additionalButtonAction: (NavigationCommand) -> Unit,
        prizesAction: (List<Prize>) -> Unit,
        onPrizeClick: (Prize) -> Unit,
        innerDeepLinkNavigationManager: ScreenFactory,
        deepLinkAction: (NavigationCommand) -> Unit,
        openTabAction: (deepLink: Uri) -> Unit,
    ) {
        // Must run before the setup below, because most rows are only ever switched on afterwards,
        // never off.
        hideAllViews()
        with(binding) {
            setupTitle(game)
            // Both date rows depend on gameDate, so a game without a date shows neither label nor
            // value.
            textViewGameDateTitle.isVisible = game.gameDate != null
            textViewGameDate.isVisible = game.gameDate != null
            game.gameDate?.let { date ->
                // Moscow time (UTC+3) is shown by name, other offsets as they are
                val timeZone = if (date.offset == ZoneOffset.ofHours(3)) {
                    context.getString(R.string.game_moscow_timezone_name)
                } else {
                    // ZoneOffset prints UTC as "Z", so that is rewritten; an offset such as +05:00
                    // is shown unchanged.
                    date.offset.toString().replace("Z", "+00:00")
                }
                textViewGameDate.text = "${dateFormatter.dateTimeFormat.format(date)} ($timeZone)"
            }

            buttonAdditionalInfo.isVisible = game.isFinal
            // The command is built once per bind and may be null, in which case a tap on the
            // button does nothing.
            val aboutGameBannerAction =
                innerDeepLinkNavigationManager.create(game.aboutGameUrl)
            buttonAdditionalInfo.setOnClickListener {
                aboutGameBannerAction?.let { additionalButtonAction(it) }
            }

            if (game.isFinished) {
                val winners = game.winnersUrl
                val winnersDeepLinkAction =
                    innerDeepLinkNavigationManager.create(winners)
                // The button is hidden for a null or blank URL, but its listener is still
                // attached.
                buttonWinners.isVisible = !winners.isNullOrBlank()
                buttonWinners.setOnClickListener(GameLinkClickListener(winners, deepLinkAction, openTabAction, winnersDeepLinkAction))
            } else {
                val reminder = game.streamUrl
                // With a stream URL, the stream button and the reminder text appear only if the
                // URL is not blank. Without one, only participants see the no-stream reminder.
                if (reminder != null) {
                    val location =
                        innerDeepLinkNavigationManager.create(reminder)
                    buttonStream.isVisible = reminder.isNotBlank()
                    buttonStream.setOnClickListener(
                        StreamClickListener(reminder, deepLinkAction, openTabAction, location)
                    )
                    textViewReminder.isVisible = reminder.isNotBlank()
                    textViewReminder.text =
                        context.getString(R.string.game_reminder_text)
                } else if (game.isParticipating) {
                    textViewReminder.isVisible = true
                    textViewReminder.text = context.getString(R.string.game_reminder_no_stream_text)
                }
                // Currency info is shown only for unfinished games.
                setupCurrencyEarning(game)
                setupEarnedCurrency(game)
                if (game.isFinal) {
                    // For final games the prizes button appears only when there is no stream URL
                    // at all; even a blank URL hides it.
                    buttonPrizes.isVisible = reminder == null
                    buttonPrizes.setOnClickListener { prizesAction(game.prizes) }
                } else {
                    textViewPrizesTitle.isVisible = true
                    recyclerViewPrizes.isVisible = true
                    buttonAllPrizes.isVisible = true
                    buttonAllPrizes.setOnClickListener { prizesAction(game.prizes) }
                    // The inline list previews at most three prizes, while "all prizes" hands the
                    // full list to prizesAction.
                    prizesAdapter.submitList(game.prizes.take(3))
                    prizesAdapter.onPrizeClickListener = onPrizeClick
                }
            }
        }
    }

    private fun hideAllViews() {
        // Only direct children of the container are hidden; nested views keep their own visibility
        // until they are set again.
        binding.linearLayoutContainer.children.forEach {
            with(it) { isVisible = false }
        }
    }

    private fun setupTitle(game: Game) {
        with(binding) {
            // Final games hide the whole title block, but its text and status are still filled in.
            layoutTitle.root.isVisible = !game.isFinal
            layoutTitle.apply {
                textViewTitle.text = game.title
                statusView.setStatus(game.status, game.isParticipating)
            }
        }
    }

    private fun setupCurrencyEarning(game: Game) {
        val startDate = game.startDate
        val endDate = game.endDate
        with(binding) {
            val showViews = startDate != null || endDate != null
            textViewCurrencyEarningTitle.isVisible = showViews
            textViewCurrencyEarningDates.isVisible = showViews

            // With both dates the row reads "from - to"; with one date a from-only or to-only
            // string is used. The empty branch is never reached inside this check.
            if (showViews) {
                textViewCurrencyEarningDates.text = when {
                    startDate != null && endDate != null -> {
                        val dateFrom = dateFormatter.format2(startDate.toLocalDate())
                        val dateTo = dateFormatter.format2(endDate.toLocalDate())
                        "$dateFrom - $dateTo"
                    }
                    startDate != null -> {
                        context.getString(
                            R.string.game_currency_earning_from,
                            dateFormatter.format2(startDate.toLocalDate())
                        )
                    }
                    endDate != null -> {
                        context.getString(
                            R.string.game_currency_earning_to,
                            dateFormatter.format2(endDate.toLocalDate())
                        )
                    }
                    else -> ""
                }
            }
            val earnCurrency = game.earnCurrency
            val totalCurrency = game.totalCurrency
            // The rules description is shown only to non-participants whose earned amount differs
            // from the total.
            textViewDescription.isVisible =
                earnCurrency.value != totalCurrency.value && !game.isParticipating

            // The total is converted to Int both to choose the plural form and as the count placed
            // into it.
            val currency = totalCurrency.value.toInt()
            val pattern = dateFormatter.dayMonthFormat
            // This period text formats the full date-time with the day-month pattern, unlike the
            // dates row above, which uses format2 on local dates.
            val dates = when {
                startDate != null && endDate != null ->
                    context.getString(
                        R.string.game_currency_earning_period,
                        pattern.format(startDate),
                        pattern.format(endDate)
                    )
                startDate != null ->
                    context.getString(R.string.game_currency_earning_from, pattern.format(startDate))
                endDate != null ->
                    context.getString(R.string.game_currency_earning_to, pattern.format(endDate))
                else -> ""
            }
            // The description text is set even when the view is hidden, so it is ready if
            // visibility changes on a later bind.
            textViewDescription.text = context.getString(
                R.string.game_currency_earning_rules,
                dates,
                context.resources.getQuantityString(R.plurals.game_currency, currency, currency)
            )
        }
    }

    private fun setupEarnedCurrency(game: Game) {
        val earnCurrency = game.earnCurrency
        val totalCurrency = game.totalCurrency
        // Shown only while earnings are below the total: for example, 3 of 5 is shown, and 5 of 5
        // hides the row.
        val visible = earnCurrency.value < totalCurrency.value
        with(binding) {
            textViewEarnedCurrencyTitle.isVisible = visible
            linearLayoutEarnedCurrency.isVisible = visible
            // Text and icon are filled even when hidden; the earned value is shown as a whole
            // number.
            textViewEarnedCurrency.text = earnCurrency.value.toInt().toString()
            imageViewEarnedCurrency.load(earnCurrency.image)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
