/*
 * Shows one product's card. onViewReady asks the view model to load the product by its navigation
 * id, optionally seeded with a product passed in the screen parameters. onBindViewModel observes
 * the view model's results and rebinds the header, prices, SKU selector, availability block,
 * details, toolbar and cart footer from the view model's stored product. onSetupLayout wires every
 * adapter and click handler, most of which call back into the view model for navigation.
 * Favourite, comparison and cart actions go through ProductOperationsPlugin, and per-product
 * progress and list state is read from productStatesStorage by product id. State changes come back
 * through render, and only those for the shown product redraw the toolbar.
 */
package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import fragment.args.appScreenNullableArgs
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.auth.AppInfoProvider
import app.auth.SignInResult
import tracker.DateFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import app.phone.PriceFormatter
import app.product.ui.ProductFragmentArgs
import app.product.ui.ProductChangeListener
import app.product.ui.ProductMenuItemClickListener
import catalog.filter.FilterMenuItemClickListener
import ru.belmevo.catalog.presentation.products.badge.BadgeAdapter
import ru.belmevo.catalog.presentation.product.adapters.SimpleReviewsAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductMediaType
import ru.belmevo.catalog.data.model.ProductSku
import app.binding4.ProductCartBinding
import ru.belmevo.catalog.databinding.FragmentProductBinding
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.base.BaseCatalogAnalyticsFragment
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.product.adapters.ProductMediaAdapter
import ru.belmevo.catalog.presentation.product.adapters.ProductSetsAdapter
import ru.belmevo.catalog.presentation.product.adapters.ProductVariantAdapter
import ru.belmevo.catalog.presentation.product.adapters.UserPhotosAdapter
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.catalog.presentation.productoperations.isOnSaleOrWaiting
import ru.belmevo.catalog.presentation.productskuselector.ProductSkuAdapter
import app.product.ui.ProductZenbeTecListener
import catalog.product.ui.ZenbeTecDelegate
import ru.belmevo.catalog.presentation.recommendationgroups.PagingRecommendationGroupsAdapter
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsActionHelper
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin
import ru.belmevo.commonui.extensions.doOnApplyWindowInsets
import screen.tracking.ScreenInfo
import ui.paging.PagingLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.view.WindowInsetsCompat
import app.catalog.listeners.ProductClickListener
import visibility.ComparisonAppearCallback
import app.product.ui.ProductContentView
import information.InformationBlockListener
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem

/**
 * Карточка товара
 */
