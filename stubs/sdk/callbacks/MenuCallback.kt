// Stands in for the VK super-app kit's mini app menu callback (R8-renamed into callbacks.MenuCallback, not served): what
// the menu's presenter asks the mini app's screen to do for a tapped row. Only the members the presenter calls.
package callbacks

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutPendingData

interface MenuCallback {
    fun share(url: String)

    fun copyToClipboard(url: String)

    fun addToFavorites()

    fun removeFromFavorites(showToast: Boolean)

    fun addToHomeScreen(source: ShortcutPendingData.ShortcutSource)

    fun openAllServices()

    fun openAllGames()

    fun addToRecommendations()

    fun removeFromRecommendations(appId: String, showToast: Boolean)

    fun allowNotifications()

    fun disallowNotifications()

    fun setBadgesAllowed(allowed: Boolean)

    fun openReport()

    fun clearCache()

    fun deleteApp()

    fun showDebugTools()

    fun hideDebugTools()

    fun addToFaves()

    fun removeFromFaves()

    fun addToProfile()

    fun removeFromProfile()

    /** Opens a recommended app from the menu's recommendations row. */
    fun openApp(app: WebApiApplication)
}
