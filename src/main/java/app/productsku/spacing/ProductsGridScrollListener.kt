package app.productsku.spacing

import androidx.recyclerview.widget.RecyclerView
import app.theme.hideKeyboard
import ru.belmevo.catalog.presentation.products.ProductsFragment

/** Closes the keyboard of the search fields once the user starts scrolling the products. */
class ProductsGridScrollListener(private val fragment: ProductsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.hideKeyboard()
        }
    }
}
