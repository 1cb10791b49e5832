/*
 * A Dagger factory that chooses what to build from providerId. Id 0 turns the injected Retrofit
 * into a toggled RenlaTraApi, and any other id takes the cart DAO from the injected
 * OrderingDatabase and passes it through HashUtils.checkProvided before returning it. The one
 * Provider is cast to a different type in each branch, so the id and the provider must be paired
 * to match, or the cast throws ClassCastException.
 */
package app.providers2

import renlatra.api.RenlaTraApi
import renlatra.api.ToggledRenlaTraApi
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import ru.belmevo.renlatra.data.remote.MockRenlatraApiService
import ru.belmevo.ordering.data.db.OrderingDatabase
import toggle.ApiServiceToggle
import hashing.HashUtils

class ServiceProvider(
    private val delegate: Any,
    private val provider: Provider<*>,
    private val providerId: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (this.providerId) {
            0 -> {
                val apiClientProvider = this.provider.get() as Retrofit
                // The toggle receives both the client-built RenlaTraApi and the mock service, and
                // the caller gets the toggled wrapper.
                ToggledRenlaTraApi(
                    ApiServiceToggle(
                        6,
                        apiClientProvider.create(RenlaTraApi::class.java),
                        MockRenlatraApiService()
                    )
                )
            }
            else -> {
                // Every id other than 0 lands here, so an unknown id still expects the provider to
                // supply an OrderingDatabase.
                val database = this.provider.get() as OrderingDatabase
                val cart2FullDao = database.cart2FullDao()
                HashUtils.checkProvided(cart2FullDao)
                cart2FullDao
            }
        }
    }
}
