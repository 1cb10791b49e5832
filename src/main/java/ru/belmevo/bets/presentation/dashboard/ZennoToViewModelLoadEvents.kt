/*
 * Starts paged event loading for a league through the view model's use case and gives it a
 * callback that fills the league filter list. The filter is built only while the view model's
 * event list has no value. Later loads pass the no-op callback, so the existing filter and its
 * selection stay.
 */
package ru.belmevo.bets.presentation.dashboard

import zennoto.ZennoToViewModel
import bets.model.FilterItem
import bets.model.League
import bets.usecase.LeaguesUseCase
import kz.belmevo.android.app.R

/**
 * @see ZennoToViewModel.loadEvents()
 */
internal class ZennoToViewModelLoadEvents(
    private val viewModel: ZennoToViewModel,
    private val leagueId: String?
) : () -> Any? {

    override fun invoke(): Any? {
        // The league filter is built only once, while it has no value yet
        val leaguesCallback: (List<League>) -> Unit = if (viewModel.mutableEvents.value == null) {
            { leagues ->
                val items = mutableListOf(
                    FilterItem(
                        displayedValue = viewModel.resourcesRepository.getString(R.string.bets_dashboard_filter_all),
                        value = null,
                        isSelected = true
                    )
                )
                // Each league becomes an unselected item after the preselected "all" item, whose
                // value is null. For example, two leagues give three items.
                leagues.mapTo(items) { league ->
                    FilterItem(displayedValue = league.abbreviation, value = league.id, isSelected = false)
                }
                viewModel.mutableEvents.value = items
            }
        } else {
            EmptyLeaguesCallback
        }
        return viewModel.getPagedEventsUseCase.observe(
            LeaguesUseCase.Params(leagueId, leaguesCallback)
        )
    }
}
