/*
 * Matches the window around a fragment to its view background. Bar lightness follows
 * AuthUtils.isLightBackground, the navigation bar and window background copy the view's solid
 * color, and the status bar turns transparent. attachInsetsListener sends every insets pass
 * through ViewInsetsListener to notifyImeHeight, which reports keyboard changes to the global
 * ImeHeightTracker observers.
 */
package vk.auth.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import com.vk.auth.utils.AuthUtils

open class FragmentWindowStyler(private val fragment: Fragment) {

    /**
     * Restyles only when visibility becomes false; a true value does nothing.
     */
    fun updateStyleOnVisibility(visible: Boolean) {
        if (!visible) {
            val isLight = AuthUtils.isLightBackground(fragment.view)
            applyStatusBarStyle(isLight)
            applyWindowColors(isLight)
        }
    }

    /**
     * Applies the same restyling as a hide, then asks the view to dispatch insets again so the
     * listeners see the new state.
     */
    fun refreshWindowInsets() {
        val isLight = AuthUtils.isLightBackground(fragment.view)
        applyStatusBarStyle(isLight)
        applyWindowColors(isLight)
        fragment.view?.requestApplyInsets()
    }

    fun setLightStatusBar(visible: Boolean) {
        fragment.view?.let {
            val flags = it.systemUiVisibility
            it.systemUiVisibility = if (visible) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit and leaves the other system UI flags as
                // they were.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    open fun applyWindowColors(isLight: Boolean) {
        val view = fragment.view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && view != null) {
            // окно берётся из Activity, к которой привязан view (в том числе через ContextWrapper)
            val context: Context? = view.context as? Activity ?: (view.context as? ContextWrapper)?.baseContext
            (context as? Activity)?.window?.let {
                AuthUtils.setLightNavigationBar(it, isLight)
            }
        }
        fragment.activity?.window?.let {
            // Only a ColorDrawable background has a color to copy; any other background leaves the
            // window untouched.
            val color = (fragment.view?.background as? ColorDrawable)?.color
            if (color != null) {
                it.setNavigationBarColor(color)
                it.setBackgroundDrawable(ColorDrawable(color))
            }
        }
    }

    open fun applyStatusBarStyle(isLight: Boolean) {
        setLightStatusBar(isLight)
        fragment.activity?.window?.setStatusBarColor(Color.TRANSPARENT)
    }

    fun attachInsetsListener(view: View) {
        view.setOnApplyWindowInsetsListener(ViewInsetsListener(this, view))
        view.setFitsSystemWindows(true)
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    companion object {

        fun notifyImeHeight(insets: WindowInsets) {
            val bottom = getImeHeight(insets)
            // A bottom of 0, or any value up to the threshold, counts as a hidden keyboard.
            val hidden = bottom <= ImeHeightTracker.keyboardThreshold
            // Insets with an unchanged bottom notify no one, and lastBottom is updated before the
            // observers run.
            if (bottom != ImeHeightTracker.lastBottom) {
                ImeHeightTracker.lastBottom = bottom
                if (hidden) {
                    ImeHeightTracker.observers.forEach { it.onHidden() }
                } else {
                    ImeHeightTracker.observers.forEach { it.onHeightChanged(bottom) }
                }
            }
        }

        /**
         * Only the bottom system window inset is used; the Rect just carries the four values.
         */
        private fun getImeHeight(windowInsets: WindowInsets): Int {
            val imeInsets = Rect(
                windowInsets.systemWindowInsetLeft,
                windowInsets.systemWindowInsetTop,
                windowInsets.systemWindowInsetRight,
                windowInsets.systemWindowInsetBottom
            )
            return imeInsets.bottom
        }
    }
}
