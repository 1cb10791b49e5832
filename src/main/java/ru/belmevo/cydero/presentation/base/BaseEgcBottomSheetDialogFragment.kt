/*
 * Base bottom sheet that inflates its layout with the SmUiAppTheme style layered over the
 * context's theme, so subclass views resolve their theme attributes from that style.
 */
package ru.belmevo.cydero.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseEgcBottomSheetDialogFragment(@LayoutRes layoutId: Int) : BaseBottomSheetDialogFragment(layoutId) {
    /**
     * Marked final so subclasses cannot drop the theme. cloneInContext returns an inflater bound
     * to the themed context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme)
        return inflater.cloneInContext(contextThemeWrapper)
    }
}
