/*
 * Sends banner-appearance analytics: scroll reports of visible banners go to an appear handler,
 * whose callback tracks the items it passes back as one BannersAppearEvent, and resetBannersAppear
 * clears that handler's state.
 */
package ru.belmevo.profile.presentation.profiletab.user

import app.profile.model.ProfileBanner
import theme.provider.StyleProvider as DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import managers.AnalyticManager
import analytics.events4.BannersAppearEvent
import ru.belmevo.analytic.api.managers.ItemAppearHandler
import app.analytics6.ViewActionBatch as AnalyticTracker

class UserProfileAnalyticViewModel(
    private val analyticTracker: AnalyticTracker,
    private val dispatcherProvider: DispatcherProvider
) : AnalyticManager {

    /**
     * The items are copied into a new ArrayList, so the event holds its own list.
     */
    private val bannersAppearHandler = ItemAppearHandler<ProfileBanner> { appearItems ->
        analyticTracker.track(BannersAppearEvent(ArrayList(appearItems)))
    }

    override fun resetBannersAppear() {
        bannersAppearHandler.clear()
    }

    fun bannersAppearOnScroll(banners: List<ProfileBanner>) {
        // Each call creates a new scope on the default dispatcher that no lifecycle owns, so
        // launched work is never cancelled and calls can overlap.
        CoroutineScope(dispatcherProvider.default).launch {
            bannersAppearHandler.appearOnScroll(banners)
        }
    }
}
