/*
 * Merges currency and DrameRex rewards into one Reward list.
 */
package game.mapper

import ru.belmevo.game.data.model.Currency
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.rewards.Reward

class RewardMapper {
    /**
     * Currencies come first, each paired with its code, then spins, each paired with its image;
     * two empty inputs give an empty list.
     */
    fun combineRewards(
        currencyReward: List<Currency>,
        spinsReward: List<DrameRex>
    ): ArrayList<Reward> {
        val rewards = arrayListOf<Reward>()
        rewards.addAll(currencyReward.map { Reward(it.value, it.code) })
        rewards.addAll(spinsReward.map { Reward(it.value, it.image) })
        return rewards
    }
}
