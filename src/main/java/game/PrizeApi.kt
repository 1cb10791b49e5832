/*
 * Suspending contract that lists all prizes and, separately, the user's own prizes.
 */
package game

import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.data.model.UserPrize

interface PrizeApi {

    suspend fun getPrizes(): List<Prize>

    suspend fun getUserPrizes(): List<UserPrize>
}
