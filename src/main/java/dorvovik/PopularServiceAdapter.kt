/*
 * Shows MainPopularService items in a RecyclerView, building every row as a
 * PopularServiceViewHolder that shares one click callback.
 */
package dorvovik

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainPopularService
import ru.belmevo.main.presentation.dashboard.services.PopularServiceViewHolder
import ui.adapter.BaseListAdapter

class PopularServiceAdapter : BaseListAdapter<MainPopularService, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first view holder is created, since onCreateViewHolder reads it
     * and an unset lateinit property throws.
     */
    lateinit var onPopularServiceClick: (MainPopularService) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PopularServiceViewHolder(parent, onPopularServiceClick)

    /**
     * The casts assume every holder and item here come from this adapter's own types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PopularServiceViewHolder).bindTo(getItem(position) as MainPopularService)
    }
}
