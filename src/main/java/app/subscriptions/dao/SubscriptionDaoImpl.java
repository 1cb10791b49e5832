package app.subscriptions.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.sentry.SpanStatus;
import io.sentry.d0_2;
import io.sentry.p1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase;
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity;

import db.support.o_2;

import y1.g_2;

public final class SubscriptionDaoImpl implements SubscriptionDao {

    public final RoomDatabase database;

    public final SubscriptionInsertAdapter insertAdapter;

    public final DeleteAllStatement deleteAllStatement;

    /**
     * Both statement helpers are built once per DAO and share one database. The insert adapter
     * also keeps a reference back to this DAO.
     */
    public SubscriptionDaoImpl(@NonNull SubscriptionsDatabase subscriptionsDatabase) {
        this.database = subscriptionsDatabase;
        this.insertAdapter = new SubscriptionInsertAdapter(this, subscriptionsDatabase);
        this.deleteAllStatement = new DeleteAllStatement(subscriptionsDatabase);
    }

    /**
     * This is the inverse of the status mapping in SubscriptionInsertAdapter, and the strings must
     * stay identical. Both arguments must be non-null, because getClass() throws
     * NullPointerException on null. An unrecognized string throws IllegalArgumentException, which
     * fails the whole read it occurs in.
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
     * This is the inverse of the ident type mapping in SubscriptionInsertAdapter, with the same
     * null and unknown-value rules as statusFromString.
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

    @Override
    public final Object deleteAll(fs.a_2<? super Unit> continuation) {
        return androidx.room.a_2.c(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                // Child span under the current Sentry span, if any
                d0_2 parentSpan = p1_2.c();
                // The description is the interface's qualified name as a fixed string, so renaming
                // the interface leaves traces under the old name.
                d0_2 span = parentSpan != null ? parentSpan.n("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao") : null;
                SubscriptionDaoImpl subscriptionDaoImpl = SubscriptionDaoImpl.this;
                DeleteAllStatement deleteAllStatement = subscriptionDaoImpl.deleteAllStatement;
                RoomDatabase roomDatabase = subscriptionDaoImpl.database;
                g_2 statement = deleteAllStatement.a();
                roomDatabase.c();
                Unit unit;
                try {
                    statement.v();
                    roomDatabase.o();
                    // This is reached only when the statements above returned without throwing, so
                    // OK is never recorded for a failed delete.
                    if (span != null) {
                        span.a(SpanStatus.OK);
                    }
                    unit = Unit.a;
                } catch (Exception e) {
                    if (span != null) {
                        span.a(SpanStatus.INTERNAL_ERROR);
                        span.j(e);
                    }
                    throw e;
                } finally {
                    roomDatabase.k();
                    if (span != null) {
                        span.finish();
                    }
                }
                subscriptionDaoImpl.deleteAllStatement.c(statement);
                return unit;
            }
        }, continuation);
    }

    @Override
    public final Object getSubscriptions(fs.a_2<? super List<SubscriptionEntity>> continuation) {
        final o_2 query = o_2.e(0, "SELECT * FROM subscription");
        return androidx.room.a_2.b(this.database, new CancellationSignal(), new Callable<List<SubscriptionEntity>>() {
            @Override
            @NonNull
            public final List<SubscriptionEntity> call() throws Exception {
                d0_2 span;
                String id;
                d0_2 parentSpan = p1_2.c();
                if (parentSpan != null) {
                    span = parentSpan.n("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao");
                } else {
                    span = null;
                }
                RoomDatabase roomDatabase = SubscriptionDaoImpl.this.database;
                Cursor cursor = w1.b_2.b(roomDatabase, query);
                ArrayList arrayList;
                try {
                    try {
                        int idIndex = w1.a_2.a(cursor, "id");
                        int identTypeIndex = w1.a_2.a(cursor, "communication_ident_type");
                        int identValueIndex = w1.a_2.a(cursor, "communication_ident_value");
                        int channelIndex = w1.a_2.a(cursor, "communication_channel");
                        int statusIndex = w1.a_2.a(cursor, "status");
                        int groupTitleIndex = w1.a_2.a(cursor, "group_title");
                        // The list is sized to the row count. Zero rows return an empty list,
                        // never null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = cursor.getString(idIndex);
                            }
                            // Only ident type and status are read without a null check. A NULL in
                            // either column reaches the converter and throws, which fails the
                            // whole call instead of skipping the row.
                            arrayList.add(new SubscriptionEntity(id, SubscriptionDaoImpl.identTypeFromString(SubscriptionDaoImpl.this, cursor.getString(identTypeIndex)), cursor.isNull(identValueIndex) ? null : cursor.getString(identValueIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), SubscriptionDaoImpl.statusFromString(SubscriptionDaoImpl.this, cursor.getString(statusIndex)), cursor.isNull(groupTitleIndex) ? null : cursor.getString(groupTitleIndex)));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.a(SpanStatus.INTERNAL_ERROR);
                            span.j(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    query.f();
                    throw t;
                }
                // There is no finally block here. This success-path cleanup mirrors the catch
                // above, so a step added to one must be added to the other.
                cursor.close();
                if (span != null) {
                    span.d(SpanStatus.OK);
                }
                query.f();
                return arrayList;
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final SubscriptionEntity[] entities, fs.a_2<? super Unit> continuation) {
        return androidx.room.a_2.c(this.database, new Callable<Unit>() {
            @Override
            @NonNull
            public final Unit call() throws Exception {
                d0_2 span;
                d0_2 parentSpan = p1_2.c();
                if (parentSpan != null) {
                    span = parentSpan.n("db", "ru.belmevo.subscriptions.data.db.dao.SubscriptionDao");
                } else {
                    span = null;
                }
                SubscriptionDaoImpl subscriptionDaoImpl = SubscriptionDaoImpl.this;
                RoomDatabase roomDatabase = subscriptionDaoImpl.database;
                roomDatabase.c();
                try {
                    // The whole array is handed over in one call inside this callable. An entity
                    // with a null identType or status throws while its values are bound.
                    subscriptionDaoImpl.insertAdapter.f(entities);
                    roomDatabase.o();
                    if (span != null) {
                        span.a(SpanStatus.OK);
                    }
                    return Unit.a;
                } catch (Exception e) {
                    if (span != null) {
                        span.a(SpanStatus.INTERNAL_ERROR);
                        span.j(e);
                    }
                    throw e;
                } finally {
                    roomDatabase.k();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }
}
