package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import app.binding5.RecyclerLayout

/**
 * Builds the RecyclerLayout binding from the given holder's item view.
 */
class MainSectionSliderBannerBindingFactory : Function1<RecyclerView.ViewHolder, RecyclerLayout> {

    override fun invoke(holder: RecyclerView.ViewHolder): RecyclerLayout {
        // Throws NullPointerException "Missing required view with ID: ..." when the recycler view is absent
        return RecyclerLayout.bind(holder.itemView)
    }

}
