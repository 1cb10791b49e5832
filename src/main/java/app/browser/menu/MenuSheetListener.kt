/*
 * When the bottom sheet is shown, hands the held f_2 to the sheet's E3 method.
 */
package app.browser.menu

import app.browser.sheet.ButtonStyle
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.browser.internal.ui.menu.action.f_2

internal class MenuSheetListener(private val menu: f_2) : ButtonStyle {

    override fun onBottomSheetShown(bottomSheet: ModalBottomSheet) {
        bottomSheet.E3(menu)
    }
}
