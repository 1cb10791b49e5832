// Stands in for the VK super-app kit's options sheet of a mini app (app.miniapp.options.MiniAppOptionsSheet, not
// served): how the sheet is shown (title, menu, swipe, height, back press, cancelable, tags) and showing/dismissing
// it. MiniAppOptionsStub implements it.
package app.miniapp.options

import android.content.Context

interface MiniAppOptionsSheet {
    fun setTitleVisible(visible: Boolean?)
    fun setNeedsMenu(needsMenu: Boolean?)
    fun setSwipeEnabled(enabled: Boolean?)
    fun setFullHeight(fullHeight: Boolean)
    fun setCloseOnBackPress(closeOnBackPress: Boolean)
    fun setCancelable(cancelable: Boolean)
    fun setTags(tags: List<String>?)
    fun show(context: Context)
    fun dismiss()
}
