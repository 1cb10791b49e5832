/*
 * Binds one product row in a list. bind stores the product and its adapter position and routes row
 * and select clicks to the ProductClickListener. It then sets the images, title, rating, prices,
 * badges, compare button and cart button from Product and ProductState. Subclasses supply the
 * concrete views through abstract properties and may override the open predicates to change which
 * parts appear. The cart area has two styles, picked per product by shouldUseNewCartButton: a text
 * MaterialButton with separate in-cart and not-in-cart progress bars, or an ImageButton with a
 * spinner. The chosen pair is passed to setActionView and setProgressBar.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import kz.belmevo.android.app.R
import app.format.FloatFormat
import app.phone.PriceFormatter
import productcard.ImageBinder
import productcard.ProductStateActions
import app.productset.StrikeThroughLayoutRequester as StrikeThroughDelegate
import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.productoperations.isOnSaleOrWaiting
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import app.theme.getColorFromAttr
import viewext.onLayoutOnce

abstract class BaseProductViewHolder(
    itemView: View,
    private val priceFormatter: PriceFormatter,
    val productItemClickListener: ProductClickListener,
    productOperationsClickListener: ProductOperationsClickListener,
    private val cartHidden: Boolean = false,
    private val onSelectImagePage: (String, Int) -> Unit = { _, _ -> },
    private val showDiscount: Boolean = true
) : ProductStateActions(itemView, productOperationsClickListener) {

    // Lazy because tabLayout and imagePager are abstract properties filled in by subclasses;
    // reading them while the base constructor runs would see them before the subclass has set
    // them.
    protected val imageBinder by lazy {
        ImageBinder(
            tabLayout = tabLayout,
            imagePager = imagePager,
            cartHidden = cartHidden,
            onSelectImagePage = onSelectImagePage,
            onItemClick = ::onItemClick
        )
    }

    // Stays null until the first bind, so onItemClick does nothing before then.
    protected var product: Product? = null
    protected var itemPosition: Int = 0

    // Resolved on first use, so rows that only use the icon cart button never look these
    // dimensions up.
    private val inCartMarginStart: Int by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.new_cart_button_in_cart_margin_start)
    }

    private val notInCartMarginStart: Int by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.new_cart_button_not_in_cart_margin_start)
    }

    // The nullable views may be absent in a subclass layout; every use goes through safe calls, so
    // a missing view is skipped.
    protected abstract val spinner: ProgressBar?

    protected abstract val loadingBar: ProgressBar?

    protected abstract val iconCartButton: ImageButton?

    protected abstract val materialCartButton: MaterialButton?

    protected abstract val inCartProgress: ProgressBar?

    protected abstract val notInCartProgress: ProgressBar?

    protected abstract val compareProgress: ProgressBar

    protected abstract val tabLayout: TabLayout

    protected abstract val cartButtonView: View?

    protected abstract fun setActionView(view: View?)

    protected abstract fun setProgressBar(progressBar: ProgressBar?)

    protected abstract val compareFab: FloatingActionButton

    protected abstract val priceView: TextView

    protected abstract val oldPriceView: StrikeThroughTextView

    protected abstract val badgesView: ProductBadgesView

    protected abstract val imagePager: ViewPager2

    protected abstract val productImageView: ShapeableImageView

    protected abstract val richIconView: ImageView

    protected abstract val titleView: TextView

    protected abstract val outOfStockView: TextView

    protected abstract val ratingView: TextView

    protected abstract val reviewsCountView: TextView

    protected abstract val ratingIcon: ImageView

    protected abstract val selectButton: View

    // When showDiscount is false, badges show for any non-expanded product even if markersForList
    // is empty, and bindBadges then gets an empty list.
    protected open fun shouldShowBadges(product: Product, productState: ProductState): Boolean =
        if (showDiscount) {
            product.isExpanded.not() && product.markersForList.isNotEmpty()
        } else {
            product.isExpanded.not()
        }

    // The cart button is hidden when the product is expanded, when it is on sale soon, or when the
    // state puts it in the waiting list.
    protected open fun isCartButtonVisible(product: Product, productState: ProductState): Boolean =
        product.isExpanded.not() && product.onSaleSoon.not() && !productState.isInList(FavouriteListType.WAITING_LIST)

    // Gates the rating row in bind: products on sale soon, or whose state reports
    // isOnSaleOrWaiting, show no rating icon.
    protected open fun isAvailableForCart(product: Product, productState: ProductState) =
        product.onSaleSoon.not() && !productState.isOnSaleOrWaiting()

    // By default the out-of-stock label follows isExpanded alone; productState is passed only for
    // overrides.
    protected open fun isOutOfStock(product: Product, productState: ProductState) =
        product.isExpanded

    // By default productImageView is shown only for products that are on sale soon.
    protected open fun isProductVisible(product: Product, productState: ProductState) =
        product.onSaleSoon

    // Writes the row position into the analytic data before notifying the listener, so the click
    // handler sees where the row was.
    protected fun onItemClick() {
        product?.let { product ->
            product.analytic.position = itemPosition
            productItemClickListener.onProductClick(product)
        }
    }

    // INVISIBLE rather than GONE keeps the button's space, so neighbouring views keep their place
    // when it hides.
    protected open fun setButtonVisible(visible: Boolean) {
        cartButtonView?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    open fun bind(product: Product, productState: ProductState, index: Int): Unit = with(product) {
        this@BaseProductViewHolder.product = product
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
        // updating; that value is stored as is.
        itemPosition = bindingAdapterPosition
        selectButton.setOnClickListener { onItemClick() }
        itemView.setOnClickListener { onItemClick() }
        // When the cart is hidden, the select button is hidden too, though the whole row stays
        // clickable.
        selectButton.isVisible = cartHidden.not()
        imageBinder.bind(index, this)

        productImageView.isVisible = isProductVisible(this, productState)
        titleView.text = name

        // The progress bar chosen here matches the current cart state; bindCartButton sets it
        // again after styling the button.
        if (this.shouldUseNewCartButton) {
            val isInCart = productState.cartState.sku != null
            setActionView(materialCartButton)
            setProgressBar(if (isInCart) inCartProgress else notInCartProgress)
            iconCartButton?.isVisible = false
            spinner?.isVisible = false
        } else {
            setActionView(iconCartButton)
            setProgressBar(spinner)
            materialCartButton?.isVisible = false
        }
        // Both new-style progress bars start hidden; bindCartButton shows the matching one only
        // while a cart operation is in progress.
        inCartProgress?.isVisible = false
        notInCartProgress?.isVisible = false

        val availableForCart = isAvailableForCart(this, productState)
        // Example: an available product with rating 0 shows the empty rating icon, while the rich
        // icon, rating text and review count are hidden. With rating 4.5 and 12 reviews, all of
        // them show and the count reads "(12)".
        val hasRating = rating > 0
        val showRating = availableForCart && hasRating
        ratingIcon.isVisible = availableForCart
        ratingIcon.setImageResource(if (hasRating) R.drawable.ic_product_rating else R.drawable.ic_product_rating_empty)
        richIconView.isVisible = showRating
        ratingView.isVisible = showRating
        reviewsCountView.isVisible = showRating
        // Texts are set even when hidden, so a reused row never keeps the previous product's
        // values.
        ratingView.text = FloatFormat.formatOneDecimalComma(rating)
        reviewsCountView.text = "($reviews)"

        outOfStockView.isVisible = isOutOfStock(this, productState)

        // The old price starts with the same visibility as the price; the branch below narrows it
        // to discounted products.
        val priceViewVisible = !isExpanded
        priceView.isVisible = priceViewVisible
        oldPriceView.isVisible = priceViewVisible
        // Registers the strike-through delegate for the next layout pass, and does so on every
        // bind.
        oldPriceView.onLayoutOnce(StrikeThroughDelegate(oldPriceView))

        if (!isExpanded) {
            price.apply {
                priceView.text = priceFormatter.formatPrice(price)
                // A discount of 0 or less hides the old price even though its text is still set.
                oldPriceView.isVisible = discountAmount.value > 0
                oldPriceView.text = priceFormatter.formatPrice(oldPrice)
            }
        }

        val showBadges = shouldShowBadges(this, productState)
        badgesView.isVisible = showBadges
        if (showBadges) {
            badgesView.bindBadges(markersForList)
        }

        // inProgress is checked first: resource 0 clears the compare icon while compareProgress
        // spins in its place.
        with(productState.comparisonState) {
            compareFab.setImageResource(
                when {
                    inProgress -> 0
                    inComparisonList -> R.drawable.ic_product_item_compare_selected
                    else -> R.drawable.ic_product_item_compare_unselected
                }
            )
            compareFab.setOnClickListener { productOperationsClickListener.onToggleComparison(product, productState) }
            compareProgress.isVisible = inProgress
        }
        // This two-argument bind is not declared in this class; bindCartButton runs after it, so
        // what it sets on the cart views is what remains.
        bind(this, productState)
        bindCartButton(product, productState)

        // A null or empty richIcon skips loading.
        richIcon?.takeIf { it.isNotEmpty() }
            ?.let { richIconView.load(it) }
    }

    // Styles the cart button from the visibility predicate and the cart state. While a cart
    // operation is in progress, the button is disabled or hidden and the matching progress bar is
    // shown.
    protected open fun bindCartButton(product: Product, productState: ProductState) {
        val visible = isCartButtonVisible(product, productState)
        val isInCart = productState.cartState.sku != null
        val inProgress = productState.cartState.inProgress

        // When the button is not visible, nothing below runs, so its style and click listener are
        // left as they were.
        setButtonVisible(visible)

        if (visible) {
            if (product.shouldUseNewCartButton) {
                // Throws ClassCastException if the subclass's cartButtonView is not a
                // MaterialButton for a new-style product.
                with(cartButtonView as MaterialButton) {
                    @DrawableRes val icon: Int
                    @AttrRes val backgroundColorAttr: Int
                    @AttrRes val textColorAttr: Int
                    @StringRes val text: Int
                    @Dimension val marginStart: Int
                    // In cart: colours are inverted. While in progress, the text colour equals the
                    // background (both colorOnPrimary), so the label disappears, and the button
                    // turns INVISIBLE anyway.
                    if (isInCart) {
                        icon = R.drawable.ic_product_item_cart_added_new
                        backgroundColorAttr = R.attr.colorOnPrimary
                        textColorAttr = if (inProgress) {
                            R.attr.colorOnPrimary
                        } else {
                            R.attr.colorPrimary
                        }
                        text = R.string.product_sku_selector_product_in_cart
                        marginStart = inCartMarginStart
                        // Only the in-cart branch hides the button during progress; the
                        // not-in-cart branch keeps the visibility from setButtonVisible and relies
                        // on isEnabled below.
                        visibility = if (!inProgress) View.VISIBLE else View.INVISIBLE
                        setProgressBar(inCartProgress)
                    } else {
                        // Icon 0 removes any cart-added icon left from a previous bind.
                        icon = 0
                        backgroundColorAttr = R.attr.colorPrimary
                        textColorAttr = if (inProgress) {
                            R.attr.colorPrimary
                        } else {
                            R.attr.colorOnPrimary
                        }
                        text = R.string.product_sku_selector_add_to_cart
                        marginStart = notInCartMarginStart
                        setProgressBar(notInCartProgress)
                    }
                    setIconResource(icon)
                    setBackgroundColor(getColorFromAttr(backgroundColorAttr, itemView.context))
                    setTextColor(getColorFromAttr(textColorAttr, itemView.context))
                    setText(text)
                    // Reassigning layoutParams makes the view request a new layout, so the changed
                    // start margin takes effect.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMarginStart(marginStart)
                    layoutParams = params
                    // Disabled while in progress, which ignores taps until the cart operation
                    // finishes.
                    isEnabled = !inProgress
                }
            } else {
                // Icon-style button: the image reflects cart membership, and the button turns
                // INVISIBLE during progress so the spinner shows instead.
                @DrawableRes val icon = if (isInCart) {
                    R.drawable.ic_product_item_cart_added
                } else R.drawable.ic_product_item_cart
                (cartButtonView as ImageButton).setImageResource(icon)
                cartButtonView?.visibility = if (!inProgress) View.VISIBLE else View.INVISIBLE
            }

            cartButtonView?.setOnClickListener {
                productOperationsClickListener.onAddToCart(product, productState)
            }

            if (product.shouldUseNewCartButton) {
                setProgressBar(if (isInCart) inCartProgress else notInCartProgress)
                // At most one of the two progress bars is visible, and only while inProgress is
                // true.
                inCartProgress?.isVisible = inProgress && isInCart
                notInCartProgress?.isVisible = inProgress && isInCart.not()
            }

            // loadingBar follows inProgress for both button styles.
            loadingBar?.isVisible = inProgress
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
