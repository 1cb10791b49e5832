/*
 * Asks CategoryNLevelViewModel to load a category's children once the view is ready, using the
 * category uri and the sub-category data from the navigation arguments. The resulting Result2 is
 * rendered through the state view flipper. The list shows a header adapter followed by the
 * category adapter in one ConcatAdapter. Taps and back go to the view model, and
 * navigate(viewModel) carries out its navigation commands.
 */
package ru.belmevo.catalog.presentation.categorynlevel

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import catalog.header.CatalogHeaderAdapter
import catalog.presentation.menu.CategoryNLevelArgs
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.catalog.databinding.FragmentCategoryNLevelBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.categorynlevel.adapter.CategoryAdapter
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * A catalog category's sub-categories (the N-th level of the tree): the toolbar shows the category,
 * the list its children; a tap opens what the child leads to (deeper level, products, guide...).
 */
internal class CategoryNLevelFragment : BaseCatalogFragment(R.layout.fragment_category_n_level) {

    private val binding by viewBinding(FragmentCategoryNLevelBinding::bind)

    /**
     * The view model lives in this fragment's own ViewModelStore and is created by the base
     * class's viewModelFactory.
     */
    val viewModel: CategoryNLevelViewModel by createViewModelLazy(
        CategoryNLevelViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args by navArgs<CategoryNLevelArgs>()

    /**
     * headerAdapter and categoryAdapter must be assigned before onSetupLayout, which reads both.
     */
    lateinit var headerAdapter: CatalogHeaderAdapter

    lateinit var categoryAdapter: CategoryAdapter

    lateinit var eventsTracker: visibility.VisibilityListener

    lateinit var catalogStorageDependency: app.factory2.CatalogStorageDependency

    lateinit var catalogConfig: ru.belmevo.catalog.domain.CatalogRemoteConfigManager

    lateinit var screenResolutionProvider: app.injection.ui.ListItemsDelegate

    override val screenInfo by lazy { ScreenInfo("CategoryNLevel", "Catalog") }

    override fun onViewReady() {
        viewModel.loadSubCategories(args.categoryUri, args.subCategoriesData)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            categoryAdapter.onItemClick = viewModel::onCategoryClick
            recyclerView.adapter = ConcatAdapter(headerAdapter, categoryAdapter)
            // Retry loads the same category uri but passes null where onViewReady passes
            // args.subCategoriesData.
            stateViewFlipper.setRetryMethod { viewModel.loadSubCategories(args.categoryUri, null) }
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.subCategories) { result ->
            renderLoadableResult(binding.stateViewFlipper, result)
            // Loading and failure states are left to renderLoadableResult; only a success changes
            // the toolbar title and the list.
            if (result is Result2.Success) {
                binding.toolbar.title = result.value.currentCategory.name
                categoryAdapter.submitList(result.value.categories)
            }
        }
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view; clearing the RecyclerView's adapter
        // before calling super detaches them from the destroyed list.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
