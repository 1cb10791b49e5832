/*
 * Provides a shared Room statement that deletes every row of the cart2 table; callers acquire it,
 * run it and then release it.
 */
package cartdao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import ru.belmevo.ordering.data.db.OrderingDatabase;

public final class Cart2DeleteStatement extends SharedSQLiteStatement {

    public Cart2DeleteStatement(OrderingDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        // The statement has no WHERE clause and no placeholders, so each execution empties the
        // whole table.
        return "DELETE FROM cart2";
    }
}
