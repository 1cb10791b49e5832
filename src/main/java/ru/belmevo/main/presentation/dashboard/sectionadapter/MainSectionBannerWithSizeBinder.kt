/*
 * Creates a DoubleBannerBinding for a sized banner row whose item view is a MainBannerView; no
 * children are looked up.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import app.binding5.DoubleBannerBinding
import ru.belmevo.main.presentation.views.MainBannerView

internal class MainSectionBannerWithSizeBinder : (RecyclerView.ViewHolder) -> DoubleBannerBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): DoubleBannerBinding {
        val rootView = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val mainBannerView = rootView as MainBannerView
        // One view serves as both the root and the banner, so it is passed twice.
        return DoubleBannerBinding(mainBannerView, mainBannerView)
    }
}
