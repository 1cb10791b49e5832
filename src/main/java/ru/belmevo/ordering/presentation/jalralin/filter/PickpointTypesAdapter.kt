/*
 * Lists pickpoint types and diffs updates with the item callback made by the factory. Each row is
 * checked when its type id is in selectedIds, and new holders get the current onItemClick.
 */
package ru.belmevo.ordering.presentation.jalralin.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.data.model.PickpointType

class PickpointTypesAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<PickpointType, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create(),
) {

    /**
     * This lambda is captured when a holder is created, so set it before any rows exist.
     */
    var onItemClick: (PickpointType) -> Unit = {}

    // Ids of the types shown as checked
    var selectedIds: HashSet<String> = hashSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PickpointTypeViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PickpointTypeViewHolder.
        holder as PickpointTypeViewHolder
        val type = getItem(position)
        val isChecked = type.id in selectedIds
        holder.bind(type, isChecked)
    }
}
