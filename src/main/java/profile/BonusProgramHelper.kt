package profile

/**
 * The bonus programme's stored state shared by its screens: the QR viewer keeps the card colour of
 * the user's level in the profile preferences.
 */
class BonusProgramHelper(
    val profilePreferencesHolder: ProfilePreferencesHolder
)
