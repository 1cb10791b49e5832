/*
 * A fixed two-page ViewPager2 adapter. Position 0 shows the user's prizes page and every other
 * position shows all prizes. Tab titles come from string resources through the stored context.
 */
package prizes.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ru.belmevo.game.presentation.prizes.allprizes.AllPrizesPageFragment
import ru.belmevo.game.presentation.prizes.userprizes.UserPrizesPageFragment

public class PrizesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Holds the context weakly, so the adapter does not keep it alive. If the context is gone, or
     * the fragment had none, getTabTitle returns null.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(fragment.context)

    public override fun getItemCount(): Int = 2

    /** The tab titles: the user's prizes first, then all prizes. */
    public fun getTabTitle(position: Int): String? = contextRef.get()?.getString(
        if (position == 0) R.string.game_prizes_tab_user else R.string.game_prizes_tab_all
    )

    public override fun createFragment(position: Int): Fragment = when(position) {
        0 -> UserPrizesPageFragment()
        else -> AllPrizesPageFragment()
    }
}
