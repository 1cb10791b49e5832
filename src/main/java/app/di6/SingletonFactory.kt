/*
 * Resolves one of eight dependencies chosen by an integer id. It reads a single input from the
 * injected provider and casts it to the type that id expects. Ids 0–2 adapt a platform or library
 * object. Ids 3–6 pair a remotely created API with a local mock or fallback inside
 * ApiServiceToggle. Every other id pulls an edit text out of a binding. Each get() call reads the
 * provider once and produces its result anew; nothing is cached here.
 */
package app.di6

import android.content.Context

import androidx.appcompat.widget.AppCompatEditText

import app.data.source.DataSource

import com.google.android.exoplayer2.ExoPlayer
import com.google.gson.Gson

import dagger.internal.Factory

import selrebex.SelreBexKindApi
import selrebex.SelreBexKindApiImpl
import feedback.ItemBinding
import provider.InstanceProvider
import app.proxyapp.members.DelegatingMembersSource
import app.proxyapp.members.EmptyMembersSource
import app.proxyapp.members.MembersSource
import network.Retrofit
import app.ordering.config.FallbackOrderingConfigApi
import app.ordering.config.OrderingConfigApi
import app.ordering.config.ToggledOrderingConfigApi
import toggle.ApiServiceToggle
import trainings.api.MockTrainingsListingApi
import trainings.api.TrainingsListingApi
import trainings.api.TrainingsListingApiToggle
import hashing.HashUtils

import ru.belmevo.app.BelmevoApplication
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.wellator.data.remote.MockWellaTorApiService

/*
 * Builds the dependency selected by [id] from the value of [provider].
 */
public class SingletonFactory(
    val module: Any,
    val provider: InstanceProvider<*>,
    val id: Int
) : Factory<Any> {

    /**
     * If the provider yields a value of the wrong type for the chosen id, the cast throws
     * ClassCastException before anything is built.
     */
    override fun get(): Any =
        when (id) {
            0 -> {
                // Casting to BelmevoApplication first means only the application instance is
                // accepted. Its applicationContext, not the application itself, is passed through
                // HashUtils.checkNotNull and returned.
                val context: Context = provider.get() as BelmevoApplication
                val applicationContext = context.applicationContext
                HashUtils.checkNotNull(applicationContext)
                applicationContext
            }

            1 -> {
                val context = provider.get() as Context
                // A new player is built on every call, so whoever receives it owns that instance
                // and is responsible for releasing it.
                ExoPlayer.Builder(context).build()
            }

            2 -> JsonConverterWrapperImpl(provider.get() as Gson)

            3 -> {
                val apiClientProvider = provider.get() as DataSource
                // Branches 3, 4 and 6 obtain the API from a DataSource through Factory.c, while branch
                // 5 calls Retrofit.create directly.
                val api = androidx.activity.result.c_2.c(apiClientProvider, SelreBexKindApi::class.java, "create(...)")
                val service = MockWellaTorApiService()
                // All four toggle branches pass the same first argument, 6, then the remote API,
                // then the local implementation.
                SelreBexKindApiImpl(ApiServiceToggle(6, api, service))
            }

            4 -> {
                val apiClientProvider = provider.get() as DataSource
                val api = androidx.activity.result.c_2.c(apiClientProvider, MembersSource::class.java, "create(...)")
                val fallback = EmptyMembersSource()
                DelegatingMembersSource(ApiServiceToggle(6, api, fallback))
            }

            5 -> {
                val retrofit = provider.get() as Retrofit
                val api = retrofit.create(TrainingsListingApi::class.java)
                TrainingsListingApiToggle(ApiServiceToggle(6, api, MockTrainingsListingApi()))
            }

            6 -> {
                val apiClientProvider = provider.get() as DataSource
                val api = androidx.activity.result.c_2.c(apiClientProvider, OrderingConfigApi::class.java, "create(...)")
                val fallback = FallbackOrderingConfigApi()
                ToggledOrderingConfigApi(ApiServiceToggle(6, api, fallback))
            }

            else -> {
                // Any id outside 0 to 6, including negative ones, lands here. The result is the
                // binding's existing edit text, not a newly created view.
                val commentFieldModuleBinding = provider.get() as ItemBinding
                val editText: AppCompatEditText = commentFieldModuleBinding.uxFormCommentEditText
                HashUtils.checkNotNull(editText)
                editText
            }
        }

}
