/*
 * Builds a ProductSmallRowBinding for a product row's item view by looking up each required child
 * view by id and casting it to its widget type. A missing view stops the build at once with an
 * error. The function reads only the holder's itemView and passes the found views, in a fixed
 * order, to the binding's constructor, with the root cast to ConstraintLayout. It keeps no state
 * between calls, so every call repeats all of the lookups.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.widget.ImageButton
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import ru.belmevo.catalog.presentation.products.adapter.ProductSmallRowBinding
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import viewlookup.ViewFinder
import kz.belmevo.android.app.R.id as ViewIds

/**
 * Implements the function type itself, so an instance can be passed wherever a
 * (RecyclerView.ViewHolder) -> ProductSmallRowBinding is expected and called like a lambda.
 */
class ProductSmallRowViewBindingLambda : (RecyclerView.ViewHolder) -> ProductSmallRowBinding {
    /**
     * Lookups run top to bottom and stop at the first failure, so when several ids are absent only
     * the earliest one in this order is reported. A holder whose item view was inflated from
     * another layout fails at its first missing id.
     */
    public override operator fun invoke(viewHolder: RecyclerView.ViewHolder): ProductSmallRowBinding {
        // All lookups below start from this item view, which is also passed to the binding as its
        // root.
        val view: View = viewHolder.itemView

        // Builds the exception rather than throwing it, so each call site can throw it through the
        // elvis operator. The message carries the id's full resource name, of the form
        // package:id/entry, instead of the raw integer.
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup follows one pattern. The cast to a nullable type turns an absent view into
        // null, and the elvis then throws NullPointerException. A view that exists under this id
        // but has another class makes the cast throw ClassCastException instead.
        val barrierComparisonStart: Barrier =
            ViewFinder.findChildViewById(ViewIds.barrierComparisonStart, view) as Barrier?
                ?: throw missingView(ViewIds.barrierComparisonStart)
        val barrierTop: Barrier = ViewFinder.findChildViewById(ViewIds.barrierTop, view) as Barrier?
            ?: throw missingView(ViewIds.barrierTop)
        val buttonBottomAction: MaterialButton =
            ViewFinder.findChildViewById(ViewIds.buttonBottomAction, view) as MaterialButton?
                ?: throw missingView(ViewIds.buttonBottomAction)
        val buttonCartNew: MaterialButton = ViewFinder.findChildViewById(ViewIds.buttonCartNew, view) as MaterialButton?
            ?: throw missingView(ViewIds.buttonCartNew)
        val buttonCartOld: ImageButton = ViewFinder.findChildViewById(ViewIds.buttonCartOld, view) as ImageButton?
            ?: throw missingView(ViewIds.buttonCartOld)
        val fabCompare: FloatingActionButton =
            ViewFinder.findChildViewById(ViewIds.fabCompare, view) as FloatingActionButton?
                ?: throw missingView(ViewIds.fabCompare)
        val fabCompareNew: FloatingActionButton =
            ViewFinder.findChildViewById(ViewIds.fabCompareNew, view) as FloatingActionButton?
                ?: throw missingView(ViewIds.fabCompareNew)
        val fabLike: FloatingActionButton = ViewFinder.findChildViewById(ViewIds.fabLike, view) as FloatingActionButton?
            ?: throw missingView(ViewIds.fabLike)
        val imageViewRating: ImageView = ViewFinder.findChildViewById(ViewIds.imageViewRating, view) as ImageView?
            ?: throw missingView(ViewIds.imageViewRating)
        val imageViewRichIcon: ImageView = ViewFinder.findChildViewById(ViewIds.imageViewRichIcon, view) as ImageView?
            ?: throw missingView(ViewIds.imageViewRichIcon)
        // ProductBadgesView needs no import because it is declared in this same package.
        val productBadgesView: ProductBadgesView =
            ViewFinder.findChildViewById(ViewIds.productBadgesView, view) as ProductBadgesView?
                ?: throw missingView(ViewIds.productBadgesView)
        // Both the in-cart and not-in-cart progress bars are required, so a layout that drops
        // either one fails here.
        val progressBarCartNewInCart: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarCartNewInCart, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarCartNewInCart)
        val progressBarCartNewNotInCart: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarCartNewNotInCart, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarCartNewNotInCart)
        val progressBarCartOld: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarCartOld, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarCartOld)
        val progressBarComparison: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarComparison, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarComparison)
        val progressBarComparisonNew: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarComparisonNew, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarComparisonNew)
        val progressBarFavorite: ProgressBar =
            ViewFinder.findChildViewById(ViewIds.progressBarFavorite, view) as ProgressBar?
                ?: throw missingView(ViewIds.progressBarFavorite)
        val tabLayoutIndicator: TabLayout = ViewFinder.findChildViewById(ViewIds.tabLayoutIndicator, view) as TabLayout?
            ?: throw missingView(ViewIds.tabLayoutIndicator)
        val textViewMainPrice: TextView = ViewFinder.findChildViewById(ViewIds.textViewMainPrice, view) as TextView?
            ?: throw missingView(ViewIds.textViewMainPrice)
        val textViewRating: TextView = ViewFinder.findChildViewById(ViewIds.textViewRating, view) as TextView?
            ?: throw missingView(ViewIds.textViewRating)
        val textViewReviewsCount: TextView =
            ViewFinder.findChildViewById(ViewIds.textViewReviewsCount, view) as TextView?
                ?: throw missingView(ViewIds.textViewReviewsCount)
        // The second price must be a StrikeThroughTextView. A plain TextView under this id passes
        // the lookup but fails the cast with ClassCastException.
        val textViewSecondPrice: StrikeThroughTextView =
            ViewFinder.findChildViewById(ViewIds.textViewSecondPrice, view) as StrikeThroughTextView?
                ?: throw missingView(ViewIds.textViewSecondPrice)
        val textViewTitle: TextView = ViewFinder.findChildViewById(ViewIds.textViewTitle, view) as TextView?
            ?: throw missingView(ViewIds.textViewTitle)
        val textViewUnavailable: TextView = ViewFinder.findChildViewById(ViewIds.textViewUnavailable, view) as TextView?
            ?: throw missingView(ViewIds.textViewUnavailable)
        // There is no cast here because the binding accepts any View for the clickable area, so
        // only a missing view can fail this lookup.
        val viewClickableArea: View = ViewFinder.findChildViewById(ViewIds.viewClickableArea, view)
            ?: throw missingView(ViewIds.viewClickableArea)
        val viewPagerImages: ViewPager2 = ViewFinder.findChildViewById(ViewIds.viewPagerImages, view) as ViewPager2?
            ?: throw missingView(ViewIds.viewPagerImages)
        val viewProductImageCoverRow: ShapeableImageView =
            ViewFinder.findChildViewById(ViewIds.viewProductImageCoverRow, view) as ShapeableImageView?
                ?: throw missingView(ViewIds.viewProductImageCoverRow)
        // Casting the root throws ClassCastException unless the row's top-level view is a
        // ConstraintLayout. The arguments are positional, so their order must match the binding's
        // constructor. Swapping two views of the same type would still compile but bind the wrong
        // widgets.
        return ProductSmallRowBinding(
            view as ConstraintLayout,
            buttonBottomAction,
            buttonCartNew,
            buttonCartOld,
            fabCompare,
            fabCompareNew,
            fabLike,
            imageViewRating,
            imageViewRichIcon,
            productBadgesView,
            progressBarCartNewInCart,
            progressBarCartNewNotInCart,
            progressBarCartOld,
            progressBarComparison,
            progressBarComparisonNew,
            progressBarFavorite,
            tabLayoutIndicator,
            textViewMainPrice,
            textViewRating,
            textViewReviewsCount,
            textViewSecondPrice,
            textViewTitle,
            textViewUnavailable,
            viewClickableArea,
            viewPagerImages,
            viewProductImageCoverRow
        )
    }
}
