package db.support

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

abstract class EntityInsertionHelper<T>(database: RoomDatabase) : SharedSQLiteStatement(database) {

    /**
     * Binds the given entity being inserted into the given statement.
     *
     * @param statement Statement to be modified
     * @param entity    Entity that input values can be obtained from
     */
    abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    fun insert(entity: T) {
        // release(stmt) is in finally, so it runs even if bind or executeInsert throws.
        val stmt: SupportSQLiteStatement = acquire()
        try {
            bind(stmt, entity)
            stmt.executeInsert()
        } finally {
            release(stmt)
        }
    }

    fun insertAll(entities: Array<T>) {
        // One statement is reused, and bind overwrites it before each R0. An empty array executes
        // nothing. A throw stops the loop after earlier entities have run.
        val stmt = acquire()
        try {
            for (entity in entities) {
                bind(stmt, entity)
                stmt.executeInsert()
            }
        } finally {
            release(stmt)
        }
    }
}
