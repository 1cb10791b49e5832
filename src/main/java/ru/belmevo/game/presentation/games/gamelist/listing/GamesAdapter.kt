/*
 * Creates a GameViewHolder for each game in the list and gives every holder the shared screen
 * factory plus the current listener values. The listeners are read only in onCreateViewHolder, so
 * they should be set before the first holders are created. A later change reaches only holders
 * created after it, because recycled holders keep their old callbacks.
 */
package ru.belmevo.game.presentation.games.gamelist.listing

import ui.adapter.BaseListAdapter
import android.net.Uri
import android.view.ViewGroup
import app.deeplink2.ScreenFactory
import game.model.Game as GameInfo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Prize

class GamesAdapter(
    private val innerDeepLinkNavigationManager: ScreenFactory
) : BaseListAdapter<GameInfo, GameViewHolder>() {

    /**
     * Each listener starts as a no-op, so a listener that is never set ignores its event.
     */
    var onPrizesClickListener: (prizes: List<Prize>) -> Unit = {}
    var onPrizeClickListener: (prize: Prize) -> Unit = {}
    var deepLinkAction: (NavigationCommand) -> Unit = {}
    var openTabAction: (Uri) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(
            parent = parent,
            onPrizesClickListener = onPrizesClickListener,
            onPrizeClickListener = onPrizeClickListener,
            innerDeepLinkNavigationManager = innerDeepLinkNavigationManager,
            deepLinkAction = deepLinkAction,
            openTabAction = openTabAction
        )
    }

    /**
     * Binding swaps only the game at this position. The callbacks stay as the holder captured
     * them.
     */
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(
            game = getItem(position)
        )
    }
}
