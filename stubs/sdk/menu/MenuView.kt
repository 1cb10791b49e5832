// Stands in for the VK super-app kit's mini app menu view (R8-renamed into menu.MenuView, not served): what the menu's
// presenter tells the sheet that shows the menu: the rows to show, hide every row, close the menu.
package menu

import com.vk.superapp.browser.internal.ui.menu.action.MenuItem

interface MenuView {
    fun setItems(items: List<MenuItem>)

    fun hideAll()

    fun dismiss()
}
