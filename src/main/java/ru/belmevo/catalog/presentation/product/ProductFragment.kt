package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceHelper
import app.analytics6.ViewRatioProvider
import appscreenargs.appScreenNullableArgs
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.auth.AppInfoProvider
import app.auth.SignInResult
import app.factory2.DateFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import paging.PagingLoadStateAdapter
import app.phone.PriceFormatter
import ru.belmevo.catalog.domain.ProductBradeMex
import productattributes.collectGroupIds
import productdata.PersonalPrice
import productdata.isProductOnSaleSoon
import productinfo.ProductFragmentHostListener
import productscreen.InfinityRecommendationsCallback
import app.product.ui.ProductFragmentArgs
import catalog.product.ui.ProductHeaderListener
import productscreen.ProductOperationsProvider
import productscreen.ProductSkuSelectorListenerImpl
import app.product.ui.ProductWithDetailsMapper
import catalog.productstate.ProductStateCache
import productutils.isOnSaleSoon
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.databinding.FragmentProductBinding
import ru.belmevo.catalog.databinding.ProductSetBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogAnalyticsFragment
import ru.belmevo.catalog.presentation.product.adapters.ProductMediaAdapter
import ru.belmevo.catalog.presentation.product.adapters.ProductSetsAdapter
import ru.belmevo.catalog.presentation.product.adapters.ProductVariantAdapter
import ru.belmevo.catalog.presentation.product.adapters.SimpleReviewsAdapter
import ru.belmevo.catalog.presentation.product.adapters.UserPhotosAdapter
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.productoperations.isInWaitingList
import ru.belmevo.catalog.presentation.productoperations.isSkuInWaitingList
import ru.belmevo.catalog.presentation.products.badge.BadgeAdapter
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter
import ru.belmevo.commonui.extensions.doOnApplyWindowInsets
import screen.tracking.ScreenInfo
import share.SharePlugin
import by.kirich1409.viewbindingdelegate.viewBinding
import viewext.setupDefaults
import viewext.setupRefreshListener
import visibility.ItemActionHelper
import visibility.RecyclerVisibilityTracker

/**
 * Карточка товара
 */
