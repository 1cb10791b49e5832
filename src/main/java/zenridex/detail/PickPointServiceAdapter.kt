/*
 * Shows pick point services in a RecyclerView: every row gets a new PickPointServiceViewHolder
 * whatever the view type, and binding passes the item at that position to the holder.
 */
package zenridex.detail

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.PickPointServiceViewHolder
import app.ordering.model2.UiPickPointService

internal class PickPointServiceAdapter :
    BaseListAdapter<UiPickPointService, PickPointServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PickPointServiceViewHolder(parent)

    override fun onBindViewHolder(holder: PickPointServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
