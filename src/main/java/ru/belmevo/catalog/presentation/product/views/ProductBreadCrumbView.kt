/*
 * Shows a product's category path as a list inside a card with rounded corners and elevation. The
 * constructor inflates the layout and gives the recycler a single adapter and a divider
 * decoration. setupView stores the click callback and bind submits the crumbs, both on that same
 * adapter.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ViewRecyclerBinding
import catalog.presentation.adapter.BreadCrumbAdapter
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBreadCrumb
import app.theme.addDividerDecoration
import viewlookup.ViewLookup.findChildViewById

class ProductBreadCrumbView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    /**
     * Created once with the view and kept, so each bind updates the same list instead of replacing
     * the adapter.
     */
    private val adapter = BreadCrumbAdapter()

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_bread_crumb, this)

        val root = this
        // Construction fails with a NullPointerException naming the id if the layout has no
        // recycler.
        val recyclerView = findChildViewById<RecyclerView>(R.id.recyclerView, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.recyclerView)}")
        ViewRecyclerBinding(root, recyclerView)

        radius = resources.getDimension(R.dimen.product_bread_crumb_corner)
        cardElevation = resources.getDimension(R.dimen.product_bread_crumb_elevation)

        recyclerView.adapter = adapter
        recyclerView.addDividerDecoration()
    }

    fun setupView(onProductBreadCrumbClick: (ProductBreadCrumb) -> Unit) {
        // Replaces any earlier callback, and clicks only reach it once it is set.
        adapter.onItemClick = onProductBreadCrumbClick
    }

    /** Shows the product's category path. */
    fun bind(breadCrumbs: List<ProductBreadCrumb>) {
        adapter.submitList(breadCrumbs)
    }
}
