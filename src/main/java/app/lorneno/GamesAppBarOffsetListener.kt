/*
 * Ties the games header's look to how far the app bar has collapsed: the divider fades in, the
 * navigation icon darkens and the status bar icons switch.
 */
package app.lorneno

import android.graphics.Color
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.min
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.databinding.GameFragmentGamesBinding as TabbedPagerBinding

class GamesAppBarOffsetListener(
    val binding: TabbedPagerBinding,
    val fragment: GamesFragment,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This is the collapsed fraction, capped at 1: an offset of -150 over a range of 300 gives
        // 0.5, so the status bar is no longer light and the icon becomes grey 127.
        val translation = min(-verticalOffset.toFloat() / appBarLayout.totalScrollRange, 1f)
        fragment.statusBarIconColorPlugin?.setLightStatusBar(translation < 0.5f)
        binding.divider.alpha = translation
        val navIconColorInt = (255 * (1 - translation)).toInt()
        binding.toolbar.setNavigationIconTint(Color.rgb(navIconColorInt, navIconColorInt, navIconColorInt))
    }
}
