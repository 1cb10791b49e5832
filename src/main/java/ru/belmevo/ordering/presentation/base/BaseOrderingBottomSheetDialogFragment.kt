/*
 * Base for ordering bottom sheets that clones the inflater from BaseBottomSheetDialogFragment
 * under the ordering theme, so every subclass layout is styled by R.style.SmUiAppTheme_Ordering.
 */
package ru.belmevo.ordering.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseOrderingBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment {

    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

    /**
     * Final, so subclasses cannot skip the theme; requireContext() throws if the fragment is not
     * attached when the inflater is requested.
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
