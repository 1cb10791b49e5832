// Stands in for the VK super-app kit's mini app menu mapper (R8-renamed into menu.ActionsMapper, not served): turns a
// menu snapshot (app.browser.menu.AppMenuState) into the menu's rows. The stand-in's rows, in this order: the app's
// header (title and icon), the recommendations row when the snapshot has recommendations (titled with its source),
// one row of the horizontal actions the snapshot's toggles pick, and one row per other action the toggles pick.
package menu

import app.browser.menu.AppMenuState
import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.ui.menu.action.MenuItem

class ActionsMapper {
    fun map(state: AppMenuState): List<MenuItem> {
        val items = ArrayList<MenuItem>()
        val app = state.app
        items += MenuItem.Header(app.title, app.c.a(Screen.b(48)).a, false)
        state.recommendations?.let { items += MenuItem.Recommendations(state.source, it) }
        items += MenuItem.HorizontalActions(
            listOfNotNull(state.favoritesToggle.resolve(), state.shortcutToggle?.resolve())
        )
        listOf(
            state.notificationsToggle,
            state.badgesToggle,
            state.addToProfileToggle,
            state.debugItemToggle,
            state.deleteToggle,
        ).forEach { items += MenuItem.OtherActions(it.resolve(), false) }
        return items
    }
}
