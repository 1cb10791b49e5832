package ru.belmevo.profile.data.db.entity

/**
 * Row of the `bonus_short_info` table: the bonus short info as JSON ([body]). The table holds one
 * row, under [id].
 */
class BonusShortInfoEntity(
    val body: String
) {
    var id: String = SINGLE_ROW_ID

    companion object {
        const val SINGLE_ROW_ID = "bonus_short_info"
    }
}
