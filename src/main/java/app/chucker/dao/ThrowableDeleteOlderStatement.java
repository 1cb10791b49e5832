/*
 * Supplies Room's SharedSQLiteStatement with a delete of throwables whose date is at or before a
 * single bound value.
 */
package app.chucker.dao;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class ThrowableDeleteOlderStatement extends SharedSQLiteStatement {
    public ThrowableDeleteOlderStatement(ChuckerDatabase chuckerDatabase) {
        super(chuckerDatabase);
    }

    @Override
    public final String createQuery() {
        // The comparison is inclusive: with 1000 bound, rows dated 1000 and 999 are deleted and
        // 1001 stays; rows with a NULL date never match.
        return "DELETE FROM throwables WHERE date <= ?";
    }
}
