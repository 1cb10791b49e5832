/*
 * Runs a search screen that shows autocomplete results as one vertical list built from five
 * adapters, passes typed text and clicks to the view model, and reports which product rows have
 * become visible. onSetupLayout wires the adapters, click listeners, toolbar menu items, text
 * watcher and keyboard. onBindViewModel then pushes each shown autocomplete result into the
 * adapters and rebuilds the divider decoration. Product visibility is checked after each result
 * and by a recycler visibility tracker, both through checkRecentProductsVisible. onDestroyView
 * removes the text watcher and fragment result listener that setup registered.
 */
package ru.belmevo.catalog.presentation.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.items.AppearItemModel
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsInfoProvider as AnalyticsAppInfoHelper
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ItemAppearHelper
import app.result.Result2
import search.listing.adapters.ArtMediaAdapter as ArtMediaCollectionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.slider.ListDividerDecoration
import app.factory2.CatalogStorageDependency as CatalogFeatureToggles
import java.io.File
import javax.inject.Inject
import kz.belmevo.android.app.R
import navigation3.NavigationActions
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.databinding.FragmentSearchBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.search.listing.adapters.HintsAdapter
import ru.belmevo.catalog.presentation.search.listing.adapters.SearchCategoriesAdapter
import ru.belmevo.catalog.presentation.search.listing.adapters.SearchProductsAdapter
import ru.belmevo.catalog.presentation.search.listing.adapters.TapListAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import visibility.VisibilityListener as AnalyticsScreenHelper
import visibility.RecyclerVisibilityTracker
import screen.tracking.ScreenInfo
import app.search.SearchTextWatcher
import app.catalog.listeners.TypeSeparatorDecoration
import app.theme.setOnImeAction
import app.theme.showKeyboard

internal class SearchFragment : BaseCatalogFragment(R.layout.fragment_search) {

