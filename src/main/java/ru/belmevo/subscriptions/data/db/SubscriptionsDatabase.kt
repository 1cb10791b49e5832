/*
 * Room database declaration that exposes the subscription DAO; SubscriptionsDatabase_Impl supplies
 * the concrete schema.
 */
package ru.belmevo.subscriptions.data.db

import androidx.room.RoomDatabase
import app.subscriptions.dao.SubscriptionDao

abstract class SubscriptionsDatabase : RoomDatabase() {

    abstract fun subscriptionDao(): SubscriptionDao
}
