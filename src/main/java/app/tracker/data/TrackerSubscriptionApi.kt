package app.tracker.data

import app.statistic.model.Subscription
import java.io.Serializable

interface TrackerSubscriptionApi {
    /**
     * Cancellation is keyed by the billing subscription id, while the lookups below take a task
     * id.
     */
    suspend fun cancelSubscription(billingSubscriptionId: Long): Subscription
    suspend fun getSubscriptionDetails(taskId: Long): Subscription
    suspend fun getSubscriptionStatus(taskId: Long): Subscription
    suspend fun observeSubscription(taskId: Long): Serializable
    suspend fun observeSubscriptions(): Serializable
}
