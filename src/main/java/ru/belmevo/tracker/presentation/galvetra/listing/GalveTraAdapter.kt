/*
 * Shows day cells and header rows in one RecyclerView list. getItemViewType turns each ListItem
 * subtype into a ViewType ordinal, onCreateViewHolder turns that ordinal back into the matching
 * holder, and onBindViewHolder casts the holder to the same type and binds it. selectedMonth and
 * cellClickListener are read only at bind time, so rows that are already bound keep the old values
 * until they are bound again.
 */
package ru.belmevo.tracker.presentation.galvetra.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import java.time.LocalDate
import tracker.DateFormatter
import ru.belmevo.tracker.data.model.GalveTraItem

class GalveTraAdapter(
    val dateFormatter: DateFormatter
) : BaseListAdapter<ListItem, RecyclerView.ViewHolder>() {

    var selectedMonth: LocalDate = LocalDate.now()

    var cellClickListener: (GalveTraItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getOrNull maps an out-of-range view type to null, so it reaches the explicit throw
        // instead of an index exception.
        return when (ViewType.values().getOrNull(viewType)) {
            ViewType.CELL -> GalveTraCellViewHolder(parent, dateFormatter)
            ViewType.HEADER -> GalveTraHeaderViewHolder(parent, dateFormatter)
            null -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListItem.CellItem -> ViewType.CELL.ordinal
            is ListItem.HeaderItem -> ViewType.HEADER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType gives each subtype its own holder type.
        when (val item = getItem(position)) {
            is ListItem.CellItem -> {
                (holder as GalveTraCellViewHolder).bind(
                    item = item.galveTraItem,
                    selectedMonth = selectedMonth,
                    cellClickListener = cellClickListener
                )
            }
            is ListItem.HeaderItem -> (holder as GalveTraHeaderViewHolder).bind(
                item.date
            )
        }
    }

    /**
     * Ordinals act as the view type ints, in both directions.
     */
    enum class ViewType {
        CELL,
        HEADER
    }
}
