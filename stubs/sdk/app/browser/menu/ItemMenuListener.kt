// Stands in for the VK super-app kit's menu item filter (R8-renamed into app.browser.menu, not served): the mini app
// menu's presenter asks each filter whether it applies to a row ([isApplicable]) and, for the first that does, takes
// the row it gives back ([transform]; null keeps the row as it was). MenuItemMapper and ActionItemFilter implement it.
package app.browser.menu

import com.vk.superapp.browser.internal.ui.menu.action.MenuItem

interface ItemMenuListener {
    fun isApplicable(item: MenuItem): Boolean

    fun transform(item: MenuItem): MenuItem?
}
