// Stands in for the VK core kit's modal bottom-sheet dialog (com.vk.core.ui.bottomsheet.ModalBottomSheetDialog, not
// served), as the tree's header-shadow listener and refresher reach it: its header, content and header shadow views,
// whether its views are made, and a refresh of a part. No such dialog is opened here: initialize only marks it made,
// a refresh changes nothing. The header shadow shows once the list is scrolled past [HEADER_SHADOW_THRESHOLD] pixels.
// It is a dialog (R8 name i_2 in the kit's callers) that keeps whether it may be cancelled ([cancelable], R8 l; the
// sheet's accessibility delegate offers "dismiss" only then) and its toolbar ([toolbar], R8 a0), faded in as the
// content scrolls.
package com.vk.core.ui.bottomsheet

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog

open class ModalBottomSheetDialog(context: Context) : AppCompatDialog(context) {
    /** Whether back, a tap outside or an accessibility "dismiss" may cancel the sheet. */
    var cancelable: Boolean = true
        private set
    val toolbar: View = View(context)

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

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
