/*
 * Builds one of three API objects on each get() call, chosen by the index fixed at construction.
 * Each branch asks the stored provider for an ApiClient, passes it with an API interface class to
 * c_2.c, and pairs that result with a matching mock service inside an ApiServiceToggle, which the
 * returned wrapper then takes.
 */
package di.mock.api

import androidx.activity.result.c_2
import toggle.ApiServiceToggle
import dagger.internal.Factory
import feature.game.GameApi
import feature.game.GameApiImpl
import provider.InstanceProvider
import network.ApiClient
import networkdi.ApiClientFactory
import app.api2.RewardsApi
import app.api2.ToggledRewardsApi
import ru.belmevo.game.data.remote.MockGameApiService
import ru.belmevo.profile.data.remote.MockRewardApiService
import ru.belmevo.subscriptions.data.remote.MockSubscriptionsApiService
import app.profile.subscriptions.SubscriptionsApi
import app.profile.subscriptions.SubscriptionsApiDelegate

class MockApiServiceProvider(
    @JvmField val providerHelper: Any,
    apiServiceProvider: ApiClientFactory,
    @JvmField val index: Int
) : Factory<Any> {
    /**
     * The ApiClient is requested inside each branch of get(), so it is fetched per call rather
     * than once at construction.
     */
    @JvmField
    val apiServiceProvider: InstanceProvider<ApiClient> = apiServiceProvider

    // index selects which API service this factory provides
    override fun get(): Any {
        // Index 0 gives GameApiImpl and 1 gives ToggledRewardsApi. Any other value, negative ones
        // included, falls through to SubscriptionsApiDelegate.
        return when (index) {
            0 -> {
                GameApiImpl(
                    ApiServiceToggle(
                        6,
                        c_2.c(apiServiceProvider.get(), GameApi::class.java, "create(...)"),
                        MockGameApiService()
                    )
                )
            }
            1 -> {
                ToggledRewardsApi(
                    ApiServiceToggle(
                        6,
                        c_2.c(apiServiceProvider.get(), RewardsApi::class.java, "create(...)"),
                        MockRewardApiService()
                    )
                )
            }
            else -> {
                SubscriptionsApiDelegate(
                    ApiServiceToggle(
                        6,
                        c_2.c(apiServiceProvider.get(), SubscriptionsApi::class.java, "create(...)"),
                        MockSubscriptionsApiService()
                    )
                )
            }
        }
    }
}
