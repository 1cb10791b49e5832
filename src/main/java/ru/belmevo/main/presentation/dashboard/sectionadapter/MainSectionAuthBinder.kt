/*
 * Wraps a ViewHolder's item view in an UnauthorizedBannerLayout binding without any child lookup,
 * because the root itself is the banner view.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.recyclerview.widget.RecyclerView
import app.binding5.UnauthorizedBannerLayout
import ru.belmevo.main.presentation.views.UnauthorizedBannerView

internal class MainSectionAuthBinder :
    (RecyclerView.ViewHolder) -> UnauthorizedBannerLayout {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): UnauthorizedBannerLayout {
        val rootView = viewHolder.itemView
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the item view is not an UnauthorizedBannerView.
        return UnauthorizedBannerLayout(
            rootView as UnauthorizedBannerView
        )
    }

}
