/*
 * Shows a list of internal pickup stores and reports which of them the user scrolled into view.
 * Successful results from the shared commonViewModel.filteredAvailabilities go into storesAdapter,
 * and the list then scrolls back to the top. Tapping a pickup in a row is forwarded to
 * commonViewModel.setInternalPickup. The parameters passed in the arguments supply both the list
 * view model's search query and the context for analytics. A visibility-tracker plugin calls
 * checkShopVisible, which sends the viewed CartItemInternalAvailability rows to the analytics view
 * model.
 */
package ru.belmevo.ordering.presentation.internalpickup.list

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.list.takeUntilViewed
import javax.inject.Inject
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import kz.belmevo.android.app.R
import ordering.internalpickup.ui.InternalPickupListStore as InternalPickupListViewModel
import app.result.Result2 as Result
import ru.belmevo.commonui.presentation.views.EmptyView
import app.ordering.cart2.CartItemInternalAvailability
import ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresListFragment
import app.trainings.BaseFilterFragment as StoresListViewModel
import visibility.RecyclerVisibilityTracker

internal class InternalPickupListFragment : BaseStoresListFragment() {

    @Inject
    internal lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var storesAdapter: InternalPickupStoresAdapter

    private val listViewModel: InternalPickupListViewModel by appViewModels()

    /**
     * Scoped to the internal_pickup_graph navigation graph and built with viewModelFactory, so
     * every destination in that graph shares this one instance.
     */
    internal val commonViewModel: InternalPickupCommonViewModel by navGraphViewModels(R.id.internal_pickup_graph) {
        viewModelFactory
    }

    /**
     * Read lazily from the fragment arguments. It is null when there are no arguments or the key
     * is absent.
     */
    private val params: InternalPickupParams? by lazy {
        arguments?.getParcelable("internal_pickup_list_params")
    }

    /**
     * Reads binding.recyclerView through a lambda, so the binding is fetched each time a check
     * runs rather than when the tracker is built.
     */
    private val recyclerViewCheckVisiblePlugin by lazy {
        RecyclerVisibilityTracker(
            fragment = this,
            getRecyclerView = { binding.recyclerView },
            checkVisible = ::checkShopVisible,
            checkImmediately = true,
        )
    }

    override val isPluginsEnabled: Boolean
        get() = false

    override fun initPlugins() {
        addPlugin(recyclerViewCheckVisiblePlugin)
        super.initPlugins()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Loading and Error are ignored, so the list keeps its previous contents. On Success, the
        // scroll to the top runs from submitList's commit callback, after the new list is applied.
        observe(commonViewModel.filteredAvailabilities) { result ->
            when (result) {
                is Result.Loading -> Unit
                is Result.Error -> Unit
                is Result.Success -> storesAdapter.submitList(result.value) { scrollToTopAfterResume() }
            }
        }
    }

    /**
     * Returns listViewModel itself after setting its searchQuery. If params or obtainPointId is
     * null, orEmpty falls back to an empty string.
     */
    override fun getStoreListener(): StoresListViewModel = listViewModel.apply {
        searchQuery = params?.obtainPointId.orEmpty()
    }

    override fun getAdapter(): BaseStoresAdapter<*> = storesAdapter

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            super.onSetupLayout(savedInstanceState)
            // Row selection is wired only after the base layout setup has run.
            storesAdapter.onSelectPickup = commonViewModel::setInternalPickup
        }
    }

    override fun bindEmptyView(emptyView: EmptyView) {
        emptyView.setEmptyAnimation(0)
        emptyView.setEmptyTitle(R.string.pickup_empty_title)
        emptyView.setEmptyComment(R.string.pickup_empty_comment)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Clones the inflater with the ordering theme, so views inflated by this fragment take
        // that theme's styles.
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Ordering))
    }

    internal fun checkShopVisible(rv: RecyclerView) {
        // The adapter's list is captured once, so the appearance check and the callback both work
        // on the same snapshot.
        val currentList = storesAdapter.currentList
        AppearanceHelper.notifyAppeared(
            itemAppearHelper,
            rv,
            currentList,
            clipBottom = getHostOffset(),
        ) { viewedItems ->
                val analyticViewModel = listViewModel.analyticViewModel
                // Keeps only the CartItemInternalAvailability entries from takeUntilViewed. If
                // params is null, no analytics event is sent.
                val shops = currentList.takeUntilViewed(viewedItems)
                    .filterIsInstance<CartItemInternalAvailability>()
                params?.let { analyticViewModel.shopsAppearOnScroll(shops, it) }
        }
    }

    // Scrolls the list back to the top once the fragment is resumed
    internal fun scrollToTopAfterResume() {
        // launchWhenResumed holds the scroll until the view lifecycle reaches RESUMED. Because it
        // is tied to viewLifecycleOwner, the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.recyclerView.scrollToPosition(0)
        }
    }

}
