/*
 * Shows a list of pickup stores for one obtain point, fed by a view model shared across the
 * external pickup navigation graph. When the shared filtered result succeeds, the list goes to the
 * adapter, and the view scrolls to the top once the fragment is resumed. A pickup chosen in any
 * row is passed back to that shared view model. A visibility tracker plugin calls
 * checkShopVisible, which reports the stores that have appeared on screen to analytics, together
 * with the obtain point id.
 */
package ru.belmevo.ordering.presentation.jalralin.list

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.list.takeUntilViewed
import app.result.Result2 as Result
import app.trainings.BaseFilterFragment
import app.injection.ui.ListItemsDelegate as RecyclerItemAppearedTracker
import jalralin.JalraLinListEffects
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.presentation.views.EmptyView
import app.ordering.cart2.CartItemExternalAvailability
import ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresListFragment
import visibility.RecyclerVisibilityTracker

class JalraLinListFragment : BaseStoresListFragment() {

    private val viewModel: JalraLinListEffects by appViewModels()

    /**
     * Scoped to the external_pickup_graph navigation graph, so this instance is shared with the
     * other destinations of that graph and is not owned by this fragment; the base class supplies
     * its factory.
     */
    private val commonViewModelDelegate = navGraphViewModels<JalraLinCommonViewModel>(
        navGraphId = R.id.external_pickup_graph,
        factoryProducer = { viewModelFactory }
    )
    internal val commonViewModel: JalraLinCommonViewModel by commonViewModelDelegate

    /**
     * Read once, on first use; a missing bundle or argument gives an empty string, which is still
     * passed to analytics.
     */
    private val obtainPointId: String by lazy { arguments?.getString("obtain_point_id_param").orEmpty() }

    /**
     * The recycler view is read through a lambda, so binding is only touched when the tracker asks
     * for it, and every check goes to checkShopVisible.
     */
    private val recyclerViewCheckVisiblePlugin by lazy {
        RecyclerVisibilityTracker(
            fragment = this,
            getRecyclerView = { binding.recyclerView },
            checkVisible = ::checkShopVisible,
            checkOnShow = true
        )
    }

    @Inject
    lateinit var itemAppearHelper: RecyclerItemAppearedTracker

    @Inject
    lateinit var storesAdapter: JalraLinStoresAdapter

    override fun getAdapter(): BaseStoresAdapter<*> = storesAdapter

    override val isPluginsEnabled: Boolean get() = false

    /**
     * The tracker is registered before super.initPlugins(), ahead of anything the base class adds.
     */
    override fun initPlugins() {
        addPlugin(recyclerViewCheckVisiblePlugin)
        super.initPlugins()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        observeLiveData(commonViewModel.filteredResult) { result ->
            when (result) {
                is Result.Loading, is Result.Failure -> {

                }
                is Result.Success -> {
                    // The commit callback runs after the diff has been applied, so the scroll acts
                    // on the new list, not the old one.
                    storesAdapter.submitList(
                        result.value
                    ) { scrollToTopAfterResume() }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            super.onSetupLayout(savedInstanceState)
            // Routing the selection to the graph-scoped view model lets the other screens in the
            // graph see the chosen pickup point.
            storesAdapter.onSelectPickup = commonViewModel::setJalraLin
        }
    }

    override fun getStoreListener(): BaseFilterFragment = viewModel

    override fun bindEmptyView(emptyView: EmptyView) {
        with(emptyView) {
            setEmptyAnimation(EMPTY_ANIMATION)
            setEmptyTitle(R.string.pickup_empty_title)
            setEmptyComment(R.string.pickup_empty_comment)
        }
    }

    /**
     * launchWhenResumed waits until the view lifecycle is resumed, so a list committed while the
     * fragment is in the background scrolls when it returns; the coroutine is cancelled with the
     * view.
     */
    internal fun scrollToTopAfterResume() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.recyclerView.scrollToPosition(
                DEFAULT_INDEX
            )
        }
    }

    /**
     * Takes the adapter's current list and lets the helper find the visible rows, with the bottom
     * clipped by the host offset; the callback's value trims the list through takeUntilViewed, and
     * only CartItemExternalAvailability entries are sent to analytics.
     */
    internal fun checkShopVisible(rv: RecyclerView) {
        val store = storesAdapter.currentList
        AppearanceHelper.notifyAppeared(
            itemAppearHelper,
            rv,
            store,
            clipBottom = getHostOffset(),
        ) {
                with(viewModel.analyticViewModel) {
                    shopsAppearOnScroll(
                        store.takeUntilViewed(it)
                            .filterIsInstance<CartItemExternalAvailability>(),
                        obtainPointId,
                    )
                }
        }
    }

    /**
     * Cloning the inflater with a theme wrapper makes the views this fragment inflates use
     * SmUiAppTheme_Ordering, whatever the activity's theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val clonedInflater = super.onGetLayoutInflater(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Ordering)
        return clonedInflater.cloneInContext(contextThemeWrapper)
    }

    private companion object {
        const val EMPTY_ANIMATION = 0
        const val DEFAULT_INDEX = 0
    }
}
