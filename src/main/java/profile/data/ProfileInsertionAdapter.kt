/*
 * Room writes a ProfileEntity through this adapter: createQuery gives an insert that replaces any
 * row with the same id, and bind fills its three placeholders from the entity.
 */
package profile.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import ru.belmevo.profile.data.db.entity.ProfileEntity

/**
 * Inserts the profile row, replacing the one stored under the same id.
 */
class ProfileInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<ProfileEntity>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `profile` (`body`,`ivString`,`id`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileEntity) {
        // Placeholders are 1-based: data fills body at 1 and iv fills ivString at 2, and a null
        // value is bound as SQL NULL.
        if (entity.data == null) statement.bindNull(1) else statement.bindString(1, entity.data)
        if (entity.iv == null) statement.bindNull(2) else statement.bindString(2, entity.iv)
        statement.bindString(3, entity.id)
    }
}
