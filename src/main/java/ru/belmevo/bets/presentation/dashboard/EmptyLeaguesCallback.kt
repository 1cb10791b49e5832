/*
 * A league callback that does nothing with the list it receives.
 */
package ru.belmevo.bets.presentation.dashboard

import bets.model.League

internal object EmptyLeaguesCallback : (List<League>) -> Unit {

    override fun invoke(leagues: List<League>) = Unit
}
