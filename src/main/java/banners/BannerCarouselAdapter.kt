/*
 * Shows catalog sections in a RecyclerView, giving every view holder the shared click callback.
 */
package banners

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainCatalogSection
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.presentation.dashboard.catalog.DashboardCatalogPageViewHolder
import ui.adapter.BaseListAdapter

class BannerCarouselAdapter : BaseListAdapter<MainCatalogSection, RecyclerView.ViewHolder>() {


    /**
     * Must be set before the first view holder is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: ((MainBanner, Int) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DashboardCatalogPageViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and always creates this
        // holder type.
        holder as DashboardCatalogPageViewHolder
        val item = getItem(position) as MainCatalogSection
        holder.bind(item)
    }
}
