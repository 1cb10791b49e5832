/*
 * Supplies an insert statement for the throwables table and fills its six positional parameters
 * from a RecordedThrowable, field by field, in column order.
 */
package app.chucker.dao;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import inspector.RecordedThrowable;
import db.support.e_2;
import y1.g_2;

public final class ThrowableInsertAdapter extends e_2 {
    public ThrowableInsertAdapter(ChuckerDatabase chuckerDatabase) {
        super(chuckerDatabase);
    }

    @Override
    public final String b() {
        // With OR ABORT, a conflicting row makes SQLite abort this statement with an error instead
        // of replacing or ignoring the existing row.
        return "INSERT OR ABORT INTO `throwables` (`id`,`tag`,`date`,`clazz`,`message`,`content`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        // The cast assumes every object handed here is a RecordedThrowable; anything else throws
        // ClassCastException.
        RecordedThrowable recordedThrowable = (RecordedThrowable) obj;
        // Each field follows one pattern: a null goes to v0 with only its 1-based position;
        // otherwise longs go to S and strings go to r at that position. Positions 1 to 6 must
        // match the column list in b().
        if (recordedThrowable.id == null) {
            supportSQLiteStatement.v0(1);
        } else {
            supportSQLiteStatement.S(1, recordedThrowable.id.longValue());
        }
        if (recordedThrowable.tag == null) {
            supportSQLiteStatement.v0(2);
        } else {
            supportSQLiteStatement.r(2, recordedThrowable.tag);
        }
        if (recordedThrowable.date == null) {
            supportSQLiteStatement.v0(3);
        } else {
            supportSQLiteStatement.S(3, recordedThrowable.date.longValue());
        }
        if (recordedThrowable.clazz == null) {
            supportSQLiteStatement.v0(4);
        } else {
            supportSQLiteStatement.r(4, recordedThrowable.clazz);
        }
        if (recordedThrowable.message == null) {
            supportSQLiteStatement.v0(5);
        } else {
            supportSQLiteStatement.r(5, recordedThrowable.message);
        }
        if (recordedThrowable.content == null) {
            supportSQLiteStatement.v0(6);
        } else {
            supportSQLiteStatement.r(6, recordedThrowable.content);
        }
    }
}
