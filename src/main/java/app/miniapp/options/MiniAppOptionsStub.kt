/*
 * Implements the options sheet as a do-nothing singleton: every setter, show and dismiss ignore
 * their input, except setTags, which stores the list.
 */
package app.miniapp.options

import android.content.Context

object MiniAppOptionsStub : MiniAppOptionsSheet {
    /**
     * Holds the last list passed to setTags, null included, and is shared process-wide because the
     * object is a singleton.
     */
    @JvmField var tags: List<String>? = null

    override fun setTitleVisible(visible: Boolean?) {}

    override fun setNeedsMenu(needsMenu: Boolean?) {}

    override fun setSwipeEnabled(enabled: Boolean?) {}

    override fun setFullHeight(fullHeight: Boolean) {}

    override fun setCloseOnBackPress(closeOnBackPress: Boolean) {}

    override fun setCancelable(cancelable: Boolean) {}

    override fun setTags(tags: List<String>?) {
        this.tags = tags
    }

    override fun show(context: Context) {
    }

    override fun dismiss() {
    }
}