    private val binding by viewBinding(FragmentSearchBinding::bind)
    internal val viewModel by appViewModels<SearchViewModel>()
    /**
     * Lazy, so the page type is read on first access; reading the lateinit injected helper during
     * construction would throw before injection has set it.
     */
    override val screenInfo by lazy {
        ScreenInfo(pageType = analyticsAppInfoHelper.getAppInfo().currentPageType)
    }
    /**
     * A picked file's path goes to viewModel.openFile, and a cancelled pick does nothing. The
     * analytics helper and host offset are passed as lambdas, so they are read when the picker
     * needs them rather than while this field is built, before injection.
     */
    private val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                viewModel.openFile(file.path)
            }

            override fun onPickerCancelled() = Unit
        },
        { analyticScreenHelper },
        { getHostOffset() }
    )
    /**
     * Calls checkRecentProductsVisible with the search recycler when the tracker decides to check,
     * and resets the analytic appear handler on hide.
     */
    private val recentProductsCheckVisiblePlugin =
        RecyclerVisibilityTracker(this, { binding.recyclerViewSearch }, ::checkRecentProductsVisible, onHide = {
            viewModel.analyticViewModel.appearItemsHelper.resetAppearHandler()
        })

    /**
     * Kept only so onDestroyView can detach the same watcher instance.
     */
    private var searchTextWatcher: SearchTextWatcher? = null
    /**
     * Holds the current divider so the next result can remove it before adding a new one; without
     * this, a divider would stack up with each result.
     */
    private var recyclerDecoration: ListDividerDecoration? = null

    @Inject
    lateinit var catalogFeatureToggle: CatalogFeatureToggles

    @Inject
    lateinit var itemAppearHelper: ItemAppearHelper

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var tapListAdapter: TapListAdapter

    @Inject
    lateinit var hintsAdapter: HintsAdapter

    @Inject
    lateinit var categoriesAdapter: SearchCategoriesAdapter

    @Inject
    lateinit var artMediaAdapter: ArtMediaCollectionAdapter

    @Inject
    lateinit var productsAdapter: SearchProductsAdapter

    @Inject
    lateinit var analyticsAppInfoHelper: AnalyticsAppInfoHelper

    @Inject
    lateinit var analyticScreenHelper: AnalyticsScreenHelper

    override fun onViewReady() {
        // Empty text is the first query, and its result reaches the list through the
        // autocompleteData observer like any later one.
        viewModel.getAutocompleteData("")
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(recentProductsCheckVisiblePlugin)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(viewModel = this)
            // Only a Success whose data has needToShow set changes the list; failures and hidden
            // data leave the current rows and empty view as they are.
            observe(autocompleteData) { result ->
                if (result is Result2.Success) {
                    val data = result.value
                    if (data.needToShow) {
                        with(binding) {
                            recyclerDecoration?.let { recyclerViewSearch.removeItemDecoration(it) }

                            // All related searches go into a single list item
                            val hasRelatedSearches = data.taps.isNotEmpty()
                            // The tap adapter therefore holds exactly one item with related
                            // searches and none without.
                            tapListAdapter.submitList(
                                if (hasRelatedSearches) listOf(data.taps) else emptyList()
                            )
                            hintsAdapter.submitList(data.hints)
                            categoriesAdapter.submitList(data.categories)
                            artMediaAdapter.submitList(data.artMedia)
                            productsAdapter.submitList(data.products)

                            ContextCompat.getDrawable(requireContext(), R.drawable.sm_ui_view_recycler_view_divider)
                                ?.also {
                                    val spaceSize = 0
                                    val drawingFirstItem = false
                                    // The first argument matches the tap adapter's item count, 1
                                    // with related searches and 0 without, so it follows the row
                                    // that the single taps item occupies.
                                    val decoration = ListDividerDecoration(
                                        if (hasRelatedSearches) 1 else 0,
                                        spaceSize,
                                        it,
                                        drawingFirstItem
                                    )
                                    recyclerViewSearch.addItemDecoration(decoration)
                                    recyclerDecoration = decoration
                                }

                            // Replaces the initial empty-state texts from onSetupLayout with the
                            // nothing-found texts once any result has been shown.
                            with(emptyViewSearch) {
                                setEmptyTitle(R.string.search_nothing_found_title)
                                setEmptyComment(R.string.search_nothing_found_body)
                            }

                            // Posted so the check runs after the current message, giving the
                            // recycler a chance to lay out the newly submitted rows first.
                            recyclerViewSearch.post { checkRecentProductsVisible(binding.recyclerViewSearch) }

                            analyticViewModel.trackAutocompleteShown(data)
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()

            // Lets another screen send corrected search text back. The text is replaced only when
            // the key is present; a present key with a null value clears the field, and the cursor
            // moves to the end only for non-empty text.
            setFragmentResultListener("CORRECT_SEARCH_TEXT_RESULT") { _, bundle ->
                val correctSearchTextResult = bundle.getString("CORRECT_SEARCH_TEXT_KEY")
                    .orEmpty()
                if (bundle.containsKey("CORRECT_SEARCH_TEXT_KEY")) {
                    with(binding.searchView.editText) {
                        setText(correctSearchTextResult)
                        if (correctSearchTextResult.isNotEmpty()) {
                            setSelection(correctSearchTextResult.length)
                        }
                    }
                }
            }

            with(emptyViewSearch) {
                setEmptyAnimation(0)
                setEmptyTitle(R.string.search_empty_text)
                setEmptyComment(R.string.search_empty_comment)
            }

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            // The adapter order fixes row positions: products must stay last because
            // checkRecentProductsVisible counts the rows of the four adapters before them to find
            // where products start.
            val concatAdapter = ConcatAdapter(
                tapListAdapter,
                hintsAdapter,
                categoriesAdapter,
                artMediaAdapter,
                productsAdapter
            )
            recyclerViewSearch.apply {
                emptyView = emptyViewSearch
                adapter = concatAdapter
                // TypeSeparatorDecoration is added once here, while the divider decoration is
                // swapped on each result.
                addItemDecoration(TypeSeparatorDecoration())
            }

            // A related-search tap fills the field, puts the cursor at the end and restores the
            // hint from remote config, but submits no search, unlike a hint click.
            tapListAdapter.onTapClickListener = { relatedSearch ->
                with(searchView.editText) {
                    hint = catalogRemoteConfigManager.getConfiguration().searchHint
                    setText(relatedSearch)
                    setSelection(relatedSearch.length)
                }
            }

            // The hint click submits with false as the second argument, while the keyboard search
            // action below passes true.
            hintsAdapter.onHintClickListener = { hint ->
                with(searchView.editText) {
                    setText(hint)
                    setSelection(hint.length)
                }
                viewModel.submitSearch(hint, false)
            }

            // The category click carries the text currently typed. The search is tracked only when
            // current autocomplete data exists; otherwise the click goes to the view model without
            // analytics.
            categoriesAdapter.onCategoryClickListener = { category ->
                with(viewModel) {
                    onCategoryClick(category, binding.searchView.editText.text.toString())
                    getCurrentAutocompleteData()?.also { data ->
                        analyticViewModel.trackSearch(
                            autocompleteData = data,
                            categoryUrl = category.uri
                        )
                    }
                }
            }

            artMediaAdapter.onItemClick = viewModel::onArtMediaClick

            productsAdapter.onProductClickListener = { product ->
                viewModel.onProductClick(binding.searchView.editText.text.toString(), product)
            }

            with(searchView) {
                // Photo search is shown only when the feature toggle allows it. Each menu listener
                // returns true to mark the click as handled.
                menu.findItem(R.id.searchByPhoto).apply {
                    isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
                    setOnMenuItemClickListener { imagePickerPlugin.showDialog(); true }
                }
                menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
                    viewModel.navigate(NavigationActions.openBarcodeScanner()); true
                }

                editText.addTextChangedListener(
                    SearchTextWatcher(this@SearchFragment)
                        .also { searchTextWatcher = it }
                )

                val searchEditText = editText
                // A search from the keyboard submits the field text as typed, even when it is
                // empty, then hides the keyboard.
                searchEditText.setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.submitSearch(searchEditText.text.toString(), true)
                    searchEditText.hideKeyboard()
                }

                // Focus and keyboard are opened straight away so the user can type at once.
                searchEditText.requestFocus()
                showKeyboard(searchEditText)
            }
        }
    }

    /**
     * Products follow the rows of the four adapters before them, so their count is the offset
     * passed on. For example, one taps row, three hints, two categories and no art media put the
     * first product at position 6. For the viewed products, the callback sets the item source to
     * TextSearch on each product itself, then reports them together with the full product list.
     */
    fun checkRecentProductsVisible(view: RecyclerView) {
        val list = productsAdapter.items
        AppearanceHelper.notifyAppeared(
            itemAppearHelper,
            view,
            list,
            tapListAdapter.itemCount
                    + hintsAdapter.itemCount
                    + categoriesAdapter.itemCount
                    + artMediaAdapter.itemCount
        ) { viewedProducts ->
            viewModel.analyticViewModel.appearItemsHelper.productAppearOnScroll(
                ArrayList(viewedProducts.map { product ->
                    product.analytic.itemSource = ItemSource.TextSearch
                    AppearItemModel.AppearItemModelProduct(product)
                }),
                ArrayList(list.map { AppearItemModel.AppearItemModelProduct(it) })
            )
        }
    }

    /**
     * Undoes the watcher and result-listener registrations made in onSetupLayout; the watcher is
     * removed through binding before super.onDestroyView() runs.
     */
    override fun onDestroyView() {
        searchTextWatcher?.let { binding.searchView.editText.removeTextChangedListener(it) }
        clearFragmentResultListener("CORRECT_SEARCH_TEXT_RESULT")
        super.onDestroyView()
    }
}
