/*
 * Base for game screens that inflates each fragment layout through a copy of the parent inflater
 * themed with the game style.
 */
package ru.belmevo.game.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

abstract class BaseGameFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    /**
     * Final, so subclasses keep the game theme; requireContext() throws if the fragment is not
     * attached.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Game)
        )
    }
}
