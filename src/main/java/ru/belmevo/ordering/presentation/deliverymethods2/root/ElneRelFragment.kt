/*
 * Shows the delivery-method tabs for a set of cart items. On view ready it asks the tab view model
 * to load delivery types, then renders the result: it builds a pager adapter and shows either a
 * single-tab label or a tab strip with a page-change callback. A filter view model scoped to the
 * navigation graph feeds the quick-filter list and the filter icon's badge, and its store-detail
 * success closes this screen. The page-change callback is registered only in the multi-tab case
 * and is unregistered in onDestroyView.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.root

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentDeliveryMethodTabsBinding
import elnerel.ElneRelViewModel as DeliveryMethodTabViewModel
import elnerel.ElneRelAdapter
import elnerel.ElneRelFragmentArgs
import elnerel.ElneRelPageChangeCallback
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import zenridex.quickfilter.ZenriDexQuickFilterAdapter
import app.theme.addSectionDecoration
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel

class ElneRelFragment : BaseOrderingFragment(R.layout.fragment_delivery_method_tabs) {

    private val binding by viewBinding(FragmentDeliveryMethodTabsBinding::bind)

    private val cartViewModel by viewModels<DeliveryMethodTabViewModel> { viewModelFactory }

    @Inject
    lateinit var quickFiltersAdapter: ZenriDexQuickFilterAdapter

    private var pageChangeCallback: ElneRelPageChangeCallback? = null

    /**
     * Scoped to delivery_method_graph, so every destination in that graph that asks for this type
     * gets the same instance while the graph stays on the back stack.
     */
    private val zenriDexViewModel by navGraphViewModels<DeliveryMethodZenriDexViewModel>(R.id.delivery_method_graph) {
        viewModelFactory
    }

    private val navArgs by navArgs<ElneRelFragmentArgs>()

    override fun onViewReady() {
        // The cart item ids arrive as an array and are copied into a list. The retry action set in
        // onSetupLayout calls this method again, which reloads the tabs.
        cartViewModel.getDeliveryTypes(navArgs.cartItemIds.toList())
    }

    override fun onBindViewModel() {
        navigate(cartViewModel)
        cartViewModel.tabs.observeLiveData { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)

            // Quick filters are hidden only while loading. A failure leaves their visibility as it
            // was.
            val hidden = result is LoadResult.Loading<*>
            if (hidden) {
                setQuickFiltersVisible(false)
            }

            if (!hidden && result is LoadResult.Success<*>) {
                val tabs = (result as LoadResult.Success).value

                binding.apply {
                    if (tabs.isSelfFilterEnabled) {
                        val actionView = filterMenuItem.actionView

                        // Настройка клика на иконку в MenuItem фильтра самовывоза
                        if (actionView != null) {
                            val imageViewIcon = actionView.findViewById<ImageView>(R.id.imageViewIcon)
                            // A tap on the filter icon opens the points' full filters; it is wired
                            // only when the self-pickup filter is enabled.
                            imageViewIcon?.setOnClickListener {
                                cartViewModel.navigate(NavigationCommand.To(
                                    ActionOnlyNavDirections(R.id.action_deliveryMethodTabFragment_to_deliveryMethodZenriDexFilterFragment)))
                            }
                        }
                    }
                    // In the single-tab case the tab strip collapses and a plain text label takes
                    // its place.
                    tabLayout.isGone = tabs.isSingleTab
                    textViewOnlyOneTab.isVisible = tabs.isSingleTab

                    // A fresh adapter is built for each Success emission, so a new result replaces
                    // all pages.
                    val adapter = ElneRelAdapter(
                        fragment = this@ElneRelFragment,
                        tabs = tabs.tabs,
                        courierInfo = navArgs.courierInfo,
                        cartItemIds = navArgs.cartItemIds.toList()
                    )
                    viewPager.adapter = adapter
                    // With one tab, quick filters appear only if the self-pickup filter is
                    // enabled. The multi-tab branch does not change their visibility here.
                    if (tabs.isSingleTab) {
                        textViewOnlyOneTab.text = tabs.singleTabTitle
                        setQuickFiltersVisible(isVisible = tabs.isSelfFilterEnabled)
                    } else {
                        TabLayoutMediator(
                            tabLayout,
                            viewPager
                        ) { tab, position ->
                            tab.text = adapter.getPageTitle(position)
                        }.attach()
                        // The callback is kept in a field so onDestroyView can unregister it from
                        // the pager.
                        pageChangeCallback = ElneRelPageChangeCallback(
                            fragment = this@ElneRelFragment,
                            adapter = adapter
                        ).also { viewPager.registerOnPageChangeCallback(it) }
                    }
                }
            }
        }
        zenriDexViewModel.filterItems.observeLiveData { filtersData ->
            // Количество групп фильтров, в которых выбран хотя бы один элемент
            val badgeValue = filtersData.items
                .groupBy { it.source }
                .count { it.value.any { item -> item.isChecked } }

            val actionView = filterMenuItem.actionView

            if (actionView != null) {
                val textBadge = actionView.findViewById<TextView>(R.id.textViewBadge)
                textBadge?.let {
                    it.text = badgeValue.toString()
                    // A zero count hides the badge instead of showing 0.
                    it.isVisible = badgeValue > 0
                }
            }
        }
        zenriDexViewModel.filterItemsState.observeLiveData { items ->
            quickFiltersAdapter.submitList(items)
        }

        // One dialog holder is created per binding and reused for every store-detail emission.
        val dialogHolder = getLoadableProgressDialog()
        zenriDexViewModel.storeDetail.observeLiveData { result ->
            dialogHolder.applyLoadState(result)
            if (result is LoadResult.Success<*>) {
                // A successfully loaded store detail closes this screen through the tab view
                // model.
                cartViewModel.navigateBack()
            }
            if (result is LoadResult.Failure<*>) {
                showParsedErrorSnackbar(result.error)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        setQuickFiltersVisible(false)

        binding.run {
            root.fitKeyboardInsetsWithPadding()

            recyclerViewQuickFilter.run {
                // A click toggles the filter in the shared view model. Its filterItemsState
                // emission then resubmits the list through the observer above.
                quickFiltersAdapter.onItemClick = zenriDexViewModel::onToggleFilter
                adapter = quickFiltersAdapter

                addSectionDecoration(R.dimen.self_point_quick_filter_space)
            }

            // Swiping is off, so pages change only through tab taps or code.
            viewPager.isUserInputEnabled = false

            toolbar.setNavigationOnClickListener {
                cartViewModel.navigateBack()
            }
            stateViewFlipper.setRetryMethod { onViewReady() }
        }
        // When the detail screen posts this request key, this screen closes as well.
        setFragmentResultListener("set_self_point_from_detail_request_key") { _, _ ->
            cartViewModel.navigateBack()
        }
    }

    @JvmName("observeLiveDataOf")
    private fun <T> androidx.lifecycle.LiveData<T>.observeLiveData(block: (T) -> Unit) = observeLiveData(this, block)

    /**
     * The menu item is looked up on every access, not cached.
     */
    val filterMenuItem: MenuItem get() = binding.toolbar.menu.findItem(R.id.filter)

    internal fun setQuickFiltersVisible(isVisible: Boolean) {
        // The action view is made invisible rather than gone, so it keeps its space in the
        // toolbar. The list is collapsed completely.
        filterMenuItem.actionView?.isInvisible = !isVisible
        binding.recyclerViewQuickFilter.isGone = !isVisible
    }

    override fun onDestroyView() {
        // The callback is unregistered before the view goes, so the pager no longer calls into
        // this fragment's callback after onDestroyView.
        pageChangeCallback?.let(binding.viewPager::unregisterOnPageChangeCallback)
        pageChangeCallback = null
        super.onDestroyView()
    }
}
