/*
 * Shows the stores list tab by supplying StoresAdapter and a tab-scoped view model to
 * BaseStoresListFragment. Store data comes from a view model shared across the stores navigation
 * graph. On each successful result, the sign-in state decides whether favourite buttons show. The
 * new list is then submitted with a runnable that scrolls back to the top. Loading and failure
 * results leave the current list unchanged. Favourite toggles from rows are routed to the shared
 * view model.
 */
package ru.belmevo.stores.presentation.list

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.navGraphViewModels
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonui.presentation.views.EmptyView
import ru.belmevo.stores.presentation.common.StoresCommonViewModel
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresListFragment
import app.trainings.BaseFilterFragment
import app.stores.tab.ScrollToTopRunnable
import app.stores.tab.StoreTabSelectionAction

class StoresListFragment : BaseStoresListFragment() {

    /**
     * Scoped to this fragment's own ViewModelStore, so it lives and dies with the fragment, unlike
     * the graph-scoped model below.
     */
    private val listViewModel: StoreTabSelectionAction by createViewModelLazy(
        StoreTabSelectionAction::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory },
    )

    /**
     * Shared by every destination in stores_graph, so the stores data and favourite handling are
     * common to them.
     */
    internal val storesCommonViewModel: StoresCommonViewModel by navGraphViewModels(R.id.stores_graph) {
        viewModelFactory
    }

    @Inject
    lateinit var storesAdapter: StoresAdapter

    override fun getStoreListener(): BaseFilterFragment = listViewModel

    override fun getAdapter(): BaseStoresAdapter<*> = storesAdapter

    override fun bindEmptyView(emptyView: EmptyView) {
        with(emptyView) {
            setEmptyAnimation(DEFAULT_VALUE)
            setEmptyTitle(R.string.stores_empty_title)
            setEmptyComment(R.string.stores_empty_comment)
        }
    }

    override fun onBindViewModel() {
        with(listViewModel) {
            super.onBindViewModel()
            observe(storesCommonViewModel.storesLiveData) { result ->
                when (result) {
                    is Result2.Loading -> Unit
                    is Result2.Failure -> Unit
                    is Result2.Success -> {
                        val data = result.value
                        // Set before submitList, so rows bound from the new list get the current
                        // sign-in state.
                        storesAdapter.favoritesEnabled = data.isSignedIn
                        storesAdapter.submitList(data.data.list, ScrollToTopRunnable(this@StoresListFragment))
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        super.onSetupLayout(savedInstanceState)
        // Holders copy this callback when they are created, so any row created before this
        // assignment keeps the empty default.
        storesAdapter.onFavoriteChange = storesCommonViewModel::onFavoriteChange
    }

    override val isPluginsEnabled: Boolean = false

    override fun onViewReady() = Unit

    private companion object {

        const val DEFAULT_VALUE = 0
    }
}
