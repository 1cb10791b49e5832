package ru.belmevo.catalog.presentation.categoryrouter

import analytics.AnalyticScreenHelper
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.category.routing.CategoryRouterFragmentArgs
import categoryrouter.CategoryRouterViewModel
import featuretoggle.CatalogFeatureToggle
import java.io.File
import kz.belmevo.android.app.R
import logging.Logger
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.databinding.FragmentCategoryRouterBinding
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerPlugin
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Routes an incoming url to the matching catalog screen; its own content is only a loading state
 * while the destination resolves.
 */
class CategoryRouterFragment : BaseCatalogFragment(R.layout.fragment_category_router) {

    lateinit var analyticScreenHelper: AnalyticScreenHelper

    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    override val hasCustomToolbar = true

    val binding by viewBinding(FragmentCategoryRouterBinding::bind)

    val viewModel by createViewModelLazy(
        CategoryRouterViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )

    private val args by navArgs<CategoryRouterFragmentArgs>()

    /**
     * The lambdas delay reading the lateinit analyticScreenHelper and screenInfo until the plugin
     * needs them, because this field is built before injection.
     */
    val imagePickerPlugin = ImagePickerPlugin(
        this,
        object : ImagePickerPlugin.Callback {
            override fun onImagePicked(file: File) {
                viewModel.welreRa(file.path)
            }

            override fun onCancelled() = Unit
        },
        { analyticScreenHelper },
        { screenInfo }
    )

    /**
     * Left empty because onSetupLayout applies the top inset as padding on the root.
     */
    override fun applyWindowInsets(topInset: Int, view: View) = Unit

    override fun onLoadData() {
        val viewModel = viewModel
        val url = args.url
        val destinations = viewModel.destinations
        // Search links open the product list, using the "text" query parameter when present
        if (url.contains("product/search.do")) {
            // Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
            // such as "mailto:x"; the catch falls back to passing the raw url.
            try {
                val searchText = Uri.parse(url).getQueryParameter("text")
                // An empty "text" is treated like a missing one, so the products screen gets the
                // whole url instead.
                if (!searchText.isNullOrEmpty()) {
                    viewModel.navigate(destinations.toProducts(null, searchText))
                } else {
                    viewModel.navigate(destinations.toProducts(url, null))
                }
            } catch (e: UnsupportedOperationException) {
                Logger.error(e)
                viewModel.navigate(destinations.toProducts(url, null))
            }
        } else {
            // Non-search urls are resolved asynchronously; the result lands in mutableDestination,
            // which onBindViewModel observes.
            val params = GetCategoryClickDestinationUseCase.Params(CategoryRouterViewModel.UrlCategory(url))
            val destinationFlow = viewModel.getCategoryClickDestinationUseCase.execute(params, null)
            viewModel.collectResult(viewModel.mutableDestination, destinationFlow)
        }
    }

    override fun hasBottomNavigation(): Boolean = false

    override fun onBindViewModel() {
        val viewModel = viewModel
        bindBaseViewModel(viewModel)
        observe(viewModel.destination) { result ->
            when (result) {
                is LoadResult.Loading -> handleFlipperState(binding.stateViewFlipper, result, false)
                is LoadResult.Success -> {
                    val catalogDestination = result.data
                    val destinations = viewModel.destinations
                    // Any destination type not listed here just closes the router.
                    val command = when (catalogDestination) {
                        is CatalogDestination.Category ->
                            destinations.toCategory(catalogDestination.categoryId, catalogDestination.categoryName)
                        is CatalogDestination.Products ->
                            destinations.toProducts(catalogDestination.url, null)
                        is CatalogDestination.Link ->
                            viewModel.linkDestinations.toLink(catalogDestination.url)
                        is CatalogDestination.Catalog ->
                            destinations.toCatalog(catalogDestination.categoryId)
                        else -> NavigationCommand.Back
                    }
                    viewModel.navigate(command)
                }
                is LoadResult.Error -> {
                    val error = result.error
                    // On failure the router leaves and reports the error, rather than staying on
                    // an empty screen.
                    viewModel.navigateBack()
                    showErrorSnackBar(error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.appBarCategory.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        setupSearchView()
    }

    private fun setupSearchView() = with(binding.appBarCategory.searchView) {
        editText.hint = catalogRemoteConfigManager.config.searchHint
        // The listener below is attached even when the item is hidden by the feature toggle.
        menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
        menu.findItem(R.id.searchByPhoto).setOnMenuItemClickListener {
            imagePickerPlugin.openImagePicker()
            true
        }
        menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
            viewModel.openScanner()
            true
        }
        setOnSearchClickListener {
            viewModel.navigate(viewModel.searchDestinations.toSearch())
        }
    }
}
