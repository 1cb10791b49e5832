package profile

import bonus.BonusShortInfo

/**
 * The bonus programme's stored state shared by its screens: the QR viewer keeps the card colour of
 * the user's level in the profile preferences.
 */
class BonusProgramHelper(
    val profilePreferencesHolder: ProfilePreferencesHolder
) {
    /** A programme with dated bonus amounts (that come or burn) shows them by day. */
    fun isDetailedBonusProgram(bonusInfo: BonusShortInfo): Boolean = bonusInfo.details.isNotEmpty()
}
