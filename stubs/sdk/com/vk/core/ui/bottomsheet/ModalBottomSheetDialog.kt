// Stands in for the VK core kit's modal bottom-sheet dialog (com.vk.core.ui.bottomsheet.ModalBottomSheetDialog, not
// served), as the tree's header-shadow listener and refresher reach it: its header, content and header shadow views,
// whether its views are made, and a refresh of a part. No such dialog is opened here: initialize only marks it made,
// a refresh changes nothing. The header shadow shows once the list is scrolled past [HEADER_SHADOW_THRESHOLD] pixels.
package com.vk.core.ui.bottomsheet

import android.content.Context
import android.view.View

open class ModalBottomSheetDialog(context: Context) {
    val headerShadow: View = View(context)
    var header: View? = null
    var content: View? = null
    var isInitialized: Boolean = false
    var isViewCreated: Boolean = false

    fun initialize() {
        isInitialized = true
    }

    @Suppress("UNUSED_PARAMETER")
    fun refresh(part: View?) = Unit

    companion object {
        const val HEADER_SHADOW_THRESHOLD = 0
    }
}
