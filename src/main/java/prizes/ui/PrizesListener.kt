/*
 * A pair of callbacks for reacting to a selected Prize or to a selected UserPrize.
 */
package prizes.ui

import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.data.model.UserPrize

public interface PrizesListener {
    public fun onPrizeSelected(prize: Prize)
    public fun onUserPrizeSelected(prize: UserPrize)
}
