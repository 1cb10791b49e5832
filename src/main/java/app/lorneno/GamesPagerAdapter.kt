package app.lorneno

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.presentation.games.gamelist.GamesListPageFragment

class GamesPagerAdapter(
    fragment: GamesFragment,
    val hasTabs: Boolean,
) : FragmentStateAdapter(fragment) {

    /**
     * Weak, so the adapter never retains the context; null when built before the fragment
     * attaches.
     */
    val contextRef: WeakReference<Context?> = WeakReference(fragment.context)

    override fun getItemCount(): Int = if (hasTabs) 2 else 1

    /**
     * Only page 0 is active, and only when tabs exist.
     */
    override fun createFragment(position: Int): Fragment = GamesListPageFragment.newInstance(
        isTabActive = position == 0 && hasTabs,
    )
}
