/*
 * Shows the user's favorite products as a grid, with recommendation groups below them, an
 * empty-state child fragment when the list is empty, and a sort caption. The view model's LiveData
 * drives the screen: product results switch between the loading, list and empty views and are
 * submitted to the products adapter, while facet data sets the sort caption. A sort picked
 * elsewhere comes back through a fragment result. The products adapter and the recommendation
 * groups adapter share one RecyclerView through a ConcatAdapter, so the product rows come first.
 * The operations plugin reads injected fields, so it must not be touched before injection.
 */
package ru.belmevo.catalog.presentation.favoriteslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.auth.SignInResult
import app.recommendations2.FavoritesItemDecoration
import app.ui.navigation.SelectionView as EmptyStateDelegateHost
import app.recommendations.EmptyStateRecommendationsDisplayer as EmptyStateFragmentInjector
import app.theme.createBottomSheetDialog
import extensions.setupLinearLayout
import app.theme.setupRefresh
import favorites.FavoritesListViewModel
import favorites.ProductOperationsDelegate as FavoritesProductClickListener
import favorites.FavoritesScrollListener
import favorites.FavoritesSpanSizeLookup
import favorites.FavoritesWishListListener
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as ResultFactory
import result.doOnFailure
import result.doOnSuccess
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.databinding.DialogProductSkuAttributesBinding
import ru.belmevo.catalog.databinding.FragmentFavoritesListBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider as ProductOperationsHost
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.recommendations.api.presentation.RecommendationOperationResult
import screen.tracking.ScreenInfo
import sku.selector.SkuAttributeAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.RecyclerVisibilityTracker

