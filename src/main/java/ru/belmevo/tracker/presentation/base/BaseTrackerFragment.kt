/*
 * Base class for tracker fragments that inflates their layouts through an inflater cloned into a
 * TrackerAppTheme wrapper. It is final, so every subclass gets this theme.
 */
package ru.belmevo.tracker.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

abstract class BaseTrackerFragment(
    layoutRes: Int,
) : BaseFragment(layoutRes) {
    @CallSuper
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val themeResId = R.style.TrackerAppTheme
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
    }
}
