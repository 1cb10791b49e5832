/*
 * Dagger factory that builds one of several dependencies, chosen by the index fixed at
 * construction. For indexes 0, 1 and 3, and for any other value, the provider must yield a
 * DataSource. A real API service is created from it and paired with a mock in an ApiServiceToggle,
 * then wrapped in the matching toggled type. Index 2 instead expects a Context from the provider
 * and builds the ordering Room database. Each get() call constructs a new wrapper or database
 * object.
 */
package app.providers3

import android.content.Context
import androidx.activity.result.c_2
import androidx.room.Room
import toggle.ApiServiceToggle
import app.data.source.DataSource
import app.glue.GlueHelper
import app.glue.ParcelIntWriter
import app.ordering.provider.OrderingDatabaseProvider
import app.stream.network.StreamApi
import app.stream.network.StreamApiWrapper
import chatconfig.ChatRemoteConfigApiService
import chatconfig.MockChatRemoteConfigApiService
import chatconfig.ToggledChatRemoteConfigApiService
import chatmodule.ChatRemoteConfigModule
import dagger.internal.Factory
import delivery.address.api.DeliveryAddressApi
import delivery.address.api.ToggledDeliveryAddressApi
import deliverymodule.BackPressHelper
import javax.inject.Provider
import recommendations.MockRecommendationsApiService
import recommendations.RecommendationsApiService
import recommendations.ToggledRecommendationsApiService
import ru.belmevo.deliveryaddresses.data.remote.MockDeliveryAddressesApiService
import ru.belmevo.ordering.data.db.OrderingDatabase
import ru.belmevo.stream.data.remote.MockSteamApiService

/**
 * factory is cast to a different module type per branch, provider supplies the DataSource or
 * Context input, and index selects the branch.
 */
class ApiServiceFactory(
    @JvmField val factory: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val index: Int,
) : Factory<Any> {

    /**
     * Unknown indexes fall through to the stream branch instead of failing. Every cast throws
     * ClassCastException if factory or the provided value has a type other than the one the branch
     * expects.
     */
    override fun get(): Any = when(index) {
        0 -> {
            val serviceModels = factory as ChatRemoteConfigModule
            val dataSource = provider.get() as DataSource
            val apiService = c_2.c(dataSource, ChatRemoteConfigApiService::class.java, "create(...)")
            val mockService = MockChatRemoteConfigApiService()
            ToggledChatRemoteConfigApiService(ApiServiceToggle(6, apiService, mockService)) as Any
        }
        1 -> {
            val serviceModels = factory as BackPressHelper
            val dataSource = provider.get() as DataSource
            val apiService = c_2.c(dataSource, DeliveryAddressApi::class.java, "create(...)")
            val mockService = MockDeliveryAddressesApiService()
            ToggledDeliveryAddressApi(ApiServiceToggle(6, apiService, mockService)) as Any
        }
        2 -> {
            val factoryProvider = factory as OrderingDatabaseProvider
            val contextProvider = provider.get() as Context
            // Migrations are registered for each step from version 1 to 4, so Room can chain them
            // to upgrade a database at any of those older versions.
            Room.databaseBuilder(contextProvider, OrderingDatabase::class.java, "ordering_belmevo.db").run {
                c()
                a(OrderingDatabase.MIGRATION_1_2)
                a(OrderingDatabase.MIGRATION_2_3)
                a(OrderingDatabase.MIGRATION_3_4)
                b() as OrderingDatabase
            }
        }
        3 -> {
            val backPressHelpers = factory as GlueHelper
            val dataSource = provider.get() as DataSource
            val apiService = c_2.c(dataSource, RecommendationsApiService::class.java, "create(...)")
            val mockService = MockRecommendationsApiService()
            ToggledRecommendationsApiService(ApiServiceToggle(6, apiService, mockService)) as Any
        }
        else -> {
            val serviceModels = factory as ParcelIntWriter
            val dataSource = provider.get() as DataSource
            val apiService = c_2.c(dataSource, StreamApi::class.java, "create(...)")
            val mockService = MockSteamApiService()
            StreamApiWrapper(ApiServiceToggle(6, apiService, mockService)) as Any
        }
    }
}
