/*
 * Shows a catalog section as a title plus four fixed banner views, filled in order from the
 * section's items, with views that have no item hidden. A banner tap reaches onItemClick with the
 * tapped banner and this holder's absoluteAdapterPosition. That position is read when the tap
 * happens, so it matches the list at that moment. Call bind again each time the holder is reused.
 */
package ru.belmevo.main.presentation.dashboard.catalog

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.main.block.MainCatalogSection
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.databinding.ItemDashboardCatalogPageBinding
import ru.belmevo.main.presentation.views.MainBannerView
import by.kirich1409.viewbindingdelegate.viewBinding

class DashboardCatalogPageViewHolder(
    parent: ViewGroup,
    private val onItemClick: (MainBanner, Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_dashboard_catalog_page)) {

    val binding: ItemDashboardCatalogPageBinding by viewBinding(ItemDashboardCatalogPageBinding::bind)

    /** The carousel's title and its banners, one view each; views without a banner are hidden. */
    fun bind(section: MainCatalogSection) {
        binding.titleTextView.text = section.title
        // Items past the fourth are never shown. With two items, the third and fourth views are
        // hidden.
        listOf(binding.firstBanner, binding.secondBanner, binding.thirdBanner, binding.fourthBanner)
            .forEachIndexed { index, view ->
                val banner = section.items.getOrNull(index)
                // getOrNull gives null past the end of the list, so an empty items list hides all
                // four views.
                if (banner != null) bindBanner(view, banner) else view.isVisible = false
            }
    }

    fun bindBanner(view: MainBannerView, banner: MainBanner) {
        // A reused holder may still have this view hidden from an earlier section with fewer
        // items, so it is shown again here.
        view.isVisible = true
        view.bindMainBanner(
            { mainBanner -> onItemClick(mainBanner, absoluteAdapterPosition) },
            banner
        )
    }
}
