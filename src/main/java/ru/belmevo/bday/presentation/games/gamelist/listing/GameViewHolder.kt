/*
 * Holds one row of the games list and hands its GameView a Game along with the click and
 * navigation callbacks fixed when the holder was made; the row's binding is read through
 * GameViewHolderBindingFactory.
 */
package ru.belmevo.bday.presentation.games.gamelist.listing

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bday2.Game
import com.google.android.gms.internal.fitness.t0_2
import app.deeplink2.ScreenFactory
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ui.viewbinding.ViewBindingDelegate

class GameViewHolder(
    parent: ViewGroup,
    private val onPrizesClickListener: (List<Prize>) -> Unit,
    private val onPrizeClickListener: (Prize) -> Unit,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val deepLinkAction: (NavigationCommand) -> Unit,
    private val openTabAction: (Uri) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.bday_item_game)
) {

    private val binding by ViewBindingDelegate(GameViewHolderBindingFactory())

    /**
     * The second argument is always an empty lambda, so that GameView slot does nothing for rows
     * built here, while the other callbacks come from the constructor.
     */
    fun bind(game: Game) = binding.view.bind(
        game,
        {},
        onPrizesClickListener,
        onPrizeClickListener,
        innerDeepLinkNavigationManager,
        deepLinkAction,
        openTabAction,
    )
}
