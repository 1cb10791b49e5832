/*
 * Adapter for the games list. BaseListAdapter supplies the items, every row is a GameViewHolder,
 * and all rows share one ScreenFactory and four settable callbacks. Holders take the callbacks'
 * current values when created and receive only the Game on each rebind.
 */
package ru.belmevo.bday.presentation.games.gamelist.listing

import ui.adapter.BaseListAdapter
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bday2.Game
import app.deeplink2.ScreenFactory
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GamesAdapter(
    private val innerDeepLinkNavigationManager: ScreenFactory,
) : BaseListAdapter<Game, RecyclerView.ViewHolder>() {

    /**
     * Defaults do nothing. Assign these before holders are created, because each holder keeps the
     * lambdas it got at creation and later assignments reach only new holders.
     */
    var onPrizesClickListener: (List<Prize>) -> Unit = {}
    var onPrizeClickListener: (Prize) -> Unit = {}
    var deepLinkAction: (NavigationCommand) -> Unit = {}
    var openTabAction: (Uri) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a GameViewHolder for every viewType.
        val viewHolder = holder as GameViewHolder
        val model: Game = getItem(position)
        viewHolder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameViewHolder(
            parent = parent,
            onPrizesClickListener = onPrizesClickListener,
            onPrizeClickListener = onPrizeClickListener,
            innerDeepLinkNavigationManager = innerDeepLinkNavigationManager,
            deepLinkAction = deepLinkAction,
            openTabAction = openTabAction,
        )
}
