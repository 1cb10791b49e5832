/*
 * Renders ComparisonViewModel's state. comparedProducts fills both column adapters with the same
 * list, selectedIndexA and selectedIndexB pick the product each column shows, and
 * isDifferenceShowed filters the characteristics. After each of these changes the fragment calls
 * updateCharacteristics, and its output arrives through the characteristics LiveData into
 * characteristicsAdapter. Removal is confirmed in a dialog that hands the choice to
 * RemoveProductsListener, and outcomes arrive through removeResult. One ProductOperationsPlugin,
 * registered in initPlugins, handles the operation taps from both columns.
 */
package ru.belmevo.catalog.presentation.comparison

import comparison.MenuClickListener
import catalog.navigation.productCardLink
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.auth.SignInResult
import app.binding4.CatalogScreenBinding
import app.comparison.adapter.CharacteristicGroupAdapter
import app.comparison.adapter.ComparisonAdapter
import app.recommendations.EmptyStateRecommendationsDisplayer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import comparison.ActionComparisonFragmentToRecommendationsFragment
import javax.inject.Inject
import kz.belmevo.android.app.R
import result.doOnFailure
import result.doOnSuccess
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import screen.tracking.ScreenInfo

/**
 * The comparison list (v1/compareList): two columns of the compared products side by side, each swiped
 * through on its own; the characteristics of the two shown products below them, optionally only those that differ.
 * A card's cross removes that product, the toolbar's menu clears the list; a card opens the product.
 */
class ComparisonFragment : BaseCatalogFragment(R.layout.fragment_comparison) {

    private val binding by viewBinding(CatalogScreenBinding::bind)
    val viewModel: ComparisonViewModel by appViewModels()

    @Inject
    lateinit var leftProductAdapter: ComparisonAdapter

    @Inject
    lateinit var rightProductAdapter: ComparisonAdapter

    @Inject
    lateinit var characteristicsAdapter: CharacteristicGroupAdapter

    @Inject
    lateinit var emptyStateFragmentInjector: EmptyStateRecommendationsDisplayer

