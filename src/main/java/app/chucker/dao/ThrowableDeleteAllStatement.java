/*
 * Supplies Room's SharedSQLiteStatement with a SQL statement that removes every row of the
 * throwables table, with no parameters to bind.
 */
package app.chucker.dao;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class ThrowableDeleteAllStatement extends SharedSQLiteStatement {
    public ThrowableDeleteAllStatement(ChuckerDatabase chuckerDatabase) {
        super(chuckerDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM throwables";
    }
}
