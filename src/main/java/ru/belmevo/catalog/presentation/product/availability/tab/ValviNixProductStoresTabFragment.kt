/*
 * Shows a product's store availability as tabbed pages with an "only available" filter, driven by
 * a view model shared across the navigation graph. When the view is ready, the fragment asks that
 * shared model to load data for the SKU from the navigation arguments. Its filtered result then
 * drives the state flipper, the tabs and the filter row. The in-stock-only flag lives in the
 * shared model: onCreate seeds it, the checkbox updates it and onSaveInstanceState stores it, so
 * it survives recreation.
 */
package ru.belmevo.catalog.presentation.product.availability.tab

import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import catalog.availability.StoresListViewModel
import catalog.availability.StoresPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.catalog.databinding.FragmentValviNixProductStoresTabBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import valvinix.stores.ProductStoresTabArgs
import valvinix.stores.ValviNixTabListener
import valvinix.stores.StoresTabViewModel
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import app.slider.setOnSafeClickListener

class ValviNixProductStoresTabFragment :
    BaseCatalogFragment(R.layout.fragment_self_delivery_product_stores_tab) {

    private val binding by viewBinding(FragmentValviNixProductStoresTabBinding::bind)

    private val viewModel by appViewModels<StoresTabViewModel>()

    /** The app's analytics info, set by the screen's generated injector (app/di5/ValviNixProductStoresTabFragmentInjector). */
    lateinit var appInfo: app.analytics.AnalyticsInfoProvider

    /**
     * Scoped to self_delivery_product_stores_graph, so fragments inside that graph share one
     * instance, along with its loaded availabilities and filter flag.
     */
    private val commonViewModel by navGraphViewModels<StoresListViewModel>(R.id.self_delivery_product_stores_graph) {
        viewModelFactory
    }

    private val args: ProductStoresTabArgs by navArgs()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Product", deepLink = "shopapp://stores/mycity")
    }

    override fun onViewReady() {
        commonViewModel.loadData(args.skuId)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Tabs show only on Success. The filter row is hidden on Failure or Loading and recomputed
        // on Success; any other result type leaves it as it was.
        observeLiveData(commonViewModel.filteredAvailabilities) { result ->
            binding.run {
                renderLoadableResult(stateViewFlipper, result)
                tabLayout.isVisible = result is Result.Success
                if (result is Result.Failure || result is Result.Loading) {
                    constraintLayoutAvailableFilter.isVisible = false
                }
                // The whole condition holds exactly when result is Success. The check reads the
                // unfiltered availabilities, not the filtered result, so ticking the filter cannot
                // hide its own row. A null or empty list becomes empty, all() returns true, and
                // the row is hidden.
                if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                    // Фильтр нужен, только если самовывоз доступен не везде
                    constraintLayoutAvailableFilter.isVisible =
                        !commonViewModel.availabilities.value?.valueOrNull().orEmpty().all { it.pickup.available }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.run {
            // The toolbar takes the top system-bar inset as padding; the returned insets keep
            // left, right and bottom but set top to zero, so the top inset is not applied a second
            // time.
            root.fitInsetsWithPadding { _, insets, _ ->
                val margins = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.setPadding(
                    toolbar.paddingLeft,
                    margins.top,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(margins.left, 0, margins.right, margins.bottom)
                    )
                    .build()
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            with(StoresPagerAdapter(this@ValviNixProductStoresTabFragment)) {
                viewPager.adapter = this
                viewPager.offscreenPageLimit = 1
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.setText(getTabTitle(position))
                }.attach()
                // Evaluated once at setup: while page 0 is current, swiping between pages and
                // lift-on-scroll are turned off.
                val isHiddenTab = viewPager.currentItem == 0

                viewPager.isUserInputEnabled = !isHiddenTab
                appBarLayout.isLiftOnScroll = !isHiddenTab
                tabLayout.addOnTabSelectedListener(ValviNixTabListener(this, binding))
            }

            checkboxOnlyAvailable.isChecked = commonViewModel.inStockOnly
            // The clickable area toggles the checkbox and copies the new state into the shared
            // model, which filteredAvailabilities is exposed from.
            viewOnlyAvailableClickableArea.setOnSafeClickListener {
                checkboxOnlyAvailable.isChecked = !checkboxOnlyAvailable.isChecked
                commonViewModel.inStockOnly = checkboxOnlyAvailable.isChecked
            }

            stateViewFlipper.setRetryMethod {
                commonViewModel.loadData(args.skuId)
            }
        }
    }

    /**
     * Each run block ends in an assignment and so yields Unit, so the elvis branch runs only when
     * there is no saved bundle. On first creation the flag therefore comes from the navigation
     * argument, and after recreation it comes from the saved value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            commonViewModel.inStockOnly = getBoolean(FILTER_ONLY_AVAILABLE_KEY)
        } ?: run {
            commonViewModel.inStockOnly = args.onlyAvailableFilter
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FILTER_ONLY_AVAILABLE_KEY, commonViewModel.inStockOnly)
    }

    companion object {
        private const val FILTER_ONLY_AVAILABLE_KEY = "filter_only_available_state_arg"
    }
}
