package ui.paging

import android.view.View

/** Every [kind] of this listener just runs [action] on click. */
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val action: () -> Unit,
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so a null v still runs action.
     */
    override fun onClick(v: View?) = action.invoke()
}
