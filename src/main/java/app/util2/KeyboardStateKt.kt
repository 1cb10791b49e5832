package app.util2

import androidx.fragment.app.FragmentActivity
import androidx.core.graphics.Insets

/**
 * For a 2000 px window, insets above 500 px count as shown.
 */
fun FragmentActivity.isKeyboardShown(insets: Insets): Boolean {
    val screenHeight = window.decorView.height
    // Shown when the top and bottom insets together exceed a quarter of the window height
    return insets.top + insets.bottom > screenHeight * 0.25
}
