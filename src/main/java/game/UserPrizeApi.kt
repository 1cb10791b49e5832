package game

import java.io.Serializable
import ru.belmevo.game.data.model.UserPrize

interface UserPrizeApi {

    /**
     * The result is typed only as Serializable; callers must cast it.
     */
    suspend fun checkPrizeAvailability(): Serializable

    suspend fun getUserPrize(
        barcode: String
    ): UserPrize
}
