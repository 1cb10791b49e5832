package app.subscriptions.dao;

import androidx.annotation.NonNull;

import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase;
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity;

import db.support.e_2;

import y1.g_2;

/**
 * Writes one SubscriptionEntity per row. Bind positions 1 to 6 follow the column list in the
 * INSERT text below, so the two must change together.
 */
public final class SubscriptionInsertAdapter extends e_2<SubscriptionEntity> {

    public final SubscriptionDaoImpl dao;

    public SubscriptionInsertAdapter(@NonNull SubscriptionDaoImpl subscriptionDaoImpl, @NonNull SubscriptionsDatabase subscriptionsDatabase) {
        super(subscriptionsDatabase);
        this.dao = subscriptionDaoImpl;
    }

    @Override
    public final void d(@NonNull g_2 statement, @NonNull SubscriptionEntity value) {
        String identTypeValue;
        String statusValue;
        SubscriptionEntity entity = value;
        String id = entity.id;
        if (id == null) {
            statement.v0(1);
        } else {
            statement.r(1, id);
        }
        this.dao.getClass();
        SubscriptionEntity.IdentType identType = entity.identType;
        // Enum constants are stored as these literal strings, and identTypeFromString maps them
        // back. If a literal changes on one side only, existing rows fail to read. A null
        // identType throws NullPointerException at the switch.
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
        statement.r(2, identTypeValue);
        String communicationIdentValue = entity.communicationIdentValue;
        if (communicationIdentValue == null) {
            statement.v0(3);
        } else {
            statement.r(3, communicationIdentValue);
        }
        String communicationChannel = entity.communicationChannel;
        if (communicationChannel == null) {
            statement.v0(4);
        } else {
            statement.r(4, communicationChannel);
        }
        SubscriptionEntity.Status status = entity.status;
        // Same rule as the ident type: these literals must match statusFromString, and a null
        // status throws.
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
        statement.r(5, statusValue);
        String groupTitle = entity.groupTitle;
        if (groupTitle == null) {
            statement.v0(6);
        } else {
            statement.r(6, groupTitle);
        }
    }

    @Override
    @NonNull
    public final String b() {
        // OR REPLACE makes a uniqueness conflict overwrite the existing row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `subscription` (`id`,`communication_ident_type`,`communication_ident_value`,`communication_channel`,`status`,`group_title`) VALUES (?,?,?,?,?,?)";
    }
}
