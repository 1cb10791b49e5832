/*
 * Shows a product as a wide row and tunes its layout. It passes the base product holder the views
 * of the row layout. The base holder reads product data through the overridden views, and this
 * holder reads them from the item_product binding. Two members, cartButtonView and loadingBar,
 * start null and are filled in from outside through setActionView and setProgressBar. Each cart
 * bind runs the base logic first. Then, for a plain product that uses the new cart button, the
 * cart button moves into the rating row and the price is re-anchored.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import databinding.ItemProductBinding
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import app.catalog.listeners.ProductClickListener as ProductItemClickListener
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import app.theme.TextAppearanceHelper.applyTextAppearance
import ui.viewbinding.ViewBindingDelegate

public class ProductBigRowViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductItemClickListener,
    productOperationsClickListener: ProductOperationsClickListener,
    onSelectImagePage: (String, Int) -> Unit
) : BaseProductViewHolder(
    t0_2.g(parent, R.layout.item_product),
    priceFormatter,
    productItemClickListener,
    productOperationsClickListener,
    onSelectImagePage = onSelectImagePage
) {

    /**
     * The binding is built from this holder's itemView. The overrides below read it while the
     * holder is being constructed, so every one of them points into the same inflated layout.
     */
    val binding: ItemProductBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemProductBinding.bind(viewHolder.itemView)
    }

    /**
     * These overrides fill the view slots that BaseProductViewHolder declares, mapping each slot
     * to a view of this row layout.
     */
    override val selectButton: View = binding.viewClickableArea
    override val titleView: TextView = binding.textViewTitle
    override val ratingIcon: ImageView = binding.imageViewRating
    override val ratingView: TextView = binding.textViewRating
    override val reviewsCountView: TextView = binding.textViewReviewsCount
    override val outOfStockView: TextView = binding.textViewUnavailable
    override val priceView: TextView = binding.textViewMainPrice
    override val oldPriceView: StrikeThroughTextView = binding.textViewSecondPrice
    override val badgesView: ProductBadgesView = binding.productBadgesBelowImage
    override val likeButton: FloatingActionButton = binding.fabLike
    override val favoriteProgressBar: ProgressBar = binding.progressBarFavorite
    override val imagePager: ViewPager2 = binding.viewPagerImages
    override val tabLayout: TabLayout = binding.tabLayoutIndicator
    override val richIconView: ImageView = binding.imageViewRichIcon
    override val bottomActionButton: MaterialButton = binding.buttonBottomAction
    override val compareProgress: ProgressBar = binding.progressBarComparison
    override val compareFab: FloatingActionButton = binding.fabCompare

    /**
     * Starts null. bindCartButton casts it to MaterialButton, so it must hold one before a product
     * reaches the move branch.
     */
    override var cartButtonView: View? = null

    /**
     * Each call replaces the stored view, including with null, and this holder keeps no other
     * reference to the earlier one.
     */
    override fun setActionView(view: View?) {
        cartButtonView = view
    }

    /**
     * Unlike cartButtonView, these two cart buttons are fixed to views of the binding when the
     * holder is constructed.
     */
    override val materialCartButton: MaterialButton? = binding.buttonCart
    override val iconCartButton: ImageButton? = binding.buttonCartIcon

    /**
     * Stays null until setProgressBar supplies a bar.
     */
    override var loadingBar: ProgressBar? = null

    override fun setProgressBar(progressBar: ProgressBar?) {
        loadingBar = progressBar
    }

    override val bottomActionProgressBar: ProgressBar? = binding.progressBarBottomAction
    override val inCartProgress: ProgressBar? = binding.progressBarCartNewInCart
    override val notInCartProgress: ProgressBar? = binding.progressBarCart
    override val spinner: ProgressBar? = binding.progressBarCartIcon
    /**
     * The row uses the full forms of the on-sale-soon add and remove labels.
     */
    override val onSaleSoonAddLabelRes: Int = R.string.catalog_product_on_sale_soon_add_full_label
    override val onSaleSoonRemoveLabelRes: Int = R.string.catalog_product_on_sale_soon_remove_full_label

    /**
     * Lazy because these are read only on the first bindCartButton, not at construction.
     */
    private val marginZero by lazy { itemView.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_0) }
    private val inCartMarginEnd by lazy { itemView.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_8) }
    private val notInCartMarginEnd by lazy { itemView.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_12) }

    /**
     * This is a getter, so each read goes back to the binding rather than to a stored field.
     */
    override val productImageView: ShapeableImageView get() = binding.viewProductImageCover

    /**
     * Kotlin runs this block after the property initializers above it, so the binding and the view
     * overrides already exist here.
     */
    init {
        imageBinder.setup()
        with(binding) {
            // This row shows its badges below the image through badgesView, so the badge strip
            // that sits on the image is hidden.
            productBadgesOnImage.visibility = View.GONE
            applyTextAppearance(textViewMainPrice, R.attr.smUiFontBody1Bold)
            textViewSecondPrice.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = root.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_12)
            }
        }
    }

    /**
     * The base binding runs first, so the constraints set below override whatever it placed. When
     * the branch is skipped, nothing here changes the layout.
     */
    override fun bindCartButton(product: Product, productState: ProductState) {
        super.bindCartButton(product, productState)

        // For example, an expanded product, a product on sale soon or one in the waiting list
        // gives false, and the cart button keeps the base placement.
        val canMoveCartButton = !product.isExpanded &&
            !product.onSaleSoon &&
            !productState.isInList(FavouriteListType.WAITING_LIST)
        if (canMoveCartButton && product.shouldUseNewCartButton) {
            // A product counts as in the cart when its cart state has a SKU. That picks the
            // smaller end margin (margin_8) over margin_12.
            val inCart = productState.cartState.sku != null

            // Places the add-to-cart button in the rating row
            (cartButtonView as MaterialButton).updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = ratingIcon.id
                // In ConstraintLayout.LayoutParams, -1 is UNSET, so this drops the start
                // constraint and the button hangs from the end of layoutActions only.
                startToStart = -1
                endToEnd = binding.layoutActions.id
                marginStart = marginZero
                marginEnd = if (inCart) inCartMarginEnd else notInCartMarginEnd
            }

            priceView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = titleView.id
                // The price's bottom-to-top constraint is cleared so that its bottom lines up with
                // the bottom of the bottom action button.
                bottomToTop = -1
                bottomToBottom = binding.buttonBottomAction.id
            }
        }
    }
}
