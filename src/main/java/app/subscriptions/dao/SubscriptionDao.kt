/*
 * Declares suspend operations to bulk-insert, read back and delete all stored SubscriptionEntity
 * rows.
 */
package app.subscriptions.dao

import ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity

interface SubscriptionDao {
    suspend fun insertAll(vararg subscriptions: SubscriptionEntity)

    suspend fun getSubscriptions(): List<SubscriptionEntity>

    suspend fun deleteAll()
}
