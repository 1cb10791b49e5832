/*
 * Shows a category screen as one RecyclerView that stacks a header with the category, its sections
 * and recommendation groups through a ConcatAdapter. restoreState fills the header and category
 * adapters from the navigation arguments, sets up the search bar, and connects the recommendations
 * adapter to view model state and product operations. initPlugins registers the product
 * operations, visibility tracking and recommendations plugins. onViewReady requests
 * recommendations, and onBindViewModel pushes successful results into the recommendations adapter.
 * When category rows first appear, an analytics event is sent and the visibility tracker is
 * removed from the plugin list.
 */
package ru.belmevo.catalog.presentation.solnebex

import visibility.VisibilityListener as CategoryAnalyticScreenHelper
import visibility.RecyclerVisibilityTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.solnebex.RecommendationScrollListener as RecommendationsScrollListener
import app.solnebex.SolneBexFragmentArgs
import app.solnebex.SolneBexViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import header.CategoryHeaderAdapter
import app.theme.addSectionDecoration
import app.result.Result2 as Result
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentSolneBexBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.solnebex.adapter.CategoryAdapter
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import screen.tracking.ScreenInfo
import app.auth.SignInResult
import kz.belmevo.android.app.R
import java.io.File
import javax.inject.Inject

/**
 * Экран подкатегории.
 */
class SolneBexFragment : BaseCatalogFragment(R.layout.fragment_category_second_level) {
    private val binding by viewBinding(FragmentSolneBexBinding::bind)
    val viewModel: SolneBexViewModel by appViewModels()
    /**
     * The category from these arguments supplies the header row, the section rows, the navigation
     * analytics and the deep link in screenInfo.
     */
    private val navArgs by navArgs<SolneBexFragmentArgs>()

    @Inject
    internal lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    internal lateinit var catalogFeatureToggle: CatalogFeatureToggle

    @Inject
    internal lateinit var signInResult: SignInResult

    @Inject
    lateinit var recommendationsPlugin: RecommendationsPlugin

    @Inject
    lateinit var headerAdapter: CategoryHeaderAdapter

    @Inject
    lateinit var categoryAdapter: CategoryAdapter

