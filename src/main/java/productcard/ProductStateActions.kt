/*
 * Binds a product cell's favourite controls from its ProductState. bind works out the icon, the
 * enabled state, the progress bars and whether the subscribe button shows, and it calls open hooks
 * that subclasses can override. Subclasses supply the views by overriding the nullable properties;
 * safe calls skip any view left null. Both buttons report their clicks to the same
 * onAddToFavourites listener method.
 */
package productcard

import android.view.View
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.comparison.model.ProductSkuHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.productoperations.isOnSaleOrWaiting as isStateOnSaleOrWaiting

/**
 * The favourite actions of a product cell: the like button (wishlist) and the bottom action button
 * that subscribes to a product on sale soon. Cells without these views leave them null.
 */
abstract class ProductStateActions(
    itemView: View,
    val productOperationsClickListener: ProductOperationsClickListener
) : RecyclerView.ViewHolder(itemView) {

    protected open val likeButton: FloatingActionButton? = null

    protected open val favoriteProgressBar: ProgressBar? = null

    protected open val bottomActionButton: MaterialButton? = null

    protected open val bottomActionProgressBar: ProgressBar? = null

    /**
     * Subclasses may swap the subscribe button's two labels; bind picks the remove label when the
     * state is already on sale or waiting.
     */
    @StringRes
    protected open val onSaleSoonAddLabelRes: Int = R.string.catalog_product_on_sale_soon_add_label

    @StringRes
    protected open val onSaleSoonRemoveLabelRes: Int = R.string.catalog_product_on_sale_soon_remove_label

    protected fun isInList(productState: ProductState, type: FavouriteListType): Boolean =
        productState.isInList(type)

    protected fun isOnSaleOrWaiting(productState: ProductState): Boolean =
        productState.isStateOnSaleOrWaiting()

    /**
     * By default a product counts as on sale soon when it is selectable; overriding this changes
     * when the subscribe button shows.
     */
    protected open fun isOnSaleSoon(product: ProductSkuHolder, productState: ProductState): Boolean =
        product.isSelectable

    // No second tap while a favourite request runs.
    protected open fun isFavoriteActionEnabled(product: Product, productState: ProductState): Boolean =
        !productState.favouriteState.isInProgress()

    // 0 clears the icon while a request runs, so only the progress bar shows.
    @DrawableRes
    protected open fun getFavoriteIconRes(product: ProductSkuHolder, productState: ProductState): Int =
        when {
            // Progress takes precedence over list membership, so a wishlisted product with a
            // request running shows no icon.
            productState.favouriteState.isInProgress() -> 0
            isInList(productState, FavouriteListType.WISHLIST) -> R.drawable.ic_product_item_favorite_selected
            else -> R.drawable.ic_product_item_favorite_unselected
        }

    open fun bind(product: Product, productState: ProductState) {
        // Read once and reused for the bottom button's enabled state and for both progress bars.
        val inProgress = productState.favouriteState.isInProgress()

        likeButton?.apply {
            setImageResource(getFavoriteIconRes(product, productState))
            isEnabled = isFavoriteActionEnabled(product, productState)
            // The click listener is set on every bind, which replaces the one left by the previous
            // product when the cell is recycled.
            setOnClickListener { productOperationsClickListener.onAddToFavourites(product, productState) }
        }
        favoriteProgressBar?.isVisible = inProgress

        // A product on sale soon (or one already subscribed to) gets the subscribe button instead
        // of the cart.
        val showBottomAction = !product.isExpanded &&
            (isOnSaleSoon(product, productState) || isOnSaleOrWaiting(productState))
        bottomActionButton?.apply {
            isVisible = showBottomAction
            // For example, a product already subscribed to shows the remove label, while any other
            // product, even one that is only selectable, shows the add label.
            setText(if (isOnSaleOrWaiting(productState)) onSaleSoonRemoveLabelRes else onSaleSoonAddLabelRes)
            isEnabled = !inProgress
            setOnClickListener { productOperationsClickListener.onAddToFavourites(product, productState) }
        }
        // The bottom spinner shows only together with its button; when a request runs and the
        // button is hidden, only the favourite progress bar shows.
        bottomActionProgressBar?.isVisible = showBottomAction && inProgress
    }
}
