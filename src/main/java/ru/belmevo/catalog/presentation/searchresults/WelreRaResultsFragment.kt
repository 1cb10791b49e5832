/*
 * Shows the products found by a search on the file path passed in navigation args and reports each
 * product's first appearance to analytics. onSetupLayout wires the toolbar, the retry action, the
 * click listeners and the adapter. onViewReady then starts the search, and onBindViewModel renders
 * every products result, handing a Success list to the adapter. The appearance check runs from two
 * places: the visibility tracker plugin and the layout pass after each submitted list.
 * sendProductView reports single products and shares analyticViewModel.selectedItems with that
 * check, so a product reported by either path is not reported again.
 */
package ru.belmevo.catalog.presentation.searchresults

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics6.AppearanceTrackable
import app.auth.SignInResult
import analytics.events3.ProductsAppearSearchResultsEvent
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter as SearchResultsPresenterFactory
import app.result.Result2 as Result
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.databinding.FragmentWelreRaResultsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.doOnNextGlobalLayout
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import welrera.WelreRaProductOperationsDelegate
import welrera.WelreRaResultsClickHandler
import welrera.WelreRaResultsFragmentArgs
import welrera.WelreRaResultsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.RecyclerVisibilityTracker

class WelreRaResultsFragment : BaseCatalogFragment(R.layout.fragment_search_by_image_results) {

    override val isNestedFragment = true
    private val binding by viewBinding(FragmentWelreRaResultsBinding::bind)

    val viewModel: WelreRaResultsViewModel by appViewModels()

    private val navArgs: WelreRaResultsFragmentArgs by navArgs()

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var productsAdapter: SearchResultsPresenterFactory

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * The recycler is passed as a lambda because the binding can only be read once the view
     * exists, not while this field is constructed.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        this,
        { binding.recyclerView },
        ::checkItemAppear
    )

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "SearchResults")
    }

    /**
     * Lazy creation means the injected signInResult and productsAdapter are read only on first
     * use; reading a lateinit field before injection would throw.
     */
    val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.PhotoSearch,
            signInResult,
            productsAdapter
        )
    }

    /**
     * The base plugins are registered first, then product operations and visibility tracking.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    /**
     * The bottom inset becomes padding on the list only, so the last rows can scroll clear of it.
     */
    override fun applyBottomPadding(bottom: Int, view: View) {
        with(binding.recyclerView) {
            updatePadding(bottom = bottom)
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observe(products) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Failure -> Unit
                    is Result.Success -> {
                        // The submitList callback runs once the new list is committed. Waiting for
                        // the next global layout means the appearance check measures rows that
                        // already show the new items.
                        productsAdapter.submitList(result.value.list) {
                            with(binding.recyclerView) {
                                doOnNextGlobalLayout {
                                    // Вид фрагмента мог быть уже уничтожен к моменту отрисовки списка
                                    if (this@WelreRaResultsFragment.view != null) {
                                        checkItemAppear(binding.recyclerView)
                                    }
                                }
                            }
                        }
                        // Search analytics are sent for every Success emission, independently of
                        // when the list finishes diffing.
                        analyticViewModel.sendProductSearchByPhoto(
                            productsData = result.value
                        )
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        // The search starts once the view is ready; the retry action reuses the same file path.
        viewModel.searchByFilePath(navArgs.filePath)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            stateViewFlipper.setRetryMethod {
                viewModel.searchByFilePath(navArgs.filePath)
            }
            with(binding.recyclerView) {
                // Both listeners are set before the adapter is attached, so no bound row lacks
                // them.
                productsAdapter.productItemClickListener = WelreRaResultsClickHandler(this@WelreRaResultsFragment)
                productsAdapter.productOperationsClickListener = WelreRaProductOperationsDelegate(fragment = this@WelreRaResultsFragment)
                adapter = productsAdapter
                emptyView = binding.emptyView
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * Returns early unless products holds a loaded value. Each appeared product gets its index in
     * the adapter's current list, or -1 if it is absent. Products already in selectedItems are
     * dropped. For example, with current list [A, B, C], appeared [B, C] and B already selected, B
     * gets 1 and C gets 2, the event carries only C, and C joins selectedItems.
     */
    private fun checkItemAppear(recyclerView: RecyclerView) {
        val productsData = viewModel.products.value?.valueOrNull() ?: return
        val currentList = productsAdapter.currentList
        AppearanceTrackable.AppearanceHelper.notifyAppeared(
            trackable = itemAppearHelper,
            recyclerView = recyclerView,
            items = currentList,
            clipBottom = getHostOffset(),
            appearListener = { items ->
                viewModel.analyticViewModel.run {
                    // Позиция товара в списке нужна для аналитики
                    val appearedItems = items.map { product ->
                        product.analytic.position = currentList.indexOf(product)
                        product
                    }
                    val unselectedItems = appearedItems
                        .filter { product -> !selectedItems.contains(product) }
                    if (unselectedItems.isNotEmpty()) {
                        // Products are recorded before the meta check, so they stay marked even
                        // when meta is null and no event is sent.
                        selectedItems.addAll(unselectedItems)
                        productsData.meta?.let { meta ->
                            analyticTracker.dispatch(
                                ProductsAppearSearchResultsEvent(meta, null, unselectedItems)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Reports one product outside the scroll check, using the same loaded-value guard and the same
     * selectedItems set.
     */
    fun sendProductView(product: Product) {
        val productsData = viewModel.products.value?.valueOrNull() ?: return
        with(viewModel.analyticViewModel) {
            // The position is set on every call, even when the product was already reported.
            product.analytic.position = productsAdapter.currentList.indexOf(product)
            if (!selectedItems.contains(product)) {
                val products = listOf(product)
                productsData.meta?.let { meta ->
                    analyticTracker.dispatch(
                        ProductsAppearSearchResultsEvent(meta, null, products)
                    )
                }
                // Unlike checkItemAppear, the product is marked only after the dispatch attempt.
                selectedItems.add(product)
            }
        }
    }
}
