/*
 * Dagger factory with three products chosen by factoryId. Id 0 returns an UpdateManager from a
 * process-wide UpdateComponent. Id 1 builds a ShopFavouriteApiImpl over a real and a mock store
 * API. Any other id wraps a campaign's pages in a PageQueue. Its input comes from another Factory
 * rather than an InstanceProvider. The id-0 branch shares state through AppHelpers.cachedHolder,
 * which it fills lazily under a lock.
 */
package app.di7

import android.content.Context
import toggle.ApiServiceToggle
import app.util3.AppHelpers
import appupdatecore.UpdateComponent
import appupdatecore.UpdateManager
import hashing.HashUtils
import com.google.android.gms.internal.fitness.t0_2
import dagger.internal.Factory
import app.data.source.DataSource
import app.feedback.ui.PageQueue
import app.glue.CloseableKt
import app.glue.CollectionUtils
import ru.belmevo.stores.data.remote.MockStoreApiService
import ru.ixrenia.sdk.api.network.entities.Campaign
import app.shop.favourite.ShopFavouriteApi
import app.shop.favourite.ShopFavouriteApiImpl
import updatebuilder.ComponentBuilder
import updatecontext.AppContextModule

class StoreProviderFactory(
    private val module: Any,
    private val contextProvider: Factory<*>,
    private val factoryId: Int
) : Factory<Any?> {
    override fun get(): Any? {
        return when (factoryId) {
            0 -> {
                val module = this.module as t0_2
                val context = this.contextProvider.get() as Context
                // The update component is created once and shared afterwards
                val component = synchronized(AppHelpers::class.java) {
                    if (AppHelpers.cachedHolder == null) {
                        val builder = ComponentBuilder()
                        val applicationContext = context.applicationContext
                        // Falls back to the passed context when applicationContext is null.
                        val contextModule = AppContextModule(applicationContext ?: context)
                        builder.contextModule = contextModule
                        AppHelpers.cachedHolder = UpdateComponent(contextModule)
                    }
                    AppHelpers.cachedHolder!!
                }
                // provide() runs on every get(), so whether the same UpdateManager is returned
                // each time depends on that factory, not on this branch.
                val appUpdateManager = component.managerFactory.provide() as UpdateManager
                HashUtils.checkProvided(appUpdateManager)
                appUpdateManager
            }
            1 -> {
                val module = this.module as CloseableKt
                val apiServices = this.contextProvider.get() as DataSource
                ShopFavouriteApiImpl(
                    ApiServiceToggle(6,
                        androidx.activity.result.c_2.c(apiServices, ShopFavouriteApi::class.java, "create(...)"),
                        MockStoreApiService())
                )
            }
            else -> {
                val module = this.module as CollectionUtils
                val campaign = this.contextProvider.get() as Campaign
                // The queue is built from the pages of whichever Campaign the provider yields at
                // call time.
                PageQueue(campaign.pages)
            }
        }
    }
}