    @Inject
    lateinit var signInResult: SignInResult

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "Comparison", deepLink = "shopapp://compare") }

    /**
     * Lazy, so signInResult and both adapters are read only when the plugin is first used, in
     * initPlugins or setupColumn.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(this, viewModelFactory, ItemSource.CompareList, signInResult,
            leftProductAdapter, rightProductAdapter, favouritesEnabled = true)
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
    }

    override fun onViewReady() {
        viewModel.loadComparedProducts(true)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            // Menu.add with only a title puts the item in group 0 (Menu.NONE), the group that
            // showProducts hides while the list is empty.
            toolbar.menu.add(R.string.comparison_clear_all)
                .setOnMenuItemClickListener(MenuClickListener(this@ComparisonFragment, 0))
            stateFlipper.setRetryMethod { viewModel.loadComparedProducts(true) }
            setupColumn(includedBinding.firstList, leftProductAdapter, true)
            setupColumn(includedBinding.secondList, rightProductAdapter, false)
            contentBinding.recyclerView.adapter = characteristicsAdapter
            // The switch is restored from the view model before its listener is attached, so
            // restoring it does not trigger updateCharacteristics.
            contentBinding.switchView.isChecked = viewModel.isDifferenceShowed
            contentBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isDifferenceShowed = isChecked
                viewModel.updateCharacteristics(isChecked)
            }
        }
    }

    /** One column: its cards snap one at a time; the card it stops on is that side's product in the characteristics. */
    private fun setupColumn(list: RecyclerView, adapter: ComparisonAdapter, isLeft: Boolean) {
        adapter.columnCount = resources.displayMetrics.widthPixels
        adapter.onProductClickListener = { product ->
            viewModel.navigate(productCardLink(product.id))
        }
        // isLeft travels with the click so that the dialog's listener knows which column the
        // position belongs to.
        adapter.onDeleteClickListener = { product, position -> showDeleteProductDialog(product, position, isLeft) }
        // The add-more card at the column's end: products recommended for the one this column shows.
        adapter.onAddMoreClickListener = {
            viewModel.comparedProducts.value?.valueOrNull()?.getOrNull(if (isLeft) viewModel.selectedIndexA else viewModel.selectedIndexB)
                ?.let { viewModel.navigate(NavigationCommand.To(ActionComparisonFragmentToRecommendationsFragment(it.id))) }
        }
        // Both columns share the plugin's one listener.
        adapter.productOperationsClickListener = productOperationsPlugin.operationsListener
        list.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(list)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled list counts; positions passed during a fling are skipped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // -1 means no card is fully visible, and the last position is the
                // ComparisonEvent.ClearAll item that showProducts appends. With 3 products
                // itemCount is 4, so positions 0 to 2 are taken and 3 is ignored.
                if (position < 0 || position >= adapter.itemCount - 1) return
                if (isLeft) viewModel.selectedIndexA = position else viewModel.selectedIndexB = position
                // The characteristics are recomputed for the newly chosen pair with the current
                // difference setting.
                viewModel.updateCharacteristics(viewModel.isDifferenceShowed)
            }
        })
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.comparedProducts) { result ->
            renderLoadableResult(binding.stateFlipper, result, false)
            // Only a success rebuilds the columns; other states are left to renderLoadableResult.
            result.doOnSuccess { products -> showProducts(products) }
        }
        observeLiveData(viewModel.characteristics) { groups -> characteristicsAdapter.submitList(groups) }
        observeLiveData(viewModel.removeResult) { result ->
            // true: the whole list was cleared, so it is loaded again (empty); a single removal already
            // published the shortened list.
            result.doOnSuccess { clearedAll -> if (clearedAll) viewModel.loadComparedProducts(true) }
            // A failed removal only shows the error; nothing is reloaded.
            result.doOnFailure { showError(it.error) }
        }
    }

    private fun showProducts(products: List<ProductFull>) {
        val isEmpty = products.isEmpty()
        binding.scrollView.isVisible = !isEmpty
        binding.fragmentContainer.isVisible = isEmpty
        binding.toolbar.menu.setGroupVisible(0, !isEmpty)
        if (isEmpty) {
            // The empty state is added only when no EmptyStateWithRecommendationsFragment is
            // already a child, so repeated empty results, or a child restored after recreation,
            // refresh the existing one instead of stacking another.
            if (childFragmentManager.fragments.none { it is EmptyStateWithRecommendationsFragment }) {
                emptyStateFragmentInjector.showEmptyState(
                    childFragmentManager,
                    listOf("COMPARE_1", "COMPARE_2"),
                    R.raw.sm_ui_default_empty,
                    false,
                    R.string.comparison_empty_title,
                    R.string.comparison_empty_comment,
                    R.string.comparison_empty_button
                )
            } else {
                emptyStateFragmentInjector.refreshEmptyState(childFragmentManager)
            }
        }
        // Both adapters get the same list with one trailing ClearAll item, even when products is
        // empty; the column's scroll guard relies on that last item.
        val items = products.map { ComparisonEvent.ComparisonProduct(it) } + ComparisonEvent.ClearAll
        leftProductAdapter.submitList(items)
        rightProductAdapter.submitList(items)
        // Each column scrolls back to the index kept in the view model, so a reloaded list keeps
        // the columns' choices.
        binding.includedBinding.firstList.scrollToPosition(viewModel.selectedIndexA)
        binding.includedBinding.secondList.scrollToPosition(viewModel.selectedIndexB)
        // The characteristics are recomputed after every product list, including an emptied one.
        viewModel.updateCharacteristics(viewModel.isDifferenceShowed)
    }

    /** Asks before removing [product] (at [position], in the left column when [isLeft]), or every product when null. */
    fun showDeleteProductDialog(product: ProductFull?, position: Int, isLeft: Boolean) {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // hands the position, the product, this fragment and the column to RemoveProductsListener.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(if (product == null) R.string.comparison_clear_all_question else R.string.comparison_remove_question)
            .setPositiveButton(R.string.comparison_remove, RemoveProductsListener(position, product, this, isLeft))
            .setNegativeButton(R.string.comparison_cancel, null)
            .show()
    }
}