class ProductFragment : BaseCatalogAnalyticsFragment(
    R.layout.fragment_product
), ProductOperationsListener,
    ProductStatusProvider, InformationBlockListener, ProductContentView {

    val viewModel: ProductViewModel by appViewModels()
    override val screenInfo: ScreenInfo by lazy {
        // Lazy, so the navigation arguments are read only when the screen info is first needed;
        // the deep link embeds the product id from the arguments.
        ScreenInfo("Product", "9", "shopapp://product/$argsProductId")
    }
    /**
     * The product id from the navigation arguments; loads, reloads and retries use it, and
     * bindDetails falls back to it before a product is loaded.
     */
    val argsProductId: String by lazy { navArgs.productId }
    private val navArgs: ProductFragmentArgs by navArgs()
    /**
     * Nullable screen parameters; their product, when present, seeds the first load and lets
     * bindToolbar decide on archive icons before the loaded product arrives.
     */
    private val params: ProductParams? by appScreenNullableArgs { navArgs.argsKey }
    /**
     * The SKU of the navigation argument.
     */
    private val argSkuId: String? by lazy { navArgs.skuId }
    /**
     * Only valid while the fragment has a view, so callbacks that can arrive later
     * (applyBottomPadding, onTabHeightChanged, setPagerSwipeEnabled) check for a view before
     * touching it.
     */
    val binding: FragmentProductBinding by viewBinding(FragmentProductBinding::bind)

    /**
     * The older card's binding of the same view tree, rebuilt by ProductCartBindingFactory on each
     * read; the card's left-over handlers read their views through it.
     */
    internal val cartBinding: ProductCartBinding
        get() = ProductCartBindingFactory().invoke(this)

    @Inject
    lateinit var variantAdapter: ProductVariantAdapter

    @Inject
    lateinit var productSkuAdapter: ProductSkuAdapter

    @Inject
    lateinit var userPhotosAdapter: UserPhotosAdapter

    /**
     * Fed page by page from productsPaged and shown in the endless recommendations list behind a
     * load-state footer.
     */
    @Inject
    lateinit var infinityRecommendationGroupsAdapter: PagingRecommendationGroupsAdapter

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var authorizedManager: AppInfoProvider

    @Inject
    lateinit var signInResult: SignInResult

    /**
     * Per-product operation state keyed by product id; every bind and click reads it afresh rather
     * than keeping a copy in the fragment.
     */
    @Inject
    lateinit var productStatesStorage: ProductStateCache

    val hasAddToCartFooter: Boolean = true

    @Inject
    lateinit var remoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var recActionHelper: RecommendationsActionHelper

    /**
     * Two separately injected plugins of the same type: this one backs
     * recyclerViewRecommendations, the archive one backs recyclerViewArchiveRecommendations, and
     * both are initialised and added in initPlugins.
     */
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

    /**
     * Lazy because priceFormatter is a lateinit injected field that is not yet set while the
     * fragment is being constructed.
     */
    internal val productSetsAdapter by lazy { ProductSetsAdapter(priceFormatter) }

    /** Appearances of the card's recommendations are sent when the screen is shown again. */
    override val analyticsScreen: ComparisonAppearCallback
        get() = recActionHelper

    /**
     * Lazy so that signInResult, the view model factory and both recommendation plugins are
     * already injected when the plugin is built on first use.
     */
    private val productOperationsPlugin: ProductOperationsPlugin by lazy {
        // Operation results go to this fragment and to the two recommendation adapters, so every
        // list showing a product sees its state changes.
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            this,
            recommendationsPlugin.recommendationGroupsAdapter,
            archiveRecommendationsPlugin.recommendationGroupsAdapter
        )
    }

    /**
     * Holds the one running countdown; refresh and bindProduct cancel and replace its timer, so at
     * most one timer ticks for the card.
     */
    private val countDownTimerPlugin by lazy {
        CountDownTimerController(ProductTimerListener(this))
    }

    /** Scrolling the endless recommendations reports the products that came into view. */
    internal val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Posting defers the appearance report until after the current scroll frame; a
            // detached list has no handler, so nothing is reported.
            recyclerView.handler?.post { infinityRecommendationGroupsAdapter.appearAction() }
        }
    }

    /**
     * Shows the cart footer only once the content is scrolled past the price block; it is attached
     * in onSetupLayout and cleared in onDestroyView.
     */
    private val onScrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
        binding.productCartFooterView.setFooterVisibility(isScrolledBelowSizeBlock())
    }

    /**
     * The view model outlives the view, so the header offset and scroll position are stored there
     * before the view goes.
     */
    override fun onDestroyView() {
        viewModel.scrollOffset = binding.header.translationY
        viewModel.scrollPosition = binding.content.container.scrollY
        // The cast selects NestedScrollView's own listener overload over View's. Clearing the
        // listener stops it from reading binding after the view is gone.
        binding.content.container.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onDestroyView()
    }

    /** Pull to refresh's reload, for the card's header. */
    internal fun refreshProduct() = refresh()

    /**
     * Hides the promotion timer and drops the countdown before reloading, so an old countdown
     * cannot keep running against new prices; bindProduct starts a fresh one if the reloaded
     * product needs it.
     */
    private fun refresh() {
        binding.content.headerContentView.setPromotionTimerViewVisible(false)
        countDownTimerPlugin.timer?.cancel()
        countDownTimerPlugin.timer = null
        viewModel.reloadProduct(argsProductId)
    }

    /**
     * Waits for the footer's pre-draw so its height is measured, then pads the content by footer
     * height plus the given value, e.g. a 120 px footer and value 48 give 168 px of bottom
     * padding, keeping the last content clear of the footer.
     */
    override fun applyBottomPadding(value: Int, view: View) {
        if (getView() == null) return
        val footer = binding.productCartFooterView
        footer.doOnPreDraw {
            binding.content.container.updatePadding(bottom = footer.height + value)
        }
    }

    override fun onViewReady() {
        // The argument product lets details load before the full product arrives.
        viewModel.loadProduct(argsProductId, params?.product)
    }

    /**
     * The information block's callbacks only forward to view model navigation: document, full
     * properties, barcode message and technologies.
     */
    override fun showDocument(document: ProductDocument) =
        viewModel.openDocument(document)

    override fun showProperties(allProperties: List<PropertyItem>) =
        viewModel.openProperties(allProperties)

    override fun showMessage(barcode: String) =
        viewModel.openBarcode(barcode)

    override fun showProductDetails(details: ProductDetails) =
        viewModel.openTechnologies(details)

    /**
     * The operations plugin is added first. Both recommendation plugins open products through the
     * view model, and they get the menu margin as a lambda, so it is re-read on each use and taken
     * as 0 when unknown.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        recommendationsPlugin.also { plugin ->
            plugin.init(viewModel::openProductScreen, { getMenuMarginBottom() ?: 0 })
            addPlugin(plugin)
        }
        archiveRecommendationsPlugin.also { plugin ->
            plugin.init(viewModel::openProductScreen, { getMenuMarginBottom() ?: 0 })
            addPlugin(plugin)
        }
        addPlugin(countDownTimerPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Every result updates the state flipper and stops the refresh spinner, but product and
        // details are bound only when the result holds a value, so loading and error results leave
        // the previous content alone.
        observe(viewModel.productResultMapped) { result ->
            binding.stateViewFlipper.showResult(result, false)
            binding.swipeRefreshLayout.isRefreshing = false
            val productWithDetails = result.valueOrNull ?: return@observe
            bindProduct(productWithDetails.product)
            bindDetails(productWithDetails.product, productWithDetails.details)
        }
        // A result without a value passes null, and bindAvailability then falls back to the
        // availability the view model already holds.
        observe(viewModel.availabilityResult) { availability -> bindAvailability(availability.valueOrNull) }
        observe(viewModel.additionalInfoResult) { result ->
            bindAvailability(null)
            bindSizesAndPrices(null)
            // User photos, reviews, questions, recommendations and the product sets.
            BindAdditionalInfoHandler(this).invoke(result)
        }
        // The personal price (from the additional info) on the header and the footer, and the user's price type.
        observe(viewModel.personalPriceLiveData) { RefreshPersonalPriceAction(binding.content.headerContentView, this).invoke(it) }
        observe(viewModel.personalPriceTypeLiveData) { PersonalPriceTypeAction(this).invoke(it) }
        // A guest's review, question or best-price tap asks to sign in first.
        observe(viewModel.autoDestination) { BindAuthDialogHandler(this).invoke(it) }
        // A tapped badge's description in a sheet.
        observe(viewModel.messageEvents) { ShowBadgeDescriptionAction(this).invoke(it) }
        // The endless recommendations' caption (their first page's meta) over them.
        observe(viewModel.infinityRecommendationMetadata) { BindInfiniteRecProductsHandler(this).invoke(it) }
        // Submitted against the view's lifecycle, so paging for the endless list stops along with
        // the view.
        observe(viewModel.productsPaged) { pagingData ->
            infinityRecommendationGroupsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar is padded by the system bars' top inset so it is not drawn under the
            // status bar.
            root.doOnApplyWindowInsets { _, insets, _ ->
                toolbar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            }
            // Back goes through the activity's dispatcher so any registered back callbacks get the
            // press.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The header is drawn above the scrolling content where they overlap.
            header.bringToFront()
            content.container.setOnScrollChangeListener(onScrollListener)
            // A full retry reloads from scratch, without the argument product.
            stateViewFlipper.setRetryMethod { viewModel.loadProduct(argsProductId, null) }
            swipeRefreshLayout.setOnRefreshListener { refresh() }
            content.detailsStateView.setRetryMethod {
                // A details retry only runs once a product is loaded; the last argument is true
                // when no details were loaded yet.
                viewModel.getProductResult()?.let { productWithDetails ->
                    val product = productWithDetails.product
                    viewModel.loadDetails(product.id, product, productWithDetails.details == null)
                }
            }
        }
        // The operations plugin's sign-in callback reloads the product without the argument
        // product.
        productOperationsPlugin.signInCallback = { viewModel.loadProduct(argsProductId, null) }
        binding.content.container.setOnClickListener(null)

        val content = binding.content
        content.headerImageView.adapter = productMediaAdapter
        content.headerImageView.binding.viewPager.adapter = productMediaAdapter
        productMediaAdapter.onItemClick = HeaderImageSelectionListener(this)
        // The viewer's last photo on closing is the gallery's page.
        setFragmentResultListener("media_viewer_request_code", HeaderImagePositionListener(content))

        content.headerContentView.setup(priceFormatter, badgeAdapter)
        badgeAdapter.onBadgeClick = viewModel::onBadgeClick
        content.headerContentView.onPersonalPriceClick = viewModel::showPersonalPrice
        content.textViewBestPrice.setOnClickListener { viewModel.onBestPriceClick() }

        // A colour swatch opens that colour model on this card.
        content.variantView.setup(variantAdapter, VariantClickHandler(viewModel))

        // The size container's add-to-cart passes false, so it does not scroll to an error, unlike
        // the footer's.
        content.containerSelectedSize.setup(
            productSkuAdapter,
            ZenbeTecDelegate(ProductZenbeTecListener(this), content.containerSelectedSize),
            { addToCart(false) },
            { onFavouriteClick() }
        )

        // The SKU is supplied as a lambda, so the availability view always reads the current pick
        // instead of the pick at setup time.
        content.availabilityView.setupView(
            priceFormatter,
            dateFormatter,
            ValviNixStoresReference(viewModel),
            { selectedSku }
        )

        content.userPhotosView.userPhotosAdapter = userPhotosAdapter
        // Photo clicks map the image URLs to photo items and open the media viewer at the tapped
        // position.
        content.userPhotosView.onPhotoClick = { images, position ->
            viewModel.openMediaViewer(position, images.map { MediaContentItem.Photo(it) })
        }

        // The description, properties and documents tabs; each newly shown tab is tracked.
        content.detailsView.setup(this, InformationTabListener(this))

        content.breadCrumbView.setupView(BreadCrumbClickReference(viewModel))

        // The product's sets; a set opens the product set screen.
        productSetsAdapter.productSetSetState = viewModel.productSetStateRegistry
        productSetsAdapter.onSelectProductSet = ProductSetClickHandler(viewModel)
        content.containerProductSetView.setup(productSetsAdapter)
        // The set screen's products went to the cart: the card says so.
        setFragmentResultListener("product_set_success_add_to_cart_request_code", ProductSetAddToCartListener(this))

        // The promoted review (report it, open its photos), all reviews and a new one; all questions and a new one.
        content.reviewsView.setupView(
            SimpleReviewsAdapter(dateFormatter),
            ReportListAdapter(),
            ReviewReportSender(viewModel),
            { images, position -> viewModel.openMediaViewer(position, images.map { MediaContentItem.Photo(it) }) },
            ReviewCreationHandler(viewModel),
            ReviewsScreenHandler(viewModel)
        )
        content.questionsView.onProductClick = QuestionsScreenHandler(viewModel)
        content.questionsView.onAskQuestionClick = QuestionAskHandler(viewModel)

        content.recyclerViewArchiveRecommendations.apply {
            adapter = archiveRecommendationsPlugin.recommendationGroupsAdapter
        }

        content.recyclerViewRecommendations.apply {
            adapter = recommendationsPlugin.recommendationGroupsAdapter
        }

        // One operations listener is shared by the card and all three recommendation adapters, so
        // every list runs the same favourite, comparison and cart logic.
        val operationsListener = productOperationsPlugin.operationsListener
        // The card's recommendation groups run the same product operations (favourites, comparison, cart).
        recommendationsPlugin.recommendationGroupsAdapter.productOperationsClickListener = operationsListener
        archiveRecommendationsPlugin.recommendationGroupsAdapter.productOperationsClickListener = operationsListener
        infinityRecommendationGroupsAdapter.apply {
            productOperationsClickListener = operationsListener
            productItemClickListener = ProductChangeListener(this@ProductFragment)
        }
        // The paging adapter is wrapped with a load-state footer whose retry re-runs the failed
        // page load.
        content.infinityRecommendations.apply {
            adapter = infinityRecommendationGroupsAdapter.withLoadStateFooter(
                PagingLoadStateAdapter { infinityRecommendationGroupsAdapter.retry() }
            )
        }

        binding.productCartFooterView.priceFormatter = priceFormatter
        binding.productCartFooterView.authorizedManager = authorizedManager
        // The footer's cart button passes true, asking the cart flow to scroll to an error, e.g. a
        // missing size.
        binding.productCartFooterView.onCartClick = { addToCart(true) }

        // A lambda, so the helper reads the host offset when it needs it rather than once at
        // setup.
        recActionHelper.menuMarginBottom = { getHostOffset() }
    }

    /**
     * Nothing happens until the product is loaded. The footer and availability block pass true.
     */
    internal fun addToCart(scrollToError: Boolean) {
        // The product's operation state is read at click time, so progress flags are current.
        viewModel.getProductResult()?.product?.let { product ->
            val state = productStatesStorage.getProductState(product.id)
            // A SKU picked here goes to the cart; without one, the operations choose one or open the SKU selector.
            selectedSku?.let { sku -> productOperationsPlugin.viewModel.addProductToCart(product, sku, state) }
                ?: productOperationsPlugin.operationsListener.onAddToCart(product, state)
        }
    }

    /**
     * Returns until a product is loaded. The block is hidden when neither the passed nor the
     * stored availability exists, and the remote config flag decides whether pickup times show.
     */
    internal fun bindAvailability(availability: ProductAvailability?) {
        val productWithDetails = viewModel.getProductResult() ?: return
        val currentAvailability = availability ?: viewModel.getAvailability()
        binding.content.availabilityView.isVisible = currentAvailability != null
        if (currentAvailability != null) {
            binding.content.availabilityView.bind(
                productWithDetails.product,
                currentAvailability,
                catalogRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled
            )
        }
    }

    internal fun bindSizesAndPrices(secondsSinceLoad: Long?) {
        val content = binding.content
        // Returns until a product is loaded; the availability here is always the stored one.
        val productWithDetails = viewModel.getProductResult() ?: return
        val availability = viewModel.getAvailability()
        val product = productWithDetails.product
        // The timer shows only for a product with an offer end time that is not archived.
        val state = productStatesStorage.getProductState(product.id)
        // The SKU picked on the card wins over the SKU from the screen arguments.
        val skuId = selectedSku?.id ?: argSkuId
        content.containerSelectedSize.bind(product, state, availability, skuId)
        val isPromotionTimerEnabled = product.dailyOfferExpiresIn != null && !product.isArchived
        content.headerContentView.bindPrices(product, isPromotionTimerEnabled, secondsSinceLoad, availability)
        // The footer gets the personal price's current value, which is null until that result
        // arrives or when it failed.
        binding.productCartFooterView.bindProduct(
            product,
            viewModel.personalPriceLiveData.value?.valueOrNull,
            availability
        )
    }

    internal fun bindDetails(product: Product, details: ProductDetails?) {
        binding.content.apply {
            // Before a product is loaded, the navigation id stands in; missing details give empty
            // breadcrumbs and a null seller.
            val productId = viewModel.getProductResult()?.product?.id ?: argsProductId
            detailsView.bind(productId, product, details, argSkuId)
            breadCrumbView.bind(details?.breadCrumbs.orEmpty())
            sellerView.bind(details?.seller, viewModel::onSellerClick)
        }
    }

    /**
     * Sets one toolbar item's icon. Callers pass the operation's in-progress flag as
     * showActionView, so while it runs the item carries the inflated action view instead of none.
     */
    private fun updateMenuItem(
        itemId: Int,
        actionView: View,
        iconRes: Int,
        showActionView: Boolean
    ) {
        // A menu without this item leaves nothing to update.
        val item = binding.toolbar.menu.findItem(itemId) ?: return
        // -1 hides the item
        val isVisible = iconRes != -1
        item.isVisible = isVisible
        if (isVisible) {
            item.setIcon(iconRes)
            item.actionView = if (showActionView) actionView else null
        }
    }

    internal fun bindProduct(product: Product) {
        val content = binding.content
        binding.toolbar.title = product.name
        binding.toolbar.menu.findItem(R.id.share)?.apply {
            // Sharing is offered only when the product has a non-empty share link.
            isVisible = !product.shareLink.isNullOrEmpty()
            setOnMenuItemClickListener(FilterMenuItemClickListener(this@ProductFragment, product, 1))
        }

        // The product's videos follow its photos, previewed by the product's primary photo.
        productMediaAdapter.submitList(product.mediasPhotoUrls.map { MediaContentItem.Photo(it) } +
            product.medias.filter { it.type == ProductMediaType.VIDEO }.flatMap { it.urls }
                .map { MediaContentItem.Video(product.primaryPhotoUrl.orEmpty(), it) })

        // Binding happens right after load, so no time has passed and the full offer time is
        // counted.
        val secondsSinceLoad = 0L
        content.variantView.bind(product)
        bindSizesAndPrices(secondsSinceLoad)
        // The timer starts only if bindPrices, called inside bindSizesAndPrices above, made the
        // promotion view visible, so that call must come first.
        if (content.headerContentView.binding.promotionTimerView.isVisible) {
            // E.g. dailyOfferExpiresIn 3600 gives 3600 seconds and a 3,600,000 ms timer; a null
            // expiry gives a 0 ms timer.
            val secondsLeft = (product.dailyOfferExpiresIn ?: 0) - secondsSinceLoad
            // The previous timer is cancelled before it is replaced, so two countdowns never run
            // at once.
            countDownTimerPlugin.timer?.cancel()
            val timer = ProductCountDownTimer(countDownTimerPlugin, secondsLeft * 1000L)
            countDownTimerPlugin.timer = timer
            timer.start()
        }

        val operationsListener = productOperationsPlugin.operationsListener
        // Returning true marks the favourite click as handled.
        binding.toolbar.menu.findItem(R.id.favorite)?.setOnMenuItemClickListener {
            onFavouriteClick()
            true
        }
        binding.toolbar.menu.findItem(R.id.compare)?.setOnMenuItemClickListener(
            ProductMenuItemClickListener(operationsListener, product, this))
        // The icons reflect the stored state for this product as it is at bind time.
        bindToolbar(productStatesStorage.getProductState(product.id))
    }

    internal fun bindToolbar(state: ProductState) {
        // A new action view is inflated on each bind, with the toolbar as parent only for layout
        // parameters and not attached to it.
        val actionView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.view_product_operations_toolbar, binding.toolbar, false)
        // Falls back to the argument product before loading finishes; with neither, the product
        // counts as not archived.
        val product = viewModel.getProductResult()?.product ?: params?.product
        val isArchive = product?.isArchived == true
        val favouriteState = state.favouriteState
        // Order matters: archive hides the icon, then on-sale-soon or waiting, then wishlist, then
        // the plain favourite icon.
        val favouriteIcon = if (isArchive) {
            -1
        } else {
            when {
                state.isOnSaleOrWaiting() -> R.drawable.catalog_ic_product_on_sale_soon_selected
                state.isInList(FavouriteListType.WISHLIST) -> R.drawable.ic_product_favorite_selected
                else -> R.drawable.ic_product_favorite_unselected
            }
        }
        // The favourite item counts as busy while any of its wishlist, on-sale-soon or
        // waiting-list operations is in progress.
        updateMenuItem(
            R.id.favorite, actionView, favouriteIcon,
            favouriteState.inWishlistProgress || favouriteState.inOnSaleSoonProgress || favouriteState.inWaitingListProgress
        )

        val comparisonState = state.comparisonState
        // An archived product hides the compare item through -1, just as it hides the favourite
        // item.
        updateMenuItem(
            R.id.compare,
            actionView,
            if (!isArchive) {
                if (comparisonState.inComparisonList) R.drawable.ic_product_compare_selected
                else R.drawable.ic_product_compare_unselected
            } else {
                -1
            },
            comparisonState.inProgress
        )
    }

    /**
     * Operation results arrive here and are applied through onProductStateChanged.
     */
    override fun render(productState: ProductState) = onProductStateChanged(productState)

    /**
     * The card has nothing to close when an operation asks for dismissal.
     */
    override fun dismiss() = Unit

    /**
     * Before a product is loaded nothing is in progress; otherwise the same three favourite flags
     * as the toolbar are checked.
     */
    override fun isFavouriteInProgress(): Boolean {
        val product = viewModel.getProductResult()?.product ?: return false
        val favouriteState = productStatesStorage.getProductState(product.id).favouriteState
        return favouriteState.inWishlistProgress || favouriteState.inOnSaleSoonProgress || favouriteState.inWaitingListProgress
    }

    /**
     * Reads the stored comparison flag; false before a product is loaded.
     */
    override fun isComparisonInProgress(): Boolean {
        val product = viewModel.getProductResult()?.product ?: return false
        return productStatesStorage.getProductState(product.id).comparisonState.inProgress
    }

    /**
     * Reads the stored cart flag; false before a product is loaded.
     */
    override fun isCartInProgress(): Boolean {
        val product = viewModel.getProductResult()?.product ?: return false
        return productStatesStorage.getProductState(product.id).cartState.inProgress
    }

    /**
     * Both sign-in entry points open the same sign-in screen.
     */
    fun onAuthorizationClick() = viewModel.openSignIn()

    fun onBestPriceAuthorizationClick() = viewModel.openSignIn()

    fun openPromoTerms() = viewModel.openBestPriceTerms()

    /**
     * Snackbars sit above the floating footer. E.g. a visible 150 px footer, a 16 px margin and a
     * 56 px host offset give 222; with the footer hidden only the 56 remains.
     */
    fun getFooterOffset(): Int {
        val dimen = resources.getDimensionPixelSize(R.dimen.product_screen_floating_footer_margin_bottom)
        val height = binding.productCartFooterView.height
        val isFooterVisible = binding.productCartFooterView.customIsVisible
        val inset = getHostOffset()
        return (if (isFooterVisible) height + dimen else 0) + inset
    }

    /**
     * Only a height change of the tab on screen resizes the pager. The scroll is posted so it runs
     * after layout, when the details view's top is final.
     */
    override fun onTabHeightChanged(position: Int, scrollToView: Boolean) {
        if (view != null) {
            val detailsView = binding.content.detailsView
            val currentPage = detailsView.currentInformationTab
            if (position == currentPage) {
                detailsView.updateViewPagerHeight(currentPage)
            }
            if (scrollToView) {
                binding.content.container.post {
                    binding.content.container.smoothScrollTo(0, binding.content.detailsView.top)
                }
            }
        }
    }

    /**
     * Guarded because binding is unusable once the view is gone.
     */
    override fun setPagerSwipeEnabled(enabled: Boolean) {
        if (view != null) {
            binding.content.detailsView.setPagerSwipeEnabled(enabled)
        }
    }

    /**
     * Shows the added-to-cart message above the footer and returns true.
     */
    fun handleSuccessAddToCart(): Boolean {
        infoSnackbar(R.string.add_to_cart_label)
        return true
    }

    /**
     * The size picked in the selector wins; otherwise the SKU last sent through the view model's
     * productSkuEvent is used, and with neither the result is null.
     */
    internal val selectedSku: ProductSku?
        get() {
            val selectedSku = binding.content.containerSelectedSize.getSelectedSku()
            val viewModelSku = viewModel.productSkuEvent.value
            return selectedSku ?: viewModelSku
        }

    /**
     * The snackbar is offset by the footer offset so it is not hidden by the footer or the host's
     * bottom area.
     */
    fun infoSnackbar(
        messageRes: Int,
        onAction: () -> Unit = {}
    ) {
        val view = view
        val message = getString(messageRes)
        val bottomMargin = getFooterOffset()
        infoSnackbar(
            view = view,
            message = message,
            offset = bottomMargin,
            action = onAction
        )
    }

    /**
     * E.g. scrollY 900 against a price block bottom of 850 gives true.
     */
    fun isScrolledBelowSizeBlock(): Boolean {
        val content = binding.content
        // The footer shows once the scroll passes the bottom of the price block.
        return content.container.scrollY > content.headerContentView.bottom
    }

    /**
     * States for other product ids are ignored, so only a change to the shown product redraws the
     * toolbar.
     */
    fun onProductStateChanged(state: ProductState) {
        if (viewModel.getProductResult()?.product?.id == state.productId) {
            bindToolbar(state)
        }
    }

    /**
     * Does nothing until a product is loaded. With no SKU selected, skuId is null, which also
     * clears any SKU an earlier click left in the analytic fields.
     */
    private fun onFavouriteClick() {
        val product = viewModel.getProductResult()?.product ?: return
        val skuId = selectedSku?.id
        val operationsListener = productOperationsPlugin.operationsListener
        // The analytic fields are set on the product before the click is passed on, so the
        // operation sees the current SKU.
        product.analytic.skuId = skuId
        operationsListener.onAddToFavourites(
            product,
            productStatesStorage.getProductState(product.id),
            skuId,
            viewModel.getAvailability()
        )
    }

}
