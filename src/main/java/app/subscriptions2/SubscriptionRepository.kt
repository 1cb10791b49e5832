/*
 * Declares a suspending source that loads the Subscription list for an InstanceHolder.
 */
package app.subscriptions2

import ru.belmevo.subscriptions.api.data.model.Subscription
import app.media.metadata.InstanceHolder

interface SubscriptionRepository {

    suspend fun fetchSubscriptions(instanceHolder: InstanceHolder): List<Subscription>
}
