package ru.belmevo.profile.data.db.entity

/**
 * Row of the `profile` table: the profile as encrypted JSON ([data], column `body`) with its
 * initialisation vector ([iv], column `ivString`). The table holds one row, under [id].
 */
class ProfileEntity(
    val data: String?,
    val iv: String?
) {
    var id: String = SINGLE_ROW_ID

    companion object {
        const val SINGLE_ROW_ID = "profile"
    }
}
