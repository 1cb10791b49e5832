/*
 * Holds what a menu for a WebApiApplication is built from: favorite, installed, pinned and
 * recommended flags, optional recommendations and source, and ToggleItem pairs that each pick one
 * action.
 */
package app.browser.menu

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.ui.menu.action.HorizontalAction
import com.vk.superapp.browser.internal.ui.menu.action.OtherAction
import com.vk.superapp.browser.internal.ui.menu.action.RecommendationItem

/**
 * recommendedToggle and faveToggle are constructor parameters only, so callers cannot read them
 * back from a state instance; shortcutToggle is the one toggle that may be null.
 */
class AppMenuState(
    val app: WebApiApplication,
    val isAddedToFavorites: Boolean,
    val isInstalled: Boolean,
    val isPinned: Boolean,
    val isRecommended: Boolean,
    val recommendations: List<RecommendationItem>?,
    val source: String?,
    val debugItemToggle: ToggleItem<OtherAction>,
    val favoritesToggle: ToggleItem<HorizontalAction>,
    val shortcutToggle: ToggleItem<HorizontalAction>?,
    val notificationsToggle: ToggleItem<OtherAction>,
    val deleteToggle: ToggleItem<OtherAction>,
    val addToProfileToggle: ToggleItem<OtherAction>,
    val badgesToggle: ToggleItem<OtherAction>,
    recommendedToggle: ToggleItem<HorizontalAction>,
    faveToggle: ToggleItem<OtherAction>,
)
