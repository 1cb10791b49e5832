/*
 * Shows a brands catalog screen: a header row of popular brands above a full brand list with
 * sticky section headers, under a search bar that offers text search, search by photo and code
 * scanning. The view model drives the screen. onViewReady asks it to load, onBindViewModel draws
 * its results into a state flipper and the two adapters, and taps on brands in either adapter go
 * back to it. After the full list is drawn, a visibility plugin reports which brand rows are on
 * screen to analytics once, then removes itself.
 */
package ru.belmevo.catalog.presentation.brands

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import visibility.VisibilityListener as AnalyticScreenHelper
import visibility.RecyclerVisibilityTracker as VisibilityPlugin
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import navigation3.NavigationActions
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.theme.addSectionDecoration
import ru.belmevo.catalog.databinding.FragmentBrandsBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.brands.adapters.BrandAdapter
import ru.belmevo.catalog.presentation.brands.adapters.PopularBrandAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import screen.tracking.ScreenInfo
import stickyheaders.StickyDecorator
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import javax.inject.Inject

class BrandsFragment : BaseCatalogFragment(R.layout.fragment_brands) {

    @Inject
    lateinit var analyticScreenHelper: AnalyticScreenHelper

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    @Inject
    lateinit var popularBrandAdapter: PopularBrandAdapter
    private val binding by viewBinding(FragmentBrandsBinding::bind)
    val viewModel: BrandsViewModel by appViewModels()
    /**
     * A picked file's path goes to the view model, and cancelling does nothing. The analytics
     * helper and host offset are passed as lambdas so they are read only when the picker needs
     * them. This matters because the lateinit helper is injected after the fragment is
     * constructed, and reading it earlier would throw.
     */
    val imagePickerPlugin =
        ImagePickerHelper(
            this,
            object : ImagePickerHelper.ImagePickerListener {
                override fun onImagePicked(file: File) {
                    viewModel.openFile(file.path)
                }

                override fun onPickerCancelled() {}
            },
            { analyticScreenHelper },
            { getHostOffset() }
        )

    @Inject
    lateinit var brandAdapter: BrandAdapter
    /**
     * Becomes true once a success has expanded the app bar. Loading or Error resets it, so the
     * next success expands the bar again.
     */
    private var progressShown = false
    /**
     * The recycler view is supplied lazily because the binding has no view while this property is
     * initialized.
     */
    private val recyclerViewCheckVisiblePlugin: VisibilityPlugin = VisibilityPlugin(
        this,
        { binding.recyclerView },
        { recyclerView ->
            val items = brandAdapter.currentList
            // With an empty list nothing is reported, and the plugin stays registered so a later
            // check can still report.
            if (items.isNotEmpty()) {
                // clipBottom excludes the area covered by the host from counting as visible. Once
                // viewed items are logged, the plugin is removed from plugins, so the impression
                // is logged only once per fragment instance.
                AppearanceHelper.notifyAppeared(
                    itemAppearHelper,
                    recyclerView,
                    items,
                    clipBottom = getHostOffset(),
                    appearListener = { viewedItems ->
                        viewModel.analyticViewModel.logAnalyticShowProducts(
                            title = getString(R.string.brands_title),
                            allItems = items,
                            viewedItems = viewedItems
                        )
                        plugins.remove(recyclerViewCheckVisiblePlugin)
                    }
                )
            }
        },
        true
    )
    val hasNavigation = true
    override val screenInfo by lazy {
        ScreenInfo(pageType = "Brands")
    }
    private val stickyDecorator by lazy {
        StickyDecorator(brandAdapter)
    }

