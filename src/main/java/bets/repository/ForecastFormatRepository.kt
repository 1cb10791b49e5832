/*
 * Loads forecast statistics for one forecast format as a suspending call.
 */
package bets.repository

import ru.belmevo.bets.data.model.ForecastFormat
import bets.model.ForecastStatistics

interface ForecastFormatRepository {

    suspend fun loadForecastFormat(format: ForecastFormat): ForecastStatistics

}
