/*
 * Binds one product into a grid card inflated from item_product, and maps the card's views onto
 * the view slots that BaseProductViewHolder declares as abstract properties. Construction hides
 * the badge row chosen by the view type, sets up the image binder and shows or hides the like and
 * compare buttons. Each bind first adjusts margins, size and card styling for FIXED_SIZE or CARD,
 * but only while no cart action view has been set. It then calls super.bind to fill in the
 * content, and afterwards moves the cart button, sets price padding once the title is laid out and
 * toggles a badge placeholder. setActionView and setProgressBar store outside views, which the
 * cartButtonView and loadingBar overrides return.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.commonui.extensions.inflate
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import databinding.ItemProductBinding
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import app.theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The base class receives showCartButton inverted, as cartHidden. fillHeight only takes effect for
 * FIXED_SIZE and CARD, where it sets the card height to MATCH_PARENT.
 */
open class ProductGridViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    productItemClickListener: ProductClickListener,
    productOperationsClickListener: ProductOperationsClickListener,
    private val viewType: ViewType = ViewType.SIMPLE,
    showCartButton: Boolean = false,
    onSelectImagePage: (imageUrl: String, position: Int) -> Unit = { _, _ -> },
    showLikeButton: Boolean = true,
    showCompareButton: Boolean = true,
    private val fillHeight: Boolean = false,
) : BaseProductViewHolder(
    itemView = parent.inflate(R.layout.item_product),
    priceFormatter = priceFormatter,
    productItemClickListener = productItemClickListener,
    productOperationsClickListener = productOperationsClickListener,
    cartHidden = !showCartButton,
    onSelectImagePage = onSelectImagePage
) {
    // Supplied through setProgressBar and exposed as loadingBar. Stays null until a bar is bound.
    private var progress: ProgressBar? = null

    // Binding for the inflated item_product layout, created from the item view by the viewBinding
    // delegate.
    private val binding by viewBinding(ItemProductBinding::bind)
    // SIMPLE resolves to the badges drawn over the image, and every other type to the badges below
    // it. Only init reads this, to hide the matching badge row.
    private val productBadgesView: ProductBadgesView
        get() =
            if (viewType == ViewType.SIMPLE)
                binding.productBadgesOnImage
            else
                binding.productBadgesBelowImage

    // Set by setActionView. While it is null, bind reapplies the FIXED_SIZE and CARD layout
    // adjustments.
    private var bottomCartButton: View? = null

    // Cart button whose original start margin is held in cartButtonBaseMarginStart.
    private var cartButtonBaseMarginView: View? = null
    // Start margin of cartButtonBaseMarginView as it was before any subtraction. It stays 0 until
    // the first FIXED_SIZE bind that uses the new cart button.
    private var cartButtonBaseMarginStart = 0

    // Used when the title fills all of its maxLines.
    private val pricePaddingTopNormal =
        itemView.resources.getDimensionPixelSize(R.dimen.product_item_grid_price_padding_top_normal)
    // Used when the title wraps to fewer lines than maxLines.
    private val pricePaddingTopLarge =
        itemView.resources.getDimensionPixelSize(R.dimen.product_item_grid_price_padding_top_large)

    // FIXED_SIZE uses this value as the inset for the image pager, title, rating, price and
    // out-of-stock views. It is also subtracted from the new cart button's start margin.
    private val horizontalMargin =
        itemView.resources.getDimensionPixelSize(R.dimen.product_card_margin_horizontal)

    // Bottom margin for the price and out-of-stock views in CARD mode.
    private val bottomMarginCart =
        itemView.resources.getDimensionPixelSize(R.dimen.product_card_margin_bottom_cart_type)

    // Bottom margin for the cart action view in CARD mode.
    private val buttonBottomMarginCart =
        itemView.resources.getDimensionPixelSize(R.dimen.product_card_button_cart_margin_bottom_cart_type)

    override val loadingBar: ProgressBar?
        get() = progress

    override val cartButtonView: View?
        get() = bottomCartButton

    override val selectButton: View
        get() = binding.viewClickableArea

    override val titleView: TextView
        get() = binding.textViewTitle

    override val ratingIcon: ImageView
        get() = binding.imageViewRating

    override val ratingView: TextView
        get() = binding.textViewRating

    override val reviewsCountView: TextView
        get() = binding.textViewReviewsCount

    override val outOfStockView: TextView
        get() = binding.textViewUnavailable

    override val imagePager: ViewPager2
        get() = binding.viewPagerImages

    override val tabLayout: TabLayout
        get() = binding.tabLayoutIndicator

    override val richIconView: ImageView
        get() = binding.imageViewRichIcon

    override val materialCartButton: MaterialButton?
        get() = binding.buttonCartNew

    override val iconCartButton: ImageButton?
        get() = binding.buttonCartOld

    override val inCartProgress: ProgressBar?
        get() = binding.progressBarCartNewInCart

    override val notInCartProgress: ProgressBar?
        get() = binding.progressBarCartNewNotInCart

    override val spinner: ProgressBar?
        get() = binding.progressBarCartOld

    override val priceView: TextView
        get() = binding.textViewMainPrice

    override val oldPriceView: StrikeThroughTextView
        get() = binding.textViewSecondPrice

    // Always returns the below-image badges, whatever the view type. The last line of bind reads
    // its visibility.
    override val badgesView: ProductBadgesView
        get() = binding.productBadgesBelowImage

    override val productImageView: ShapeableImageView
        get() = binding.viewProductImageCover

    override val likeButton: FloatingActionButton
        get() = binding.fabLike

    override val favoriteProgressBar: ProgressBar
        get() = binding.progressBarFavorite

    override val compareFab: FloatingActionButton
        get() = binding.fabCompare

    override val compareProgress: ProgressBar
        get() = binding.progressBarComparison

    override val bottomActionButton: MaterialButton
        get() = binding.buttonBottomAction

    // A non-null view here ends the layout adjustments at the top of bind, so they are only
    // applied while this is null.
    override fun setActionView(bottomCartButton: View?) {
        this.bottomCartButton = bottomCartButton
    }

    override fun setProgressBar(progressBar: ProgressBar?) {
        progress = progressBar
    }

    // This block runs after the property initializers above it, so binding and the dimension
    // values are already available here.
    init {
        productBadgesView.isVisible = false
        imageBinder.setup()

        likeButton.isVisible = showLikeButton
        compareFab.isVisible = showCompareButton
    }

    // The order matters. The layout tweaks come before super.bind, and the cart margin, padding
    // and stub steps come after it, so they can act on the state super.bind leaves behind.
    override fun bind(product: Product, productState: ProductState, position: Int) {
        // Вносим небольшие поправки в верстку, если кнопка корзины ещё не привязана
        if (bottomCartButton == null) {

            if (viewType == ViewType.FIXED_SIZE) {

                // The top margin also gets horizontalMargin, so the image is inset on three sides.
                imagePager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = horizontalMargin
                    updateMargins(top = horizontalMargin)
                    marginEnd = horizontalMargin
                }

                titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }

                ratingIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = horizontalMargin
                }

                outOfStockView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = horizontalMargin
                    updateMargins(bottom = horizontalMargin)
                }

                priceView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = horizontalMargin
                    updateMargins(bottom = horizontalMargin)
                }

                bottomCartButton?.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = 0)
                }

                // Не можем все смержить в один апдейт, так как там разные иходные типы параметров в общем случае:
                val laminatedCard = binding.root
                // The width is a fixed dimension. The height changes only when fillHeight is set;
                // otherwise the layout's own height is kept.
                laminatedCard.updateLayoutParams {
                    width = laminatedCard.resources.getDimensionPixelSize(R.dimen.product_grid_card_width)
                    if (fillHeight) {
                        height = MATCH_PARENT
                    }
                }
            }

            if (viewType == ViewType.CARD) {
                // CARD uses a different width dimension from FIXED_SIZE, with the same fillHeight
                // rule.
                binding.root.updateLayoutParams {
                    width = binding.root.resources.getDimensionPixelSize(R.dimen.product_grid_card_width_card_type)
                    if (fillHeight) {
                        height = MATCH_PARENT
                    }
                }

                // The root exposes cardElevation, radius and setCardBackgroundColor, so it is a
                // card view. It gets the elevation, corner radius and theme surface colour here.
                binding.root.let {
                    it.cardElevation = it.resources.getDimension(R.dimen.product_card_elevation)
                    it.radius = it.resources.getDimension(R.dimen.product_card_corner_radius)
                    it.setCardBackgroundColor(getColorFromAttr(R.attr.colorSurface, it.context))
                }

                bottomCartButton?.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = buttonBottomMarginCart)
                }

                priceView.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = bottomMarginCart)
                }

                outOfStockView.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(bottom = bottomMarginCart)
                }
            }
        }

        super.bind(product, productState, position)

        // Applies only to FIXED_SIZE with the new cart button. It subtracts from the button's
        // original start margin.
        if (product.shouldUseNewCartButton && viewType == ViewType.FIXED_SIZE) {
            // The base value is captured once for each view instance, compared by identity, so
            // rebinding the same button reuses it. Example: with a base of 24px and
            // horizontalMargin 16px, every bind sets 8px. Without the capture, a second bind would
            // read 8 and set -8. A new button instance is captured afresh.
            bottomCartButton?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                if (cartButtonBaseMarginView !== bottomCartButton) {
                    cartButtonBaseMarginView = bottomCartButton
                    cartButtonBaseMarginStart = marginStart
                }
                marginStart = cartButtonBaseMarginStart - horizontalMargin
            }
        }

        // Applies only to FIXED_SIZE and CARD, and is recomputed on every bind because a recycled
        // holder can get a title of a different length.
        if (viewType != ViewType.SIMPLE) {
            // doOnPreDraw waits until the title has been measured, so lineCount reflects this
            // product's text. Only the top padding changes; the other sides keep their current
            // values.
            binding.textViewTitle.doOnPreDraw {
                // Example: with maxLines 2, a title that wraps to two lines gives
                // pricePaddingTopNormal, and a one-line title gives pricePaddingTopLarge.
                binding.textViewMainPrice.setPadding(
                    binding.textViewMainPrice.paddingLeft,
                    if (binding.textViewTitle.lineCount == binding.textViewTitle.maxLines)
                        pricePaddingTopNormal
                    else
                        pricePaddingTopLarge,
                    binding.textViewMainPrice.paddingRight,
                    binding.textViewMainPrice.paddingBottom
                )

                // The unavailable label follows the same rule as the price, so whichever of the
                // two is shown sits at the same offset.
                binding.textViewUnavailable.setPadding(
                    binding.textViewUnavailable.paddingLeft,
                    if (binding.textViewTitle.lineCount == binding.textViewTitle.maxLines)
                        pricePaddingTopNormal
                    else
                        pricePaddingTopLarge,
                    binding.textViewUnavailable.paddingRight,
                    binding.textViewUnavailable.paddingBottom
                )
            }
        }

        // Runs last, after super.bind. The stub is visible exactly when the below-image badges are
        // hidden.
        binding.viewBadgeStub.isVisible = !badgesView.isVisible
    }

    // SIMPLE is the default and skips the layout adjustments and title-based padding. FIXED_SIZE
    // and CARD each get their own adjustments.
    enum class ViewType {
        SIMPLE, FIXED_SIZE, CARD
    }
}
