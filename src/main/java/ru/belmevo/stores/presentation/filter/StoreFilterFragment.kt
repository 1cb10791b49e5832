/*
 * Runs a store filter screen where the user edits a draft filter held by the filter view model,
 * while the store list and the applied filter live in the stores view model shared across the
 * stores graph. Each store emission copies the applied filter into the draft. Each draft change
 * rebuilds the city, the shop format list and the convenience row from the loaded stores, and
 * recounts the stores that would match. The draft is written back to the stores view model only on
 * apply or back, and choosing a new city resets both filters to default.
 */
package ru.belmevo.stores.presentation.filter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.navGraphViewModels
import app.di.providers4.StoreFilterHelper
import store.filter.StoreFilter
import store.filter.StoreFilterContent
import app.filter2.DestinationFilterViewModel
import geo.select2.GeoSelectContract
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.theme.addDividerDecoration
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.geo.presentation.SelectGeoResultImpl
import ru.belmevo.stores.databinding.FragmentStoreFilterBinding
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import screen.tracking.ScreenInfo
import app.models.ShopFormat
import by.kirich1409.viewbindingdelegate.viewBinding

class StoreFilterFragment : BaseFragment(R.layout.fragment_store_filter) {

    private val binding by viewBinding(FragmentStoreFilterBinding::bind)
    val filterViewModel by appViewModels<DestinationFilterViewModel>()
    /**
     * Scoped to the stores navigation graph, so the loaded stores and the applied filter outlive
     * this screen.
     */
    private val storesViewModel by navGraphViewModels<StoresCommonViewModel>(R.id.stores_graph) { viewModelFactory }
    @Inject lateinit var adapter: ShopFormatsAdapter
    @Inject lateinit var selectGeoResult: GeoSelectContract
    @Inject lateinit var storeFilterHelper: StoreFilterHelper

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "Stores", deepLink = "shopapp://stores/my\u0441ity") }

    override fun onViewReady() {
        // Loads only when no successful value exists yet, so reopening the screen reuses stores
        // that are already loaded.
        if (storesViewModel.storesLiveData.value?.valueOrNull == null) {
            storesViewModel.loadStores()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() {
        navigate(filterViewModel)
        // Every emission, including loading and error, replaces the draft with the applied filter,
        // so unapplied edits are lost whenever the stores emit again.
        observeLiveData(storesViewModel.storesLiveData) { result ->
            // The successful state is rendered once the filter content is built
            if (result !is Result.Success) {
                renderLoadableResult(binding.stateViewFlipper, result, false)
            }

            filterViewModel.setFilter(
                storesViewModel.filter
            )
        }
        observeLiveData(filterViewModel.filter) { filter ->
            val contentBinding = binding.content

            // Without loaded stores the observer returns early, leaving the state view as the
            // stores observer rendered it.
            val content = storesViewModel.storesState.value?.valueOrNull?.let { shopsInfo ->
                val shopFormats = (
                    listOf(
                        if (shopsInfo.isSignedIn) {
                            // Signed-in users get a "favorite" entry first; its id is toggled in
                            // shopFormatIds like any real format id.
                            ShopFormat(
                                id = "favorite",
                                onlineShopName = storesViewModel.resourcesRepository.getString(R.string.shop_format_favorite_text),
                                image = ""
                            )
                        } else {
                            // The null placeholder for signed-out users is removed by
                            // filterNotNull below.
                            null
                        }
                    ) + shopsInfo.data.list.groupBy { it.shop.shopFormat.id }.map { it.value.first().shop.shopFormat }
                ).filterNotNull()

                StoreFilterContent(
                    city = shopsInfo.data.city,
                    shopFormats = shopFormats,
                    hasConvenienceOption = shopsInfo.data.list.any { it.shop.isConvenience }
                )
            } ?: return@observeLiveData

            renderLoadableResult(binding.stateViewFlipper, Result.success(Unit), false)
            contentBinding.textViewSelectedCity.text = content.city.name

            // Selection is set before the rebind so every row draws with the current draft.
            adapter.selectedKeys = filter.shopFormatIds

            adapter.submitList(content.shopFormats)
            // Forces every row to rebind, so selection changes show even when the format list
            // itself is unchanged.
            adapter.notifyDataSetChanged()

            contentBinding.linearLayoutConvenienceBlock.isVisible = content.hasConvenienceOption

            contentBinding.checkboxRowConvenience.setChecked(filter.isConvenience)

            // The count uses the stores matching the current search query, then the draft filter;
            // for example 12 query matches of which 5 pass gives a button showing 5 through the
            // plural resource.
            val shopsUnfiltered = storesViewModel.storesState.value?.valueOrNull?.data?.list.orEmpty()
                .filter { StoresCommonViewModel.matchesQuery(it.shop, storesViewModel.query) }

            val shopsFiltered = storeFilterHelper.applyFilter(filter, shopsUnfiltered)

            contentBinding.buttonApplyFilter.text =
                resources.getQuantityString(R.plurals.filter_apply_button_text, shopsFiltered.size, shopsFiltered.size)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Back applies the draft before leaving, while the toolbar arrow below leaves without
        // applying it.
        activity?.onBackPressedDispatcher?.addCallback(
            owner = viewLifecycleOwner,
            onBackPressed = { applyFilterAndClose() }
        )

        binding.toolbar.let { toolbar ->
            toolbar.fitTopInsetsWithPadding()

            toolbar.setNavigationOnClickListener { filterViewModel.navigateBack() }

            toolbar.menu.findItem(R.id.reset).setOnMenuItemClickListener {
                // Reset changes only the draft; the stores view model keeps its filter until apply
                // or back.
                filterViewModel.setFilter(StoreFilter.DEFAULT)
                true
            }
        }

        binding.content.let { filterBinding ->
            // The city row opens the city choice; a city chosen there comes back as "select_geo_request_code".
            filterBinding.constraintLayoutCity.setOnClickListener { filterViewModel.navigate(filterViewModel.filterOutDestinations.backNavigator) }

            adapter.onItemClick = { shopFormat ->
                val id = shopFormat.id
                val filter = filterViewModel.getFilter()

                filterViewModel.setFilter(
                    if (id in filter.shopFormatIds) {
                        // A new set is built instead of changing the current one, so the stored
                        // filter is not altered in place. With {A}, tapping A gives {} and tapping
                        // B gives {A, B}.
                        filter.copy(shopFormatIds = hashSetOf(*filter.shopFormatIds.toTypedArray()).apply { remove(id) })
                    } else {
                        filter.copy(shopFormatIds = hashSetOf(*filter.shopFormatIds.toTypedArray()).apply { add(id) })
                    }
                )
            }

            filterBinding.recyclerViewShopFormats.run {
                // Without an item animator, the full rebind on each filter change redraws rows
                // with no change animation.
                itemAnimator = null
                addDividerDecoration()
                adapter = this@StoreFilterFragment.adapter
            }

            filterBinding.checkboxRowConvenience.apply {
                text = getString(R.string.work_time_all_time)
                setOnClickListener {
                    // Only the draft flips here; the checkbox's shown state is set again by the
                    // filter observer.
                    filterViewModel.setFilter(filterViewModel.getFilter().let { it.copy(isConvenience = !it.isConvenience) })
                }
            }

            filterBinding.buttonApplyFilter.setOnClickListener { applyFilterAndClose() }
        }

        binding.stateViewFlipper.setRetryMethod { storesViewModel.loadStores() }

        // A newly selected city resets the filter
        setFragmentResultListener(
            "select_geo_request_code",
            (selectGeoResult as SelectGeoResultImpl).selectGeoResultListener {
                // A new city clears both the applied filter and the draft before navigating on.
                storesViewModel.applyFilter(StoreFilter.DEFAULT)
                filterViewModel.setFilter(StoreFilter.DEFAULT)
                filterViewModel.navigate(filterViewModel.filterOutDestinations.navigator)
            }
        )
    }

    fun applyFilterAndClose() {
        // The filter is applied before navigating back, so the previous screen reads the new
        // filter.
        storesViewModel.applyFilter(filterViewModel.getFilter())
        filterViewModel.navigateBack()
    }
}
