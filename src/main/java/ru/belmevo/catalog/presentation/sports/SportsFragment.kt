/*
 * Sports catalog screen: on view ready it asks the view model for sports data and for
 * recommendations. It shows popular sports in a header list, and sport categories followed by
 * recommendation groups in one concatenated RecyclerView. restoreState wires adapters, click
 * handlers and the search menu, and onBindViewModel renders the two LiveData streams. The
 * isViewStateLoading flag, shared by the sports observer branches, decides when the app bar
 * expands. After each successful category submit, the visibility plugin is put back in the plugin
 * list; it reports which categories appeared and then removes itself.
 */
package ru.belmevo.catalog.presentation.sports

import visibility.VisibilityListener as AnalyticScreenHelper
import visibility.RecyclerVisibilityTracker as RecyclerViewCheckVisiblePlugin
import analytics.events3.PgMenuClickEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.auth.SignInResult
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import app.catalog.menu.CatalogMenuItem2 as CatalogMenuItem
import navigation3.NavigationActions
import catalog.analytics.SportsPageVisitEvent
import app.result.Result2
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentSportsBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.catalog.presentation.sports.adapters.PopularSportAdapter
import ru.belmevo.catalog.presentation.sports.adapters.SportTypeAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import screen.tracking.ScreenInfo
import app.sports.SportsScrollListener
import app.sports.SportsViewModel
import stickyheaders.StickyDecorator as StickyHeaderDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import javax.inject.Inject

class SportsFragment : BaseCatalogFragment(R.layout.fragment_sports) {

    val isNavigationEnabled: Boolean = true

    @Inject
    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var analyticScreenHelper: AnalyticScreenHelper

    @Inject
    lateinit var popularSportAdapter: PopularSportAdapter

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var sportTypeAdapter: SportTypeAdapter

    private val binding by viewBinding(FragmentSportsBinding::bind)
    internal val viewModel by appViewModels<SportsViewModel>()

    @Inject
    internal lateinit var recommendationsPlugin: RecommendationsPlugin

    /**
     * Set by the first Success after a Loading or Failure, so the app bar expands only once per
     * load. For Loading → Success → Success it expands on the first Success only; Loading or
     * Failure clears it again.
     */
    private var isViewStateLoading = false

