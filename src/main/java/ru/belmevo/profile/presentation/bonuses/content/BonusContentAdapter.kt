/*
 * Adapts a list of BonusContent items into RecyclerView rows. Each row's BonusContentViewHolder
 * gets the shared BonusProgramHelper and the two click callbacks, and then draws whichever item
 * sits at its position.
 */
package ru.belmevo.profile.presentation.bonuses.content

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import bonus.BonusContent
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import profile.BonusProgramHelper

class BonusContentAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val bonusProgramHelper: BonusProgramHelper
) : ListAdapter<BonusContent, BonusContentViewHolder>(DiffUtilItemCallback()) {

    /**
     * The callback is read when a row holder is created, not when it is clicked. Assign it before
     * the list first creates rows, because rows built earlier keep the callback they were given.
     */
    var onAboutClick: () -> Unit = { }

    var onAllHistoryClick: () -> Unit = { }

    override fun onBindViewHolder(holder: BonusContentViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BonusContentViewHolder(
        parent = parent,
        bonusProgramHelper = bonusProgramHelper,
        onAboutClick = onAboutClick,
        onAllHistoryClick = onAllHistoryClick
    )
}
