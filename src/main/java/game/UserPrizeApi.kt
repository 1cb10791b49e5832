/*
 * Suspending contract that lists spins and redeems a code through spinToWin for a user prize.
 */
package game

import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.data.model.UserPrize

interface UserPrizeApi {

    suspend fun getSpins(): List<DrameRex>

    suspend fun spinToWin(
        code: String
    ): UserPrize
}
