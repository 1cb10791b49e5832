package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.databinding.ItemMainSectionStoriesBinding

/**
 * Builds the stories binding from the holder's item view for MainSectionStoriesViewHolder's
 * binding delegate.
 */
class MainSectionStoriesBindingFactory : Function1<RecyclerView.ViewHolder, ItemMainSectionStoriesBinding> {

    override fun invoke(holder: RecyclerView.ViewHolder): ItemMainSectionStoriesBinding {
        // Throws NullPointerException "Missing required view with ID: ..." for the first missing view
        return ItemMainSectionStoriesBinding.bind(holder.itemView)
    }

}
