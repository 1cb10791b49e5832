// Stands in for the VK kit's snackbar (com.vk.core.snackbar.VkSnackbar, not served): what the tree's snackbar queue
// (SnackbarManager, its timeout handler) and background drawable reach on it: a shown snackbar's callback, why one is
// hidden, and its corner radius ([t]) and border width ([v]), R8 names. The kit's sizes are not known here: 8dp corners
// and a 0.5dp border.
// The kit's shortcut controller also builds one from its R8-named parts ([j_2] texts, [h_2] flags, [e_2] margins,
// [i_2] the custom content view, [g_2], [d_2], [b_2] icon and action, [c_2] the dismiss gesture and how long it shows)
// and shows it ([d]) over the window [k]: here the content view is laid at the bottom of that window's decor view
// with the given side margins and removed after the given time.
package com.vk.core.snackbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.vk.core.ui.floating_view.FloatingViewGesturesHelper
import com.vk.core.util.Screen
import java.lang.ref.WeakReference

class VkSnackbar() {
    /** A snackbar as the queue sees it: told when to show and hide. */
    internal interface Callback : SnackbarManager.SnackbarListener

    enum class HideReason { Timeout }

    private var content: View? = null
    private var margins: e_2? = null
    private var duration: Long = 0L

    /** Told when the snackbar hides (R8 name). */
    @JvmField
    var n: Any? = null

    /** The window the snackbar shows over (R8 name). */
    @JvmField
    var k: WeakReference<Window>? = null

    constructor(
        context: android.content.Context,
        texts: j_2,
        flags: h_2,
        margins: e_2,
        content: i_2,
        unusedG: g_2,
        unusedD: d_2,
        action: b_2,
        gesture: c_2,
    ) : this() {
        this.content = content.a
        this.margins = margins
        this.duration = gesture.c
    }

    /** Shows the content view at the bottom of the window [k] for the set time. */
    fun d() {
        val view = content ?: return
        val decor = k?.get()?.decorView as? ViewGroup ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        margins?.let { params.setMargins(it.a, 0, it.b, it.c) }
        decor.addView(view, params)
        view.postDelayed({ (view.parent as? ViewGroup)?.removeView(view) }, duration)
    }

    /** The title and message (R8 name). */
    class j_2(@JvmField val a: CharSequence?, @JvmField val b: CharSequence?)

    /** Display flags (R8 name). */
    class h_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)

    /** The side margins [a] and [b], the bottom margin [c], and two more sizes (R8 name). */
    class e_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int)

    /** The custom content view (R8 name). */
    class i_2(@JvmField val a: View?)

    /** R8-named part with nothing set here. */
    class g_2

    /** R8-named part (one value, unset here). */
    class d_2(@JvmField val a: Any?)

    /** The icon, its tint and the action button (R8 name). */
    class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

    /** The dismiss swipe [a], the max lines [b], how long it shows [c] in ms, the swipe threshold [d] (R8 name). */
    class c_2(
        @JvmField val a: FloatingViewGesturesHelper.SwipeDirection,
        @JvmField val b: Int,
        @JvmField val c: Long,
        @JvmField val d: Float,
        @JvmField val e: f_2,
    )

    /** R8-named part with nothing set here. */
    class f_2

    companion object {
        @JvmField val t: Float = 8f * Screen.a()
        @JvmField val v: Float = 0.5f * Screen.a()

        /** The default bottom margin and two more default sizes of the kit's snackbar (R8 names): 8dp each here. */
        @JvmField val q: Int = Screen.dp(8)
        @JvmField val r: Int = Screen.dp(8)
        @JvmField val s: Int = Screen.dp(8)
    }
}
