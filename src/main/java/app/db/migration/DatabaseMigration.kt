/*
 * Base type pairing a start and end version with a migrate step run on a framework SQLite
 * database.
 */
package app.db.migration

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

abstract class DatabaseMigration(
    val startVersion: Int,
    val endVersion: Int
) {

    abstract fun migrate(database: FrameworkSQLiteDatabase)
}