    @Inject
    lateinit var analyticScreenHelper: CategoryAnalyticScreenHelper

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper
    /**
     * This is the base spacing under the list; applyBottomPadding adds the incoming inset to it
     * rather than replacing it.
     */
    private val bottomPadding: Int by lazy { resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16) }
    /**
     * This is lazy because it reads injected lateinit fields, which are not yet assigned while the
     * fragment is being constructed.
     */
    private val productOperationsPlugin: ProductOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            recommendationsPlugin.recommendationGroupsAdapter
        )
    }
    /**
     * This is built during construction, so the analytics helper and host offset are passed as
     * lambdas and read only when the picker uses them.
     */
    private val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                // Only the picked file's path reaches the view model. A cancelled pick does
                // nothing.
                viewModel.onPhotoPicked(file.path)
            }

            override fun onPickerCancelled() {}
        },
        { analyticScreenHelper },
        { getHostOffset() },
    )
    /**
     * The RecyclerView is supplied lazily through a lambda because the binding only exists while
     * the view does.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        this,
        { binding.recyclerView },
        this::checkItemAppear,
        true
    )

    val isSearchEnabled: Boolean = true

    /**
     * For example, a 16dp dimension resolving to 48px plus an inset of 30 gives a bottom padding
     * of 78px.
     */
    override fun applyBottomPadding(value: Int, view: View) {
        binding.recyclerView.updatePadding(bottom = bottomPadding + value)
    }

    override fun onViewReady() {
        // Recommendations are requested for the fixed slot code "MENU_2".
        viewModel.loadRecommendations(slotCode = "MENU_2")
    }

    @Suppress("LongMethod")
    override fun initPlugins() {
        // The base plugins are registered first. The recommendations plugin must be initialised
        // with the click handler and offset provider before it is added.
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
        recommendationsPlugin.run {
            init(viewModel::onProductClick, { getHostOffset() })
            addPlugin(this)
        }
    }

    @Suppress("LongMethod")
    override fun onBindViewModel() {
        viewModel.run {
            navigate(viewModel = this)
            // Only Success results change the list. A successful but empty list is still
            // submitted, but it leaves the current decoration in place.
            observe(recommendationGroups) {
                if (it is Result.Success) {
                    val value = it.value
                    recommendationsPlugin.recommendationGroupsAdapter.submitList(value)
                    if (value.isNotEmpty()) {
                        val recyclerView = binding.recyclerView
                        // Drop every decoration before adding spacing for the new item count
                        while (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                        // Spacing between the rows: the header, the categories and the
                        // recommendation groups.
                        recyclerView.addSectionDecoration()
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            appBarCategory.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            appBarCategory.searchView.run {
                // The hint comes from the default remote configuration.
                editText.hint = catalogRemoteConfigManager.defaultConfiguration().searchHint
                // The feature toggle controls only visibility; the click listener is attached
                // either way.
                menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
                menu.findItem(R.id.searchByPhoto)
                    .setOnMenuItemClickListener {
                        imagePickerPlugin.showDialog()
                        true
                    }
                menu.findItem(R.id.searchScanCode)
                    .setOnMenuItemClickListener {
                        viewModel.onSearchBarcodeClick()
                        true
                    }
                setOnSearchClickListener { viewModel.onSearchClick() }
            }

            recyclerView.run {
                categoryAdapter.onItemClick = { item ->
                    viewModel.onMenuItemClick(item)

                }
                // This first decoration is replaced once a non-empty recommendation list
                // arrives.
                addSectionDecoration()
                // The adapter order sets the row order, so the header takes adapter position 0 and
                // the category rows start at 1.
                adapter = ConcatAdapter(
                    headerAdapter,
                    categoryAdapter,
                    recommendationsPlugin.recommendationGroupsAdapter,
                )
            }
            // The header adapter gets a one-element list holding the whole category, while its
            // sections become the category rows.
            headerAdapter.submitList(listOf(navArgs.category))
            categoryAdapter.submitList(navArgs.category.sections)

            recommendationsPlugin.recommendationGroupsAdapter.run {
                // The view model's pickupState is reused to restore scroll state inside
                // recommendation rows, and product operation clicks go to the operations plugin.
                scrollStateRestorer = viewModel.pickupState
                productOperationsClickListener = productOperationsPlugin.operationsListener
                recyclerView.addOnScrollListener(RecommendationsScrollListener(this))
            }

            viewModel.inDestinations.analyticHelper.trackNavigationEvent(navArgs.category)
        }
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so they are detached before the
        // view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun checkItemAppear(recyclerView: RecyclerView) {
        val items = categoryAdapter.currentList
        if (items.isNotEmpty()) {
            // startPosition 1 skips the header row. clipBottom excludes the area covered by the
            // host's offset from the visible region.
            AppearanceHelper.notifyAppeared(
                itemAppearHelper,
                recyclerView,
                items,
                startPosition = 1,
                clipBottom = getHostOffset(),
            ) { appearedItems ->
                viewModel.inDestinations.analyticHelper.trackMenuListAppearEvent(
                    title = headerAdapter.items.firstOrNull()?.name.orEmpty(),
                    allItems = items,
                    viewedItems = appearedItems
                )
                // After the first report, the tracker is taken out of the plugin list.
                plugins.remove(recyclerViewCheckVisiblePlugin)
            }
        }
    }

    /**
     * For example, a linkUrl of "x/y" gives the deep link "belmevo:/x/y", while a null or empty
     * linkUrl gives an empty deep link.
     */
    override val screenInfo: ScreenInfo by lazy {
        val url = navArgs.category.linkUrl
        ScreenInfo(
            screenName = "CatalogTree",
            deepLink = if (url.isNullOrEmpty()) "" else "belmevo:/$url"
        )
    }
}
