package app.bday.source

import bday2.Game

/**
 * The campaign's games (finished ones included or not), from the backend.
 */
interface BDaySettingsSource {

    suspend fun getGames(includeFinished: Boolean): List<Game>
}
