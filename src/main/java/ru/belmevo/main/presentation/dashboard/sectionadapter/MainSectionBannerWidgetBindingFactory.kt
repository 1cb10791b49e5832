package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.databinding.ItemMainSectionBannerWidgetBinding

/**
 * Builds the section's binding from the holder's item view for the holder's binding delegate.
 */
class MainSectionBannerWidgetBindingFactory : Function1<RecyclerView.ViewHolder, ItemMainSectionBannerWidgetBinding> {

    override fun invoke(holder: RecyclerView.ViewHolder): ItemMainSectionBannerWidgetBinding {
        // Throws NullPointerException "Missing required view with ID: ..." for the first missing view
        return ItemMainSectionBannerWidgetBinding.bind(holder.itemView)
    }

}
