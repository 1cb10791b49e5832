/*
 * Narrows SharedSQLiteStatement so it can only be built from a ChuckerDatabase.
 */
package db.support

import androidx.room.SharedSQLiteStatement
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

abstract class ChuckerSharedStatement<T>(database: ChuckerDatabase) : SharedSQLiteStatement(database)
