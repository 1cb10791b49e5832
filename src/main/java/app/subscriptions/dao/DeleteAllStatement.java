/*
 * Supplies Room with a reusable compiled statement that empties the subscription table, which the
 * DAO acquires, runs inside a transaction and then releases.
 */
package app.subscriptions.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(@NonNull SubscriptionsDatabase subscriptionsDatabase) {
        super(subscriptionsDatabase);
    }

    @Override
    @NonNull
    protected final String createQuery() {
        return "DELETE FROM subscription";
    }
}
