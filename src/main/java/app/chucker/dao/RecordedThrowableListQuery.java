/*
 * Loads the rows of the held query from the dao's database as a list of RecordedThrowableTuple
 * entries, one per row. The flow matches the transaction list query: an optional child from
 * p1_2.c(), column lookup by name, a row loop, and a cursor close on every exit, with OK on
 * success or INTERNAL_ERROR plus the exception on failure. Only id, tag, date, clazz and message
 * are read; the content column is never touched.
 */
package app.chucker.dao;

import android.database.Cursor;

import io.sentry.SpanStatus;
import io.sentry.d0_2;
import io.sentry.p1_2;
import inspector.RecordedThrowableTuple;
import db.support.o_2;
import database.a_2;
import database.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordedThrowableListQuery implements Callable {
    public final RecordedThrowableDaoImpl dao;
    public final o_2 query;

    public RecordedThrowableListQuery(RecordedThrowableDaoImpl recordedThrowableDaoImpl, o_2 roomSqlQuery) {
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
        // The same description string is used by the single-row throwable query.
        d0_2 sentrySpan2 = sentrySpan != null ? sentrySpan.n("db", "com.chuckerteam.chucker.internal.data.room.RecordedThrowableDao") : null;
        Cursor query = b_2.b(this.dao.database, this.query);
        ArrayList arrayList;
        try {
            try {
                int columnIndex = a_2.a(query, "id");
                int columnIndex2 = a_2.a(query, "tag");
                int columnIndex3 = a_2.a(query, "date");
                int columnIndex4 = a_2.a(query, "clazz");
                int columnIndex5 = a_2.a(query, "message");
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // Unlike the transaction query, id here is nullable: a NULL id becomes a null
                    // Long.
                    Long lng = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                    // str is reset to null at the top of each row, so a NULL message never carries
                    // over the previous row's text.
                    String str = null;
                    String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                    Long lng2 = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                    String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    if (!query.isNull(columnIndex5)) {
                        str = query.getString(columnIndex5);
                    }
                    // Constructor order is id, tag, date, clazz, message and must stay aligned
                    // with RecordedThrowableTuple.
                    arrayList.add(new RecordedThrowableTuple(lng, string, lng2, string2, str));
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
        return arrayList;
    }
}
