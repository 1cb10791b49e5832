package subscriptions

import android.content.Context
import androidx.room.Room
import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase

/**
 * Builds the local cache of the profile's subscriptions (one table, see SubscriptionsDatabase_Impl).
 */
class SubscriptionsModule {

    fun provideSubscriptionsDatabase(context: Context): SubscriptionsDatabase =
        Room.databaseBuilder(context, SubscriptionsDatabase::class.java, DATABASE_NAME).build()

    private companion object {
        const val DATABASE_NAME = "subscriptions.db"
    }
}
