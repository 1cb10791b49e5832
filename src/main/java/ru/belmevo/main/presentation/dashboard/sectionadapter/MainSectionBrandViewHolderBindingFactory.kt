package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.databinding.ItemMainSectionBrandBinding

/**
 * Builds the section's binding from the holder's item view for the holder's binding delegate.
 */
class MainSectionBrandViewHolderBindingFactory : Function1<RecyclerView.ViewHolder, ItemMainSectionBrandBinding> {

    override fun invoke(holder: RecyclerView.ViewHolder): ItemMainSectionBrandBinding {
        // Throws NullPointerException "Missing required view with ID: ..." for the first missing view
        return ItemMainSectionBrandBinding.bind(holder.itemView)
    }

}
