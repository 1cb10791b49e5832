/*
 * Base class for tracker bottom sheet dialogs that inflates every layout with TrackerAppTheme. The
 * final override stops subclasses from skipping the theme.
 */
package ru.belmevo.tracker.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseTrackerBottomSheetDialogFragment(
    @LayoutRes layoutRes: Int,
) : BaseBottomSheetDialogFragment(layoutRes) {
    @CallSuper
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val themeResId = R.style.TrackerAppTheme
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // cloneInContext keeps the parent inflater's settings but resolves attributes against the
        // themed wrapper, so views pick up the tracker theme.
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
    }
}
