/*
 * Builds a ContainerListBinding for the products screen from a fragment's already inflated view.
 * It finds each required child by resource ID and casts it to the widget type it expects. Children
 * of the app bar are searched inside the header view, and the others from the fragment root. Any
 * absent view raises a NullPointerException naming the resource ID, and a view of another type
 * fails its cast. The header is wrapped by ProductsHeaderBinding, and the loading header by
 * SearchToolbarBinding.bind.
 */
package ru.belmevo.catalog.presentation.products

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import viewlookup.ViewLookup
import app.binding4.ContainerListBinding
import app.binding4.ProductsHeaderBinding
import app.binding4.SearchToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.subfeaturepromotiontimer.presentation.views.PromotionTimerView

/**
 * Implements the function type (BaseFragment) -> ContainerListBinding, so callers can invoke an
 * instance directly as binder(fragment).
 */
class ProductsFragmentBinder : (BaseFragment) -> ContainerListBinding {

    override fun invoke(fragment: BaseFragment): ContainerListBinding {
        // requireView throws IllegalStateException when the fragment has no view, such as before
        // onCreateView or after onDestroyView, so this must run while the view exists.
        val view = fragment.requireView()
        // The result is not kept, but the lookup still stops binding if the coordinator is absent
        // or is not a CoordinatorLayout.
        ViewLookup.findView(R.id.coordinatorLayout, view) as CoordinatorLayout? ?: throw missingView(view, R.id.coordinatorLayout)
        val fragmentContainerViewEmpty = ViewLookup.findView(R.id.fragmentContainerViewEmpty, view) as FragmentContainerView? ?: throw missingView(view, R.id.fragmentContainerViewEmpty)
        // Here the null check comes before the cast. A missing header gives the named
        // NullPointerException, and a header that is not an AppBarLayout gives a
        // ClassCastException. The other lookups cast to a nullable type first, so null still
        // reaches the elvis.
        val header = (ViewLookup.findView(R.id.header, view) ?: throw missingView(view, R.id.header)) as AppBarLayout
        // Header children are looked up inside the header itself
        ViewLookup.findView(R.id.collapsingToolbar, header) as CollapsingToolbarLayout? ?: throw missingView(header, R.id.collapsingToolbar)
        // From here on, each lookup is scoped to the header, so an ID used both inside and outside
        // the app bar resolves to the copy inside it.
        val constraintLayoutHeaderContent = ViewLookup.findView(R.id.constraintLayoutHeaderContent, header) as ConstraintLayout? ?: throw missingView(header, R.id.constraintLayoutHeaderContent)
        ViewLookup.findView(R.id.frameLayoutCompare, header) as FrameLayout? ?: throw missingView(header, R.id.frameLayoutCompare)
        // Despite its name, this view must be a ConstraintLayout, or the cast throws.
        val frameLayoutQuickFilter = ViewLookup.findView(R.id.frameLayoutQuickFilter, header) as ConstraintLayout? ?: throw missingView(header, R.id.frameLayoutQuickFilter)
        val imageViewCompare = ViewLookup.findView(R.id.imageViewCompare, header) as ImageView? ?: throw missingView(header, R.id.imageViewCompare)
        val imageViewListViewType = ViewLookup.findView(R.id.imageViewListViewType, header) as ImageView? ?: throw missingView(header, R.id.imageViewListViewType)
        val promotionTimerView = ViewLookup.findView(R.id.promotionTimerView, header) as PromotionTimerView? ?: throw missingView(header, R.id.promotionTimerView)
        val recyclerViewQuickFilters = ViewLookup.findView(R.id.recyclerViewQuickFilters, header) as RecyclerView? ?: throw missingView(header, R.id.recyclerViewQuickFilters)
        val relativeLayoutFixedHeader = ViewLookup.findView(R.id.relativeLayoutFixedHeader, header) as RelativeLayout? ?: throw missingView(header, R.id.relativeLayoutFixedHeader)
        val relativeLayoutTitleHeader = ViewLookup.findView(R.id.relativeLayoutTitleHeader, header) as RelativeLayout? ?: throw missingView(header, R.id.relativeLayoutTitleHeader)
        val searchView = ViewLookup.findView(R.id.searchView, header) as SearchView? ?: throw missingView(header, R.id.searchView)
        val textMaybeSearch = ViewLookup.findView(R.id.textMaybeSearch, header) as TextView? ?: throw missingView(header, R.id.textMaybeSearch)
        val textViewAllCount = ViewLookup.findView(R.id.textViewAllCount, header) as TextView? ?: throw missingView(header, R.id.textViewAllCount)
        val textViewCompareBadge = ViewLookup.findView(R.id.textViewCompareBadge, header) as TextView? ?: throw missingView(header, R.id.textViewCompareBadge)
        val textViewSearchAllCount = ViewLookup.findView(R.id.textViewSearchAllCount, header) as TextView? ?: throw missingView(header, R.id.textViewSearchAllCount)
        val textViewSearchCount = ViewLookup.findView(R.id.textViewSearchCount, header) as TextView? ?: throw missingView(header, R.id.textViewSearchCount)
        val textViewSorting = ViewLookup.findView(R.id.textViewSorting, header) as MaterialTextView? ?: throw missingView(header, R.id.textViewSorting)
        val textViewTitle = ViewLookup.findView(R.id.textViewTitle, header) as TextView? ?: throw missingView(header, R.id.textViewTitle)
        val toolbar = ViewLookup.findView(R.id.toolbar, header) as MaterialToolbar? ?: throw missingView(header, R.id.toolbar)
        // No cast is applied, so any View type is accepted under this ID.
        val viewQuickFilterCover = ViewLookup.findView(R.id.viewQuickFilterCover, header) ?: throw missingView(header, R.id.viewQuickFilterCover)
        // The header binding is built from the header view itself rather than from the views found
        // above.
        val productsHeader = ProductsHeaderBinding(header)
        // headerLoading is searched from the fragment root, not the header, and the view found is
        // handed to SearchToolbarBinding.bind.
        val searchToolbar = SearchToolbarBinding.bind(ViewLookup.findView(R.id.headerLoading, view) ?: throw missingView(view, R.id.headerLoading))
        // The root is cast without a null check. A root of another type throws ClassCastException,
        // with no resource name in the message.
        val rootLayout = view as LinearLayout
        // The list, state flipper, refresh layout and content flipper are searched from the root.
        val recyclerViewProducts = ViewLookup.findView(R.id.recyclerViewProducts, view) as EmptyRecyclerView? ?: throw missingView(view, R.id.recyclerViewProducts)
        val stateViewFlipperGlobal = ViewLookup.findView(R.id.stateViewFlipperGlobal, view) as StateViewFlipper? ?: throw missingView(view, R.id.stateViewFlipperGlobal)
        val swipeRefreshLayout = ViewLookup.findView(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout? ?: throw missingView(view, R.id.swipeRefreshLayout)
        val viewFlipperContent = ViewLookup.findView(R.id.viewFlipperContent, view) as ViewFlipper? ?: throw missingView(view, R.id.viewFlipperContent)
        // The arguments are positional, so their order must match the ContainerListBinding
        // constructor's parameter order.
        return ContainerListBinding(
            rootLayout, fragmentContainerViewEmpty, productsHeader, searchToolbar, recyclerViewProducts, stateViewFlipperGlobal, swipeRefreshLayout, viewFlipperContent
        )
    }

    // Builds the error for a required child view that is absent from the given root
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