class ProductFragment : BaseCatalogAnalyticsFragment(
    R.layout.fragment_product
), ProductHeaderListener, ProductFragmentHostListener, ProductOperationsListener,
    ProductStatusProvider {

    val viewModel: ProductViewModel by appViewModels()
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(9, null, "Product", "shopapp://product/$argsProductId")
    }
    val argsProductId: String by lazy { navArgs.productId }
    private val navArgs: ProductFragmentArgs by navArgs()
    private val params: ProductParams? by appScreenNullableArgs { navArgs.params }
    /**
     * A SKU from the screen parameters wins over the navigation argument.
     */
    private val argSkuId: String? by lazy { params?.skuId ?: navArgs.skuId }
    private val binding: FragmentProductBinding by viewBinding()

    @Inject
    lateinit var variantAdapter: ProductVariantAdapter

    @Inject
    lateinit var productSkuAdapter: ProductSkuAdapter

    @Inject
    lateinit var userPhotosAdapter: UserPhotosAdapter

    @Inject
    lateinit var simpleReviewsAdapter: SimpleReviewsAdapter

    @Inject
    lateinit var reportListAdapter: ReportListAdapter

    @Inject
    lateinit var infinityRecommendationGroupsAdapter: PagingRecommendationGroupsAdapter

    @Inject
    lateinit var productSetsAdapter: ProductSetsAdapter

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var authorizedManager: AppInfoProvider

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var productStatesStorage: ProductStateCache

    override val hasAddToCartFooter: Boolean = true

    @Inject
    lateinit var itemVisibilityHelper: ViewRatioProvider

    @Inject
    lateinit var remoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var recActionHelper: RecommendationsActionHelper

    @Inject
    lateinit var itemAppearHelper: AppearanceHelper

    @Inject
    lateinit var recommendationsPlugin: RecommendationsPlugin

    @Inject
    lateinit var archiveRecommendationsPlugin: RecommendationsPlugin

    @Inject
    lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var productMediaAdapter: ProductMediaAdapter

    @Inject
    lateinit var badgeAdapter: BadgeAdapter

    @Inject
    lateinit var richBadgeAdapter: BadgeAdapter

    private val sharePlugin = SharePlugin()

    private val productSetView by lazy { ProductSetBinding.bind(binding.content.containerProductSetView) }

    private val productOperationsPlugin: ProductOperationsPlugin by lazy {
        // Operation results go to this fragment and to the three recommendation adapters, so every
        // list showing a product sees its state changes.
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            arrayOf<ProductOperationsListener>(
                this,
                recommendationsPlugin.adapter,
                archiveRecommendationsPlugin.adapter,
                infinityRecommendationGroupsAdapter
            )
        )
    }

    private val countDownTimerPlugin by lazy {
        CountDownTimerPlugin(ProductTimerListener(this))
    }

    private val onScrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        binding.productCartFooterView.customIsVisible = isScrolledBelowSizeBlock()
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Posting defers the appearance check until the scrolled items are laid out. The
            // handler is null while the list is detached, and then no check runs.
            recyclerView.handler?.post { checkProductSetsAppear() }
        }
    }

    /**
     * The view model outlives the view, so the selected SKU, header offset and scroll position are
     * stored there before the view goes.
     */
    override fun onDestroyView() {
        selectedSku?.apply {
            viewModel.saveSelectedSku(this)
        }
        viewModel.scrollImageTranslation = binding.header.translationY
        viewModel.scrollContainerScroll = binding.content.container.scrollY
        // This is cleared here and in onSaveInstanceState, so the argument product does not keep
        // this variant once the view is gone or state is saved.
        params?.product?.analytic?.financialIntegrationVariant = null
        // The cast picks the NestedScrollView listener overload; a bare null would match both this
        // and View's setOnScrollChangeListener and not compile.
        binding.content.container.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        // This listener is added only once infinite recommendations have items, and it is removed
        // here with the view.
        binding.content.infinityRecommendations.recyclerView.removeOnScrollListener(recyclerScrollListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        params?.product?.analytic?.financialIntegrationVariant = null
        super.onSaveInstanceState(outState)
    }

    private val productSetsCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment = this,
        scrollableViewProvider = { productSetView.recyclerView },
        checkVisibility = { checkProductSetsAppear() }
    )

    private fun refresh() {
        // The timer view is hidden and the countdown dropped before reloading. A new timer is then
        // built only from the reloaded product.
        binding.content.headerContentView.setPromotionTimerViewVisible(false)
        countDownTimerPlugin.timer?.cancel()
        countDownTimerPlugin.timer = null
        viewModel.reloadProduct(argsProductId)
    }

    override fun onApplyBottomInset(inset: Int, view: View) {
        // Insets can arrive when no view exists; binding must not be touched then.
        if (getView() == null) return
        val footer = binding.productCartFooterView
        // The footer height is read only after it is measured. For example, a 120 px footer and a
        // 48 px inset give the scroll container 168 px of bottom padding.
        footer.doOnPreDraw {
            binding.content.container.updatePadding(bottom = footer.height + inset)
        }
    }

    override fun loadData() {
        // This must be set before loading, because binding reads it to preselect a SKU.
        viewModel.skuIdWaitingSelection = argSkuId
        viewModel.loadProduct(argsProductId, params?.product)
        viewModel.loadAdditionalData()
    }

    override fun setScrollingEnabled(enabled: Boolean) {
        if (view != null)
            binding.content.container.isScrollingEnabled = !enabled
    }

    override fun showDocument(document: ProductDocument) =
        viewModel.openDocument(document)

    override fun showProperties(allProperties: List<PropertyItem>) =
        viewModel.openProperties(allProperties)

    override fun showMessage(barcode: String) =
        viewModel.openBarcode(barcode)

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        recommendationsPlugin.also { plugin ->
            plugin.setup(viewModel::onRecommendationsLoaded) { handleSuccessAddToCart() }
            addPlugin(plugin)
        }
        archiveRecommendationsPlugin.also { plugin ->
            plugin.setup(viewModel::onRecommendationsLoaded) { handleSuccessAddToCart() }
            addPlugin(plugin)
        }
        addPlugin(countDownTimerPlugin)
        addPlugin(sharePlugin)
        addPlugin(productSetsCheckVisiblePlugin)
    }

    override fun onBindViewModel() {
        observeBaseViewModel(viewModel)
        // The empty observer only keeps the source active for the view's lifetime.
        observe(viewModel.cartUpdates) {}
        viewModel.favouritesUpdates.observeForever {}
        observe(viewModel.productResult.map(ProductWithDetailsMapper(viewModel))) { result ->
            binding.stateViewFlipper.changeState(result)
            // Refreshing stops on every result, including errors; the product is bound only when
            // the result carries data.
            binding.swipeRefreshLayout.isRefreshing = false
            val productWithDetails = result.getData() ?: return@observe
            bindProduct(productWithDetails.product)
            bindDetails(productWithDetails.product, productWithDetails.details)
        }
        val helper = navigationHelper
        observe(viewModel.productVariant) { variantParams -> helper.openProductVariant(variantParams) }
        observe(viewModel.availabilityResult) { availability -> bindAvailability(availability) }
        observe(viewModel.additionalInfoResult) {
            // Null makes both methods rebind from the data held by the view model.
            bindAvailability(null)
            bindSizesAndPrices(null)
        }
        observe(viewModel.authDialogEvent) { productOperationsPlugin.showAuthDialog() }
        observe(viewModel.brandNavigation) { directions -> findNavController().navigate(directions) }
        val cartViewModel = viewModel
        observe(cartViewModel.cartOperationResult) { result ->
            if (result is LoadResult.Success) {
                cartViewModel.onCartUpdated()
                handleSuccessAddToCart()
            }
        }
        observe(viewModel.reviewReportResult) { result ->
            if (result is LoadResult.Success) binding.content.reviewsView.onReportSent()
        }
        observe(viewModel.infiniteRecProducts) { pagingData ->
            infinityRecommendationGroupsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        observe(viewModel.infiniteRecProductsRefresh) { infinityRecommendationGroupsAdapter.refresh() }
        observe(viewModel.badgeDescription) { badge -> binding.content.headerContentView.showBadgeDescription(badge) }
        val headerContentView = binding.content.headerContentView
        observe(viewModel.personalPriceResult) { result ->
            headerContentView.bindPersonalPrice(result)
            // The footer and header are rebound so they use the newly loaded personal price.
            bindSizesAndPrices(null)
        }
        observe(viewModel.attributeBlockState) { state -> binding.content.containerAliasesView.bind(state) }
        // A null time since load rebinds prices without restarting the countdown.
        observe(viewModel.selectedSku) { bindSizesAndPrices(null) }
        observe(viewModel.personalPriceType) { type -> binding.content.headerContentView.setPersonalPriceType(type) }
    }

    override fun showProductDetails(details: ProductDetails) =
        viewModel.openTechnologies(details)

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.doOnApplyWindowInsets { insets -> toolbar.updatePadding(top = insets.top) }
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            header.bringToFront()
            content.container.setOnScrollChangeListener(onScrollListener)
            // Retry loads again without the argument product.
            stateViewFlipper.setRetryMethod { viewModel.loadProduct(argsProductId, null) }
            swipeRefreshLayout.setupRefreshListener { refresh() }
            content.detailsStateView.setRetryMethod {
                viewModel.getProductWithDetails()?.let { productWithDetails ->
                    val product = productWithDetails.product
                    // The last argument is true only when details are still missing.
                    viewModel.loadDetails(product.id, product, productWithDetails.details == null)
                }
            }
        }
        setFragmentResultListener("product_set_success_add_to_cart_request_code") { _, _ ->
            handleSuccessAddToCart()
        }
        // After sign-in, the product is loaded again without the argument product.
        productOperationsPlugin.setOnSignInResultListener { viewModel.loadProduct(argsProductId, null) }
        binding.content.container.setOnClickListener(null)

        val content = binding.content
        setFragmentResultListener("media_viewer_request_code") { _, bundle ->
            content.headerImageView.onMediaViewerResult(bundle)
        }
        content.headerImageView.setup(productMediaAdapter) { position -> viewModel.openMediaViewer(position) }

        binding.content.headerContentView.setup(
            badgeAdapter,
            richBadgeAdapter,
            catalogRemoteConfigManager,
            authorizedManager,
            ProductHeaderCallbacks(this)
        )

        binding.content.variantView.setup(variantAdapter, viewModel::onVariantClick)

        binding.content.containerSelectedSize.setup(
            productSkuAdapter,
            ProductSkuSelectorListenerImpl(this),
            { addToCart(false) },
            { onFavouriteClick() }
        )

        binding.content.containerAliasesView.setup(
            viewModel.scrollStateHolder,
            viewModel::onAttributeValueClick,
            viewModel::onResetAllClick,
            viewModel::onSizeTableClick,
            { addToCart(false) }
        )

        binding.content.availabilityView.setup(
            priceFormatter,
            dateFormatter,
            viewModel::onAvailabilityClick,
            { addToCart(true) }
        )

        binding.content.userPhotosView.setup(userPhotosAdapter) { position -> viewModel.onUserPhotoClick(position) }

        binding.content.detailsView.setup(this) { position -> viewModel.onInformationTabSelected(position) }

        binding.content.breadCrumbView.setupView(viewModel::onBreadCrumbClick)

        reportListAdapter.submitList(resources.getStringArray(R.array.reviews_report_reasons).toList())
        binding.content.reviewsView.setup(
            simpleReviewsAdapter,
            reportListAdapter,
            viewModel::onAllReviewsClick,
            { review -> viewModel.onReviewPhotosClick(review) },
            viewModel::onCreateReviewClick,
            viewModel::onReviewReportClick
        )

        binding.content.questionsView.setup(viewModel::onCreateQuestionClick, viewModel::onAllQuestionsClick)

        productSetsAdapter.productSetStateRegistry = viewModel.productSetStateRegistry
        productSetsAdapter.onAddToCartClick = viewModel::onProductSetAddToCartClick
        binding.content.containerProductSetView.setup(productSetsAdapter)

        archiveRecommendationsPlugin.adapter.apply {
            scrollStateHolder = viewModel.scrollStateHolder
            setOperationsListener(productOperationsPlugin.operationsListener)
        }
        binding.content.recyclerViewArchiveRecommendations.apply {
            adapter = archiveRecommendationsPlugin.adapter
            setupDefaults()
        }

        recommendationsPlugin.adapter.apply {
            scrollStateHolder = viewModel.scrollStateHolder
            setOperationsListener(productOperationsPlugin.operationsListener)
        }
        binding.content.recyclerViewRecommendations.apply {
            adapter = recommendationsPlugin.adapter
            setupDefaults()
        }

        val infinityRecommendations = binding.content.infinityRecommendations
        val operationsListener = productOperationsPlugin.operationsListener
        infinityRecommendationGroupsAdapter.apply {
            scrollStateHolder = viewModel.scrollStateHolder
            operationsListenerProvider = ProductOperationsProvider(operationsListener)
            productClickListener = InfinityRecommendationsCallback(this@ProductFragment)
            onDataLoaded = {
                if (itemCount > 0) {
                    // Appearance tracking of product sets starts only once infinite
                    // recommendations returned at least one item.
                    infinityRecommendations.recyclerView.addOnScrollListener(recyclerScrollListener)
                }
            }
        }
        infinityRecommendations.recyclerView.apply {
            adapter = infinityRecommendationGroupsAdapter.withLoadStateFooter(
                PagingLoadStateAdapter { infinityRecommendationGroupsAdapter.retry() }
            )
            setupDefaults()
        }

        binding.productCartFooterView.setup(priceFormatter, authorizedManager) { addToCart(true) }

        // The lambda reads the inset at each call, so later inset changes are seen.
        recActionHelper.bottomInsetProvider = { bottomInset }

        // Personal price is requested only once the product itself has been loaded
        if (viewModel.productLoadResult.value is LoadResult.Success) {
            // The argument product is used when the view model does not hold one yet.
            val product = viewModel.getProductWithDetails()?.product ?: params?.product
            if (product != null) {
                viewModel.loadPersonalPrice(product)
            }
        }
    }

    override fun getItemActionHelper(): ItemActionHelper = recActionHelper

    /**
     * Returns true after showing its own snackbar with a link to the comparison.
     */
    override fun handleSuccessAddToComparison(): Boolean {
        infoSnackbar(R.string.comparison_added_to_list_label, R.string.comparison_show_button) {
            productOperationsPlugin.operationsViewModel.openComparison()
        }
        return true
    }

    private fun handleAddToCartResult(result: ProductBradeMex) {
        val sku = result.sku
        if (sku != null) {
            viewModel.addToCart(result.product, sku, result.state)
        } else {
            // Products with attributes use the attribute block for selection and its error text.
            // Other products use the size selector.
            val errorRes = if (result.hasAttributes) {
                R.string.catalog_sku_multi_selector_error_not_selected
            } else {
                R.string.product_add_to_cart_empty_size_error
            }
            if (result.scrollToError) {
                val targetView: View =
                    if (result.hasAttributes) binding.content.containerAliasesView
                    else binding.content.containerSelectedSize
                // The toolbar height is subtracted so the block is not hidden under it. For
                // example, a block top of 900 px and a 150 px toolbar scroll to 750.
                binding.content.container.smoothScrollToY(targetView.top - binding.toolbar.height)
            }
            showErrorSnackbar(message = getString(errorRes))
            // Attribute groups are highlighted only when the attribute block has a state.
            if (result.hasAttributes) {
                viewModel.attributeBlockState.value?.let { state ->
                    binding.content.containerAliasesView.highlightGroups(state.collectGroupIds())
                }
            }
        }
    }

    /**
     * Nothing happens until the product is loaded. Buttons inside the selectors pass false; the
     * footer and availability block pass true, so a missing size scrolls to the selector.
     */
    private fun addToCart(scrollToError: Boolean) {
        val sku = selectedSku
        viewModel.getProductWithDetails()?.product?.let { product ->
            handleAddToCartResult(
                ProductBradeMex(
                    product,
                    sku,
                    productStatesStorage.getState(product.id),
                    scrollToError,
                    product.hasAttributes
                )
            )
        }
    }

    private fun bindAvailability(availability: ProductAvailability?) {
        val productWithDetails = viewModel.getProductWithDetails() ?: return
        // With no argument, the last availability kept by the view model is used; the block hides
        // when there is none.
        val currentAvailability = availability ?: viewModel.getAvailability()
        binding.content.availabilityView.isVisible = currentAvailability != null
        if (currentAvailability != null) {
            binding.content.availabilityView.bind(
                productWithDetails.product,
                currentAvailability,
                catalogRemoteConfigManager.getConfig().isWarehouseAddressEnabled
            )
        }
    }

    private fun bindSizesAndPrices(secondsSinceLoad: Long?) {
        val content = binding.content
        val productWithDetails = viewModel.getProductWithDetails() ?: return
        val availability = viewModel.getAvailability()
        val product = productWithDetails.product
        val state = productStatesStorage.getState(product.id)
        // A pending selection wins over the SKU from the screen arguments.
        val skuId = viewModel.skuIdWaitingSelection ?: argSkuId
        content.containerSelectedSize.bind(product, state, availability, skuId)
        val isPromotionTimerEnabled =
            remoteConfigManager.getConfig().isPromotionTimerEnabled && !product.isArchive
        content.headerContentView.bindPrices(product, isPromotionTimerEnabled, secondsSinceLoad, availability)
        val personalPrice = viewModel.getPersonalPrice(product.id)
        binding.productCartFooterView.bind(
            product,
            personalPrice ?: PersonalPrice(product.id, product.price, product.personalPrice, emptyList(), ""),
            availability
        )
        content.headerContentView.bindBadges(product)
    }

    private fun bindDetails(product: Product, details: ProductDetails?) {
        binding.content.apply {
            // The argument id is used until the view model holds a product.
            val productId = viewModel.getProductWithDetails()?.product?.id ?: argsProductId
            val skuId = viewModel.skuIdWaitingSelection ?: argSkuId
            detailsView.bind(productId, product, details, skuId)
            breadCrumbView.bind(details?.breadCrumbs.orEmpty())
            sellerView.bind(details?.seller, viewModel::onSellerClick)
        }
    }

    private fun updateMenuItem(
        itemId: Int,
        actionView: View,
        iconRes: Int,
        showActionView: Boolean
    ) {
        val item = binding.toolbar.menu.findItem(itemId)
        // -1 hides the item
        val isVisible = iconRes != -1
        item.isVisible = isVisible
        if (isVisible) {
            item.setIcon(iconRes)
            item.actionView = if (showActionView) actionView else null
        }
    }

    private fun bindProduct(product: Product) {
        val content = binding.content
        // For a single-SKU product with nothing pending, the SKU kept in the stored waiting-list
        // state becomes the one to select.
        if (viewModel.skuIdWaitingSelection == null && product.isSingleSku) {
            viewModel.skuIdWaitingSelection =
                productStatesStorage.getState(argsProductId).favouriteState.waitingListSkuId
        }
        binding.toolbar.menu.findItem(R.id.share)?.apply {
            // Sharing is offered only when the product has a non-empty share URL.
            isVisible = !product.shareUrl.isNullOrEmpty()
            setOnMenuItemClickListener {
                sharePlugin.execute { viewModel.onShareClick(product) }
                true
            }
        }

        content.headerImageView.bind(product)

        val secondsSinceLoad = viewModel.getSecondsSinceLoad()
        // A countdown is started only while the promotion timer view is shown.
        if (content.headerContentView.binding.promotionTimerView.isVisible) {
            // A null timer counts as zero seconds. For example, timerSeconds 3600 and 120 seconds
            // since load leave 3480 seconds, which is 3,480,000 ms for the countdown.
            val secondsLeft = (product.timerSeconds ?: 0) - secondsSinceLoad
            // The previous countdown is cancelled first, so only one timer ticks per product
            // binding.
            countDownTimerPlugin.timer?.cancel()
            val timer = ProductCountDownTimer(countDownTimerPlugin, secondsLeft * 1000L)
            countDownTimerPlugin.timer = timer
            timer.start()
        }

        content.variantView.bind(product)
        bindSizesAndPrices(secondsSinceLoad)
        content.reviewsView.bind(product)

        val operationsListener = productOperationsPlugin.operationsListener
        binding.toolbar.menu.findItem(R.id.favorite).setOnMenuItemClickListener {
            onFavouriteClick()
            true
        }
        binding.toolbar.menu.findItem(R.id.compare).setOnMenuItemClickListener {
            operationsListener.onCompareClick(product, productStatesStorage.getState(product.id))
            true
        }
        bindToolbar(productStatesStorage.getState(product.id))
    }

    private fun bindToolbar(state: ProductState) {
        viewModel.updateProductState(state)
        // The view is inflated without attaching it to the toolbar. It is shown in a menu item
        // only while that item's operation is loading.
        val actionView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.view_product_operations_toolbar, binding.toolbar, false)
        val skuId = getSelectedSkuCode()
        // With a known SKU code, the waiting list is checked for that SKU; otherwise it is checked
        // for the whole product.
        val isInRemoteList = if (skuId != null) state.isSkuInWaitingList(skuId) else state.isInWaitingList()
        val product = viewModel.getProductWithDetails()?.product ?: params?.product
        val isArchive = product?.isArchive == true
        val favouriteState = state.favouriteState
        // Order matters: archive hides the icon, then waiting-list membership, then on-sale-soon
        // or waiting, then wishlist, then the plain favourite icon.
        val favouriteIcon = if (isArchive) {
            -1
        } else if (isInRemoteList) {
            R.drawable.catalog_ic_product_on_sale_soon_selected
        } else {
            val isWaiting = if (selectedSku != null) {
                val sku = selectedSku
                val isSkuOnSaleSoon =
                    sku != null && sku.isOnSaleSoon(viewModel.getAdditionalInfo()?.availability)
                val isSingleSku = viewModel.getProductWithDetails()?.product?.isSingleSku == true
                isSkuOnSaleSoon || isSingleSku
            } else {
                state.isInWaitingList()
            }
            val isProductOnSaleSoon = viewModel.getProductWithDetails()?.product
                ?.isProductOnSaleSoon(viewModel.getAvailability()) == true
            // With a known SKU code, only that SKU counts as in the wishlist; otherwise any
            // wishlist entry for the product does.
            val isInWishlist = if (skuId != null) {
                favouriteState.wishlistSkuId == skuId
            } else {
                state.isInList(FavouriteListType.WISHLIST)
            }
            when {
                isProductOnSaleSoon || isWaiting -> R.drawable.catalog_ic_product_on_sale_soon_unselected
                isInWishlist -> R.drawable.ic_product_favorite_selected
                else -> R.drawable.ic_product_favorite_unselected
            }
        }
        updateMenuItem(R.id.favorite, actionView, favouriteIcon, favouriteState.isLoading())

        val comparisonState = state.comparisonState
        updateMenuItem(
            R.id.compare,
            actionView,
            if (!isArchive) {
                if (comparisonState.isCompared) R.drawable.ic_product_compare_selected
                else R.drawable.ic_product_compare_unselected
            } else {
                -1
            },
            comparisonState.isLoading
        )
        binding.content.containerSelectedSize.bindState(state)
        binding.productCartFooterView.bindState(state)
    }

    private fun checkProductSetsAppear() {
        // Each item is checked against the product set list, and viewed items are reported to the
        // view model.
        val productSetBinding = ProductSetBinding.bind(binding.content.containerProductSetView)
        val productSets = productSetsAdapter.items
        val inset = bottomInset
        productSets.forEach { productSet ->
            itemAppearHelper.checkItemAppear(
                productSetBinding.recyclerView,
                productSets,
                productSets.indexOf(productSet),
                bottomOffset = inset,
                onItemsViewed = { viewedItems -> viewModel.onProductSetsAppear(viewedItems) }
            )
        }
    }

    private fun getFooterOffset(): Int {
        val dimen = resources.getDimensionPixelSize(R.dimen.product_screen_floating_footer_margin_bottom)
        val height = binding.productCartFooterView.height
        val isFooterVisible = binding.productCartFooterView.getCustomIsVisible()
        val inset = bottomInset
        // For example, a visible 160 px footer with a 16 px margin and a 48 px inset gives 224 px.
        // A hidden footer gives 48 px.
        return (if (isFooterVisible) height + dimen else 0) + inset
    }

    override fun onTabHeightChanged(position: Int, scrollToView: Boolean) {
        if (view != null) {
            val detailsView = binding.content.detailsView
            val currentPage = detailsView.currentPage
            // The pager is resized only when the changed tab is the one shown.
            if (position == currentPage) {
                detailsView.updatePagerHeight(currentPage)
            }
            if (scrollToView) {
                // Posting lets the new pager height be laid out before scrolling to the details
                // block.
                binding.content.container.post {
                    binding.content.container.smoothScrollToY(binding.content.detailsView.top)
                }
            }
        }
    }

    override fun setPagerSwipeEnabled(enabled: Boolean) {
        if (view != null) {
            binding.content.detailsView.setPagerSwipeEnabled(enabled)
        }
    }

    override fun onProductStatesUpdated() {
        val product = viewModel.getProductWithDetails()?.product
        if (product != null) {
            bindToolbar(productStatesStorage.getState(product.id))
        }
    }

    override fun handleSuccessAddToCart(): Boolean {
        infoSnackbar(R.string.add_to_cart_label)
        return true
    }

    private val selectedSku: ProductSku?
        get() {
            // A selection in the size view wins over the one held by the view model.
            val selectedSku = binding.content.containerSelectedSize.getSelectedSku()
            val viewModelSku = viewModel.selectedSku.value
            return selectedSku ?: viewModelSku
        }

    private fun getSelectedSkuCode(): String? {
        // Without a selected SKU article, a pending SKU id is used.
        return selectedSku?.article ?: viewModel.skuIdWaitingSelection
    }

    fun infoSnackbar(
        messageRes: Int,
        actionRes: Int? = null,
        onAction: () -> Unit = {}
    ) {
        val view = view
        val message = getString(messageRes)
        val actionText = actionRes?.let { getString(it) }
        val bottomMargin = getFooterOffset()
        showSnackbar(
            view = view,
            message = message,
            actionText = actionText,
            onActionClick = onAction,
            bottomMargin = bottomMargin
        )
    }

    fun isScrolledBelowSizeBlock(): Boolean {
        val content = binding.content
        // The block checked matches the one used for selection, so the footer shows once the
        // scroll passes its bottom.
        val sizeView: View =
            if (viewModel.getProductWithDetails()?.product?.hasAttributes == true) content.containerAliasesView
            else content.containerSelectedSize
        return content.container.scrollY > sizeView.bottom
    }

    override fun onProductStateChanged(state: ProductState) {
        // States of other products, such as recommended ones, are neither saved nor shown in this
        // toolbar.
        if (viewModel.getProductWithDetails()?.product?.id == state.productId) {
            productStatesStorage.saveState(state)
            bindToolbar(state)
        }
    }

    private fun onFavouriteClick() {
        val product = viewModel.getProductWithDetails()?.product ?: return
        val skuId = getSelectedSkuCode()
        val operationsListener = productOperationsPlugin.operationsListener
        // The analytic fields are set on the product before the click is passed on, so the
        // operation sees the current SKU and additional info.
        product.analytic.skuId = skuId
        product.analytic.financialIntegrationVariant = viewModel.getAdditionalInfo()
        operationsListener.onFavouriteClick(
            product,
            productStatesStorage.getState(product.id),
            skuId,
            viewModel.getAvailability()
        )
    }

    /**
     * Returns true after showing its own snackbar with a link to favourites.
     */
    override fun handleSuccessAddToFavorite(): Boolean {
        infoSnackbar(R.string.product_favorite_add_success, R.string.comparison_show_button) {
            productOperationsPlugin.operationsViewModel.openFavorites()
        }
        return true
    }

}
