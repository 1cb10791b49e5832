/*
 * Base for game bottom sheet dialogs that inflates every layout under the game theme.
 */
package ru.belmevo.game.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

abstract class BaseGameBottomSheetDialogFragment(@LayoutRes layoutRes: Int) :
    BaseBottomSheetDialogFragment(layoutRes) {

    /**
     * Final, so subclasses cannot swap out the themed inflater.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone resolves attributes through a ContextThemeWrapper, so the game style is
        // applied over the host theme.
        return inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Game)
        )
    }
}
