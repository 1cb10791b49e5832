/*
 * Feeds each insets pass to notifyImeHeight, then lets the stored view apply it normally and
 * returns the insets unchanged.
 */
package vk.auth.ui

import android.view.View
import android.view.WindowInsets

public class ViewInsetsListener(private val styler: FragmentWindowStyler, private val view: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        FragmentWindowStyler.notifyImeHeight(insets)
        view.onApplyWindowInsets(insets)
        return insets
    }
}
