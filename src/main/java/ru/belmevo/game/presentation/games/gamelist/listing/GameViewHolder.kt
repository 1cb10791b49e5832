/*
 * Renders one game row. Its click and navigation callbacks are fixed when the holder is created.
 * On each bind it passes the game, together with those callbacks, to the root game view of the
 * inflated binding. Only the game data changes from one bind to the next.
 */
package ru.belmevo.game.presentation.games.gamelist.listing

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.viewbinding.GameViewPairBinding as GameItemGameBinding
import app.deeplink2.ScreenFactory
import game.model.Game as GameInfo
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Prize
import by.kirich1409.viewbindingdelegate.viewBinding

class GameViewHolder(
    parent: ViewGroup,
    private val onPrizesClickListener: (List<Prize>) -> Unit,
    private val onPrizeClickListener: (Prize) -> Unit,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val deepLinkAction: (NavigationCommand) -> Unit,
    private val openTabAction: (Uri) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.game_item_game)) {

    /**
     * The delegate binds to the holder's item view, so it reads the layout inflated in the
     * constructor call.
     */
    private val binding by viewBinding(GameItemGameBinding::bind)

    fun bind(game: GameInfo) {
        // The second argument is an empty lambda, so that callback does nothing for these rows.
        // The other arguments are passed through unchanged, in the same order as the constructor.
        binding.rootGameView.bind(
            game,
            {},
            onPrizesClickListener,
            onPrizeClickListener,
            innerDeepLinkNavigationManager,
            deepLinkAction,
            openTabAction
        )
    }
}
