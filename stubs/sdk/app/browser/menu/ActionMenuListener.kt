// Stands in for the VK super-app kit's action menu listener (R8-renamed into app.browser.menu, not served): what the
// mini app menu's rows tell the menu's presenter (a tapped row's action; refresh as a row is made, which answers
// whether it redrew). The kit's action menu presenter (ActionMenuPresenter) implements it.
package app.browser.menu

import com.vk.superapp.browser.internal.ui.menu.action.HorizontalAction
import com.vk.superapp.browser.internal.ui.menu.action.OtherAction

interface ActionMenuListener {
    fun refresh(): Boolean

    fun onOtherAction(action: OtherAction)

    fun onHorizontalAction(action: HorizontalAction)
}
