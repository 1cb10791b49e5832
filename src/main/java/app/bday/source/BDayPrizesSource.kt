/*
 * Contract for suspending retrieval of the full list of prizes.
 */
package app.bday.source

import ru.belmevo.bday.data.model.Prize

interface BDayPrizesSource {

    suspend fun getPrizes(): List<Prize>
}
