// Stands in for the VK super-app kit's sheet telling the user how a mini app's order ended
// (com.vk.superapp.browser.internal.ui.sheet.VkOrderResultSheetDialog, not served): the sheet is not rebuilt.
package com.vk.superapp.browser.internal.ui.sheet

import android.content.Context

class VkOrderResultSheetDialog(val context: Context) {
    enum class Mode { POSITIVE, NEGATIVE }

    /** Shows the result ([mode]) of an order made in a game ([isGame]) or an app (R8 name). */
    fun a(isGame: Boolean, mode: Mode) = Unit
}
