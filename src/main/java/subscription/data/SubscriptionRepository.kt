/*
 * Suspending contract for subscriptions: load them as a Result, save a list, clear them, read the
 * stored state, and build display text from a list.
 */
package subscription.data

import app.profile7.SubscriptionsData
import ru.belmevo.subscriptions.api.data.model.Subscription

interface SubscriptionRepository {

    suspend fun loadSubscriptions(): Result<List<Subscription>>

    suspend fun saveSubscriptions(subscriptions: ArrayList<Subscription>)

    suspend fun clearSubscriptions()

    suspend fun getSubscriptionState(): SubscriptionsData?

    suspend fun getSubscriptionsText(subscriptions: List<Subscription>): String
}
