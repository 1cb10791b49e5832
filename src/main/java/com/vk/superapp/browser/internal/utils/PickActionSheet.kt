/*
 * A bottom-sheet menu that turns a tapped item into the pick action with the same id and passes it
 * to onActionPicked. If the sheet is cleared without a tap, it cancels the chooser's pending file
 * request by delivering null and dropping its callback and request.
 */
package com.vk.superapp.browser.internal.utils

import android.content.Context
import action.wrapper.MenuBottomSheetAction
import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu

class PickActionSheet(
    val actions: ArrayList<VkWebFileChooserImpl.PickAction>,
    val onActionPicked: (VkWebFileChooserImpl.PickAction) -> Unit,
    val items: ArrayList<MenuBottomSheetAction>,
    val chooser : VkWebFileChooserImpl,
) : ModalBottomSheetMenu() {

    var itemPicked: Boolean = false

    override fun onAction(context: Context, item: MenuBottomSheetAction) {
        // The flag is set before the lookup, so onCleared skips the cancel path even if no action
        // matches and the lookup throws.
        itemPicked = true
        val action = actions.find {
            it.id == item.id
        } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")

        onActionPicked.invoke(action)
    }

    override fun onCleared() {
        // Dismissed without a pick: cancel the pending file chooser request
        if (!itemPicked) {
            chooser.fileChooserCallback?.onReceiveValue(null)
            chooser.fileChooserCallback = null
            chooser.pendingChooserRequest = null
        }
    }
}
