/*
 * Dagger factory whose kind selects what get builds from three untyped providers. Kind 0 builds
 * the catalog API from the first provider and pairs it with a mock backed by the context and JSON
 * converter in an ApiServiceToggle. Any kind other than 0 or 1 does the same for the cart API.
 * Kind 1 returns one of two bonus use cases, chosen by the ordering feature toggle. Each provider
 * is cast to the type its kind expects, so a provider of the wrong type makes get throw a
 * ClassCastException.
 */
package app.di.providers2

import android.content.Context
import app.catalog.mock.CatalogApi
import app.catalog.mock.MockCatalogApiServiceImpl
import app.catalog.mock.ToggledCatalogApi
import app.data.source.DataSource
import app.json2.JsonConverter
import app.ordering.gateway.CartApi
import app.ordering.gateway.CartOrderApiDelegate
import app.ordering.gateway.MockCartApi
import dagger.internal.Factory
import hashing.HashUtils
import javax.inject.Provider
import ordering.OrderingFeatureToggle
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.ordering.domain.ApplyBonusesUseCaseImpl
import ru.belmevo.ordering.domain.ApplyCart2BonusesUseCaseImpl
import toggle.ApiServiceToggle

class ServiceProviders(
    private val source: Any?,   // module instance, not read by the provided factories
    private val apiClientProvider: Provider<*>,  // DataSource, or OrderingFeatureToggle for kind 1
    private val contextProvider: Provider<*>,    // Context, or ApplyBonusesUseCaseImpl for kind 1
    private val jsonConverterProvider: Provider<*>, // JsonConverter, or ApplyCart2BonusesUseCaseImpl for kind 1
    private val kind: Int
) : Factory<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // The providers are asked again on every get call, so each call can build a new result.
        when (kind) {
            0 -> {
                val apiClient = apiClientProvider.get() as DataSource
                val context = contextProvider.get() as Context
                val jsonConverter = jsonConverterProvider.get() as JsonConverter

                val api = androidx.activity.result.c_2.c(apiClient, CatalogApi::class.java, "create(...)")
                return ToggledCatalogApi(
                    ApiServiceToggle(
                        6,
                        api,
                        MockCatalogApiServiceImpl(context, jsonConverter)
                    )
                )
            }
            1 -> {
                val toggle = apiClientProvider.get() as OrderingFeatureToggle
                val impl = contextProvider.get() as ApplyBonusesUseCaseImpl
                val newImpl = jsonConverterProvider.get() as ApplyCart2BonusesUseCaseImpl

                // When newCartCheckoutEnabled is true the cart-2 implementation is returned,
                // otherwise the older one. Both providers have already been called before this
                // check.
                val result = if (toggle.newCartCheckoutEnabled) newImpl as UseCaseUnary else impl as UseCaseUnary
                HashUtils.requireNonNull(result)
                return result
            }
            else -> {
                val apiClient = apiClientProvider.get() as DataSource
                val context = contextProvider.get() as Context
                val jsonConverterWrapper = jsonConverterProvider.get() as JsonConverter

                val cartApi = androidx.activity.result.c_2.c(apiClient, CartApi::class.java, "create(...)")
                return CartOrderApiDelegate(
                    ApiServiceToggle(
                        6,
                        cartApi,
                        MockCartApi(context, jsonConverterWrapper)
                    )
                )
            }
        }
    }
}
