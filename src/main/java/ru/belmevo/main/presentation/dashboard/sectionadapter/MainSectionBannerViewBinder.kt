/*
 * Builds a DoubleBannerBinding from a ViewHolder whose item view is a MainBannerView, without
 * searching for child views.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import app.binding5.DoubleBannerBinding
import ru.belmevo.main.presentation.views.MainBannerView

internal class MainSectionBannerViewBinder :
    (RecyclerView.ViewHolder) -> DoubleBannerBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): DoubleBannerBinding {
        val rootView = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val mainBannerView = rootView as MainBannerView
        // The same view is passed for both arguments because the root and the banner are one view
        // here.
        return DoubleBannerBinding(mainBannerView, mainBannerView)
    }
}
