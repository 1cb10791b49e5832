package ru.belmevo.catalog.presentation.favoriteslist

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import clickhandlers.ActionClickListener
import app.bday.animationdebug.ClickHandler
import com.ss.halykepay.ui.fragment.q0_2
import com.vk.auth.ui.a_2
import diffutil.DefaultItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.catalog.FavoriteProductWithData
import favorites.FavoriteProductViewHolder
import favorites.FavoritesListProductItemListener
import favorites.WishListAddListener
import kotlin.collections.x_2
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import app.vk.sheets.ClickActionListener
import catalog.productstate.ProductStateCache
import recommendationclicks.RecButtonClickListener
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

/**
 * Also a ProductOperationsListener, so product state changes arrive through render and refresh the
 * matching rows.
 */
class FavoritesListAdapter(
    private val productStatesStorage: ProductStateCache,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : ListAdapter<FavoriteProductWithData, RecyclerView.ViewHolder>(
    DefaultItemCallback<FavoriteProductWithData>(),
), ProductOperationsListener {

    /**
     * All four lateinit listeners must be set before the first onCreateViewHolder reads them.
     * Otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var productItemClickListener: WishListAddListener
    lateinit var productOperationsClickListener: FavoritesListProductItemListener
    lateinit var onRecClick: (ExternalRecommendationGroup) -> Unit
    lateinit var onAttributedSizeClick: (ProductSku) -> Unit

    var onItemsCountListener: (Int) -> Unit = {}

    /**
     * Counts reported by view holders, keyed by product id. They outlive recycling, so a rebound
     * row gets its count back.
     */
    private val countsByProductId = HashMap<String, Int>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as FavoriteProductViewHolder
        val product = currentList[position]
        // A product with no reported count binds with 0.
        val count = countsByProductId[product.product.id] ?: 0
        val productState = productStatesStorage.getProductState(product.product.id)
        val selectedSKuId = product.favoriteProduct.id
        val binding = holder.binding
        holder.boundItem = product
        holder.sku = x_2.a0(product.product.skus).find { sku ->
            sku.id == selectedSKuId
        }
        holder.bind2(
            product = product.product,
            productState = productState,
            count = count
        )
        holder.compareButton.setOnClickListener(
            a_2(2, holder, product, productState)
        )
        holder.bottomActionButton.setOnClickListener(
            ActionClickListener(1, holder, product, productState)
        )
        holder.likeButton.setOnClickListener(
            ClickActionListener(2, holder, product, productState)
        )
        holder.contentView?.run {
            setOnClickListener(ClickHandler(2, holder, product, productState))
        }
        // A size is shown only when the product has more than one SKU and one of them has the
        // favorite's id. Products with a single SKU never show the size card.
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
                    // Both branches reset the end drawable, text and click listener. A recycled
                    // card never keeps the previous row's settings.
                    if (product.product.hasAssociatedAttributes) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.catalog_ic_product_sku_multi_selected_favorite_size_info, 0)
                        setText(R.string.catalog_sku_multi_selected_favorite_size_label)
                        cardViewSize.setOnClickListener(q0_2(7, holder, it))
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        val size = x_2.D(it.sizes)
                        text = size?.value
                        cardViewSize.setOnClickListener(null)
                    }
                }
            }
        }
        val recButton = product.product.recBlock

        // The button is hidden only when there is no rec block and the favorite action is
        // disabled.
        binding.buttonBottomAction.isGone =
            recButton == null && !holder.isFavoriteActionEnabled(product.product, productState)

        // Rec button conditions: a rec block exists, and the product is archived or the SKU is
        // unavailable. It must also not be on sale soon, and the SKU must not be hidden.
        val canShowRecButton = recButton != null &&
            (product.product.isArchived || holder.isSkuUnavailable) &&
            product.product.onSaleSoon.not() &&
            holder.isSkuHidden.not()
        if (canShowRecButton) {
            // This replaces the text, icon and click listener that bind2 set on the same button.
            binding.buttonBottomAction.apply {
                text = recButton?.caption
                setIconResource(0)
                setOnClickListener(RecButtonClickListener(5, product.product, holder))
            }
        }

        // The stub and the badges below the image are never shown together.
        binding.viewBadgeStub.isGone = holder.badgesBelowImage.isVisible
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FavoriteProductViewHolder(
            parent = parent,
            priceFormatter = priceFormatter,
            onItemsCountListener = { productId, count ->
                countsByProductId[productId] = count
            },
            productItemClickListener = productItemClickListener,
            productOperationsClickListener = productOperationsClickListener,
            onRecClick = onRecClick,
            onAttributedSizeClick = onAttributedSizeClick,
        )

    override fun render(newState: ProductState) {
        // The state is stored first because the rebinding that notifyItemChanged triggers reads it
        // from productStatesStorage.
        productStatesStorage.putProductState(newState)
        // Every position with this product id is refreshed, so duplicate entries stay in sync.
        currentList.indices
            .filter { position -> currentList[position].product.id == newState.productId }
            .forEach { position -> notifyItemChanged(position) }
    }
}
