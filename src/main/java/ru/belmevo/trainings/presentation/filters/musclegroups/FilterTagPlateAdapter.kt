/*
 * Adapter that shows TrainingsTag items as plates, with each item bound by
 * FilterTagPlateViewHolder. The click callback and the fixed-width flag are read when a holder is
 * created, so later changes reach only holders created after that.
 */
package ru.belmevo.trainings.presentation.filters.musclegroups

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.belmevo.trainings.data.model.TrainingsTag

/**
 * Фильтр-плашка
 */
internal class FilterTagPlateAdapter @Inject constructor() : BaseListAdapter<TrainingsTag, RecyclerView.ViewHolder>() {

    var fixedWidth: Boolean = false

    var onItemClick: (TrainingsTag, Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterTagPlateViewHolder(parent, onItemClick, fixedWidth)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever creates
        // FilterTagPlateViewHolder.
        val item = getItem(position)
        (holder as FilterTagPlateViewHolder).bind(item)
    }
}
