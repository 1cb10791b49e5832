/*
 * Binds one favourite product row onto the shared item_product layout and hands its views to
 * BaseProductViewHolder through overridden properties. The base gets no-op item and operations
 * click listeners, so clicks reach this row's own wishlist, favourite-operations, recommendation
 * and size callbacks, which are kept as fields. The rules for badges, the cart button, the stock
 * label, the favourite icon and the favourite action are overridden to depend on the mutable sku
 * field as well as the Product and ProductState. Both sku and boundItem are set from outside, and
 * while sku is null every sku check below reads false.
 */
package favorites

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.catalog.availability.isSkuAvailable
import app.catalog.availability.isSkuInStock
import app.catalog.FavoriteProductWithData
import ru.belmevo.commonui.extensions.inflate
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.comparison.model.ProductSkuHolder
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import databinding.ItemProductBinding
import favorites.WishListAddListener as ProductItemClickListener
import favorites.ProductOperationsListener as ProductFavouriteOperationsClickListener
import ru.belmevo.catalog.presentation.products.adapter.ProductBadgesView
import com.google.android.material.imageview.ShapeableImageView
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView
import ru.belmevo.catalog.databinding.ViewProductSizeBinding
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.productoperations.isOnSaleOrWaiting
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Of the constructor's callbacks, only onSelectImagePage is passed through to the base; the others
 * are stored on this holder.
 */
