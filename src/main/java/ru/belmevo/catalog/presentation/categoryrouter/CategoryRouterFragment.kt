/*
 * Takes a category url from the navigation arguments and sends the user to the screen it stands
 * for. Search links go straight to the product list. Any other url is resolved through
 * GetCategoryClickDestinationUseCase into the view model's destinations. onBindViewModel observes
 * those results and turns each one into a navigation command, or goes back with an error snackbar.
 * onSetupLayout wires the toolbar and the search view, with the hint and the photo-search item
 * taken from injected config.
 */
package ru.belmevo.catalog.presentation.categoryrouter

import visibility.VisibilityListener as AnalyticScreenHelper
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.category.routing.CategoryRouterFragmentArgs
import app.category.routing.CategoryViewModel as CategoryRouterViewModel
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import java.io.File
import kz.belmevo.android.app.R
import logging.Logger
import navigation3.NavigationActions
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.databinding.FragmentCategoryRouterBinding
import ru.belmevo.catalog.domain.CatalogDestination
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper as ImagePickerPlugin
import by.kirich1409.viewbindingdelegate.viewBinding

class CategoryRouterFragment : BaseCatalogFragment(R.layout.fragment_category_router) {

    lateinit var analyticScreenHelper: AnalyticScreenHelper

    /**
     * setupSearchView reads this field and catalogRemoteConfigManager, so both must be assigned
     * before onSetupLayout runs; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    val hasCustomToolbar = true

    val binding by viewBinding(FragmentCategoryRouterBinding::bind)

    /**
     * The view model is bound to this fragment's own viewModelStore, so each router instance gets
     * its own view model, built by the base class's viewModelFactory.
     */
    val viewModel by createViewModelLazy(
        CategoryRouterViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val args by navArgs<CategoryRouterFragmentArgs>()

    /**
     * The lambdas delay reading the lateinit analyticScreenHelper and the host offset until the
     * plugin needs them, because this field is built before injection.
     */
    val imagePickerPlugin = ImagePickerPlugin(
        this,
        object : ImagePickerPlugin.ImagePickerListener {
            // Only the picked file's path goes to the view model; the File object itself goes no
            // further.
            override fun onImagePicked(file: File) {
                viewModel.openFile(file.path)
            }

            // Cancelling the picker leaves the router as it is.
            override fun onPickerCancelled() = Unit
        },
        { analyticScreenHelper },
        { getHostOffset() }
    )

    override fun onViewReady() {
        val viewModel = viewModel
        val url = args.categoryUri
        val destinations = viewModel.inDestinations
        // Search links open the product list, using the "text" query parameter when present
        if (url.contains("product/search.do")) {
            try {
                val searchText = Uri.parse(url).getQueryParameter("text")
                if (!searchText.isNullOrEmpty()) {
                    viewModel.navigate(destinations.openProductsScreen(null, searchText))
                } else {
                    viewModel.navigate(destinations.openProductsScreen(url, null))
                }
            } catch (e: UnsupportedOperationException) {
                Logger.error(e)
                viewModel.navigate(destinations.openProductsScreen(url, null))
            }
        } else {
            // Non-search urls are resolved asynchronously; the result lands in destinations, which
            // onBindViewModel observes.
            val params = GetCategoryClickDestinationUseCase.Params(CategoryRouterViewModel.CatalogItemOnlyUrl(url))
            val destinationFlow = viewModel.getCategoryClickDestinationUseCase.executeFlow(params, null)
            // launchLoadData is called with the view model as receiver, so that the flow's
            // Loading, Success and Failure results are pushed into _destinations.
            with(viewModel) { _destinations.launchLoadData(destinationFlow) }
        }
    }

    fun hasBottomNavigation(): Boolean = false

    override fun onBindViewModel() {
        val viewModel = viewModel
        navigate(viewModel)
        observe(viewModel.destinations) { result ->
            when (result) {
                is LoadResult.Loading -> renderLoadableResult(binding.stateViewFlipper, result, false)
                is LoadResult.Success -> {
                    val catalogDestination = result.value
                    val destinations = viewModel.inDestinations
                    // CategoryUrl, Products and Guide are built from inDestinations, while
                    // StaticPage comes from outDestinations. Any other CatalogDestination kind
                    // falls to NavigationCommand.Back, so the router never stays open on an
                    // unhandled result.
                    val command = when (catalogDestination) {
                        is CatalogDestination.CategoryUrl ->
                            destinations.openSubCategory(catalogDestination.url, catalogDestination.subCategoriesData)
                        is CatalogDestination.Products ->
                            destinations.openProductsScreen(catalogDestination.subquery, null)
                        is CatalogDestination.StaticPage ->
                            viewModel.outDestinations.getGuideAction(catalogDestination.url)
                        is CatalogDestination.Guide ->
                            destinations.openGuide(catalogDestination.guideId)
                        else -> NavigationCommand.Back
                    }
                    viewModel.navigate(command)
                }
                is LoadResult.Failure -> {
                    val error = result.error
                    // The router leaves first and then shows the error snackbar, so a failed url
                    // never leaves the user on an empty router screen.
                    viewModel.navigateBack()
                    errorSnackbar(error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Adds the top system-bar inset as padding, so the app bar is drawn below the status bar.
        binding.root.fitTopInsetsWithPadding()
        binding.appBarCategory.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        setupSearchView()
    }

    private fun setupSearchView() = with(binding.appBarCategory.searchView) {
        editText.hint = catalogRemoteConfigManager.getConfiguration().searchHint
        // The click listener is set even when the item is hidden; a hidden menu item cannot be
        // tapped, so the listener then never fires.
        menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
        menu.findItem(R.id.searchByPhoto).setOnMenuItemClickListener {
            imagePickerPlugin.showDialog()
            true
        }
        menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
            viewModel.navigate(NavigationActions.openBarcodeScanner())
            true
        }
        // Tapping the search view opens the full search screen instead of letting the user type
        // here.
        setOnSearchClickListener {
            viewModel.navigate(NavigationActions.openSearch())
        }
    }
}
