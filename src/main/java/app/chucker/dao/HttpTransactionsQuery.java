/*
 * Runs a held query against the dao's database and turns every cursor row into an
 * HttpTransactionTuple, returning them as an ArrayList. call() first derives a child object from
 * p1_2.c() when that is non-null, then opens the cursor through b_2.b, looks up each column
 * position once by name, and walks the rows. The cursor is closed on every exit. On success the
 * child gets SpanStatus.OK through d. On failure it is marked INTERNAL_ERROR, given the exception
 * and finished, and the error is rethrown.
 */
package app.chucker.dao;

import android.database.Cursor;

import io.sentry.SpanStatus;
import io.sentry.d0_2;
import io.sentry.p1_2;
import inspector.HttpTransactionTuple;
import db.support.o_2;
import database.a_2;
import database.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HttpTransactionsQuery implements Callable {
    /**
     * Only its database field is read, as the database handed to b_2.b.
     */
    public final AltPotentialOrders dao;
    public final o_2 query;

    public HttpTransactionsQuery(AltPotentialOrders altPotentialOrders, o_2 roomSqlQuery) {
        this.dao = altPotentialOrders;
        this.query = roomSqlQuery;
    }

    /**
     * call() itself never calls f on the held query, so that call happens only here, when the
     * garbage collector reclaims this object, and call() may run more than once over the same
     * query.
     */
    @Override
    public final void finalize() {
        this.query.f();
    }

    @Override
    public final Object call() throws Exception {
        d0_2 sentrySpan = p1_2.c();
        // When p1_2.c() returns null, no child is made and every later use of sentrySpan2 sits
        // behind a null check, so the query runs the same without it.
        d0_2 sentrySpan2 = sentrySpan != null ? sentrySpan.n("db", "com.chuckerteam.chucker.internal.data.room.HttpTransactionDao") : null;
        Cursor query = b_2.b(this.dao.database, this.query);
        ArrayList arrayList;
        try {
            try {
                // Each name is looked up once here, and the returned value is reused as the index
                // for every row instead of being looked up per row.
                int columnIndex = a_2.a(query, "id");
                int columnIndex2 = a_2.a(query, "requestDate");
                int columnIndex3 = a_2.a(query, "tookMs");
                int columnIndex4 = a_2.a(query, "protocol");
                int columnIndex5 = a_2.a(query, "method");
                int columnIndex6 = a_2.a(query, "host");
                int columnIndex7 = a_2.a(query, "path");
                int columnIndex8 = a_2.a(query, "scheme");
                int columnIndex9 = a_2.a(query, "responseCode");
                int columnIndex10 = a_2.a(query, "requestPayloadSize");
                int columnIndex11 = a_2.a(query, "responsePayloadSize");
                int columnIndex12 = a_2.a(query, "error");
                // Sized from getCount up front; an empty result gives an empty list, not null.
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // id is read as a primitive long with no isNull check, unlike every other
                    // column here, where SQL NULL becomes a Java null.
                    long j = query.getLong(columnIndex);
                    Long lng = query.isNull(columnIndex2) ? null : Long.valueOf(query.getLong(columnIndex2));
                    Long lng2 = query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3));
                    // The protocol column is read but not part of the tuple
                    String string = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                    String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                    String string3 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                    String string4 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                    String string5 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                    Integer num = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                    Long lng3 = query.isNull(columnIndex10) ? null : Long.valueOf(query.getLong(columnIndex10));
                    Long lng4 = query.isNull(columnIndex11) ? null : Long.valueOf(query.getLong(columnIndex11));
                    String string6 = query.isNull(columnIndex12) ? null : query.getString(columnIndex12);
                    // Argument order must match the HttpTransactionTuple constructor; protocol is
                    // left out, so method, host, path and scheme follow tookMs directly.
                    arrayList.add(new HttpTransactionTuple(j, lng, lng2, string2, string3, string4, string5, num, lng3, lng4, string6));
                }
            } catch (Exception e) {
                if (sentrySpan2 != null) {
                    sentrySpan2.a(SpanStatus.INTERNAL_ERROR);
                    sentrySpan2.j(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Failure path: the cursor is closed and the child finished, without d, before the
            // original throwable propagates.
            query.close();
            if (sentrySpan2 != null) {
                sentrySpan2.finish();
            }
            throw th;
        }
        // Success path: the cursor is closed, then d with OK is called instead of finish.
        query.close();
        if (sentrySpan2 != null) {
            sentrySpan2.d(SpanStatus.OK);
        }
        return arrayList;
    }
}
