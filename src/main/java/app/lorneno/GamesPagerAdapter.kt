/*
 * Supplies the games screen's ViewPager2 pages: one list page, or two when tabs are shown, with a
 * matching list of tab title resources.
 */
package app.lorneno

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment

class GamesPagerAdapter(
    fragment: GamesFragment,
    val hasTabs: Boolean,
) : FragmentStateAdapter(fragment) {

    /**
     * The reference is weak so the adapter does not keep the context alive, and it holds null if
     * the fragment was not attached.
     */
    val contextRef: WeakReference<Context?> = WeakReference(fragment.context)

    override fun getItemCount(): Int = if (hasTabs) 2 else 1

    /**
     * Only page 0 of a tabbed adapter is marked active; without tabs the single page gets false.
     */
    override fun createFragment(position: Int): Fragment = GamesListPageFragment.newInstance(
        isTabActive = position == 0 && hasTabs,
    )

    /** A tab's title. */
    data class TabName(@StringRes val title: Int)

    /** The tabs' titles: the games to come and, with tabs, the finished ones. */
    fun getTabsName(): List<TabName> =
        if (hasTabs) listOf(TabName(R.string.game_games_tab_active), TabName(R.string.game_games_tab_finished))
        else listOf(TabName(R.string.game_games_tab_active))
}
