/*
 * Fetches at most one full RecordedThrowable, including its content text, from the held query. It
 * follows the same guarded-child and close-on-every-exit pattern as the list queries, but moves
 * only to the first cursor row instead of looping. When the cursor has no rows the method returns
 * null, so callers must handle a missing record. Any rows after the first are ignored.
 */
package app.chucker.dao;

import android.database.Cursor;

import io.sentry.SpanStatus;
import io.sentry.d0_2;
import io.sentry.p1_2;
import inspector.RecordedThrowable;
import db.support.o_2;
import database.a_2;
import database.b_2;

import java.util.concurrent.Callable;

public final class RecordedThrowableQuery implements Callable {
    public final RecordedThrowableDaoImpl dao;
    public final o_2 query;

    public RecordedThrowableQuery(RecordedThrowableDaoImpl recordedThrowableDaoImpl, o_2 roomSqlQuery) {
        this.dao = recordedThrowableDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final void finalize() {
        this.query.f();
    }

    @Override
    public final Object call() throws Exception {
        d0_2 sentrySpan = p1_2.c();
        // Declared before the cursor opens, so an empty result leaves recordedThrowable null and
        // content stays null unless its column has a value.
        String str = null;
        RecordedThrowable recordedThrowable = null;
        d0_2 sentrySpan2 = sentrySpan != null ? sentrySpan.n("db", "com.chuckerteam.chucker.internal.data.room.RecordedThrowableDao") : null;
        Cursor query = b_2.b(this.dao.database, this.query);
        try {
            try {
                int columnIndex = a_2.a(query, "id");
                int columnIndex2 = a_2.a(query, "tag");
                int columnIndex3 = a_2.a(query, "date");
                int columnIndex4 = a_2.a(query, "clazz");
                int columnIndex5 = a_2.a(query, "message");
                int columnIndex6 = a_2.a(query, "content");
                // moveToFirst returns false on an empty cursor, which skips construction; a query
                // matching no row therefore yields null from call().
                if (query.moveToFirst()) {
                    Long lng = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                    String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    Long lng2 = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                    String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    String string3 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                    if (!query.isNull(columnIndex6)) {
                        str = query.getString(columnIndex6);
                    }
                    // Six fields, in constructor order id, tag, date, clazz, message, content;
                    // content is the one column the list query omits.
                    recordedThrowable = new RecordedThrowable(lng, string, lng2, string2, string3, str);
                }
            } catch (Exception e) {
                if (sentrySpan2 != null) {
                    sentrySpan2.a(SpanStatus.INTERNAL_ERROR);
                    sentrySpan2.j(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            query.close();
            if (sentrySpan2 != null) {
                sentrySpan2.finish();
            }
            throw th;
        }
        query.close();
        if (sentrySpan2 != null) {
            sentrySpan2.d(SpanStatus.OK);
        }
        // Null here means no row matched, not a failure; failures are rethrown above.
        return recordedThrowable;
    }
}
