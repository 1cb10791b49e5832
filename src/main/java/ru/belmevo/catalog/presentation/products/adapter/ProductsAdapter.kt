/*
 * Drives a paged product list in which each item becomes one of four view types. Three product
 * layouts are chosen by the mutable viewType setting, and a recommendation separator always spans
 * the full width. onCreateViewHolder builds holders from listeners and callbacks that must be
 * assigned first, and onBindViewHolder binds products with their cached state and remembered image
 * page. It also hands recommendation groups to the plugin's adapter, which render and dismiss
 * update as well. getSpanSize works out grid spans by counting the ProductsAdapter children of the
 * RecyclerView's ConcatAdapter.
 */
package ru.belmevo.catalog.presentation.products.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import diffutil.ProductDiffUtilItemCallback
import theme.provider.DefaultStyleProvider
import app.phone.PriceFormatter
import java.util.TreeSet
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import catalog.products.adapter.ProductPagingAdapter
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import app.slider.ScrollStateRestorer
import app.slider.SpanSizeProvider

class ProductsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter,
    private val resourcesRepository: ResourcesRepository,
    val recommendationsPlugin: RecommendationsPlugin,
    productStatesStorage: ProductStateCache,
    dispatcherProvider: DefaultStyleProvider,
) : ProductPagingAdapter<RecyclerView.ViewHolder>(
    productStatesStorage,
    ProductDiffUtilItemCallback(),
    dispatcherProvider
), SpanSizeProvider {

    companion object {
        /**
         * Values returned by getItemViewType and switched on in onCreateViewHolder. GRID_BIG and
         * GRID_SMALL stand for the BIG_ROW and SMALL_ROW list types.
         */
        private const val GRID = 0
        private const val GRID_BIG = 1
        private const val GRID_SMALL = 2

        /**
         * Чтобы SpanSizeLookup работал надо явно прописать у каких ячеек spanSize = spanCount
         */
        private const val RECOMMENDATION = 3

        /**
         * Maps the adapter's current list type to its view-type value. The when has no else, so a
         * new ProductListViewType entry will not compile until it is mapped here.
         */
        private fun ProductsAdapter.viewTypeIndex(): Int {
            return when (viewType) {
                ProductListViewType.GRID -> GRID
                ProductListViewType.BIG_ROW -> GRID_BIG
                ProductListViewType.SMALL_ROW -> GRID_SMALL
            }
        }
    }

    /**
     * These lateinit listeners are read in onCreateViewHolder, so creating any holder before they
     * are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onProductClick: (Product) -> Unit
    lateinit var productItemClickListener: ProductClickListener
    lateinit var productOperationsClickListener: ProductOperationsClickListener

    /**
     * Passed as-is, possibly null, to each recommendation separator holder when it is created.
     */
    var scrollStateRestorer: ScrollStateRestorer? = null

    /** Opens a banner's link; the screen hands it on to its view model. */
    var onBannerClick: (String) -> Unit = {}

    /** Loads the failed page again; the screen sets it to the adapter's own retry. */
    var onRetryClick: () -> Unit = {}

    /**
     * Divides the resource column total in getSpanSize. For example, a resource value of 4 with
     * columnCount 2 gives each product a span of 2.
     */
    var columnCount = resourcesRepository.context.resources.getInteger(
        R.integer.product_list_columns
    )

    /**
     * getItemViewType reads this on every call, so a change applies to any position whose type is
     * asked for afterwards.
     */
    var viewType = ProductListViewType.GRID

    /**
     * Remembers the selected image page for each product id outside the holders, so a rebound or
     * recycled row reopens on that page. Products not in the map bind with page 0.
     */
    private val pagePositions = HashMap<String, Int>()

    private var recyclerView: RecyclerView? = null
    /**
     * Must be set before the first recommendation separator is created, since it is passed to that
     * holder's constructor.
     */
    lateinit var getMenuMarginBottom: () -> Int

    /**
     * Номера позиций с рекомендациями.
     */
    val recommendationPositions = TreeSet(arrayListOf<Int>())

    /**
     * Returns the full column total for separators. For other items it returns the per-product
     * span while the position is inside the combined ProductsAdapter items, and the full total
     * beyond them.
     */
    override fun getSpanSize(position: Int): Int {
        val columnsCount = resourcesRepository.context.resources.getInteger(R.integer.product_list_columns)
        val viewType = getItemViewType(position)

        /* Если вью относится к разделителю рекомендаций,
         * то пусть он всегда на всю ширину ставится */
        if (viewType == RECOMMENDATION) return columnsCount

        // Integer division, so a resource value of 4 with columnCount 3 gives a span of 1. A
        // columnCount of 0 throws ArithmeticException.
        val columnsCountForProducts = columnsCount / columnCount
        // Before the adapter is attached there is no RecyclerView to inspect, so every
        // non-separator item gets the per-product span.
        val attachedRecyclerView = this.recyclerView ?: return columnsCountForProducts
        // Throws ClassCastException if the attached RecyclerView's adapter is not a ConcatAdapter.
        val adapter = attachedRecyclerView.adapter as ConcatAdapter

        var additionalCatalogAdapterIndex = 0

        // Only ProductsAdapter children add to the count; every other child adapter adds 0.
        // Example: this adapter holds 10 items next to a different adapter, so position 12 is not
        // below 10 and gets the full width.
        adapter.adapters.forEach { adapter ->
            additionalCatalogAdapterIndex +=
                ((adapter as? ProductsAdapter)?.itemCount ?: 0)
        }

        val isRecommendationsAfterCurrentIndex = position < additionalCatalogAdapterIndex
        return if (isRecommendationsAfterCurrentIndex) {
            columnsCountForProducts
        } else {
            columnsCount
        }
    }

    /**
     * Also records each recommendation position it sees in recommendationPositions. The set
     * ignores duplicates, and nothing here removes an entry.
     */
    override fun getItemViewType(position: Int): Int {
        // Позиция может оказаться за пределами текущих данных адаптера
        if (position >= itemCount) return viewTypeIndex()

        val isRecommendations = getItem(position) is ProductListItem
                .RecommendationItem
        if (isRecommendations) {
            recommendationPositions.add(position)
            return RECOMMENDATION
        }
        return viewTypeIndex()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Product items need a holder extending BaseProductViewHolder. Their state comes from
     * productStatesStorage by product id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val productListItem = getItem(position)) {
            is ProductListItem.ProductItem -> {
                val product = productListItem.product
                (holder as BaseProductViewHolder).bind(
                    product,
                    productStatesStorage.getProductState(product.id),
                    pagePositions[product.id] ?: 0
                )
            }
            is ProductListItem.RecommendationItem -> {
                val separatorViewHolder = holder as RecommendationSeparatorViewHolder
                separatorViewHolder.binding
                // Every separator submits its groups to the one recommendationGroupsAdapter owned
                // by the plugin.
                separatorViewHolder.recommendationsPlugin
                    .recommendationGroupsAdapter
                    .submitList(productListItem.groups)
            }
            else -> {}
        }
    }

    /**
     * All holders created here share this callback, which writes the selected page into
     * pagePositions under the product id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val onSelectImagePage = { productId: String, page: Int ->
            pagePositions[productId] = page
        }
        return when (viewType) {
            GRID -> {
                // Only the grid layout is built with showCartButton set to true.
                ProductGridViewHolder(
                    parent,
                    priceFormatter,
                    productItemClickListener,
                    productOperationsClickListener,
                    showCartButton = true,
                    onSelectImagePage = onSelectImagePage
                )
            }
            GRID_BIG -> {
                ProductBigRowViewHolder(
                    parent,
                    priceFormatter,
                    productItemClickListener,
                    productOperationsClickListener,
                    onSelectImagePage = onSelectImagePage
                )
            }
            GRID_SMALL -> {
                ProductSmallRowViewHolder(
                    parent,
                    priceFormatter,
                    productItemClickListener,
                    productOperationsClickListener,
                    onSelectImagePage = onSelectImagePage
                )
            }
            // Needs onProductClick and getMenuMarginBottom to be assigned beforehand.
            // scrollStateRestorer may still be null.
            RECOMMENDATION -> {
                RecommendationSeparatorViewHolder(
                    parent,
                    recommendationsPlugin,
                    scrollStateRestorer,
                    productOperationsClickListener,
                    onProductClick,
                    getMenuMarginBottom
                )
            }

            else ->
                throw IllegalStateException("Unsupported view type")
        }
    }

    /**
     * Rebinds every row first, then passes the dismiss on to the recommendation groups adapter.
     */
    override fun dismiss() {
        notifyDataSetChanged()
        recommendationsPlugin.recommendationGroupsAdapter.dismiss()
    }

    /**
     * The base adapter handles the state first, then the recommendation groups adapter gets the
     * same state.
     */
    override fun render(state: ProductState) {
        super.render(state)
        recommendationsPlugin.recommendationGroupsAdapter.render(state)
    }

}
