/*
 * Base fragment for bets screens: every layout inflater given to subclasses is rebound to a
 * context carrying the bets theme, and two flags of the base fragment are overridden.
 */
package ru.belmevo.bets.presentation.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/**
 * Базовый фрагмент для страниц бетов
 */
public abstract class BaseBetsFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Переопределяем контекст, чтобы подключить к нему стиль бетов
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning into a ContextThemeWrapper makes views inflated from subclass layouts pick up
        // the bets style. The method is final, so subclasses cannot bypass it.
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Bets))
    }

    /**
     * Both getters read private fields that are set to true.
     */
    override val isCustomBackEnabled: Boolean
        get() = showToolbar

    override val isNestedFragment: Boolean
        get() = showBottomNav

    private val showToolbar = true
    private val showBottomNav = true

}
