/*
 * Adds the parallax height to the first container's measured height, then stores the sum as the
 * view model's top inset and applies it as the tabs' top margin; it relies on the measured height,
 * so it must run after layout.
 */
package app.lorneno

import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.presentation.views.GameView

class TabsHeightUpdater(
    view: GameView,
    val fragment: GamesFragment,
) : Runnable {

    // Places the tabs right below the parallax header.
    override fun run() {
        fragment.viewModel.topInset = fragment.parallaxHeight + fragment.binding.firstContainer.measuredHeight
        fragment.binding.linearLayoutTabs.setMargins(top = fragment.parallaxHeight + fragment.binding.firstContainer.measuredHeight)
    }
}
