/*
 * Fills the games pager with one or two pages of the same list fragment, which differ only in the
 * "isTabActive" flag in their arguments. With an active tab, page 0 is active and page 1 is
 * finished; without one, the single page is finished. The context is held weakly so tab titles can
 * be looked up without keeping it reachable.
 */
package app.di.factories

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.bday.presentation.games.GamesFragment
import ru.belmevo.bday.presentation.games.gamelist.GamesListPageFragment

class GamesPagerAdapter(fragment: GamesFragment, val hasActiveTab: Boolean) :
    FragmentStateAdapter(fragment) {

    val contextRef = WeakReference(fragment.context)

    override fun getItemCount(): Int = if (hasActiveTab) 2 else 1

    /**
     * Any position other than an active page 0 gets the finished page, so an out-of-range position
     * does not fail.
     */
    override fun createFragment(position: Int): Fragment = when {
        hasActiveTab && position == 0 -> {
            GamesListPageFragment().apply {
                arguments = Bundle().apply { putBoolean("isTabActive", true) }
            }
        }
        else -> {
            GamesListPageFragment().apply {
                arguments = Bundle().apply { putBoolean("isTabActive", false) }
            }
        }
    }

    /** A tab's title: the games to come on the active tab, the finished ones on the other (null without a context). */
    fun getTabTitle(position: Int): String? = contextRef.get()?.getString(
        if (hasActiveTab && position == 0) R.string.games_tab_active else R.string.games_tab_finished
    )
}
