/*
 * Builds a BannerButtonBinding by finding the bannerWithButtonView child under the item view and
 * pairing it with the root cast to ConstraintLayout.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.BannerButtonBinding
import kz.belmevo.android.app.R
import ru.belmevo.main.presentation.views.BannerWithButtonView
import viewlookup.ViewFinder

internal class MainSectionBannerWithButtonBinder : (RecyclerView.ViewHolder) -> BannerButtonBinding {

    override fun invoke(viewHolder: RecyclerView.ViewHolder): BannerButtonBinding {
        val rootView = viewHolder.itemView
        val bannerWithButton =
            ViewFinder.findChildViewById(R.id.bannerWithButtonView, rootView) as BannerWithButtonView?
        if (bannerWithButton == null) {
            // If no child carries the id, binding stops here with an exception that names the
            // expected resource.
            val resourceName = rootView.resources.getResourceName(R.id.bannerWithButtonView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return BannerButtonBinding(rootView as ConstraintLayout, bannerWithButton)
    }
}
