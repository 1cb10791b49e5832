/*
 * Declares application setup from settings, plus a suspending price update that must run inside a
 * coroutine.
 */
package price.mapping

import android.app.Application
import appconfig.AppSettings
import price.rules.ItemCollector

interface AppInitializer {
    fun initialize(application: Application, appSettings: AppSettings)

    suspend fun applyPriceUpdate(itemCollector: ItemCollector)
}
