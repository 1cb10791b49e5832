/*
 * Binds favourite products to list rows. Each bind reads the product's state from the shared state
 * cache, restores the image page the row last showed, wires the buttons to the holder's listeners,
 * and decides whether to show a size card and a recommendation button. Holders report image page
 * changes back into a map keyed by product id. States delivered to render are cached first, then
 * every row of that product is rebound so it reads them.
 */
package ru.belmevo.catalog.presentation.favoriteslist

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import diffutil.DiffUtilItemCallback as DefaultItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.catalog.FavoriteProductWithData
import favorites.FavoriteProductViewHolder
import favorites.ProductOperationsListener as FavoritesListProductItemListener
import favorites.WishListAddListener
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class FavoritesListAdapter(
    private val productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : ListAdapter<FavoriteProductWithData, RecyclerView.ViewHolder>(
    DefaultItemCallback<FavoriteProductWithData>(),
), ProductOperationsListener {

    /**
     * Every lateinit listener here must be assigned before the first row is created, since
     * onCreateViewHolder reads them; holders keep the values read at creation.
     */
    lateinit var productItemClickListener: WishListAddListener
    lateinit var productOperationsClickListener: FavoritesListProductItemListener
    lateinit var onRecClick: (ExternalRecommendationGroup) -> Unit
    lateinit var onAttributedSizeClick: (ProductSku) -> Unit

    var onItemsCountListener: (Int) -> Unit = {}

    /**
     * Image page each product's row last showed, keyed by product id; rows without an entry start
     * at page 0. Entries are never removed, so pages survive row recycling.
     */
    private val countsByProductId = HashMap<String, Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as FavoriteProductViewHolder
        val product = currentList[position]
        val count = countsByProductId[product.product.id] ?: 0
        val productState = productStatesStorage.getProductState(product.product.id)
        val selectedSKuId = product.favoriteProduct.skuId
        val binding = holder.binding
        holder.boundItem = product
        // Found by the favourite's stored skuId, and null when no SKU matches; the click handlers
        // read holder.sku when tapped, so it must be reset on every bind.
        holder.sku = product.product.skus.find { sku ->
            sku.id == selectedSKuId
        }
        holder.bind(
            product = product.product,
            productState = productState,
            index = count
        )
        holder.compareButton.setOnClickListener {
            holder.favouriteOperationsClickListener.onRemoveFromCart(product, productState)
        }
        holder.bottomActionButton.setOnClickListener {
            holder.favouriteOperationsClickListener.onAddToCart(product, productState)
        }
        holder.likeButton.setOnClickListener {
            holder.favouriteOperationsClickListener.onAddToCartWithSku(product, productState, holder.sku?.id, null)
        }
        holder.itemView.run {
            setOnClickListener { holder.onWishListItemClick() }
        }
        // The size card shows only for a product with more than one SKU whose stored skuId matches
        // one of them; with a single SKU, or two SKUs neither matching, sizedSku stays null and
        // the card is hidden.
        var sizedSku: ProductSku? = null
        if (product.product.skus.size > 1) {
            product.product.skus.find { sku ->
                sku.id == selectedSKuId
            }?.let { chosenSku ->
                sizedSku = chosenSku
            }
        }

        with(holder.sizeBinding) {
            cardViewSize.isVisible = sizedSku != null
            sizedSku?.let {
                with(labelView) {
                    // With associated attributes the card gets a fixed label, an end icon and a
                    // click that passes the chosen SKU on; otherwise the icon and click listener
                    // are cleared, so a recycled card drops the previous row's handler, and the
                    // first size value is shown.
                    if (product.product.hasAssociatedAttributes) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.catalog_ic_product_sku_multi_selected_favorite_size_info, 0)
                        setText(R.string.catalog_sku_multi_selected_favorite_size_label)
                        cardViewSize.setOnClickListener { _ -> holder.attributedSizeClickListener(it) }
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        val size = it.sizes.firstOrNull()
                        text = size?.value
                        cardViewSize.setOnClickListener(null)
                    }
                }
            }
        }
        val recButton = product.product.externalRecommendationGroup

        // Hidden only when there is no recommendation group and the holder reports the favourite
        // action unavailable; a recommendation group always keeps it visible.
        binding.buttonBottomAction.isGone =
            recButton == null && !holder.isFavoriteActionEnabled(product.product, productState)

        // The button turns into a recommendation only when all four conditions hold; otherwise its
        // text, icon and listener stay as earlier steps of this bind set them.
        val canShowRecButton = recButton != null &&
            (product.product.isArchived || holder.isSkuUnavailable()) &&
            product.product.onSaleSoon.not() &&
            holder.isSkuHidden().not()
        if (canShowRecButton) {
            binding.buttonBottomAction.apply {
                text = recButton?.caption
                setIconResource(0)
                setOnClickListener { product.product.externalRecommendationGroup?.let(holder.recClickListener) }
            }
        }

        binding.viewBadgeStub.isGone = holder.badgesBelowImage.isVisible
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FavoriteProductViewHolder(
            parent = parent,
            priceFormatter = priceFormatter,
            onSelectImagePage = { productId, count ->
                countsByProductId[productId] = count
            },
            productItemClickListener = productItemClickListener,
            productFavouriteOperationsClickListener = productOperationsClickListener,
            onRecClick = onRecClick,
            onAttributedSizeClick = onAttributedSizeClick,
        )

    /**
     * The cache is written before notifying because the rebind reads the state back from it; every
     * matching position is refreshed, and a state for a product absent from the list is only
     * cached.
     */
    override fun render(newState: ProductState) {
        productStatesStorage.putProductState(newState)
        currentList.indices
            .filter { position -> currentList[position].product.id == newState.productId }
            .forEach { position -> notifyItemChanged(position) }
    }

    /** An operation was dropped (e.g. the sign-in was cancelled): the rows are drawn again from the stored states. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    override fun dismiss() = notifyDataSetChanged()
}
