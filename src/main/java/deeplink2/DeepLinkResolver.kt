/*
 * Turns a link string into a navigation command, or into null when nothing should happen. In-app
 * screens take priority. Only otherwise is the URL classified and mapped to an in-app web view, a
 * Custom Tabs browser intent, or no action.
 */
package deeplink2

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.config.di.UrlTargetResolver
import app.deeplink2.ScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DeepLinkResolver(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val resolveWebUrlDestinationUseCase: UrlTargetResolver,
    private val commonBannerOutDestinations: CommonBannerOutDestinations
) {

    fun resolve(uri: String?): NavigationCommand? {
        // Asked first, even with a null or empty uri, so it can claim such links before the empty
        // check.
        innerDeepLinkNavigationManager.create(uri)?.let { return it }
        if (uri.isNullOrEmpty()) {
            return null
        }
        // A WebView target goes to the banner destination. A Browser target becomes a Custom Tabs
        // intent whose data is the parsed target URL.
        return when (val target = resolveWebUrlDestinationUseCase.resolve(uri)) {
            is UrlTargetResolver.LinkTarget.WebView -> commonBannerOutDestinations.createBannerDestination(target.url)
            is UrlTargetResolver.LinkTarget.Browser -> NavigationCommand.StartIntent(
                CustomTabsIntent.Builder()
                    .build()
                    .intent
                    .apply { data = Uri.parse(target.url) }
            )
            // A URL with no target yields null, the same as an empty link.
            UrlTargetResolver.LinkTarget.NoTarget -> null
        }
    }
}
