/*
 * Feeds a paged list of betting items into a RecyclerView, where start-time keys become date
 * headers and event keys become event rows. getItemViewType maps each item to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. The click listener
 * and mode are read only when a holder is created, so they must be set before the list first lays
 * out.
 */
package ru.belmevo.bets.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import bets.DateFormatters
import bets.model.BetsItemKey as BetsDashboardItem
import bets.model.BetsEvent
import ru.belmevo.bets.presentation.views.BetCellView

/**
 * Adapter для списка событий
 *
 * @property dateFormatter Форматирование дат
 * @property onEventClickListener Нажатие на событие из списка
 * @property mode Режим BetCellView
 *
 * @see EventViewHolder
 * @see BetsDashboardItem
 */
internal class EventsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: DateFormatters,
) : PagingDataAdapter<BetsDashboardItem, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
) {

    /**
     * Each EventViewHolder captures this value at creation, so reassigning it later does not reach
     * rows already built.
     */
    var onEventClickListener: (BetsEvent) -> Unit = {}

    var mode: BetCellView.BetCellMode = BetCellView.BetCellMode.DASHBOARD

    override fun getItemViewType(position: Int): Int = when (getItem(position) as BetsDashboardItem) {
        is BetsDashboardItem.StartTimeKey -> EVENT_GROUP
        is BetsDashboardItem.EventKey -> EVENT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            EVENT_ITEM -> EventViewHolder(parent, onEventClickListener, mode)
            EVENT_GROUP -> EventsGroupViewHolder(parent, dateFormatter)
            else -> throw java.lang.IllegalStateException("Unsupported view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is BetsDashboardItem.StartTimeKey -> (holder as? EventsGroupViewHolder)?.bindTitleTypeDate(item)
            is BetsDashboardItem.EventKey -> (holder as? EventViewHolder)?.bindItem(item.betsEvent)
            // A null item is a paging placeholder that has not loaded yet, so the holder is left
            // unchanged.
            null -> Unit
        }
    }

    companion object {
        private const val EVENT_GROUP = 1
        private const val EVENT_ITEM = 2
    }
}
