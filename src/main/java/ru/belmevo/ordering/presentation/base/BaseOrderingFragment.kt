/*
 * Base for ordering screens that inflates each subclass layout through a clone of the BaseFragment
 * inflater wrapped in R.style.SmUiAppTheme_Ordering.
 */
package ru.belmevo.ordering.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

abstract class BaseOrderingFragment : BaseFragment {

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    /**
     * Final, so no override can drop the ordering theme; the wrapper layers that theme over the
     * fragment's current context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.SmUiAppTheme_Ordering
                )
            )
    }

}
