/*
 * Lets a screen expose a FrameLayout container, its height, and visibility.
 */
package app.ui.snackbar

import android.widget.FrameLayout

interface SnackbarHost {
    val container: FrameLayout
    val containerHeight: Int
    fun setVisible(visible: Boolean)
}