class FavoritesListFragment : BaseCatalogFragment(R.layout.fragment_favorites_list),
    EmptyStateDelegateHost,
    ProductOperationsHost {

    private val binding by viewBinding(FragmentFavoritesListBinding::bind)
    val viewModel: FavoritesListViewModel by appViewModels()

    /**
     * Built once on first access, then reused for screen tracking.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "WishList", deepLink = "shopapp://profile/wishlist")
    }

    /**
     * Lazy because it reads the lateinit injected adapters, plugin and sign-in result. Touching it
     * before injection would throw. Both adapters are spread into its vararg parameter so
     * operations can reach rows in either list.
     */
    val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.WishList,
            signInResult,
            *listOf(productsAdapter, recommendationsPlugin.recommendationGroupsAdapter).toTypedArray(),
            favouritesEnabled = true
        )
    }

    @Inject
    lateinit var recommendationsPlugin: RecommendationsPlugin

    @Inject
    lateinit var productsAdapter: FavoritesListAdapter

    @Inject
    lateinit var productSkuAttributesAdapter: SkuAttributeAdapter

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var emptyStateFragmentInjector: EmptyStateFragmentInjector

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var recommendationOperationResult: RecommendationOperationResult

    /**
     * Created at construction, but the lambda only reads the binding when the tracker calls it,
     * after the view exists. On hide, the appear handler is reset so items can be counted again
     * later.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment = this,
        getRecyclerView = { binding.recyclerViewProducts },
        checkVisible = ::checkItemAppear,
        onHide = { viewModel.analyticViewModel.appearItemsHelper.resetAppearHandler() },
    )

    /**
     * Entry point for the first load; swipe-to-refresh, retry and show() call the same method.
     */
    override fun onViewReady() {
        viewModel.loadInitData()
    }

    /**
     * The base plugins are added first. The recommendations plugin is initialised before it is
     * added, and the bottom margin falls back to 0 when getMenuMarginBottom returns null.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
        with(recommendationsPlugin) {
            init(viewModel::openProductScreen, { getMenuMarginBottom() ?: 0 })
            addPlugin(this)
        }
    }

    /**
     * Runs in the view model's scope, so the LiveData names below are members of the view model.
     */
    override fun onBindViewModel() = viewModel.run {
        navigate(viewModel)
        observeLiveData(productsLiveData) { result ->
            binding.apply {
                renderLoadableResult(stateViewFlipper, result, false)

                // Hides the sort caption during loading, because it is only shown again after a
                // successful, non-empty result.
                if (result is ResultFactory.Loading) {
                    textViewSorting.isVisible = false
                }
                //отображаем выбор продукта при положительном ответе
                result.doOnSuccess { products ->
                    textViewSorting.isVisible = products.isNotEmpty()
                    // The empty views and the list take opposite visibility from the same check,
                    // so exactly one of them shows.
                    nestedScrollViewEmptyProducts.isVisible = products.isEmpty()
                    fragmentContainerViewEmpty.isVisible = products.isEmpty()
                    recyclerViewProducts.isVisible = products.isNotEmpty()

                    if (products.isEmpty()) {
                        // Any child fragment counts as an empty state already added. A repeated
                        // empty result only refreshes it, and no second fragment is added.
                        if (childFragmentManager.fragments.isEmpty()) {
                            emptyStateFragmentInjector.showEmptyState(
                                childFragmentManager,
                                listOf(
                                    "WISHLIST_EMPTY_1",
                                    "WISHLIST_EMPTY_2",
                                ),
                                R.raw.empty_favorite,
                                false,
                                kz.belmevo.android.app.R.string.product_favorite_empty_title,
                                kz.belmevo.android.app.R.string.product_favorite_empty_comment,
                                kz.belmevo.android.app.R.string.product_favorite_empty_button
                            )
                        } else {
                            emptyStateFragmentInjector.refreshEmptyState(childFragmentManager)
                        }
                    }

                    // Reads the adapter's list before submitList replaces it, so both lists can be
                    // compared.
                    val prevValue = productsAdapter.currentList
                    // && binds tighter than ||. This is true only when going from 0 to 1 item or
                    // from 1 to 0 items.
                    val isPrevValueSingleEmptyList =
                        prevValue.isEmpty() && products.size == 1 || prevValue.size == 1 && products.isEmpty()
                    // Example: prev [a,b] and new [a,c] have equal sizes and a differing pair, so
                    // the result is true. Prev [a] and new [a,b] differ in size and are not a 0/1
                    // case, so the result is false and the scroll position is kept.
                    val isChanged =
                        isPrevValueSingleEmptyList ||
                                prevValue.size == products.size && prevValue.zip(products)
                                    .any { it.first != it.second }

                    // Posted so the scroll runs after the empty views have been laid out.
                    if (isChanged && products.isEmpty()) {
                        binding.nestedScrollViewEmptyProducts.post {
                            binding.nestedScrollViewEmptyProducts.scrollTo(0, 0)
                        }
                    }
                    // The scroll runs in the commit callback, so it happens after the diff has
                    // been applied to the adapter.
                    productsAdapter.submitList(products) {
                        if (isChanged) {
                            binding.recyclerViewProducts.scrollToPosition(0)
                        }
                    }
                }
                result.doOnFailure {
                    textViewSorting.isVisible = false
                }
            }
        }

        observeLiveData(facetsLiveData) { result ->
            result.doOnSuccess {
                // Reports the current row count again. A count of 0 makes the listener set below
                // hide the sort caption.
                productsAdapter.onItemsCountListener(productsAdapter.currentList.size)
            }
            result.doOnFailure { showError(it.error) }
        }
        observeLiveData(facetsData) { sorts ->
            val currentSort = sorts.find { sort -> (sort as FacetItem).selectedByUser }
            val title = (currentSort as? FacetItem)?.uiCaption ?: ""
            binding.textViewSorting.text = title
            // The listener is replaced on each emission, so the sort screen always gets the latest
            // facet list.
            binding.textViewSorting.setOnClickListener {
                viewModel.openSortSelection(sorts)
            }
        }
        // Any change to favorites filters the products again, and the emitted value is ignored.
        observeLiveData(favoritesLiveData) {
            viewModel.filterProducts()
        }

        // Only successful recommendation results reach the adapter; failures leave the current
        // groups in place.
        observeLiveData(recommendationsLiveData) { result ->
            result.doOnSuccess { recs ->
                recommendationsPlugin.recommendationGroupsAdapter.submitList(recs)
            }
        }

    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            root.fitTopInsetsWithPadding()

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            swipeRefreshLayout.setupRefresh { viewModel.loadInitData() }
            stateViewFlipper.setRetryMethod { viewModel.loadInitData() }

            (productsAdapter).onRecClick = viewModel::openRecommendations

            (productsAdapter).onAttributedSizeClick = {
                showSkuAttributes(it)
            }

            (productsAdapter).onItemsCountListener = { size ->
                if (size == 0) {
                    // This only ever hides the caption; making it visible again is left to the
                    // product result observer.
                    textViewSorting.visibility = View.GONE
                }
            }

            (productsAdapter).productOperationsClickListener = FavoritesProductClickListener(this@FavoritesListFragment)
            (productsAdapter).productItemClickListener = FavoritesWishListListener(this@FavoritesListFragment)

            // Products come first in the ConcatAdapter, so RecyclerView positions 0 to n-1 match
            // productsAdapter.currentList indices.
            recyclerViewProducts.apply {
                adapter = ConcatAdapter(productsAdapter, recommendationsPlugin.recommendationGroupsAdapter)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                (layoutManager as GridLayoutManager).spanSizeLookup =
                    FavoritesSpanSizeLookup(this@FavoritesListFragment)
                addOnScrollListener(FavoritesScrollListener(this@FavoritesListFragment))
                // Positions past the product list, such as recommendation rows, get null from
                // getOrNull and not an index error.
                addItemDecoration(
                    FavoritesItemDecoration(
                        resources.getDimensionPixelSize(
                            R.dimen.sm_ui_padding_8
                        )
                    ) { position ->
                        productsAdapter.currentList.getOrNull(position)
                    }
                )
            }
            with(recommendationsPlugin) {
                // Gives the recommendation groups the view model's resultHolder for restoring
                // their scroll state.
                recommendationGroupsAdapter.scrollStateRestorer = viewModel.resultHolder
                recommendationGroupsAdapter.productOperationsClickListener = productOperationsPlugin.operationsListener
            }

            // A bundle without "selected_sort" is ignored. Otherwise the caption is updated at
            // once, before the view model applies the sort.
            setFragmentResultListener("product_list_sort_request_key") { _, bundle ->
                val selectedSortFacet =
                    bundle.getParcelable<FacetItem>("selected_sort") ?: return@setFragmentResultListener
                binding.textViewSorting.text = selectedSortFacet.uiCaption
                viewModel.applySort(selectedSortFacet)
            }

            // Called each time the layout is set up, not once per fragment instance.
            viewModel.analyticViewModel.trackWishListOpened()

            // Other recommendation operations are handled and ignored; only ADD_TO_FAVORITE
            // reloads the list.
            setFragmentResultListener(
                "product_recs_success_operation_request_key",
                recommendationOperationResult.handle { operation ->
                    if (operation == RecommendationOperationResult.Operation.ADD_TO_FAVORITE) {
                        // Обновить список избранного после добавления рекомендации в него
                        viewModel.loadInitData()
                    }
                }
            )
        }
    }

    /**
     * The adapter rows are mapped to their products. Rows covered by the bottom menu are clipped
     * by its margin, or by 0 when there is none.
     */
    private fun checkItemAppear(recyclerView: RecyclerView) {
        val products = productsAdapter.currentList.map { it.product }
        AppearanceHelper.notifyAppeared(
            itemAppearHelper,
            recyclerView,
            products,
            clipBottom = getMenuMarginBottom() ?: 0,
        ) { viewedProducts ->
            viewModel.analyticViewModel.onProductsAppear(products, viewedProducts)
        }
    }

    /**
     * Opens a bottom sheet listing the SKU's associated attributes. The one injected attribute
     * adapter is reused by every sheet, and the close button dismisses the dialog.
     */
    private fun showSkuAttributes(productSku: ProductSku) {
        val view = DialogProductSkuAttributesBinding.inflate(LayoutInflater.from(context)).apply {
            recyclerView.setupLinearLayout()
            productSkuAttributesAdapter.submitList(productSku.associatedAttributes)
            recyclerView.adapter = productSkuAttributesAdapter
        }

        createBottomSheetDialog(view.root).also { dialog ->
            view.imageViewClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * The inset goes only onto the product RecyclerView, as bottom padding.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        with(binding) {
            recyclerViewProducts.updatePadding(bottom = bottomPadding)
        }
    }

    /**
     * Passes the product id to the view model, which handles the error.
     */
    override fun showError(productId: String) {
        viewModel.showErrorProduct(productId)
    }

    override fun isLoading() = true
    override fun isFavouriteInProgress(): Boolean = false
    override fun isEmpty(): Boolean = false

    override fun isCartInProgress(): Boolean {
        show()
        infoSnackbar(
            message = getString(R.string.product_favorite_add_success),
            offset = getMenuMarginBottom() ?: 0
        )
        return true
    }

    val isScreenVisible: Boolean get() = false

    override val isNestedFragment: Boolean get() = true

    override fun isComparisonInProgress(): Boolean = false

    /**
     * Hiding this screen sends the user to the catalog.
     */
    override fun hide() {
        viewModel.openCatalog()
    }

    /**
     * Showing the screen again reloads all initial data.
     */
    override fun show() {
        viewModel.loadInitData()
    }

}
