/*
 * Empties the cart table inside a Room transaction, traced by a Sentry child span when a span is
 * active. call() acquires the DAO's shared clear statement, executes it and marks the transaction
 * successful. The span records OK or the error, and the finally block always ends the transaction
 * and finishes the span.
 */
package cartdao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearCartCallable implements Callable {
    public final CartDaoImpl dao;

    public ClearCartCallable(CartDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        ISpan parent = Sentry.getSpan();
        // With no active span, span stays null, which is why every later use of it is guarded.
        ISpan span = parent != null ? parent.startChild("db", "ru.belmevo.ordering.data.db.dao.CartFullDao") : null;
        CartDaoImpl dao = this.dao;
        SupportSQLiteStatement stmt = dao.get__preparedStmtOfClearCart().acquire();
        RoomDatabase database = dao.get__db();
        database.beginTransaction();
        Unit result;
        try {
            stmt.executeUpdateDelete();
            // This must run before endTransaction; otherwise Room rolls the delete back.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            result = Unit.INSTANCE;
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            // The exception is rethrown after being recorded. Because setTransactionSuccessful was
            // never reached, endTransaction then rolls back.
            throw e;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Hands the statement back to the shared holder so later calls can reuse it.
        dao.get__preparedStmtOfClearCart().release(stmt);
        return result;
    }
}
