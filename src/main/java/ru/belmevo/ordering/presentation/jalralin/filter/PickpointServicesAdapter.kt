/*
 * Lists pickpoint services and diffs updates with the item callback made by the injected factory.
 * Each row is shown checked when its service id is in selectedIds.
 */
package ru.belmevo.ordering.presentation.jalralin.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.data.model.PickpointService

class PickpointServicesAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<PickpointService, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create(),
) {

    /**
     * This is read only when a holder is created, so assign it before rows are built, because
     * earlier holders keep the old lambda.
     */
    var onItemClick: (PickpointService) -> Unit = {}

    // Ids of the services shown as checked
    var selectedIds: HashSet<String> = hashSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PickpointServiceViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PickpointServiceViewHolder
        val service = getItem(position)
        // Changing selectedIds redraws nothing by itself, and a row shows the change only when it
        // is next bound.
        val isChecked = service.id in selectedIds
        holder.bind(service, isChecked)
    }
}
