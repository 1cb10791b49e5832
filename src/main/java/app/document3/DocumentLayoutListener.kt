/*
 * Waits until the dialog's root view is laid out with a positive height. It then shows the app
 * bar, hides the progress bar, clears the action button tint and unregisters the fragment's layout
 * listener.
 */
package app.document3

import android.view.View
import android.view.ViewTreeObserver
import ru.belmevo.documents.presentation.dialog.DocumentDialogFragment

internal class DocumentLayoutListener(
    private val fragment: DocumentDialogFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rootViewHeight: Int
        with(fragment.binding) {
            rootViewHeight = root.height
            // While the height is still zero, nothing changes and the listener stays registered
            // for the next layout pass.
            if (rootViewHeight > 0) {
                frameLayoutAppBar.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                actionButton.backgroundTintList = null
                root.viewTreeObserver.removeOnGlobalLayoutListener(fragment.globalLayoutListener)
            }
        }
    }
}
