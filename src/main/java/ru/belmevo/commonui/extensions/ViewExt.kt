/*
 * Adds small View and ViewGroup helpers for layout timing, margins, the keyboard and window
 * insets. `fitInsetsWithPadding` is the shared base of the two `fit…` helpers. It saves the view's
 * padding once, installs an insets listener that hands those saved paddings to a block, and makes
 * sure insets get requested. Each block then adds the insets to that base padding and returns
 * insets with the used sides set to zero. It must be called before insets change the padding, or
 * the saved base is wrong.
 */
package ru.belmevo.commonui.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import kz.belmevo.android.app.R
import app.theme.TouchAreaExpander

fun View.matchParentPadding() {
    // Assumes the view already has a View parent; the cast throws otherwise.
    val parentView = parent as View
    post(
        TouchAreaExpander(
            view = this,
            parentView = parentView,
            extraPadding = parentView.context.resources.getDimensionPixelSize(R.dimen.sm_ui_padding_12)
        )
    )
}

val View.visibleRect: Rect
    get() {
        return Rect().apply { getGlobalVisibleRect(this) }
    }

infix fun View.doOnNextGlobalLayout(action: () -> Unit) {
    val viewTreeObserver = viewTreeObserver ?: return
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself before running `action`, so the action fires on one global layout
                // only.
                this@doOnNextGlobalLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                action()
            }
        }
    )
}

fun View.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Returns silently if the layout params carry no margins.
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.setMargins(
        left ?: layoutParams.leftMargin,
        top ?: layoutParams.topMargin,
        right ?: layoutParams.rightMargin,
        bottom ?: layoutParams.bottomMargin
    )
    // Assigning the layout params back makes the view request a new layout.
    this.layoutParams = layoutParams
}

fun ViewGroup.fitTopInsetsWithPadding() {
    fitInsetsWithPadding { view, insets, paddings ->
        val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Adds to the saved padding, not the current one, so repeated inset passes do not stack.
        // For example, padding 16 plus a 24 bar gives 40 each time.
        view.updatePadding(top = newInsets.top + paddings.top)
        // Top is set to 0 so child views don't pad for the status bar again.
        WindowInsetsCompat.Builder()
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(
                    newInsets.left,
                    0,
                    newInsets.right,
                    newInsets.bottom
                )
            )
            .build()
    }
}

fun ViewGroup.fitKeyboardInsetsWithPadding() {
    fitInsetsWithPadding { view, insets, paddings ->
        val newInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.ime()
        )
        // Each side of the combined mask takes the larger of the system-bar and keyboard insets,
        // so the bottom padding follows the keyboard when it is open.
        view.updatePadding(
            top = newInsets.top + paddings.top,
            bottom = newInsets.bottom + paddings.bottom
        )
        WindowInsetsCompat.Builder()
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(
                    newInsets.left,
                    0,
                    newInsets.right,
                    0
                )
            )
            .build()
    }
}

fun View.fitInsetsWithPadding(
    block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat
) {
    // Paddings as they were before any insets were applied
    val paddingsOrig = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, paddingsOrig)
    }
    if (isAttachedToWindow) {
        // Insets are only sent to attached views; otherwise the request waits until attach. The
        // attach listener is never removed, so it asks again on each reattach.
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = v.requestApplyInsets()
                override fun onViewDetachedFromWindow(v: View) = Unit
            }
        )
    }
}

/** Inflates a list item layout for this parent without attaching it. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