    /**
     * Only the bottom padding changes, and the other three sides keep their current values.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        with(binding.recyclerView) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }

    override fun onViewReady() {
        viewModel.loadData()
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        root.fitTopInsetsWithPadding()
        // Back navigation finishes the whole activity, not just this fragment.
        toolbar.setNavigationOnClickListener { activity?.finish() }
        stateViewFlipper.setRetryMethod { viewModel.loadData() }
        popularBrandAdapter.onItemClick = {
            viewModel.onBrandClick(it)
        }
        brandAdapter.onItemClick = {
            viewModel.onBrandClick(it)
        }
        with(header.recyclerViewPopular) {
            adapter = popularBrandAdapter
            addSectionDecoration(spacingResId = R.dimen.brands_horizontal_spacing)
        }
        recyclerView.adapter = brandAdapter
        recyclerView.addItemDecoration(stickyDecorator)
        searchView.apply {
            // The photo search item appears only when the feature toggle allows it. Returning true
            // marks each menu click as handled.
            menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
            menu.findItem(R.id.searchByPhoto).setOnMenuItemClickListener {
                imagePickerPlugin.showDialog()
                true
            }
            menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
                viewModel.openScanner()
                true
            }
            // The hint comes from the remote config's default configuration.
            editText.hint = catalogRemoteConfigManager.defaultConfiguration().searchHint
            setOnSearchClickListener {
                viewModel.run { navigate(NavigationActions.openSearch()) }
            }
        }
        viewModel.analyticViewModel.trackBrandsPageVisitEvent()
    }

    override fun onBindViewModel() {
        viewModel.run {
            // The qualifier selects the fragment's navigate, which takes the view model. Without
            // it, the view model's own navigate, used with NavigationActions above, would be
            // chosen instead.
            this@BrandsFragment.navigate(this)
            observeLiveData(state) {
                renderLoadableResult(binding.stateViewFlipper, it)
                if (it is Result.Success) {
                    val commonInfo = it.value
                    // Example: Loading, then Success, then Success expands the app bar on the
                    // first success only. A later Error collapses it and clears the flag.
                    if (!progressShown) {
                        progressShown = true
                        binding.appBar.setExpanded(true, false)
                    }
                    val popularBrands = commonInfo.popularBrands
                    with(binding.header.recyclerViewPopular) {
                        // An empty popular list hides the header row and leaves the adapter's
                        // previous list untouched.
                        isVisible = popularBrands.isNotEmpty()
                        if (popularBrands.isNotEmpty()) {
                            popularBrandAdapter.submitList(popularBrands)
                        }
                    }
                    // The callback runs after the new list is committed. The 50 ms delay gives the
                    // rows time to lay out before visibility is measured. If the view is already
                    // gone, nothing is posted.
                    brandAdapter.submitList(commonInfo.brands) {
                        this@BrandsFragment.view?.postDelayed({
                            recyclerViewCheckVisiblePlugin.check()
                        }, 50)
                    }
                }
                if (it is Result.Loading || it is Result.Error) {
                    progressShown = false
                    // Both calls pass false, so the app bar changes without animation.
                    binding.appBar.setExpanded(false, false)
                }
            }
            // Photo search shares the state flipper with the main load. When it finishes with
            // either success or error, the flipper is forced back to content with Success(Unit),
            // whatever the main state is.
            observeLiveData(searchByPhotoState) {
                if (it is Result.Loading) {
                    renderLoadableResult(binding.stateViewFlipper, it)
                } else if (it is Result.Error || it is Result.Success) {
                    // Any finished request brings the content back
                    renderLoadableResult(binding.stateViewFlipper, Result.Success(Unit, null))
                }
                if (it is Result.Error) showParsedErrorSnackbar(it.error, getHostOffset())
            }
            // A brand with nowhere to go reports its error here.
            observeLiveData(events) {
                // Only Error values from events are acted on, and they are shown as a snackbar
                // above the host offset.
                if (it is Result.Error) showParsedErrorSnackbar(it.error, getHostOffset())
            }
        }
    }

    override fun initPlugins() {
        // The base plugins are registered first, then the visibility plugin is added.
        super.initPlugins()
        addPlugin(recyclerViewCheckVisiblePlugin)
    }
}

private const val BRANDS_SCREEN_ID = 9
