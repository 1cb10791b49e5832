/*
 * Shows the order list with a row of filter chips above it, rendering the view model's orders
 * stream and its scrollToTop event. Layout setup wires the toolbar, retry, pull-to-refresh, chip
 * taps and a fragment result listener to loadOrders, and most of these pass the currently selected
 * filter. Each successful result updates both adapters. When there are no orders, an empty-state
 * child fragment with recommendations is created once and then re-bound on later results. Both
 * adapters are read directly in setup and binding, so they must be assigned before either runs.
 */
package ru.belmevo.ordering.presentation.orders

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import app.recommendations.EmptyStateRecommendationsDisplayer as FragmentDialogHost
import app.ui.navigation.SelectionView
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateContent
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentOrdersBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.orders.adapter.FiltersAdapter
import ru.belmevo.ordering.presentation.orders.adapter.OrdersAdapter
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addDividerDecoration
import app.theme.addSectionDecoration
import app.theme.setupRefresh

class OrdersFragment : BaseOrderingFragment(R.layout.fragment_orders), SelectionView {

    val bottomBarVisible = true

    private val binding by viewBinding(FragmentOrdersBinding::bind)
    private val viewModel: OrdersViewModel by appViewModels()

    /**
     * These have no initializer here, so reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var ordersAdapter: OrdersAdapter
    internal lateinit var filtersAdapter: FiltersAdapter

    /**
     * Builds and attaches the empty-state fragment into childFragmentManager.
     */
    @Inject
    lateinit var emptyStateFragmentInjector: FragmentDialogHost

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Orders", deepLink = "shopapp://profile/order_history")
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel)
            observe(orders) { result ->
                with(binding) {
                    // This runs for every result, loading and failure included, before the early
                    // return below, so only Success goes on to update the lists.
                    renderLoadableResult(stateViewFlipper, result, false)
                    if (result !is Result2.Success) return@observe

                    val (orders, filters) = result.value
                    val haventAnyOrder = orders.isEmpty()
                    val isFilterSelected = filters.any { it.selected }

                    if (haventAnyOrder) {
                        // The empty-state fragment is created only when no child fragment exists
                        // yet. After that the existing one is re-bound, so a later empty result
                        // swaps its texts instead of adding a second fragment. For example, a
                        // first empty result with no filter shows orders_empty_title, and a later
                        // empty result with a filter selected re-binds to
                        // orders_filtered_empty_title.
                        if (childFragmentManager.fragments.isEmpty()) {
                            emptyStateFragmentInjector.showEmptyState(
                                childFragmentManager = childFragmentManager,
                                slots = listOf("ORDERS_1", "ORDERS_2"),
                                icon = R.raw.empty_orders,
                                showButton = false,
                                title = if (isFilterSelected)
                                    R.string.orders_filtered_empty_title
                                else
                                    R.string.orders_empty_title,
                                description = if (isFilterSelected)
                                    R.string.orders_filtered_empty_message
                                else
                                    R.string.orders_empty_message,
                                buttonText = R.string.orders_catalog,
                            )
                        } else {
                            childFragmentManager.fragments.filterIsInstance<EmptyStateWithRecommendationsFragment>()
                                .firstOrNull()?.bindEmptyState(
                                    EmptyStateContent(
                                        iconResId = R.raw.empty_orders,
                                        titleResId = if (isFilterSelected)
                                            R.string.orders_filtered_empty_title
                                        else
                                            R.string.orders_empty_title,
                                        messageResId = if (isFilterSelected)
                                            R.string.orders_filtered_empty_message
                                        else
                                            R.string.orders_empty_message,
                                        buttonResId = R.string.orders_catalog,
                                        showButton = false
                                    )
                                )
                        }
                    }

                    // The empty list is submitted too, so the recycler's emptyView can take over.
                    ordersAdapter.submitList(orders)
                    // Filters are hidden only when there are no orders at all and no filter is applied
                    if (haventAnyOrder && isFilterSelected.not()) {
                        // For example, no orders and no selected filter gives an empty chip row.
                        // No orders with a filter selected keeps the chips, so tapping the
                        // selected one can clear it.
                        filtersAdapter.submitList(emptyList())
                    } else {
                        filtersAdapter.submitList(filters)
                    }
                }
            }
            // Jumps to the first row without animation.
            observe(scrollToTop) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            with(root) {
                fitTopInsetsWithPadding()
                toolbar.setNavigationOnClickListener { viewModel.back() }
                // Retry reuses selectedFilter, so the active filter survives a reload.
                stateViewFlipper.setRetryMethod { viewModel.loadOrders(viewModel.selectedFilter) }
                with(swipeRefreshLayout) {
                    setupRefresh {
                        viewModel.loadOrders(viewModel.selectedFilter)
                    }
                }
                with(recyclerView) {
                    ordersAdapter.onItemClick = { viewModel.openOrder(it) }
                    adapter = ordersAdapter
                    // The view hosting the empty-state child fragment.
                    emptyView = fragmentContainerViewEmpty
                    addDividerDecoration()
                }
                with(recyclerViewFilter) {
                    // An unselected chip loads its filter id. A selected chip yields null through
                    // takeIf, which reloads without a filter. The chip row then scrolls to the
                    // tapped position.
                    filtersAdapter.onItemClick = { item, position ->
                        viewModel.loadOrders(item.orderFilter.id.takeIf { !item.selected })
                        recyclerViewFilter.smoothScrollToPosition(position)
                    }
                    adapter = filtersAdapter
                    addSectionDecoration(R.dimen.filters_items_margin)
                }
            }
        }
        // Any fragment posting the "refresh_order_list" result triggers a reload that keeps the
        // current filter.
        setFragmentResultListener("refresh_order_list") { _, _ ->
            viewModel.loadOrders(viewModel.selectedFilter)
        }
        viewModel.onScreenVisit()
    }

    override fun onViewReady() {
        // Starts with an unfiltered load.
        viewModel.loadOrders(null)
    }

    /**
     * Reloads with null, which drops any selected filter.
     */
    override fun show() {
        viewModel.loadOrders(null)
    }

    /**
     * Delegates to the view model's catalog navigation.
     */
    override fun hide() {
        viewModel.openCatalog()
    }

    /**
     * The given id is forwarded to openProduct.
     */
    override fun showError(productId: String) {
        viewModel.openProduct(productId)
    }

    /**
     * These return fixed values regardless of the list state.
     */
    override fun isEmpty(): Boolean = false

    override fun isLoading(): Boolean = false

    override fun isLightStatusBar(): Boolean = false

    override fun applyBottomPadding(inset: Int, view: View) {
        with(binding.recyclerView) {
            // The inset is added to the current bottom padding rather than replacing it. For
            // example, padding 16 with inset 48 becomes 64.
            val paddingWithInset = paddingBottom + inset
            updatePadding(bottom = paddingWithInset)
        }
    }
}
