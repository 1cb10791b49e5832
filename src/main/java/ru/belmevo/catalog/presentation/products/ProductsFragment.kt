/*
 * Shows a paged product list for a catalog category, a text search or a guide, and wires the
 * header, both search views, quick filters, sort, filters and the list to ProductsViewModel. Loads
 * start in reloadProducts, which empties productsAdapter and asks vm.loadProducts; onViewReady,
 * vm.subquery changes and the countdown plugin call it. The observers in onBindViewModel then send
 * paging data to productsAdapter, load state to handleProductsState and meta to the header. Sort,
 * filter and self-delivery choices come back as fragment results and go to vm. productsAdapter is
 * shared by the list, the plugins, the grid decoration and the empty-state check, and gets one
 * load-state listener per view.
 */
package ru.belmevo.catalog.presentation.products

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import ui.paging.PagingLoadStateAdapter as ProductsLoadStateAdapter
import app.auth.SignInResult
import by.kirich1409.viewbindingdelegate.viewBinding
import app.recommendations.EmptyStateRecommendationsDisplayer as EmptyStateFragmentInjector
import app.ui.navigation.SelectionView
import java.io.File
import javax.inject.Inject
import kotlin.math.min
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import app.injection.ui.ListItemsDelegate as CatalogRouter
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.databinding.FragmentProductsBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.product.ProductCountDownTimerPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.products.adapter.ProductsAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import androidx.core.view.doOnLayout
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper as ImagePickerPlugin
import app.productsku.spacing.GuideDeepLinkListener
import app.productsku.spacing.ProductAnalyticListener
import app.productsku.spacing.ProductItemListener
import app.productsku.spacing.ProductsAppBarOffsetChangedListener
import app.productsku.spacing.ProductsGridItemDecoration
import app.productsku.spacing.ProductsGridScrollListener
import app.productsku.spacing.ProductsGridSpanSizeLookup
import app.theme.addItemDecorationById
import app.theme.addSpacingDecoration
import app.theme.hideKeyboard
import app.theme.setupRefresh
import visibility.VisibilityListener as AnalyticScreenHelper
import app.factory2.CatalogStorageDependency as CatalogFeatureToggle
import app.catalog.GuideAltProduct
import app.guide.altproducts.GuideAltProductCardAdapter
import app.guide.altproducts.GuideRerunAdapter
import app.result.Result2 as LoadResult
import app.filter.adapter.QuickFilterAdapter as QuickFiltersAdapter
import productsnav.ActionToSort
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

@Suppress("LargeClass", "TooManyFunctions", "ComplexMethod")
class ProductsFragment : BaseCatalogFragment(R.layout.fragment_products), SelectionView {

    /**
     * Holds the paged products; it is also handed to the operations plugin and the grid
     * decoration, and its snapshot decides whether the empty state is shown.
     */
    @Inject
    lateinit var productsAdapter: ProductsAdapter

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var analyticScreenHelper: AnalyticScreenHelper

    @Inject
    lateinit var catalogFeatureToggle: CatalogFeatureToggle

    @Inject
    lateinit var catalogRouter: CatalogRouter

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    /**
     * Adds the empty-state child fragment the first time the list is empty and refreshes it on
     * later empty results.
     */
    @Inject
    lateinit var emptyStateFragmentInjector: EmptyStateFragmentInjector

    /**
     * Shows at most five facet groups from each meta emission, with groups that have selected
     * values first.
     */
    @Inject
    lateinit var quickFiltersAdapter: QuickFiltersAdapter

    /**
     * Added to the list only when a guide argument is present; it holds a single item, the guide
     * id.
     */
    @Inject
    lateinit var guideRerunAdapter: GuideRerunAdapter

    @Inject
    lateinit var guideAltProductCardAdapter: GuideAltProductCardAdapter

    override val isPluginsEnabled = true

    /**
     * Written and read in the same field order: the flag as an int, then the query.
     */
    data class SearchParams(
        val isAfterSearch: Boolean,
        val initQuery: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // true is stored as 1 and false as 0; createFromParcel treats any non-zero int as
            // true.
            parcel.writeInt(if (isAfterSearch) 1 else 0)
            parcel.writeString(initQuery)
        }

