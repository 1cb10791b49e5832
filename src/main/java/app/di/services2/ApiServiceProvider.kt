/*
 * Builds one of six bindings, chosen by index, from the value that apiClientProvider returns and a
 * cast of module. Indices 0, 1, 2 and 4 and the fallback each create an API from a DataSource.
 * That API is paired with a mock service in an ApiServiceToggle and then wrapped in a typed class.
 * Index 3 instead returns the DAO of a SubscriptionsDatabase. Nothing is cached, so every get call
 * asks the provider again and builds a new result.
 */
package app.di.services2

import toggle.ApiServiceToggle
import app.api2.ProfileApi
import app.api2.ToggledProfileApi
import app.data.source.DataSource
import app.dalrotro.DalroTro
import app.dalrotro.ToggledDalroTro
import app.glue.ApiQuestionAnswer
import app.glue.AppInitializer
import app.glue.ParcelIntWriter
import app.subscriptions.dao.SubscriptionDao
import javax.inject.Provider
import challenge.TrackerApi
import challenge.TrackerRepository
import dagger.internal.Factory
import hashing.HashUtils
import modules.SubscriptionsModule
import remoteconfig.FakeRemoteConfigApi
import remoteconfig.RemoteConfigApi
import remoteconfig.ToggledRemoteConfigApi
import ru.belmevo.cydero.data.remote.MockCydeRoApiService
import ru.belmevo.profile.data.remote.MockProfileApiService
import ru.belmevo.subscriptions.data.db.SubscriptionsDatabase
import ru.belmevo.tracker.data.remote.MockTrackerApiService
import ru.belmevo.verification.data.remote.MockVerificationApiService
import verification2.VerifyApi
import verification2.VerifyApiDelegate

// Switching provider: index selects which binding is built from the module and the provided dependency.
class ApiServiceProvider(val module: Any, val apiClientProvider: Provider<*>, val index: Int) : Factory<Any> {
    /**
     * Only 0 to 4 have their own branch. Any other index, including a negative one or 5 and above,
     * falls into the VerifyApiDelegate branch instead of failing.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                // In this branch the provider's value must be a DataSource, or the cast throws
                // ClassCastException. The module cast on the next line is not used for anything
                // else; it only makes get throw when module has another type.
                val dataSource = apiClientProvider.get() as DataSource
                (module as ParcelIntWriter)
                // Every toggle gets the same first argument, 6. It also gets the result of c_2.c,
                // called with the data source, the API interface class and the label
                // "create(...)", and a new mock instance of that API.
                ToggledDalroTro(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(dataSource, DalroTro::class.java, "create(...)"),
                        MockCydeRoApiService()
                    )
                )
            }
            1 -> {
                val dataSource = apiClientProvider.get() as DataSource
                (module as AppInitializer)
                ToggledRemoteConfigApi(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(dataSource, RemoteConfigApi::class.java, "create(...)"),
                        FakeRemoteConfigApi()
                    )
                )
            }
            2 -> {
                val dataSource = apiClientProvider.get() as DataSource
                (module as ApiQuestionAnswer)
                ToggledProfileApi(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(dataSource, ProfileApi::class.java, "create(...)"),
                        MockProfileApiService()
                    )
                )
            }
            3 -> {
                // Index 3 needs a provider that hands out a SubscriptionsDatabase rather than a
                // DataSource, so this binding cannot share a provider with the others.
                val database = apiClientProvider.get() as SubscriptionsDatabase
                (module as SubscriptionsModule)
                val dao: SubscriptionDao = database.subscriptionDao()
                // The DAO goes through HashUtils.checkNotNull before it is returned as the
                // binding.
                HashUtils.checkNotNull(dao)
                dao
            }
            4 -> {
                val dataSource = apiClientProvider.get() as DataSource
                (module as HashUtils)
                TrackerRepository(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(dataSource, TrackerApi::class.java, "create(...)"),
                        MockTrackerApiService()
                    )
                )
            }
            else -> {
                // This is the fallback branch. It has the same shape as index 0 but wraps the
                // toggle in a VerifyApiDelegate.
                val dataSource = apiClientProvider.get() as DataSource
                (module as ParcelIntWriter)
                VerifyApiDelegate(
                    ApiServiceToggle(
                        6,
                        androidx.activity.result.c_2.c(dataSource, VerifyApi::class.java, "create(...)"),
                        MockVerificationApiService()
                    )
                )
            }
        }
    }
}
