/*
 * Deferred part of BaseFragment's nested-screen padding: run before the first draw of an
 * unmeasured host container, it adds that container's height and margins to the view's bottom
 * padding.
 */
package ru.belmevo.commonarchitecture.presentation.base

import android.view.View
import android.view.ViewGroup

/**
 * Добавляет фрагменту нижний отступ по высоте [hostView] с учётом его отступов,
 * если view фрагмента ещё существует.
 */
internal class ViewMarginRunnable(
    @Suppress("UNUSED_PARAMETER")
    containerView: View,
    private val fragment: BaseFragment,
    private val view: View,
    private val hostView: View
) : Runnable {

    override fun run() {
        // Skips the padding when the fragment's view was destroyed before the draw.
        if (fragment.view != null) {
            fragment.applyBottomPadding(
                hostView.height +
                    (hostView.layoutParams.let { params ->
                        (params as? ViewGroup.MarginLayoutParams)?.topMargin
                    } ?: 0) +
                    (hostView.layoutParams.let { params ->
                        (params as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    } ?: 0),
                view
            )
        }
    }
}
