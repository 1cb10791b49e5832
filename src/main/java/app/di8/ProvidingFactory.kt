/*
 * A single Factory class serves six providers. providerId selects which provide method to call.
 * The module is cast to that method's module type, and the value from the dependency factory is
 * cast to its parameter type. Each call to get runs the selected method again.
 */
package app.di8

import app.data.source.DataSource
import app.feedback.ui.CommentBinding
import app.glue.AppInitializer
import app.glue.CollectionUtils
import app.glue.ConfigModule
import app.glue.UrlHelper
import app.misc.AppBridge
import hashing.HashUtils
import dagger.internal.Factory
import subscriptions.SubscriptionsModule
import ru.ixrenia.sdk.api.network.entities.Campaign
import android.content.Context

class ProvidingFactory(
    private val module: Any,
    private val dependency: Factory<*>,
    private val providerId: Int
) : Factory<Any> {
    override fun get(): Any {
        // A module or dependency value of the wrong type for the chosen id fails with
        // ClassCastException.
        return when (providerId) {
            0 -> {
                val instance = module as UrlHelper
                val apiClientProvider = dependency.get() as DataSource
                instance.provideQAService(apiClientProvider)
            }
            1 -> {
                val instance = module as AppBridge
                val apiClientProvider = dependency.get() as DataSource
                instance.provideBetsService(apiClientProvider)
            }
            2 -> {
                val instance = module as ConfigModule
                val apiClientProvider = dependency.get() as DataSource
                instance.provideConfigService(apiClientProvider)
            }
            3 -> {
                val instance = module as SubscriptionsModule
                val context = dependency.get() as Context
                instance.provideSubscriptionsDatabase(context)
            }
            // Only this branch and the default one pass the result through HashUtils.checkNotNull
            // before returning it; ids 0 to 3 return the provided value directly.
            4 -> {
                val instance = module as AppInitializer
                val emailFieldModuleBinding = dependency.get() as CommentBinding
                val editText = instance.provideSlotView(emailFieldModuleBinding)
                HashUtils.checkNotNull(editText)
                editText
            }
            else -> {
                val instance = module as CollectionUtils
                val currentCampaign = dependency.get() as Campaign
                val design = instance.provideIxreNiaDesign(currentCampaign)
                HashUtils.checkNotNull(design)
                design
            }
        }
    }
}
