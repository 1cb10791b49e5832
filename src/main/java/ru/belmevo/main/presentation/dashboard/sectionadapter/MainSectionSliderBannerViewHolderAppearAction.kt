/*
 * Reports the holder's recycler view to its appear listener as a scroll event, and does nothing if
 * there is no recycler view.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

internal class MainSectionSliderBannerViewHolderAppearAction(private val holder: MainSectionSliderBannerViewHolder) :
    Function0<Unit> {

    override fun invoke() {
        holder.binding.recyclerView?.let {
            holder.onItemsAppearListener.onListScrolled(it)
        }
    }

}
