/*
 * Shows a paged grid of recommendation groups for the product and slot from the navigation
 * arguments, loading them through the view model's getProducts. Layout setup wires the paging
 * adapter with load-state forwarding, click listeners, a retry footer, spacing and span sizes.
 * View model binding then feeds paging data into the adapter and, on each metadata emission, sets
 * the toolbar title and registers the scroll listener. Visibility reporting runs through the
 * adapter's appearAction, which hands the product items in the adapter's current snapshot to
 * recActionHelper. The lateinit fields must be assigned before initPlugins, because the lazy
 * plugin reads them on first access.
 */
package ru.belmevo.catalog.presentation.comparison.recommendations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.SignInResult
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import app.recommendations3.ProductOperationsForwarder
import app.recommendations3.RecommendationProductListener
import app.recommendations3.RecommendationSpanSizeLookup
import app.recommendations3.RecommendationsFragmentArgs
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentRecommendationsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogAnalyticsFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addSpacingDecoration
import app.theme.disableChangeAnimations
import app.theme.setupRefresh
import visibility.ComparisonAppearCallback

class RecommendationsFragment : BaseCatalogAnalyticsFragment(R.layout.fragment_recommendations) {

    override val isNestedFragment = true

    /**
     * Set from outside; it is read by the lazy plugin, layout setup and the metadata observer, so
     * accessing it before assignment throws.
     */
    lateinit var pagingRecommendationGroupsAdapter: PagingRecommendationGroupsAdapter

    lateinit var recActionHelper: RecommendationsActionHelper

    lateinit var signInResult: SignInResult

    /**
     * Held as one stored lambda so that the remove-then-add in onSetupLayout matches the same
     * instance and never registers a second copy when the view is recreated.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        viewModel.applyLoadState(loadState = loadState)
    }

    val viewModel: RecommendationsViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentRecommendationsBinding::bind)

    private val args: RecommendationsFragmentArgs by navArgs()

    /**
     * Built on first access, which happens in initPlugins; the spread of a one-element array
     * passes the adapter to a vararg parameter.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            itemSource = ItemSource.CompareList,
            signInResult = signInResult,
            adapter = *arrayOf(pagingRecommendationGroupsAdapter),
        )
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
    }

    @Suppress("LongMethod")
    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // Paging data is submitted against the fragment lifecycle, so loading follows that
            // lifecycle.
            observeLiveData(products) { pagingRecommendationGroupsAdapter.submitData(lifecycle, it) }
            observeLiveData(toastEventsLiveData) {
                renderLoadableResult(
                    flipper = binding.stateViewFlipper,
                    loadableResult = it,
                    false
                )
            }
            observeLiveData(metadata) {
                // Reassigned on every metadata emission; because the lambda reads snapshot() when
                // it runs, it reports only the product items loaded at that moment, not group
                // headers or other list items.
                pagingRecommendationGroupsAdapter.appearAction = {
                    recActionHelper.productsVisibilityListener.onProductListChanged(
                        recyclerList = binding.recyclerViewRecommendations,
                        products = pagingRecommendationGroupsAdapter.snapshot().items.filterIsInstance<ProductListItem.ProductItem>()
                            .map { it.product }
                    )
                }
                // Removing before adding keeps exactly one registration of scrollListener across
                // repeated metadata emissions.
                binding.recyclerViewRecommendations.removeOnScrollListener(scrollListener)
                binding.recyclerViewRecommendations.addOnScrollListener(scrollListener)
                binding.toolbar.title = it.caption
            }
        }
    }

    @Suppress("LongMethod")
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            val productOperationsClickListener =
                productOperationsPlugin.operationsListener

            // Same remove-then-add pattern, so rerunning layout setup leaves a single load-state
            // listener feeding the view model.
            pagingRecommendationGroupsAdapter.removeLoadStateListener(loadStateListener)
            pagingRecommendationGroupsAdapter.addLoadStateListener(loadStateListener)
            pagingRecommendationGroupsAdapter.productOperationsClickListener =
                ProductOperationsForwarder(productOperationsClickListener)
            pagingRecommendationGroupsAdapter.productItemClickListener =
                RecommendationProductListener(this@RecommendationsFragment)

            pagingRecommendationGroupsAdapter.appearAction = {
                recActionHelper.productsVisibilityListener.onProductListChanged(
                    recyclerList = binding.recyclerViewRecommendations,
                    products = pagingRecommendationGroupsAdapter.snapshot().items.filterIsInstance<ProductListItem.ProductItem>()
                        .map { it.product }
                )
            }

            // Wraps the adapter with a footer that shows the append load state; its retry callback
            // reruns the failed page load.
            val adapter = pagingRecommendationGroupsAdapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter { pagingRecommendationGroupsAdapter.retry() }
            )
            with(recyclerViewRecommendations) {
                this.adapter = adapter
                // Spacing follows the column count from the integer resource.
                addSpacingDecoration(resources.getInteger(R.integer.product_list_columns))
                this.disableChangeAnimations()
                (layoutManager as GridLayoutManager).spanSizeLookup =
                    RecommendationSpanSizeLookup(this@RecommendationsFragment)
            }

            // Pull-to-refresh reruns onViewReady, which requests products again with the same
            // navigation arguments.
            swipeRefreshLayout.setupRefresh { onViewReady() }
            // The state flipper's retry repeats the same request as onViewReady.
            stateViewFlipper.setRetryMethod {
                viewModel.getProducts(productId = args.productId, slot = args.slot)
            }
        }
    }

    override fun applyBottomPadding(paddingBottom: Int, view: View) = with(binding.recyclerViewRecommendations) {
        // Adds the incoming value to the list's current bottom padding instead of replacing it;
        // with an existing 16 and an incoming 48, the list ends up with 64.
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + binding.recyclerViewRecommendations.paddingBottom
        )
    }

    override fun onViewReady() {
        viewModel.getProducts(productId = args.productId, slot = args.slot)
    }

    /**
     * Declared after onBindViewModel but initialized at construction, so it exists before any
     * observer adds it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Posting defers appearAction until after the current scroll pass; when the view is
            // detached, handler is null and nothing runs.
            recyclerView.handler?.post { pagingRecommendationGroupsAdapter.appearAction() }
        }
    }

    override fun onDestroyView() {
        // Unregisters before the binding's view is torn down, so scrolling on a stale view no
        // longer triggers appearAction.
        binding.recyclerViewRecommendations.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    /**
     * Appearance analytics for this screen are delegated to recActionHelper, which also receives
     * the visibility reports.
     */
    override val analyticsScreen: ComparisonAppearCallback get() = recActionHelper
}
