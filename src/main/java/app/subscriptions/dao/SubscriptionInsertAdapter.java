/*
 * Binds a subscription entity to the six placeholders of an INSERT OR REPLACE on the subscription
 * table, for the DAO's insertAll. Room's insertion adapter compiles the statement from createQuery
 * and calls bind once per entity before executing it. Enum fields are written as their constant
 * names, which are the exact strings the DAO's from-string helpers read back. Null strings are
 * bound as SQL NULL.
 */
package app.subscriptions.dao;

import androidx.annotation.NonNull;

import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase;
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriptionInsertAdapter extends EntityInsertionAdapter<SubscriptionEntity> {

    /**
     * Kept for the DAO the converters belong to; bind touches it only for a null check, which
     * throws NullPointerException if it is missing.
     */
    public final SubscriptionDaoImpl dao;

    public SubscriptionInsertAdapter(@NonNull SubscriptionDaoImpl subscriptionDaoImpl, @NonNull SubscriptionsDatabase subscriptionsDatabase) {
        super(subscriptionsDatabase);
        this.dao = subscriptionDaoImpl;
    }

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, @NonNull SubscriptionEntity value) {
        String identTypeValue;
        String statusValue;
        SubscriptionEntity entity = value;
        String id = entity.getId();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.dao.getClass();
        SubscriptionEntity.IdentType identType = entity.getCommunicationIdentType();
        // Switching on a null enum throws NullPointerException, so the ident type must be set; the
        // default branch fires only for a constant that has no name listed here.
        switch (identType) {
            case PHONE:
                identTypeValue = "PHONE";
                break;
            case CONFIRMED_EMAIL:
                identTypeValue = "CONFIRMED_EMAIL";
                break;
            case MOBILEAPP_TOKEN:
                identTypeValue = "MOBILEAPP_TOKEN";
                break;
            case UNKNOWN:
                identTypeValue = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + identType);
        }
        statement.bindString(2, identTypeValue);
        String communicationIdentValue = entity.getCommunicationIdentValue();
        if (communicationIdentValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, communicationIdentValue);
        }
        String communicationChannel = entity.getCommunicationChannel();
        if (communicationChannel == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, communicationChannel);
        }
        SubscriptionEntity.Status status = entity.getStatus();
        // Status is converted the same way; for example, UNSUBSCRIBED is stored as "UNSUBSCRIBED",
        // which statusFromString maps back unchanged.
        switch (status) {
            case SUBSCRIBED:
                statusValue = "SUBSCRIBED";
                break;
            case UNSUBSCRIBED:
                statusValue = "UNSUBSCRIBED";
                break;
            case UNKNOWN:
                statusValue = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
        statement.bindString(5, statusValue);
        String groupTitle = entity.getGroupTitle();
        if (groupTitle == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, groupTitle);
        }
    }

    @Override
    @NonNull
    protected final String createQuery() {
        // The backtick-quoted column list fixes which column each ? in bind fills; OR REPLACE
        // deletes a row that conflicts on a unique key and inserts the new one.
        return "INSERT OR REPLACE INTO `subscription` (`id`,`communication_ident_type`,`communication_ident_value`,`communication_channel`,`status`,`group_title`) VALUES (?,?,?,?,?,?)";
    }
}
