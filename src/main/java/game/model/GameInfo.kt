/*
 * Holds one game's details: id, title, optional start, end and game dates, earned and total
 * currency, a status alongside separate finished, participating and final flags, prizes, and
 * optional stream, winners and about links.
 */
package game.model

import java.time.OffsetDateTime
import ru.belmevo.game.data.model.Currency
import ru.belmevo.game.data.model.Prize

data class Game(
    val id: Int,
    val title: String,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val gameDate: OffsetDateTime?,
    val earnCurrency: Currency,
    val totalCurrency: Currency,
    val status: GameStatus,
    val isFinished: Boolean,
    val isParticipating: Boolean,
    val isFinal: Boolean,
    val streamUrl: String?,
    val prizes: List<Prize>,
    val winnersUrl: String?,
    val aboutGameUrl: String?,
)
