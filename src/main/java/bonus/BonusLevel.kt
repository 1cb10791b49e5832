package bonus

import ru.belmevo.profile.data.model.bonus.BonusLevelCode

/** A bonus programme level: its shown name and its code (which sets the card's colours). */
data class BonusLevel(
    val name: String,
    val code: BonusLevelCode,
)
