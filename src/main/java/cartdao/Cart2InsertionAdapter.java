/*
 * Binds a RequestPayload into an insert-or-replace on the cart2 table. The payload's body goes
 * into the body column and its version into the id column.
 */
package cartdao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import db.support.EntityInsertionHelper;

import request.RequestPayload;

import ru.belmevo.ordering.data.db.OrderingDatabase;

public final class Cart2InsertionAdapter extends EntityInsertionHelper {

    public Cart2InsertionAdapter(OrderingDatabase database) {
        super(database);
    }

    @Override // db.support.EntityInsertionHelper
    @NonNull
    public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `cart2` (`body`,`id`) VALUES (?,?)";
    }

    @Override // db.support.EntityInsertionHelper
    public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object value) {
        // The helper passes entities as Object, so the cast fails if the value is not a
        // RequestPayload.
        RequestPayload cart = (RequestPayload) value;
        String str = cart.getBody();
        // A null field is bound as SQL NULL, and indices 1 and 2 follow the column order in
        // createQuery.
        if (str == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, str);
        }
        // The version string is the value written to the id column.
        String str2 = cart.getVersion();
        if (str2 == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, str2);
        }
    }
}
