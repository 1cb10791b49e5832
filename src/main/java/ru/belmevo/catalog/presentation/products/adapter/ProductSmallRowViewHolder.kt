/*
 * Shows one product as a compact row by mapping the row layout's views onto the properties the
 * base holder works with. On bind it switches the comparison controls to the newer pair and hides
 * the older pair before delegating to the base bind. For products using the new cart button, it
 * sets the cart button's margins from the cart state and places the old price above the main
 * price. The cart action view and its progress bar live in mutable fields filled through setters,
 * and setButtonVisible shows or hides both together.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import ui.viewbinding.ViewBindingDelegate

/**
 * Inflates the row layout into parent and passes showDiscount = false to the base holder.
 */
class ProductSmallRowViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductClickListener,
    productOperationsClickListener: ProductOperationsClickListener,
    onSelectImagePage: (productId: String, position: Int) -> Unit
) : BaseProductViewHolder(
    t0_2.g(
        parent,
        R.layout.item_product_row
    ), priceFormatter, productItemClickListener, productOperationsClickListener,
    onSelectImagePage = onSelectImagePage,
    showDiscount = false
) {
    /**
     * Declared before the view properties because their initializers read it during construction.
     */
    private val binding by ViewBindingDelegate(ProductSmallRowViewBindingLambda())

    override val selectButton: View = binding.viewClickableArea

    override val titleView: TextView = binding.textViewTitle

    override val ratingIcon: ImageView = binding.imageViewRating

    override val ratingView: TextView = binding.textViewRating

    override val reviewsCountView: TextView = binding.textViewReviewsCount

    override val outOfStockView: TextView = binding.textViewUnavailable

    override val priceView: TextView = binding.textViewMainPrice

    override val oldPriceView: StrikeThroughTextView = binding.textViewSecondPrice

    override val badgesView: ProductBadgesView = binding.productBadgesView

    override val likeButton: FloatingActionButton = binding.fabLike

    override val favoriteProgressBar: ProgressBar = binding.progressBarFavorite

    override val imagePager: ViewPager2 = binding.viewPagerImages

    override val tabLayout: TabLayout = binding.tabLayoutIndicator

    override val richIconView: ImageView = binding.imageViewRichIcon

    override val bottomActionButton: MaterialButton = binding.buttonBottomAction

    override val productImageView: ShapeableImageView = binding.viewProductImageCoverRow

    override val materialCartButton: MaterialButton? = binding.buttonCartNew

    override val iconCartButton: ImageButton? = binding.buttonCartOld

    override val inCartProgress: ProgressBar? = binding.progressBarCartNewInCart

    override val notInCartProgress: ProgressBar? = binding.progressBarCartNewNotInCart

    override val spinner: ProgressBar? = binding.progressBarCartOld

    /**
     * Filled only through setActionView and setProgressBar; until then cartButtonView and
     * loadingBar return null.
     */
    private var actionView: View? = null

    private var progressBar: ProgressBar? = null

    override val cartButtonView: View? get() = actionView

    override val loadingBar: ProgressBar? get() = progressBar

    override fun setActionView(actionView: View?) {
        this.actionView = actionView
    }

    override fun setButtonVisible(visible: Boolean) {
        // The safe calls make this a no-op for whichever view is not set yet.
        actionView?.isVisible = visible
        progressBar?.isVisible = visible
    }

    override fun setProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }

    /**
     * These are mutable so bind can point them at the new comparison views; they start on the old
     * pair.
     */
    override var compareFab: FloatingActionButton = binding.fabCompare

    override var compareProgress: ProgressBar = binding.progressBarComparison

    override fun bind(product: Product, productState: ProductState, reviewsCount: Int) {
        // Сравнение показываем через новые кнопку и прогресс, старые скрываем
        compareFab = binding.fabCompareNew
        // Reassigned on every bind before super.bind, so any read of these properties during that
        // call gets the new views, while the old pair is kept hidden.
        compareProgress = binding.progressBarComparisonNew
        binding.fabCompare.isVisible = false
        binding.progressBarComparison.isVisible = false
        super.bind(product, productState, reviewsCount)
    }

    override fun bindCartButton(product: Product, productState: ProductState) {
        super.bindCartButton(product, productState)
        // True only when the product is not expanded, not on sale soon and not already in the
        // waiting list. For example, a product already in the waiting list leaves the cart button
        // margins unchanged.
        val showInWaitList = product.isExpanded.not() &&
                product.onSaleSoon.not() &&
                productState.isInList(FavouriteListType.WAITING_LIST).not()
        if (product.shouldUseNewCartButton) {
            if (showInWaitList) {
                // A non-null cart SKU counts as in the cart. The cast below requires actionView to
                // hold a MaterialButton; null or any other view throws.
                val isInCart = productState.cartState.sku != null
                (actionView as MaterialButton).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Отступ справа зависит от того, лежит ли товар в корзине
                    marginStart = marginZero
                    // At density 2.75 this gives an end margin of 22 px when in the cart and 44 px
                    // otherwise.
                    marginEnd = if (isInCart) {
                        inCartMarginEnd
                    } else {
                        notInCartMarginEnd
                    }
                }
            }
            // Старая цена выравнивается относительно основной цены
            oldPriceView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Clears startToEnd and baselineToBaseline and points startToStart and bottomToTop
                // at the main price, with no start margin.
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                startToStart = priceView.id
                bottomToTop = priceView.id
                marginStart = marginZero
            }
        }
    }

    private val marginZero by lazy { 0 }

    /**
     * 8 dp converted to pixels and truncated, computed on first use and then kept for the holder's
     * lifetime.
     */
    private val inCartMarginEnd by lazy { (8 * itemView.resources.displayMetrics.density).toInt() }

    /**
     * 16 dp; at density 2.0 this is 32 px.
     */
    private val notInCartMarginEnd by lazy { (16 * itemView.resources.displayMetrics.density).toInt() }

    init {
        // Runs after all property initializers above, so the bound views already exist here.
        imageBinder.setup()

        // bringToFront raises each view in its parent's drawing and touch order, keeping these
        // controls above overlapping row content.
        binding.fabLike.bringToFront()
        binding.fabCompare.bringToFront()
        binding.progressBarFavorite.bringToFront()
        binding.progressBarComparison.bringToFront()

        binding.buttonBottomAction.bringToFront()
    }
}