    /**
     * A picked file goes to the view model by its path, and a cancel does nothing. The lambdas
     * read the analytics helper and the bottom menu margin (0 when absent) only when the helper
     * calls them.
     */
    val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                viewModel.openFile(file.path)
            }

            override fun onPickerCancelled() {
            }
        },
        { analyticScreenHelper },
        { getMenuMarginBottom() ?: 0 }
    )

    /**
     * The recycler is passed as a lambda because the binding can only be read once the view
     * exists, not while the fragment is being constructed.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerViewCheckVisiblePlugin(
        this,
        { binding.recyclerView },
        { checkItemAppear(it) },
        true
    )

    /**
     * Lazy because it reads injected lateinit fields (signInResult, recommendationsPlugin).
     * Reading them during construction would throw before injection; here they are first read in
     * initPlugins.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            recommendationsPlugin.recommendationGroupsAdapter
        )
    }

    private val stickyDecorator by lazy {
        StickyHeaderDecoration(sportTypeAdapter)
    }

    override val screenInfo by lazy {
        ScreenInfo(pageType = "Sports")
    }

    /**
     * Only the recycler gets the bottom padding; productOperationsView is ignored here.
     */
    override fun applyBottomPadding(bottomPadding: Int, productOperationsView: View) {
        binding.recyclerView.updatePadding(bottom = bottomPadding)
    }

    /**
     * Starts both loads together; recommendations are requested with the fixed "SPORTS_1" key.
     */
    override fun onViewReady() {
        viewModel.retrySports()
        viewModel.retryRecommendations("SPORTS_1")
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
        // Sets the product click handler and menu margin callback on the recommendations plugin
        // before it joins the plugin list.
        recommendationsPlugin.init(
            viewModel::onProductClick,
            { getMenuMarginBottom() ?: 0 }
        )
        addPlugin(recommendationsPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // The flipper switches between loading, error and content from the result. Loading and
        // Failure collapse the app bar without animation and clear the flag, so the next Success
        // expands it again.
        observeLiveData(viewModel.sports) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            val isLoading = result is Result2.Loading
            val isError = result is Result2.Failure
            if (result is Result2.Success) {
                val data = result.value
                if (!isViewStateLoading) {
                    isViewStateLoading = true
                    binding.appBar.setExpanded(true, false)
                }
                val popularSports = data.popularSports
                with(binding.header) {
                    val hasPopularSports = popularSports.isNotEmpty()
                    // With no popular sports the header list is hidden and its adapter keeps its
                    // previous items, since submitList is skipped.
                    recyclerViewPopular.isVisible = hasPopularSports
                    if (hasPopularSports) {
                        popularSportAdapter.submitList(popularSports)
                    }
                }
                // The callback runs after the new list is committed, so the re-added visibility
                // plugin checks appearance against the new categories.
                sportTypeAdapter.submitList(data.subCategoriesData.categories) {
                    plugins.add(recyclerViewCheckVisiblePlugin)
                }
            }
            if (isLoading) {
                isViewStateLoading = false
                binding.appBar.setExpanded(false, false)
            }
            if (isError) {
                isViewStateLoading = false
                binding.appBar.setExpanded(false, false)
            }
        }

        // Only Success updates the recommendation groups; Loading and Failure leave the shown
        // groups as they are.
        observeLiveData(viewModel.recommendations) { result ->
            if (result is Result2.Success) {
                recommendationsPlugin.recommendationGroupsAdapter.submitList(result.value)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.goBack() }
            searchView.editText.hint = catalogRemoteConfigManager.defaultConfiguration().searchHint
            stateViewFlipper.setRetryMethod { viewModel.retrySports() }
            popularSportAdapter.onItemClick = { popularSport ->
                viewModel.openPopularSport(popularSport)
            }
            // The category click is tracked before the item screen opens. The trailing Unit makes
            // the lambda return Unit whatever openCatalogItemScreen returns.
            sportTypeAdapter.onItemClick = { category ->
                with(viewModel) {
                    analyticViewModel.analyticTracker.track(
                        PgMenuClickEvent(CatalogMenuItem.MenuItemCategory(category))
                    )
                    openCatalogItemScreen(category)
                    Unit
                }
            }

            with(header.recyclerViewPopular) {
                adapter = popularSportAdapter
                addSectionDecoration(spacingResId = R.dimen.sport_horizontal_spacing)
            }

            // Categories come first and recommendation groups follow below them in the same
            // scrolling list.
            val concatAdapter = ConcatAdapter(
                sportTypeAdapter,
                recommendationsPlugin.recommendationGroupsAdapter
            )
            recyclerView.adapter = concatAdapter
            recyclerView.addOnScrollListener(SportsScrollListener(this@SportsFragment))

            with(searchView) {
                // The photo search item shows only when the toggle allows it, but its click
                // listener is set either way.
                menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()

                menu.findItem(R.id.searchByPhoto)
                    .setOnMenuItemClickListener {
                        imagePickerPlugin.showDialog()
                        true
                    }

                menu.findItem(R.id.searchScanCode)
                    .setOnMenuItemClickListener {
                        viewModel.openScanCode()
                        true
                    }

                setOnSearchClickListener {
                    viewModel.navigate(NavigationActions.openSearch())
                }
            }

            with(recommendationsPlugin) {
                // The adapter saves and restores scroll state in the view model's state holder,
                // which lives longer than the view. Product operation clicks go to the product
                // operations plugin's listener.
                recommendationGroupsAdapter.scrollStateRestorer = viewModel.stateHolder
                recommendationGroupsAdapter.productOperationsClickListener =
                    productOperationsPlugin.operationsListener
            }

            // The page visit event is sent each time restoreState runs.
            with(viewModel.analyticViewModel) { analyticTracker.track(SportsPageVisitEvent) }
        }
    }

    /**
     * Called by the visibility plugin with the recycler. It does nothing while the category list
     * is empty. Otherwise it reports which categories are visible, clipped at the bottom by the
     * menu margin (0 when absent).
     */
    private fun checkItemAppear(view: RecyclerView) {
        val currentList = sportTypeAdapter.currentList
        if (currentList.isEmpty().not()) {
            AppearanceHelper.notifyAppeared(
                itemAppearHelper,
                view,
                currentList,
                clipBottom = getMenuMarginBottom() ?: 0
            ) { viewedItems ->
                with(viewModel.analyticViewModel) {
                    sendMenuAppearEvent(
                        title = getString(R.string.sports_title),
                        allItems = currentList,
                        viewedItems = viewedItems
                    )
                }
                // After one report the plugin removes itself, so no further menu appear events are
                // sent until a later successful submit adds it again.
                plugins.remove(recyclerViewCheckVisiblePlugin)
            }
        }
    }
}
