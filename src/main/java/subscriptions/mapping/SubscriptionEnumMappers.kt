/*
 * Holds four lookup tables that translate identity-type and status enum values from the API model
 * and the database entity into the matching constants of the domain Subscription model.
 */
package subscriptions.mapping

import maps.MapUtils
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity
import ru.belmevo.subscriptions.data.remote.model.ApiSubscription

class SubscriptionEnumMappers {

    /**
     * Keys are ApiSubscription constants and values are Subscription constants of the same name.
     */
    val apiIdentTypeMap = MapUtils.fromPairs(
        ApiSubscription.IdentType.CONFIRMED_EMAIL to Subscription.IdentType.CONFIRMED_EMAIL,
        ApiSubscription.IdentType.MOBILEAPP_TOKEN to Subscription.IdentType.MOBILEAPP_TOKEN,
        ApiSubscription.IdentType.PHONE to Subscription.IdentType.PHONE,
    )

    /**
     * Has two pairs, since only SUBSCRIBED and UNSUBSCRIBED are listed.
     */
    val apiStatusMap = MapUtils.fromPairs(
        ApiSubscription.Status.SUBSCRIBED to Subscription.Status.SUBSCRIBED,
        ApiSubscription.Status.UNSUBSCRIBED to Subscription.Status.UNSUBSCRIBED,
    )

    /**
     * Mirrors apiIdentTypeMap with SubscriptionEntity keys, so a constant added to one side needs
     * an entry in both tables.
     */
    val entityIdentTypeMap = MapUtils.fromPairs(
        SubscriptionEntity.IdentType.CONFIRMED_EMAIL to Subscription.IdentType.CONFIRMED_EMAIL,
        SubscriptionEntity.IdentType.MOBILEAPP_TOKEN to Subscription.IdentType.MOBILEAPP_TOKEN,
        SubscriptionEntity.IdentType.PHONE to Subscription.IdentType.PHONE,
    )

    /**
     * Mirrors apiStatusMap with SubscriptionEntity keys.
     */
    val entityStatusMap = MapUtils.fromPairs(
        SubscriptionEntity.Status.SUBSCRIBED to Subscription.Status.SUBSCRIBED,
        SubscriptionEntity.Status.UNSUBSCRIBED to Subscription.Status.UNSUBSCRIBED,
    )
}
