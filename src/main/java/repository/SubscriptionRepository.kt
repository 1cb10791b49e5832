package repository

import app.profile7.SubscriptionsData
import ru.belmevo.subscriptions.api.data.model.Subscription

/**
 * The profile's communication subscriptions: loaded from the backend, cached in the local
 * database, and changed on the backend.
 */
interface SubscriptionRepository {

    suspend fun getSubscriptionState(): SubscriptionsData

    suspend fun saveSubscriptions(subscriptions: List<Subscription>)

    suspend fun getCachedSubscriptions(): List<Subscription>

    suspend fun clearSubscriptions()

    /** Sends the changed subscriptions and returns the server's message for the user. */
    suspend fun getSubscriptionsText(subscriptions: List<Subscription>): String?
}
