package app.ui.bonuses

import profile.ProfileDateFormatter

/**
 * Holder for bonuses date formatting
 * @param dateFormatter date formatting component
 */
class BonusesDateHolder(val dateFormatter: ProfileDateFormatter)
