/*
 * Shows, as a list, the stores that stock a product for self-delivery. It builds on the shared
 * stores list screen. The fragment's own view model acts as the store listener. Store data comes
 * from a view model shared across the self_delivery_product_stores_graph navigation graph. Each
 * successful filtered result goes to the injected adapter, paired with an in-stock flag captured
 * once at binding time.
 */
package ru.belmevo.catalog.presentation.product.availability.list

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.navGraphViewModels
import app.trainings.BaseFilterFragment
import catalog.availability.StoresListViewModel
import catalog.availability.list.SelfDeliveryStoresListViewModel
import catalog.availability.list.StoreAdapterFactory
import catalog.availability.list.SubmitCallback
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import ru.belmevo.commonui.presentation.views.EmptyView
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresAdapter
import ru.belmevo.subfeaturebasestores.presentation.baselist.BaseStoresListFragment

class ValviNixProductStoresListFragment : BaseStoresListFragment() {

    @Inject
    lateinit var storesAdapter: StoreAdapterFactory

    /**
     * Scoped to this fragment's own view model store, so it lives only as long as the fragment.
     */
    private val viewModel by createViewModelLazy(
        SelfDeliveryStoresListViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the navigation graph, so the map fragment in the same graph gets this instance and
     * its data.
     */
    private val commonViewModel by navGraphViewModels<StoresListViewModel>(
        R.id.self_delivery_product_stores_graph
    ) {
        viewModelFactory
    }

    override val isPluginsEnabled: Boolean
        get() = false

    override fun getStoreListener(): BaseFilterFragment = viewModel

    override fun getAdapter(): BaseStoresAdapter<*> = storesAdapter

    override fun bindEmptyView(emptyView: EmptyView) {
        emptyView.setEmptyAnimation(0)
        emptyView.setEmptyTitle(R.string.stores_self_delivery_product_empty_title)
        emptyView.setEmptyComment(R.string.stores_self_delivery_product_empty_comment)
    }

    override fun onViewReady() {}

    override fun onBindViewModel() {
        with(viewModel) {
            super.onBindViewModel()
            // Holds inStockOnly as read at bind time; each SubmitCallback gets this same ref.
            val isInStockFilterApplied = Ref.BooleanRef()
            isInStockFilterApplied.element = commonViewModel.inStockOnly
            // Loading and Failure results are skipped, so the adapter keeps its last successful
            // list.
            observe(commonViewModel.filteredAvailabilities) { storesRes ->
                if (storesRes !is LoadableResult.Loading &&
                    storesRes !is LoadableResult.Failure &&
                    storesRes is LoadableResult.Success
                ) {
                    storesAdapter.submitList(
                        storesRes.value,
                        SubmitCallback(
                            this@ValviNixProductStoresListFragment,
                            isInStockFilterApplied
                        )
                    )
                }
            }
        }
    }

    /**
     * Clones the inflater with the catalog theme so this fragment's views use it instead of the
     * activity theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val style = R.style.SmUiAppTheme_Catalog

        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(
                requireContext(),
                style
            )
        )
    }
}
