/*
 * Bundles a bonus level, a currency balance, a reward list, two text fields and a flag into one
 * immutable value.
 */
package app.profile.model

import bonus.BonusLevel
import ru.belmevo.profile.data.model.Reward

data class RewardsData(
    val bonusLevel: BonusLevel,
    val currencyBalance: CurrencyBalance,
    val list: List<Reward>,
    val aboutRewards: String,
    val promotionRules: String,
    val isRewardsAlreadyOpened: Boolean
)
