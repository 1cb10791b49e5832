/*
 * Base for birthday-section bottom sheets that makes their content inflate with the Birthday app
 * theme instead of the host theme.
 */
package ru.belmevo.bday.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseBDayBottomSheetDialogFragment(
    contentLayoutId: Int
) : BaseBottomSheetDialogFragment(contentLayoutId) {

    /**
     * Marked final so subclasses cannot drop the theme; the parent's inflater is cloned, not
     * altered.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Birthday))
    }
}
