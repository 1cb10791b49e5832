/*
 * Dagger factory keyed by id. Ids 0 and 2 build a Gson from a provided GsonBuilder, id 1 builds a
 * toggled catalog config API, and any other id builds a toggled cart order gateway. Both API
 * branches pair a DataSource-created live interface with a default or mock implementation in
 * variant 6 of ApiServiceToggle.
 */
package di.factory2

import app.catalog.mock.CatalogConfigApi
import app.catalog.mock.DefaultCatalogConfigApi
import app.catalog.mock.ToggledCatalogConfigApi
import app.data.source.DataSource
import app.json3.SerializedNameFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Factory
import javax.inject.Provider
import app.ordering.gateway.CartOrderApi
import app.ordering.gateway.OrderingCartMockApi
import app.ordering.gateway.ToggledApiGateway
import toggle.ApiServiceToggle

internal class ServiceFactory(
    private val module: Any,
    private val provider: Provider<Any>,
    private val id: Int,
) : Factory<Any> {
    fun createGson(): Gson {
        val gsonBuilder = provider.get() as GsonBuilder
        // Only id 0 adds SerializedNameFactory; id 2 reaches the else branch and builds from the
        // builder unchanged.
        return when (id) {
            0 -> {
                // Register the extra type adapter factory before building.
                gsonBuilder.e.add(SerializedNameFactory())
                gsonBuilder.create()
            }
            else -> gsonBuilder.create()
        }
    }

    override fun get(): Any {
        return when (id) {
            // Ids 0 and 2 both go through createGson, which tells them apart by id again.
            0 -> createGson()
            1 ->
                ToggledCatalogConfigApi(
                    // Variant 6 of the toggle wraps the live service and its stub.
                    ApiServiceToggle(
                        6,
                        (provider.get() as DataSource).create(CatalogConfigApi::class.java),
                        DefaultCatalogConfigApi(),
                    ),
                )
            2 -> createGson()
            else ->
                ToggledApiGateway(
                    ApiServiceToggle(
                        6,
                        (provider.get() as DataSource).create(CartOrderApi::class.java),
                        OrderingCartMockApi(),
                    ),
                )
        }
    }
}
