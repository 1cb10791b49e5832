/*
 * Base for birthday-section fragments; it mirrors the bottom-sheet base so full screens and sheets
 * share the same Birthday theme.
 */
package ru.belmevo.bday.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

abstract class BaseBDayFragment(
    contentLayoutId: Int
) : BaseFragment(contentLayoutId) {

    /**
     * requireContext throws if the fragment is detached, so inflation must happen while it is
     * attached.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Birthday))
    }
}
