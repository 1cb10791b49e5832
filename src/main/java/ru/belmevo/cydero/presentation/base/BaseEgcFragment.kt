/*
 * Base fragment that inflates subclass layouts under the SmUiAppTheme style, applied over the
 * context's theme.
 */
package ru.belmevo.cydero.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

abstract class BaseEgcFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Marked final so subclasses keep the themed inflater. cloneInContext gives an inflater for
     * the wrapped context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme)
        return inflater.cloneInContext(contextThemeWrapper)
    }
}
