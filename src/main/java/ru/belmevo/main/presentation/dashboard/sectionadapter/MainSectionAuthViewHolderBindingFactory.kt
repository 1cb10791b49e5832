package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.databinding.ItemBonusesUnauthorizedBinding

/**
 * Builds the section's binding from the holder's item view for the holder's binding delegate.
 */
class MainSectionAuthViewHolderBindingFactory : Function1<RecyclerView.ViewHolder, ItemBonusesUnauthorizedBinding> {

    override fun invoke(holder: RecyclerView.ViewHolder): ItemBonusesUnauthorizedBinding {
        // Throws NullPointerException "Missing required view with ID: ..." for the first missing view
        return ItemBonusesUnauthorizedBinding.bind(holder.itemView)
    }

}
