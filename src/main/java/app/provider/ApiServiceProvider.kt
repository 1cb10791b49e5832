/*
 * Builds one of three API wrappers on each get call, chosen by providerId. It pulls a DataSource
 * from the injected factory and passes it with an API interface class to c_2.c. It then pairs that
 * result with a matching mock service inside ApiServiceToggle and wraps the toggle in the API type
 * for that id.
 */
package app.provider

import apiclient.DataSourceFactory
import dagger.internal.Factory
import api.ApiService
import api.ApiServiceWrapper
import app.data.source.DataSource
import api.city.CityApi
import api.city.ToggleCityApi
import javax.inject.Provider
import ru.belmevo.geo.data.remote.MockGeoApiService
import ru.belmevo.main.data.remote.MockDashboardApiService
import ru.belmevo.subfeaturebasestores.data.remote.MockStoreDetailApiService
import app.stores.api.ShopApi
import app.stores.api.ShopApiImpl
import toggle.ApiServiceToggle

class ApiServiceProvider(
    private val module: Any,
    dataSourceFactory: DataSourceFactory,
    private val providerId: Int
) : Factory<Any> {
    private val delegateProvider: Provider<Any> = dataSourceFactory

    override fun get(): Any {
        // The cast throws ClassCastException if the factory yields anything other than a
        // DataSource.
        val source = delegateProvider.get() as DataSource
        return when (providerId) {
            0 -> {
                val cityApi = androidx.activity.result.c_2.c(source, CityApi::class.java, "create(...)")
                ToggleCityApi(ApiServiceToggle(6, cityApi, MockGeoApiService()))
            }

            1 -> {
                val apiService = androidx.activity.result.c_2.c(source, ApiService::class.java, "create(...)")
                ApiServiceWrapper(ApiServiceToggle(6, apiService, MockDashboardApiService()))
            }

            else -> {
                // Any providerId other than 0 or 1, including negative values, builds the shop
                // API.
                val apiService = androidx.activity.result.c_2.c(source, ShopApi::class.java, "create(...)")
                ShopApiImpl(ApiServiceToggle(6, apiService, MockStoreDetailApiService()))
            }
        }
    }
}
