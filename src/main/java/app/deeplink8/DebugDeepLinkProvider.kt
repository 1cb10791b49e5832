/*
 * Maps debug screen outcomes to navigation targets. Close, error and back each parse a deep-link
 * string resource into a DeepLink with no nav options. Root and success are taken as-is from the
 * injected locale and state providers.
 */
package app.deeplink8

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.locale.ActivityLocaleProvider
import debug.DebugDestinations
import kz.belmevo.android.app.R
import presentation.ui.StateHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class DebugDeepLinkProvider(
    private val resourcesRepository: ResourcesRepository,
    private val analyticNavigationApi: StateHolder,
    private val localeNavigationApi: ActivityLocaleProvider,
) : DebugDestinations {

    /**
     * With null NavOptions, nothing is popped and the target is pushed on top of the current back
     * stack.
     */
    override fun getCloseDestination() =
        DeepLink(
            NavDeepLinkRequest(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_bday_debug)), null, null),
            null
        )

    override fun getErrorDestination() =
        DeepLink(
            NavDeepLinkRequest(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_debug_webview_dialogs)), null, null),
            null
        )

    /**
     * The root destinations are whatever getFallbackSettings returns; nothing is built here.
     */
    override fun getRootDestinations() =
        localeNavigationApi.getFallbackSettings()

    /**
     * The success target is the current result of StateHolder.getState, read on each call.
     */
    override fun getSuccessDestination() = analyticNavigationApi.getState()

    override fun getBackDestination() =
        DeepLink(
            NavDeepLinkRequest(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_tracker_debug)), null, null),
            null
        )
}
