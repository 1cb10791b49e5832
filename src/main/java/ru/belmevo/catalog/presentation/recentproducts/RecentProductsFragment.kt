/*
 * Shows the recently viewed products in a grid and reports to analytics which product cards have
 * come into view. Loading starts in onViewReady. The view model's state drives the state flipper.
 * On success, the list is handed to the adapter, and a visibility check is posted to run later.
 * The injected adapter is shared between this fragment and the product-operations plugin. The
 * visibility tracker plugin gets checkItemAppear as its callback, plus a lambda that resets the
 * view model's appear handler.
 */
package ru.belmevo.catalog.presentation.recentproducts

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.items.AppearItemModel
import app.analytics6.AppearanceTrackable
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.list.takeUntilViewed
import app.catalog.listeners.ProductClickListener
import recent.RecentProductsSpanSizeLookup
import catalog.recent.RecentProductsAdapter
import app.result.Result2 as Result
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.FragmentRecentProductsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import screen.tracking.ScreenInfo
import app.auth.SignInResult
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.RecyclerVisibilityTracker

/**
 * Экран недавно просмотренных товаров.
 */
class RecentProductsFragment : BaseCatalogFragment(R.layout.fragment_recent_products) {

    override val screenInfo by lazy {
        ScreenInfo(screenName = "ViewList", deepLink = "shopapp://profile/views_history")
    }

    override val isNestedFragment = true

    private val binding by viewBinding { FragmentRecentProductsBinding.bind(requireView()) }

    private val viewModel: RecentProductsViewModel by appViewModels()

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * The recycler is supplied through a lambda because the binding can only be read once the
     * fragment's view exists.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        this,
        { binding.recyclerViewRecentProducts },
        ::checkItemAppear
    ) {
        viewModel.analytic.appearItemsHelper.resetAppearHandler()
    }

    /**
     * This is lazy because it reads the lateinit signInResult and recentItemsAdapter. Building it
     * before injection would throw UninitializedPropertyAccessException, so its first access here
     * creates it.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.RecentList,
            signInResult,
            recentItemsAdapter
        )
    }

    @Inject
    lateinit var recentItemsAdapter: RecentProductsAdapter

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    /**
     * Each call adds the inset to the recycler's current bottom padding, not to the given view.
     * For example, 16 plus an inset of 48 gives 64.
     */
    override fun applyBottomPadding(bottomInset: Int, view: View) {
        binding.recyclerViewRecentProducts.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + bottomInset
            )
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Every result switches the flipper. Only Success changes the list, while Loading and
        // Failure are left to the flipper alone.
        observeLiveData(viewModel.state) { result ->
            renderLoadableResult(binding.stateViewFlipperRecentProducts, result, false)
            when (result) {
                is Result.Loading, is Result.Failure -> Unit

                is Result.Success -> {
                    recentItemsAdapter.submitList(result.value)
                    val recyclerView = binding.recyclerViewRecentProducts
                    // Posting lets the check run after the submitted items are laid out. A
                    // detached view has no handler, so then no check runs.
                    recyclerView.handler?.post {
                        checkItemAppear(recyclerView)
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.loadRecentProducts()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            emptyViewRecentProducts.setEmptyButtonListener {
                viewModel.openCatalog()
            }
        }
        // The recent-list source is stored on the product's analytic data before it is passed on
        // for navigation.
        recentItemsAdapter.productItemClickListener = object : ProductClickListener {
            override fun onProductClick(product: Product) {
                product.analytic.itemSource = ItemSource.RecentList
                viewModel.openProduct(product)
            }
        }
        recentItemsAdapter.productOperationsClickListener =
            productOperationsPlugin.operationsListener
        // The casts require a GridLayoutManager and a SimpleItemAnimator, or a ClassCastException
        // is thrown. Turning off change animations skips the cross-fade when a card is updated in
        // place.
        binding.recyclerViewRecentProducts.apply {
            (layoutManager as GridLayoutManager).spanSizeLookup =
                RecentProductsSpanSizeLookup(this@RecentProductsFragment)
            adapter = recentItemsAdapter
            emptyView = binding.emptyViewRecentProducts
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }
        viewModel.analytic.trackPageVisit()
    }

    /**
     * A null recycler skips the check. Products come from the whole adapter list. For the viewed
     * items reported by notifyAppeared, the helper receives the products cut by takeUntilViewed
     * and tagged with the recent-list source, plus all products.
     */
    private fun checkItemAppear(recyclerView: RecyclerView?) {
        if (recyclerView == null) return

        val adapterItems = recentItemsAdapter.items
        val products = extractProducts(adapterItems)
        AppearanceTrackable.AppearanceHelper.notifyAppeared(itemAppearHelper, recyclerView, adapterItems) { viewedItems ->
            val viewedProducts = extractProducts(viewedItems)

            viewModel.analytic.appearItemsHelper.productAppearOnScroll(
                ArrayList(products
                    .takeUntilViewed(viewedProducts)
                    .onEach { it.analytic.itemSource = ItemSource.RecentList }
                    .map { AppearItemModel.AppearItemModelProduct(it) }),
                ArrayList(products
                    .map { AppearItemModel.AppearItemModelProduct(it) })
            )
        }
    }

    /**
     * Date rows and nulls are dropped and order is kept; for example, [date, p1, p2, date, p3]
     * gives [p1, p2, p3].
     */
    private fun extractProducts(items: List<Any?>) = items
        .filterIsInstance<RecentItem.RecentProductItem>()
        .map { it.product }
}
