/*
 * Implements the subscription DAO on a Room database: clearing the table, reading every row into
 * entities, and inserting an array of entities with replace-on-conflict. Each operation is wrapped
 * in a Callable and passed to CoroutinesRoom.execute, so it runs as a suspending call that resumes
 * the given continuation with its result. Around each database call, a child Sentry span is opened
 * when a parent span is active, marked OK or INTERNAL_ERROR, and finished. The two string-to-enum
 * helpers turn stored text columns back into enum values. The insert adapter does the reverse
 * mapping, so both sides must use the same names.
 */
package app.subscriptions.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase;
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class SubscriptionDaoImpl implements SubscriptionDao {

    /**
     * Used by all three operations for transactions and queries; the adapter and the delete
     * statement are built on this same instance.
     */
    public final RoomDatabase database;

    /**
     * Binds and runs the INSERT OR REPLACE for insertAll, and holds a back-reference to this DAO.
     */
    public final SubscriptionInsertAdapter insertAdapter;

    /**
     * Cached DELETE statement; each acquire must be paired with a release so Room can hand the
     * compiled statement out again.
     */
    public final DeleteAllStatement deleteAllStatement;

    /**
     * Both helpers are built from the same database here, so a DAO instance stays bound to one
     * database for its lifetime.
     */
    public SubscriptionDaoImpl(@NonNull SubscriptionsDatabase subscriptionsDatabase) {
        this.database = subscriptionsDatabase;
        this.insertAdapter = new SubscriptionInsertAdapter(this, subscriptionsDatabase);
        this.deleteAllStatement = new DeleteAllStatement(subscriptionsDatabase);
    }

    /**
     * Maps the text in the status column to its enum by exact, case-sensitive match. For example,
     * "SUBSCRIBED" yields SUBSCRIBED, while "subscribed" falls to the default and throws
     * IllegalArgumentException. The getClass calls throw NullPointerException if either argument
     * is null, so a NULL status column aborts the read.
     */
    public static SubscriptionEntity.Status statusFromString(SubscriptionDaoImpl subscriptionDaoImpl, String value) {
        subscriptionDaoImpl.getClass();
        value.getClass();
        switch (value) {
            case "SUBSCRIBED":
                return SubscriptionEntity.Status.SUBSCRIBED;
            case "UNSUBSCRIBED":
                return SubscriptionEntity.Status.UNSUBSCRIBED;
            case "UNKNOWN":
                return SubscriptionEntity.Status.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * Does the same mapping for the communication_ident_type column and accepts exactly the four
     * names the insert adapter writes. Any other text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static SubscriptionEntity.IdentType identTypeFromString(SubscriptionDaoImpl subscriptionDaoImpl, String value) {
        subscriptionDaoImpl.getClass();
        value.getClass();
        switch (value) {
            case "PHONE":
                return SubscriptionEntity.IdentType.PHONE;
            case "MOBILEAPP_TOKEN":
                return SubscriptionEntity.IdentType.MOBILEAPP_TOKEN;
            case "CONFIRMED_EMAIL":
                return SubscriptionEntity.IdentType.CONFIRMED_EMAIL;
            case "UNKNOWN":
                return SubscriptionEntity.IdentType.UNKNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }
    }

    /**
     * The true flag marks the work as transactional for Room, matching the transaction the
     * callable opens itself.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                // Child span under the current Sentry span, if any
                ISpan parentSpan = Sentry.getSpan();
                // The span is null when no Sentry span is active, so every span call below is
                // null-guarded and the delete runs either way.
                ISpan span = parentSpan != null ? parentSpan.startChild("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao") : null;
                SubscriptionDaoImpl subscriptionDaoImpl = SubscriptionDaoImpl.this;
                DeleteAllStatement deleteAllStatement = subscriptionDaoImpl.deleteAllStatement;
                RoomDatabase roomDatabase = subscriptionDaoImpl.database;
                // Acquiring yields the shared compiled DELETE, which goes back to Room only after
                // the transaction has ended.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                roomDatabase.beginTransaction();
                Unit unit;
                try {
                    // The returned row count is discarded, so callers get Unit whether zero or
                    // many rows were removed.
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction would roll the delete back.
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    unit = Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    // Rethrown after tagging the span so the coroutine caller sees the original
                    // exception.
                    throw e;
                } finally {
                    // endTransaction commits or rolls back depending on whether
                    // setTransactionSuccessful was reached, and it runs on both paths before the
                    // span closes.
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Returns the statement to Room so the next deleteAll can reuse it.
                subscriptionDaoImpl.deleteAllStatement.release(statement);
                return unit;
            }
        }, continuation);
    }

    @Override
    public final Object getSubscriptions(Continuation<? super List<SubscriptionEntity>> continuation) {
        // Acquired from Room's pool with zero bind arguments because the SELECT has no
        // placeholders; it is released on both the success and failure paths inside the callable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM subscription", 0);
        // The false flag runs the read without a transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<SubscriptionEntity>>() {
            @Override
            @NonNull
            public final List<SubscriptionEntity> call() throws Exception {
                ISpan span;
                String id;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao");
                } else {
                    span = null;
                }
                RoomDatabase roomDatabase = SubscriptionDaoImpl.this.database;
                // The cursor is not copied into memory (third argument false), so it must be
                // closed on every exit path below.
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                ArrayList arrayList;
                try {
                    try {
                        // Indices are looked up by name once, before iterating, so a missing
                        // column fails with IllegalArgumentException before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int identTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communication_ident_type");
                        int identValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communication_ident_value");
                        int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communication_channel");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int groupTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_title");
                        // Presized to the row count; an empty table gives an empty list, not null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = cursor.getString(idIndex);
                            }
                            // Nullable text columns go through isNull checks, but the two enum
                            // columns are read directly and converted. A NULL or unrecognised
                            // value in either one throws and ends the whole read.
                            arrayList.add(new SubscriptionEntity(id, SubscriptionDaoImpl.identTypeFromString(SubscriptionDaoImpl.this, cursor.getString(identTypeIndex)), cursor.isNull(identValueIndex) ? null : cursor.getString(identValueIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), SubscriptionDaoImpl.statusFromString(SubscriptionDaoImpl.this, cursor.getString(statusIndex)), cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex)));
                        }
                    } catch (Exception e) {
                        // Only Exceptions tag the span with the error; the throwable is rethrown
                        // to the outer handler, which does the cleanup.
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // Failure cleanup mirrors the success path: close the cursor, finish the span,
                    // return the query to the pool, then rethrow.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    query.release();
                    throw t;
                }
                cursor.close();
                if (span != null) {
                    // On success, the span is finished with status OK in a single call.
                    span.finish(SpanStatus.OK);
                }
                query.release();
                return arrayList;
            }
        }, continuation);
    }

    /**
     * All entities are written in one transaction, so a failure on any element rolls back the
     * whole batch. An empty array commits a transaction that writes nothing.
     */
    @Override
    public final Object insertAll(final SubscriptionEntity[] entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                ISpan span;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    span = parentSpan.startChild("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao");
                } else {
                    span = null;
                }
                SubscriptionDaoImpl subscriptionDaoImpl = SubscriptionDaoImpl.this;
                RoomDatabase roomDatabase = subscriptionDaoImpl.database;
                roomDatabase.beginTransaction();
                try {
                    // The adapter binds and executes its INSERT OR REPLACE once per entity, so a
                    // row that conflicts on a unique key is replaced.
                    subscriptionDaoImpl.insertAdapter.insert(entities);
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (span != null) {
                        span.setStatus(SpanStatus.INTERNAL_ERROR);
                        span.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Commits if setTransactionSuccessful ran and otherwise rolls back; the span
                    // finishes afterwards either way.
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }
}
