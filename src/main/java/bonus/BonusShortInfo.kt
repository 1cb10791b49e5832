package bonus

import ru.belmevo.profile.data.model.bonus.BonusAmountItem
import ru.belmevo.profile.data.model.bonus.PrivatePersonType

/**
 * The user's bonus programme in short (v2/bonus/shortInfo): the bonus amounts, the level, the
 * loyalty card and how the amounts split.
 */
data class BonusShortInfo(
    val totalAmount: Int,
    val cashLevel: Int?,
    val cashAmount: Int,
    val promoAmount: Int,
    val bonusLevel: BonusLevel,
    val clubCard: ClubCard?,
    val details: List<BonusAmountItem>,
    val privatePersonType: PrivatePersonType,
)