class FavoriteProductViewHolder(
    parent: ViewGroup,
    priceFormatter: PriceFormatter,
    onSelectImagePage: (String, Int) -> Unit,
    productItemClickListener: ProductItemClickListener,
    productFavouriteOperationsClickListener: ProductFavouriteOperationsClickListener,
    onRecClick: (ExternalRecommendationGroup) -> Unit,
    onAttributedSizeClick: (product: ProductSku) -> Unit
) : BaseProductViewHolder(
    itemView = parent.inflate(R.layout.item_product),
    priceFormatter = priceFormatter,
    productItemClickListener = ProductClickListener.NONE,
    productOperationsClickListener = ProductOperationsClickListener.NONE,
    onSelectImagePage = onSelectImagePage
) {
    /**
     * The property initialisers below read this binding during construction, after the superclass
     * constructor has set itemView from the inflated layout.
     */
    val binding by viewBinding(ItemProductBinding::bind)
    private val itemClickListener: ProductItemClickListener = productItemClickListener
    val favouriteOperationsClickListener: ProductFavouriteOperationsClickListener =
        productFavouriteOperationsClickListener
    val recClickListener: (ExternalRecommendationGroup) -> Unit = onRecClick
    val attributedSizeClickListener: (ProductSku) -> Unit = onAttributedSizeClick

    private val clickableArea = binding.viewClickableArea
    override val titleView = binding.textViewTitle
    private val ratingImage = binding.imageViewRating
    override val ratingView = binding.textViewRating
    override val reviewsCountView = binding.textViewReviewsCount
    private val unavailableView = binding.textViewUnavailable
    private val mainPriceView = binding.textViewMainPrice
    private val secondPriceView = binding.textViewSecondPrice
    val badgesBelowImage = binding.productBadgesBelowImage
    public override val likeButton = binding.fabLike
    override val favoriteProgressBar = binding.progressBarFavorite
    private val imagesPager = binding.viewPagerImages
    private val indicatorTabs = binding.tabLayoutIndicator
    private val richIconImage = binding.imageViewRichIcon
    public override val bottomActionButton = binding.buttonBottomAction
    private val productImageCover = binding.viewProductImageCover

    private val comparisonProgressBar = binding.progressBarComparison

    val compareButton = binding.fabCompare
    /**
     * The layout ids differ from the roles these views take: buttonCartNew is the
     * materialCartButton, buttonCartOld is the iconCartButton, and the CartOld progress bar serves
     * as the wishlist spinner.
     */
    private val sizeButton = binding.buttonCartNew
    private val moreButton = binding.buttonCartOld
    private val progressBarCartNewInCart = binding.progressBarCartNewInCart
    private val progressBarSize = binding.progressBarCartNewNotInCart
    private val progressBarWishlist = binding.progressBarCartOld

    /**
     * Assigned once in init from the inflated size stub.
     */
    val sizeBinding: ViewProductSizeBinding

    /**
     * The stub's layoutResource must be set before inflate(), and a ViewStub can inflate only
     * once, so the size view is created here for the holder's whole life. Badges on the image stay
     * hidden because this row shows its badges below the image through badgesView.
     */
    init {
        binding.productBadgesOnImage.isVisible = false
        imageBinder.setup()
        // The size view is inflated from a stub into the item layout
        sizeBinding =
            ViewProductSizeBinding.bind(binding.viewStubSize.apply { layoutResource = R.layout.view_product_size }.inflate())
    }

    /**
     * Holds whatever setProgressBar last received; it is null until that is called.
     */
    override var loadingBar: ProgressBar? = null
    override fun setProgressBar(progressBar: ProgressBar?) { loadingBar = progressBar }
    override val badgesView get() = badgesBelowImage

    /**
     * Holds whatever setActionView last received; it is null until that is called.
     */
    override var cartButtonView: View? = null
    override fun setActionView(view: View?) { cartButtonView = view }
    /**
     * The in-cart state uses the CartNewInCart bar, and the not-in-cart state uses the
     * CartNewNotInCart bar.
     */
    override val inCartProgress: ProgressBar?
        get() = progressBarCartNewInCart

    override val notInCartProgress: ProgressBar?
        get() = progressBarSize

    override val spinner: ProgressBar?
        get() = progressBarWishlist

    override val compareProgress: ProgressBar
        get() = comparisonProgressBar

    override val tabLayout get() = indicatorTabs
    override val priceView get() = mainPriceView
    override val oldPriceView get() = secondPriceView
    override val outOfStockView get() = unavailableView
    override val selectButton get() = clickableArea
    override val imagePager get() = imagesPager
    override val productImageView get() = productImageCover

    override val materialCartButton: MaterialButton?
        get() = sizeButton

    override val iconCartButton: ImageButton?
        get() = moreButton

    override val compareFab: FloatingActionButton
        get() = compareButton

    override val ratingIcon get() = ratingImage
    override val richIconView get() = richIconImage


    /**
     * Set from outside when a row is bound; onWishListItemClick does nothing while this is null.
     */
    var boundItem: FavoriteProductWithData? = null
    /**
     * Every sku predicate below reads this field. When it is null, isSkuUnavailable, isSkuHidden,
     * isSkuMatched and isAvailableForCart all return false.
     */
    var sku: ProductSku? = null

    /**
     * Badges need the base rule and a collapsed product whose sku is not matched or hidden, and
     * which isOutOfStock does not report.
     */
    override fun shouldShowBadges(product: Product, productState: ProductState) =
        super.shouldShowBadges(product, productState) && !product.isExpanded &&
                !isSkuMatched(productState) && !isSkuHidden() && !isOutOfStock(product, productState)

    /**
     * A null sku does not hide the button, because isSkuUnavailable is false then.
     */
    override fun isCartButtonVisible(product: Product, productState: ProductState) =
        !product.isExpanded && !product.onSaleSoon && !isSkuMatched(productState) &&
                !isSkuUnavailable()

    /**
     * Only the sku's stock and the archived flag count here; productState is not read, and a null
     * sku gives false.
     */
    override fun isAvailableForCart(product: Product, productState: ProductState) =
        sku?.isSkuInStock(null) == true && !product.isArchived

    /**
     * Parses as isExpanded || (isSkuUnavailable() && !onSaleSoon). An expanded product is always
     * out of stock. A collapsed one is out of stock only when its sku is out of stock and it is
     * not on sale soon, so an out-of-stock sku with onSaleSoon true gives false.
     */
    override fun isOutOfStock(product: Product, productState: ProductState) =
        product.isExpanded || isSkuUnavailable() && !product.onSaleSoon

    /**
     * Both list checks compare the sku id with the state's ids, and each also counts the wishlist
     * id. With a null sku both are false, and the method returns false. The first enabling case
     * also requires that the product is not expanded with an in-stock sku. Example: a collapsed
     * onSaleSoon product whose sku id equals skuIdInWishlist returns true.
     */
    public override fun isFavoriteActionEnabled(product: Product, productState: ProductState): Boolean {
        val favouriteState = productState.favouriteState
        val isInOnSaleSoonList = sku?.id?.let { skuId ->
            favouriteState.skuIdInWishlist == skuId || favouriteState.skuIdInOnSaleSoon == skuId
        } ?: false
        val isInWaitingList = sku?.id?.let { skuId ->
            favouriteState.skuIdInWaitingList == skuId || favouriteState.skuIdInWishlist == skuId
        } ?: false
        // Enabled for an on-sale-soon sku already in a list, or for a hidden sku awaiting replenishment
        return !((product.isExpanded && !isSkuUnavailable() || !product.onSaleSoon || !isInOnSaleSoonList) &&
                (!isSkuHidden() || !isInWaitingList))
    }

    /**
     * True for an expanded product or an out-of-stock sku; a null sku does not count as
     * unavailable.
     */
    override fun isProductVisible(product: Product, productState: ProductState) =
        product.isExpanded || isSkuUnavailable()

    /**
     * A sku for which isSkuHidden is true counts as on sale soon even when the base says no, and
     * the icon choice below relies on this.
     */
    override fun isOnSaleSoon(product: ProductSkuHolder, productState: ProductState) =
        isSkuHidden() || super.isOnSaleSoon(product, productState)

    /**
     * Branches are tried in order. While the favourite state is in progress the result is 0. A
     * collapsed product that is not sku-matched, or is hidden or selectable, gets a list-based
     * icon. Any other product, including an expanded one, shows the selected favourite icon.
     */
    override fun getFavoriteIconRes(product: ProductSkuHolder, productState: ProductState) =
        when {
            productState.favouriteState.isInProgress() -> 0
            !product.isExpanded && (!isSkuMatched(productState) || isSkuHidden() ||
                    product.isSelectable) -> when {
                // This is checked before isOnSaleSoon, so a row that passes both checks shows the
                // selected on-sale-soon icon.
                isOnSaleOrWaiting(productState) -> {
                    R.drawable.catalog_ic_product_item_on_sale_soon_selected
                }
                isOnSaleSoon(product, productState) -> {
                    R.drawable.catalog_ic_product_item_on_sale_soon_unselected
                }
                // Only a row outside the wishlist falls back to the base icon; a row in the
                // wishlist shows the selected favourite icon.
                !isInList(productState, FavouriteListType.WISHLIST) -> super.getFavoriteIconRes(
                    product,
                    productState
                )
                else -> R.drawable.ic_product_item_favorite_selected
            }
            else -> R.drawable.ic_product_item_favorite_selected
        }

    /**
     * True only for an out-of-stock sku whose id is the state's wishlist sku id. Such a row hides
     * its badges and cart button, and unless it is hidden or selectable, it gets the selected
     * favourite icon.
     */
    private fun isSkuMatched(productState: ProductState): Boolean {
        // A local copy of the mutable property lets the null check smart-cast sku for the reads
        // that follow.
        val sku = sku
        return sku != null &&
                productState.favouriteState.skuIdInWishlist == sku.id &&
                !sku.isSkuInStock(null)
    }

    /**
     * The safe call yields null for a null sku, which the elvis turns into false; otherwise the
     * result is the negation of in-stock.
     */
    fun isSkuUnavailable(): Boolean {
        return sku?.isSkuInStock(null)?.not() ?: false
    }

    /**
     * True only when sku is non-null and isSkuAvailable(null) returns true.
     */
    fun isSkuHidden(): Boolean {
        val sku = sku
        return sku?.isSkuAvailable(null) == true
    }

    /**
     * The analytic item source is set to WishList before the listener runs, so the listener
     * receives an item already tagged.
     */
    fun onWishListItemClick() {
        boundItem?.let { item ->
            item.product.analytic.itemSource = ru.belmevo.catalog.analytic.helper.ItemSource.WishList
            itemClickListener.onWishListAdd(item)
        }
    }
}