        companion object CREATOR : Parcelable.Creator<SearchParams> {
            override fun createFromParcel(parcel: Parcel): SearchParams {
                // initQuery is non-null when written, so the !! holds for parcels made by
                // writeToParcel.
                return SearchParams(parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SearchParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fields go into the parcel in declaration order; only altSubquery may be null, so it is the
     * only field read without !!.
     */
    data class GuideParams(
        val guideId: String,
        val guideName: String,
        val facetList: List<String>,
        val altSubquery: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(guideId)
            parcel.writeString(guideName)
            // Paired with createStringArrayList on read, which rebuilds the facet list in the same
            // order.
            parcel.writeStringList(facetList)
            parcel.writeString(altSubquery)
        }

        companion object CREATOR : Parcelable.Creator<GuideParams> {
            override fun createFromParcel(parcel: Parcel): GuideParams {
                return GuideParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GuideParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    val binding by viewBinding(FragmentProductsBinding::bind)
    val vm by appViewModels<ProductsViewModel>()
    /**
     * Carries queryText, subquery, guideParam and searchParam; guideParam switches the screen into
     * guide mode.
     */
    val args by navArgs<ProductsFragmentArgs>()

    internal val imagePickerPlugin = ImagePickerPlugin(
        this,
        object : ImagePickerPlugin.ImagePickerListener {
            override fun onImagePicked(file: File) {
                vm.searchByPhoto(file.path)
            }

            override fun onPickerCancelled() {
                // Do nothing.
            }
        },
        { analyticScreenHelper },
        { getHostOffset() },
    )

    /**
     * pageType is fixed on first access: "SearchResults" when a query was passed, otherwise
     * "Catalog". The deepLink captured here may go stale, so resolveScreenInfo and the subquery
     * observer replace it with currentUrl.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = if (isAfterSearch) NAME_CLASS_SEARCH else NAME_CLASS_CATALOG,
            deepLink = currentUrl,
        )
    }

    /**
     * Lazy because it needs viewModelFactory and the injected signInResult and productsAdapter,
     * which are not set when the fragment is constructed.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            productsAdapter,
            guideAltProductCardAdapter,
        )
    }

    val productsAnalyticPlugin by lazy {
        ProductsAnalyticPlugin(this)
    }

    // Reloads the list when the promotion timer runs out
    private val countDownTimerPlugin by lazy {
        ProductCountDownTimerPlugin(::reloadProducts)
    }

    /**
     * Keeps the listener instance added in onSetupLayout so onDestroyView can remove exactly that
     * one, leaving one listener on the adapter per view.
     */
    private var loadStateHandler: LoadStateHandler? = null

    /**
     * A null or empty queryText counts as no search; for example, queryText "" gives false.
     */
    val isAfterSearch: Boolean
        get() = !args.queryText.isNullOrEmpty()

    val currentUrl: String
        get() = if (isAfterSearch) {
            "storeapp://catalog/product/search.do/?text=" + args.queryText.orEmpty()
        } else {
            "storeapp:/" + subquery.orEmpty()
        }

    // The first non-empty source wins: saved value, live value, loaded meta, navigation argument
    val subquery: String?
        get() = vm.savedSubquery.takeIf { it.isNotBlank() }
            ?: vm.subquery.value
            ?: vm.productsMeta.value?.subqueryReference
            ?: args.subquery

    override val isNestedFragment: Boolean = false

    /**
     * These SelectionView members are no-ops: the screen never reports itself empty or loading
     * through this interface.
     */
    override fun hide() {}

    override fun show() {}

    override fun isEmpty(): Boolean = false

    override fun isLoading(): Boolean = false

    /**
     * A product id passed in opens that product through the view model; nothing is shown as an
     * error.
     */
    override fun showError(productId: String) {
        vm.openProduct(productId)
    }

    /**
     * Calls super first and then registers five plugins; the lazy ones are created here on first
     * access.
     */
    override fun initPlugins() {
        super.initPlugins()
        // The recommendation rows' plugin gets the screen's events, as on the screens that show
        // the rows themselves.
        addPlugin(productsAdapter.recommendationsPlugin)
        addPlugin(productOperationsPlugin)
        addPlugin(imagePickerPlugin)
        addPlugin(productsAnalyticPlugin)
        addPlugin(countDownTimerPlugin)
    }

    /**
     * Rebuilds the deep link at call time, because the subquery can change after screenInfo was
     * first computed.
     */
    override fun resolveScreenInfo(screenInfo: ScreenInfo): ScreenInfo {
        return screenInfo.copy(
            deepLink = currentUrl,
        )
    }

    override fun onBindViewModel() {
        navigate(vm)
        // Each new PagingData replaces the adapter's content and is tied to the fragment
        // lifecycle.
        observeLiveData(vm.productsPagingData) { pagingData ->
            productsAdapter.submitData(lifecycle, pagingData)
        }
        observeLiveData(vm.productsState) { result ->
            handleProductsState(result)
        }
        observeLiveData(vm.productsMeta) { meta ->
            val header = binding.includeHeader
            // Three header modes follow from these two flags: a plain search has no category and
            // no guide, while a category or guide list shows a title and a count.
            val hasNoCategory = meta.category == null
            val isGuide = args.guideParam != null

            // For example, with no category and no guide the title and count hide and the search
            // count shows; with a guide the title shows even without a category.
            header.textViewTitle.isVisible = !(hasNoCategory && !isGuide)
            header.textViewAllCount.isVisible = !(hasNoCategory && !isGuide)
            header.textViewSearchAllCount.isVisible = hasNoCategory && !isGuide

            val searchText = meta.queryTextCorrection
            // A corrected query is written into both search fields and published as a fragment
            // result, so a listener on the corrected text gets it.
            if (searchText.correctedQueryText.isNotEmpty()) {
                val correctSearchText = searchText.correctedQueryText
                header.searchView.editText.setText(correctSearchText)
                binding.includeSearch.searchView.editText.setText(correctSearchText)
                setFragmentResult(
                    "CORRECT_SEARCH_TEXT_RESULT",
                    bundleOf("CORRECT_SEARCH_TEXT_KEY" to correctSearchText),
                )
            }

            val productsCount = meta.count
            if (hasNoCategory && !isGuide) {
                // A correction is shown only when meta allows it and the corrected text is
                // non-empty.
                val hasCorrectSearchText = meta.showCorrectness && searchText.correctedQueryText.isNotEmpty()
                val resultsFoundTextValue = resources.getQuantityString(
                    R.plurals.products,
                    productsCount,
                    productsCount,
                )
                val titleView = header.textViewSearchAllCount
                val titleText: String
                if (hasCorrectSearchText) {
                    // The "maybe" link appears only when the correction differs from the typed
                    // query; tapping it searches the original text.
                    if (searchText.correctedQueryText.isNotEmpty() &&
                        searchText.correctedQueryText != searchText.initQueryText
                    ) {
                        val originalSearchText = searchText.initQueryText
                        header.textMaybeSearch.isVisible = true
                        header.textMaybeSearch.run {
                            setOnClickListener {
                                vm.searchByText(originalSearchText)
                            }
                            text = getString(
                                R.string.product_list_search_maybe_subtitle,
                                originalSearchText,
                            )
                        }
                    } else {
                        header.textMaybeSearch.isVisible = false
                    }

                    val searchResultText = getString(
                        R.string.product_list_search_correctness_subtitle,
                        searchText.correctedQueryText,
                    )
                    val resultsFoundSubtitle =
                        resources.getQuantityString(
                            R.plurals.product_list_found_subtitle,
                            productsCount,
                            productsCount,
                        )
                    // Long captions split the count onto its own line. For example, a 45-character
                    // caption sits on one line with the count in textViewSearchCount; a
                    // 30-character one is joined with the count on up to two lines.
                    val hasLongSearchText = searchResultText.length >= 40
                    header.textViewSearchCount.isVisible = hasLongSearchText
                    val (titleToolbarText, maxLines) = if (hasLongSearchText) {
                        header.textViewSearchCount.text = resultsFoundSubtitle
                        searchResultText to 1
                    } else {
                        "$searchResultText $resultsFoundSubtitle" to 2
                    }
                    titleText = titleToolbarText
                    titleView.maxLines = maxLines
                } else {
                    // Without a correction, the title is one line built from the plural product
                    // count.
                    header.textMaybeSearch.isVisible = false
                    header.textViewSearchCount.isVisible = false
                    titleView.maxLines = 1
                    titleText = getString(R.string.product_list_search_subtitle, resultsFoundTextValue)
                }
                titleView.text = titleText
            } else {
                // A guide shows its own name; otherwise the category name is used, which may be
                // null.
                val title = if (isGuide) {
                    args.guideParam?.guideName
                } else {
                    meta.category?.name
                }

                header.textViewTitle.text = title
                header.textViewAllCount.text =
                    resources.getQuantityString(
                        R.plurals.products,
                        productsCount,
                        productsCount,
                    )
            }

            // The list's category; a plain search has none and shows nothing here.
            header.textViewSelectedCategory.text = meta.category?.name
            // The listener captures this meta, so a tap opens categories for the latest emission;
            // each emission sets a new listener.
            header.textViewSelectedCategory.setOnClickListener {
                vm.openCategories(meta)
            }

            // The current sort's caption; a tap opens the sort sheet on the list's sorts.
            header.textViewSorting.text = meta.sorts.firstOrNull { it.selectedByUser }?.uiCaption
                ?: getString(R.string.products_sorting)
            // Passes every sort of this meta to the sort screen; the choice comes back through the
            // "product_list_sort_request_key" result.
            header.textViewSorting.setOnClickListener {
                vm.navigate(NavigationCommand.ToDirection(ActionToSort(meta.sorts.toTypedArray())))
            }

            setupFacetFilterButton(meta)

            // Guide screens hide the quick filters and the timer. Other screens show the timer
            // only for a positive dailyOfferExpiresIn, and a null value counts as 0.
            if (args.guideParam == null) {
                val promotionSeconds = meta.dailyOfferExpiresIn ?: 0
                val isTimerVisible = promotionSeconds > 0
                val timerView = binding.includeHeader.promotionTimerView
                timerView.isVisible = isTimerVisible
                if (isTimerVisible) {
                    // The countdown runs for the remaining time. For example, 3600 offered seconds
                    // with 600 already elapsed starts the plugin for 3000 seconds, after which it
                    // calls reloadProducts.
                    val elapsedSeconds = vm.getPromotionElapsedSeconds()
                    binding.includeHeader.promotionTimerView.updateTimer(promotionSeconds, elapsedSeconds.toLong())
                    countDownTimerPlugin.start(promotionSeconds - elapsedSeconds)
                }
                val facetGroups = meta.facets
                // Takes the first five groups, then moves the selected ones first. The sort is
                // stable, so with seven groups and only the fourth selected the list shows 4, 1,
                // 2, 3, 5.
                quickFiltersAdapter.submitList(
                    facetGroups.subList(0, min(5, facetGroups.size)).sortedByDescending { it.hasSelectedValues() },
                )
            } else {
                header.frameLayoutQuickFilter.isVisible = false
                header.promotionTimerView.isVisible = false
            }

            // Runs on every meta emission, so the header visibility and the appear event follow
            // each reload.
            hideKeyboard()
            updateHeaderContentVisibility()
            vm.analyticViewModel.trackAppearCatalogEvent()
        }
        observeLiveData(vm.listViewType) { type ->
            binding.includeHeader.imageViewListType.setImageResource(
                when (type) {
                    ProductListViewType.GRID -> R.drawable.ic_product_list_view_type_cards
                    ProductListViewType.BIG_ROW -> R.drawable.ic_product_list_view_type_row_big
                    ProductListViewType.SMALL_ROW -> R.drawable.ic_product_list_view_type_row_small
                },
            )
            // A grid uses the column count; both row types use the full-span count.
            productsAdapter.columnCount = resources.getInteger(
                if (type == ProductListViewType.GRID) {
                    R.integer.product_list_columns
                } else {
                    R.integer.product_list_full_span_count
                },
            )
            productsAdapter.viewType = type
            with(binding.recyclerViewProducts) {
                // Removes all decorations first so a type switch does not stack dividers or
                // spacing.
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }

                // Only small rows get the divider; every type gets the grid spacing decoration.
                if (type == ProductListViewType.SMALL_ROW) {
                    addItemDecorationById(R.drawable.view_recycler_view_product_row_divider)
                }
                addItemDecoration(
                    ProductsGridItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.sm_ui_padding_8),
                        productsAdapter,
                    ),
                )
                // Rebinds every product so existing holders take the new view type and column
                // count.
                adapter?.run {
                    notifyItemRangeChanged(0, productsAdapter.itemCount)
                }
            }
        }
        observeLiveData(vm.subquery) {
            analyticScreenHelper.onVisible(screenInfo.copy(deepLink = currentUrl))
            reloadProducts()
        }
        // The badge hides at zero and otherwise shows the count.
        observeLiveData(vm.filtersCount) { count ->
            binding.includeHeader.textViewFiltersCount.run {
                isVisible = count > 0
                text = count.toString()
            }
        }
        observeLiveData(vm.scrollQuickFiltersEvent) {
            binding.includeHeader.recyclerViewQuickFilters.scrollToPosition(0)
        }
        // Only a non-empty Success updates the cards; the whole list goes in as one row, and empty
        // or failed results leave the previous content in place.
        observeLiveData(vm.guideAltProducts) { result ->
            if (result is LoadResult.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val products = result.value as List<GuideAltProduct>
                if (products.isNotEmpty()) {
                    guideAltProductCardAdapter.submitList(listOf(products))
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()

        // Retry on the global state view retries the paged load through the adapter.
        binding.stateViewFlipperGlobal.setRetryMethod { productsAdapter.retry() }

        // Runs only for guides: the rerun row gets the guide id, and alternative-product taps go
        // through the guide deep-link listener.
        args.guideParam?.let { guideParams ->
            guideRerunAdapter.onGuideRerunClick = vm::rerunGuide
            guideRerunAdapter.submitList(listOf(guideParams.guideId))
            guideAltProductCardAdapter.apply {
                productItemClickListener = GuideDeepLinkListener(this@ProductsFragment)
                productOperationsClickListener = productOperationsPlugin.operationsListener
            }
        }

        binding.includeHeader.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.includeSearch.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Both search views get the same hint, text, menu and submit handling; the search include
        // is shown while the state is not Success.
        setupSearchView(binding.includeHeader.searchView)
        setupSearchView(binding.includeSearch.searchView)

        with(binding.includeHeader) {
            promotionTimerView.setupView(HeaderResetAction(this@ProductsFragment))
            imageViewFilter.setOnClickListener {
                vm.openFilters(guideFacetList = args.guideParam?.facetList.orEmpty())
            }
            imageViewListType.setOnClickListener {
                vm.changeListViewType()
            }
            quickFiltersAdapter.onItemClick = GuideFacetSelectionHandler(this@ProductsFragment)
            // Reset switches to the group's subquery without its facet values.
            quickFiltersAdapter.onResetClick = { facetGroup -> vm.changeSubquery(facetGroup.subqueryWoFacetVals) }
            recyclerViewQuickFilters.adapter = quickFiltersAdapter
            recyclerViewQuickFilters.addSpacingDecoration(1)
            // Setting even a null listener makes the cover clickable, so it absorbs taps on the
            // quick filters while handleProductsState shows it, which is whenever the result is
            // not Success.
            viewQuickFilterCover.setOnClickListener(null)
        }

        binding.swipeRefreshLayout.setupRefresh(RecyclerViewResetAction(this))

        productsAdapter.run {
            // The handler is stored so onDestroyView can remove it.
            addLoadStateListener(LoadStateHandler(this@ProductsFragment).also { loadStateHandler = it })
            productItemClickListener = ProductItemListener(this@ProductsFragment)
            onProductClick = ProductAnalyticListener(this@ProductsFragment)
            productOperationsClickListener = productOperationsPlugin.operationsListener
            // Falls back to 0 when no menu margin is known.
            getMenuMarginBottom = { this@ProductsFragment.getMenuMarginBottom() ?: 0 }
            onBannerClick = vm::onBannerClick
            onRetryClick = { productsAdapter.retry() }
        }

        with(binding.recyclerViewProducts) {
            // No item animations run, including on the full-range rebind after a view-type switch.
            itemAnimator = null
            (layoutManager as GridLayoutManager).spanSizeLookup =
                ProductsGridSpanSizeLookup(this@ProductsFragment)
            emptyView = binding.fragmentContainerViewEmpty
            onEmptyViewStateChangeListener = ListOffsetHandler(this@ProductsFragment)

            // The adapter order is products, then the load footer, then for guides the rerun row
            // and the alternative-product cards.
            val compositeAdapter = productsAdapter.withLoadStateFooter(
                ProductsLoadStateAdapter { productsAdapter.retry() },
            )
            if (args.guideParam != null) {
                compositeAdapter.addAdapter(guideRerunAdapter)
                compositeAdapter.addAdapter(guideAltProductCardAdapter)
            }
            adapter = compositeAdapter

            addOnScrollListener(ProductsGridScrollListener(this@ProductsFragment))
        }

        with(binding.includeHeader) {
            appBarLayout.addOnOffsetChangedListener(ProductsAppBarOffsetChangedListener(this))
        }

        setFragmentResultListener("product_list_sort_request_key") { _, bundle ->
            vm.applySorting(bundle)
        }

        setFragmentResultListener("product_list_filter_request_key") { _, bundle ->
            vm.applyFilters(bundle)
        }

        // A self-delivery choice applies only when its subquery differs from the current one, and
        // it marks the catalog event as already sent.
        setFragmentResultListener("select_self_delivery_request_key") { _, bundle ->
            bundle.getString("select_self_delivery_subquery")?.let { valviNixSubQuery ->
                if (valviNixSubQuery != subquery) {
                    vm.changeSubquery(valviNixSubQuery)
                    vm.analyticViewModel.searchQuery = valviNixSubQuery
                    vm.analyticViewModel.catalogEventSent = true
                }
            }
        }

        vm.analyticViewModel.trackCatalogOpen(currentUrl, args.queryText.orEmpty())
    }

    /**
     * Picks between the global state view and the list. Loading clears the count, and the
     * quick-filter cover shows until Success.
     */
    fun handleProductsState(result: LoadResult<*>) {
        if (result is LoadResult.Loading) {
            binding.includeHeader.textViewAllCount.text = ""
        }

        val isSuccess = result is LoadResult.Success
        binding.includeHeader.viewQuickFilterCover.isVisible = !isSuccess

        val flipperState = binding.stateViewFlipperGlobal.state
        val isLoading = flipperState == StateViewFlipper.State.LOADING

        // True while the global flipper is loading or in error, or the result is a Failure; the
        // first clause adds no case beyond isLoading.
        val showGlobalState = (productsAdapter.itemCount == 0 && isLoading) ||
            isLoading ||
            result is LoadResult.Failure ||
            flipperState == StateViewFlipper.State.ERROR

        val viewFlipper = binding.viewFlipper
        // For example, with the flipper loading and a Success, the result goes to the flipper, the
        // search include hides and the list child shows. With the flipper in another state,
        // Loading shows child 0 and Success shows child 1.
        if (showGlobalState) {
            binding.stateViewFlipperGlobal.showResult(result, false)
            binding.includeSearch.root.isVisible = !isSuccess

            if (isSuccess) {
                viewFlipper.displayedChild = 1
                checkItemsList()
            }
        } else {
            if (result is LoadResult.Loading) {
                viewFlipper.displayedChild = 0
            }

            if (isSuccess) {
                viewFlipper.displayedChild = 1
                checkItemsList()
            }
        }
    }

    /**
     * An empty snapshot is tracked and shows the empty state. The appear check waits for a layout
     * pass and runs only if the view still exists then.
     */
    fun checkItemsList() {
        if (productsAdapter.snapshot().items.isEmpty()) {
            vm.analyticViewModel.trackEmptySearchResultView(args.searchParam)
            toggleEmptyState(true)
        }
        vm.analyticViewModel.trackProductsLoaded()
        binding.recyclerViewProducts.doOnLayout {
            if (view != null) {
                productsAnalyticPlugin.checkItemAppear(binding.recyclerViewProducts)
            }
        }
    }

    /**
     * Clears the old list's timer, shown-product tracking, paging data and recommendation
     * positions before the new load, so nothing from the previous query is counted or shown while
     * it loads.
     */
    fun reloadProducts() {
        binding.includeHeader.promotionTimerView.isVisible = false
        countDownTimerPlugin.stop()
        vm.analyticViewModel.shownProducts.clear()
        handleProductsState(LoadResult.Loading(Unit))
        productsAdapter.submitData(lifecycle, PagingData.empty())
        // The recommendation positions belong to the old list.
        productsAdapter.recommendationPositions.clear()
        vm.loadProducts(subquery, args.queryText, vm.listViewType.value, args.guideParam, false)
    }

    /**
     * Passing false changes nothing. Any existing child fragment counts as the empty state already
     * shown, so later calls only refresh it.
     */
    fun toggleEmptyState(isVisible: Boolean) {
        if (isVisible) {
            if (childFragmentManager.fragments.isEmpty()) {
                emptyStateFragmentInjector.showEmptyState(
                    childFragmentManager,
                    listOf("SEARCH_EMPTY_1"),
                    R.raw.sm_ui_default_empty,
                    false,
                    R.string.products_empty_title,
                    R.string.products_empty_comment,
                    R.string.products_empty_button,
                )
            } else {
                emptyStateFragmentInjector.refreshEmptyState(childFragmentManager)
            }
        }
    }

    // Hides the header content while a search shows the empty state
    internal fun updateHeaderContentVisibility() {
        // Skips when the view is gone. For example, a search with the empty state visible hides
        // the header content; a category list keeps it.
        if (view != null) {
            val isEmptyVisible = binding.fragmentContainerViewEmpty.isVisible
            binding.includeHeader.constraintLayoutHeaderContent.isVisible = !(isAfterSearch && isEmptyVisible)
        }
    }

    /** Sets the toolbar's filter item (click area and selected facet badge) from the current meta, once the view and meta exist. */
    internal fun safeSetupFacetFilterButton() {
        // Does nothing without a view or loaded meta.
        if (view == null) return
        setupFacetFilterButton(vm.productsMetaLiveData.value ?: return)
    }

    private fun setupFacetFilterButton(meta: ProductsMeta) {
        // Without the action view nothing is set; the badge shows the selected facet count and
        // hides at zero.
        binding.includeHeader.toolbar.menu.findItem(R.id.filter).actionView?.let { actionView ->
            actionView.findViewById<View>(R.id.viewClickableArea)?.setOnClickListener {
                vm.openFilters(meta, args.guideParam?.facetList.orEmpty())
            }
            actionView.findViewById<TextView>(R.id.textViewBadge)?.run {
                text = meta.selectedFacetCount.toString()
                isVisible = meta.selectedFacetCount > 0
            }
        }
    }

    /**
     * Replaces only the list's bottom padding and keeps the other three sides.
     */
    override fun applyBottomPadding(padding: Int, view: View) {
        binding.recyclerViewProducts.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                padding,
            )
        }
    }

    /**
     * The hint comes from remote config and the initial text is the query argument. The photo
     * item's visibility follows the feature toggle, while the scan item opens the scanner.
     */
    private fun setupSearchView(searchView: SearchView) {
        searchView.editText.hint = catalogRemoteConfigManager.getConfiguration().searchHint
        searchView.editText.setText(args.queryText.orEmpty())
        searchView.menu.findItem(R.id.searchByPhoto).isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
        searchView.menu.findItem(R.id.searchByPhoto).setOnMenuItemClickListener {
            imagePickerPlugin.showDialog()
            true
        }
        searchView.menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
            vm.openScanner()
            true
        }
        searchView.setOnSearchClickListener(SearchViewSubmitHandler(searchView, this))
    }

    /**
     * Stores the resolved subquery before the first load, so the subquery getter prefers it from
     * then on. The guide alternatives load from args.subquery, not from the resolved value.
     */
    override fun onViewReady() {
        vm.analyticViewModel.trackScreenOpen()
        vm.initViewType()
        vm.savedSubquery = subquery.orEmpty()
        reloadProducts()
        vm.loadGuideAltProducts(args.subquery, args.guideParam)
    }

    /**
     * Detaches the adapters and the stored load-state listener before super, so the next view
     * starts with one listener.
     */
    override fun onDestroyView() {
        binding.recyclerViewProducts.adapter = null
        loadStateHandler?.let { productsAdapter.removeLoadStateListener(it) }
        loadStateHandler = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Page types reported in screenInfo, chosen by isAfterSearch.
         */
        private const val NAME_CLASS_SEARCH = "SearchResults"
        private const val NAME_CLASS_CATALOG = "Catalog"
    }
}
