/*
 * Builds the cart screen as a single RecyclerView whose ConcatAdapter joins injected section
 * adapters. Each adapter's callbacks go to small listener objects built around this fragment,
 * which pass clicks on to CartViewModel or the cart actions view model. onBindViewModel subscribes
 * to both view models, and promo code, bonus, snapshot and promo message results all go to one
 * result handler together with the root view. A footer stands in for the list's continue button:
 * isFooterVisible is checked again on each scroll, on the view model's footer event and after
 * lines are committed, and getBottomOffset reports the footer's space to the operations plugin.
 * Geo, sign-in and recommendation fragment results lead to a reload.
 */
package ru.belmevo.ordering.presentation.cart

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import appconfig.AppSettings as AppInfoRepository
import app.auth.SignInResult
import ordering.cart.ui2.DeletedItemsAdapter
import ordering.cart.ui2.TotalsActionAdapter
import app.cart.args.BankProductsDelegate as BankProductsListener
import app.cart.args.CartViewModel as CartActionsViewModel
import app.cart.args.CartQsgListener as CartCountDownTimerListener
import app.cart.args.CartFragmentArgs
import app.cart.args.CartRecyclerPostLayoutRunnable
import viewext.onLayoutOnce
import app.cart.args.CartItemActionsDelegate as CartProductListener
import app.cart.args.HideKeyboardTouchListener as CartTouchListener
import app.cart.args.CartItemClickDelegate as DeletedItemClickListener
import app.cart.args.PromoCodeDelegate as PromoCodesListener
import app.cart.args.CartItemBatchDelegate as SoldOutItemListener
import app.cart.args.CartTotalsDelegate as TotalsListener
import app.cartstate.CartItemStateCache
import dialogs.DialogPlugin
import geo.select2.GeoSelectContract as SelectGeoResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import locality.LocalitySelectViewFactory
import app.theme.disableChangeAnimations
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment.Companion.getLoadableProgressDialog
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.doOnApplyWindowInsets
import ru.belmevo.geo.presentation.views.LocalitySelectView
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.databinding.FragmentCartBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsPlugin
import ru.belmevo.ordering.presentation.cart.plugins.CartAnalyticPlugin
import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter
import ru.belmevo.ordering.presentation.cart.product.BannerAdapter
import ru.belmevo.ordering.presentation.cart.product.CartProductAdapter
import ru.belmevo.ordering.presentation.cart.product.PromoCodesAdapter2 as PromoCodesAdapter
import ru.belmevo.ordering.presentation.cart.product.SingleSwitchAdapter
import ru.belmevo.ordering.presentation.cart.product.SoldOutAdapter
import ru.belmevo.ordering.presentation.cart.product.TotalsAdapter
import ru.belmevo.recommendations.api.presentation.RecommendationOperationResult
import screen.tracking.ScreenInfo
import selection.SelectionManager
import selection.SelectionView
import app.injection.ui.ListItemsDelegate as SessionStorage
import app.di.OrderStateSource as CatalogLinks
import app.recommendations.EmptyStateRecommendationsDisplayer as EmptyStateFragmentInjector
import app.ui.navigation.SelectionView as EmptyStateHost
import app.countdown.TimerController as CountDownTimerPlugin
import toolbar.setupCollapsingToolbar
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Acts as the SelectionView, where selection mode is always off and a selection change reloads,
 * and as the host of the empty-cart screen through show, hide and showError.
 */
class CartFragment : BaseOrderingFragment(R.layout.fragment_cart), SelectionView, EmptyStateHost {

    @Inject
    lateinit var selectionManager: SelectionManager

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var selectGeoResult: SelectGeoResult

    /**
     * Handed only to CartOperationsPlugin, together with cartProductAdapter.
     */
    @Inject
    lateinit var cartStatesStorage: CartItemStateCache

    /**
     * Besides showing the lines, its itemCount decides whether the footer may appear: with no
     * items isFooterVisible returns false.
     */
    @Inject
    lateinit var cartProductAdapter: CartProductAdapter

    @Inject
    lateinit var soldOutAdapter: SoldOutAdapter

    @Inject
    lateinit var deletedItemAdapter: DeletedItemsAdapter

    @Inject
    lateinit var bannerAdapter: BannerAdapter

    @Inject
    lateinit var bankProductsAdapter: BankProductsAdapter

    @Inject
    lateinit var promoCodesAdapter: PromoCodesAdapter

    @Inject
    lateinit var singleSwitchAdapter: SingleSwitchAdapter

    @Inject
    lateinit var totalsAdapter: TotalsAdapter

    @Inject
    lateinit var totalsActionAdapter: TotalsActionAdapter

    @Inject
    lateinit var remoteConfigManager: OrderingRemoteConfigManager

    @Inject
    lateinit var localitySelectViewFactory: LocalitySelectViewFactory

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var recommendationOperationResult: RecommendationOperationResult

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var emptyStateFragmentInjector: EmptyStateFragmentInjector

    @Inject
    lateinit var catalogLinks: CatalogLinks

    /**
     * Usable only while the fragment has a view, which is why the scroll listener and the
     * doOnLayout block check view != null before touching it.
     */
    val binding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)
    /**
     * Loads the cart and handles navigation, the locality and the footer events; actionViewModel
     * handles arguments, promo codes, bonuses and cart snapshots.
     */
    val viewModel: CartViewModel by appViewModels()
    val actionViewModel: CartActionsViewModel by appViewModels()
    private val navArgs: CartFragmentArgs by navArgs()
    /**
     * Created in onSetupLayout from the view stub and set to null in onDestroyView, so locality
     * updates after that are ignored through the safe call.
     */
    internal var localitySelectView: LocalitySelectView? = null

    override val isNestedFragment = true

    override val screenInfo: ScreenInfo by lazy { ScreenInfo() }

    /**
     * Every scroll recomputes footer visibility, because the continue button may scroll into or
     * out of the screen; the view check skips callbacks that arrive when there is no view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (view != null) {
                val isVisible = isFooterVisible()
                binding.cartFooter.setFooterVisibility(isVisible)
            }
        }
    }

    private val cartOperationsPlugin by lazy {
        // The plugin reads the bottom offset through this callback. It is lazy because the first use,
        // from initPlugins or initAdapters, may come before the injected fields are ready.
        CartOperationsPlugin(this, CartOperationsOffsetAction(this), cartStatesStorage, cartProductAdapter)
    }

    /**
     * Lazy, so the instance registered in initPlugins is the same one later asked to check visible
     * items after the first layout.
     */
    internal val cartAnalyticPlugin by lazy { CartAnalyticPlugin(this) }

    val countDownTimerPlugin by lazy { CountDownTimerPlugin(CartCountDownTimerListener(this)) }

    /**
     * Created eagerly, unlike the other plugins, since it needs no injected field or listener.
     */
    private val dialogPlugin = DialogPlugin()

    fun openProduct(productId: String) {
        viewModel.openProduct(productId)
    }

    /**
     * launchWhenStarted holds the update until the lifecycle is at least STARTED, so a call made
     * earlier takes effect once the screen starts; the height replaces the list's bottom padding.
     */
    fun applyBottomNavigationViewPadding(bottomNavigationViewHeight: Int, view: View) {
        lifecycleScope.launchWhenStarted {
            binding.content.recyclerViewCart.updatePadding(bottom = bottomNavigationViewHeight)
        }
    }

    override fun onViewReady() {
        // The navigation arguments go to the actions view model once the view is ready.
        actionViewModel.handleArgs(navArgs)
    }

    override fun openSelection() {
        viewModel.openSelection()
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(cartOperationsPlugin)
        addPlugin(cartAnalyticPlugin)
        addPlugin(countDownTimerPlugin)
        addPlugin(dialogPlugin)
    }

    /**
     * Observers of the cart view model are registered before those of the actions view model.
     */
    override fun onBindViewModel() {
        onBaseBindViewModel()
        onBindActionViewModel()
    }

    private fun onBaseBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(cartState, CartFragmentResultObserver(this@CartFragment))
            // Each locality state is bound to the locality view, whose click opens geo selection.
            observe(localityState) { locality -> localitySelectView?.bind(locality) { openGeoSelect() } }
            observe(geoData, GeoResultAction(this@CartFragment))
            observe(shareMenuHidden) { hide -> updateShareMenuVisibility(hide) }
            // The event carries nothing used here; it just prompts the same footer check the
            // scroll listener runs.
            observe(footerUpdateEvent) { binding.cartFooter.setFooterVisibility(isFooterVisible()) }
            observe(openSelectionEvent) { openSelection() }
            observe(scrollToTopEvent) { binding.content.recyclerViewCart.scrollToPosition(0) }
            // Checkout blocked by a line no longer available: the alert, whose button scrolls to that line.
            observeLiveData(itemSelectEvent, CartFragmentTotalDialogObserver(this@CartFragment))
        }
    }

    private fun onBindActionViewModel() {
        with(actionViewModel) {
            // One handler serves every action result below, each shown against the root view.
            val resultHandler = getResultHandler()
            navigate(this)
            observe(applyPromoCodeResult) { result -> resultHandler.handle(result, binding.root) }
            observe(deletePromoCodesResult) { result -> resultHandler.handle(result, binding.root) }
            observe(applyBonusesResult) { result -> resultHandler.handle(result, binding.root) }
            // A shared cart's snapshot: once applied, the cart is loaded again (its first load ran beside the request).
            observe(applyCartSnapshotResult) { result ->
                resultHandler.handle(result, binding.root)
                if (result is LoadableResult.Success) viewModel.loadCart()
            }
            observe(openProductEvent) { productId -> openProduct(productId) }
            observe(cartPromoMessage) { result -> resultHandler.handle(result, binding.root) }
            // The share menu's snapshot link: the share chooser.
            observe(createCartSnapshotEvent, CartFragmentActionObserver3(getLoadableProgressDialog(), this@CartFragment))
        }
    }

    /**
     * initContent must run before initFooterView: the footer reads
     * totalsActionAdapter.totalsActionListener, which initAdapters, called from initContent,
     * assigns.
     */
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            setupInsetsTopAndKeyboard()
            // Retrying from the state flipper's error view runs the full loadData, not just a cart
            // reload.
            stateViewFlipper.setRetryMethod { viewModel.loadData() }
            localitySelectView = localitySelectViewFactory.create(binding.viewStubLocality)
            initToolbar()
            initContent()
            initFooterView()
            initFragmentResult()
            // The flipper starts in the loading state before any data arrives.
            renderLoadableResult(stateViewFlipper, LoadableResult.loading<Any>(), false)
            collapsingToolbarLayout.setupCollapsingToolbar(false)
            // Only an ADD_TO_CART operation from the recommendations screen reloads the cart;
            // other operations leave it as is.
            setFragmentResultListener(
                "product_recs_success_operation_request_key",
                recommendationOperationResult.handle { operation ->
                    if (operation == RecommendationOperationResult.Operation.ADD_TO_CART) {
                        viewModel.loadCart()
                    }
                }
            )
        }
    }

    /**
     * The root view takes the status bar height as top padding and the keyboard height as bottom
     * padding, so an 800 px keyboard gives 800 px of bottom padding and a closed one gives 0.
     */
    private fun setupInsetsTopAndKeyboard() {
        with(binding.root) {
            doOnApplyWindowInsets { view, windowInsets, _ ->
                val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                view.updatePadding(top = statusBarInsets.top, bottom = imeInsets.bottom)
            }
        }
    }

    /**
     * Remote config has the final say: with cartSnapshot unavailable the item stays hidden even
     * when hide is false; when available, hide true hides it.
     */
    fun updateShareMenuVisibility(hide: Boolean) {
        val isEnabled = remoteConfigManager.getConfiguration().cartSnapshot.available
        binding.toolbar.menu.findItem(R.id.share).isVisible = !hide && isEnabled
    }

    /**
     * The share item's first visibility depends only on remote config; later changes also take the
     * hide flag through updateShareMenuVisibility.
     */
    private fun initToolbar() = with(binding.toolbar) {
        menu.findItem(R.id.share).isVisible =
            remoteConfigManager.getConfiguration().cartSnapshot.available
        menu.findItem(R.id.share).setOnMenuItemClickListener {
            actionViewModel.createSnapshot()
            true
        }
        // The ordering2 menu item is hidden in release builds.
        menu.findItem(R.id.ordering2).isVisible = !appInfoRepository.isReleaseBuildType
        menu.findItem(R.id.ordering2).setOnMenuItemClickListener {
            viewModel.openDebugOrdering2()
            true
        }
    }

    private fun initContent() = with(binding) {
        citySelect.setOnClickListener { viewModel.openGeoSelect() }
        // When the promotion timer asks, the whole screen is loaded again.
        promotionTimer.setupView { viewModel.loadData() }
        initAdapters()
        with(content) {
            with(recyclerViewCart) {
                // Turning off change animations keeps item updates, such as quantity changes, from
                // flashing.
                disableChangeAnimations()
                this.emptyView = content.emptyView
                // An empty cart hides the share item and a filled one shows it again, subject to
                // remote config.
                // An empty cart also shows the empty-cart screen with its recommendations (VISIBLE is 0).
                onEmptyViewStateChangeListener = { emptyViewVisibility ->
                    updateShareMenuVisibility(emptyViewVisibility == View.VISIBLE)
                    EmptyStateAction(this@CartFragment)(emptyViewVisibility)
                }
                // The product, deleted and sold out sections come first in both orders.
                val commonAdapters = listOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
                    cartProductAdapter,
                    deletedItemAdapter,
                    soldOutAdapter
                )
                // previousToggleValue only moves the bank products and banner sections: after the
                // totals when true, before the promo codes when false; the totals action section
                // stays last either way.
                val adapters = if (viewModel.previousToggleValue) {
                    listOf(
                        *commonAdapters.toTypedArray(),
                        promoCodesAdapter,
                        singleSwitchAdapter,
                        totalsAdapter,
                        bankProductsAdapter,
                        bannerAdapter,
                        totalsActionAdapter,
                    )
                } else {
                    listOf(
                        *commonAdapters.toTypedArray(),
                        bankProductsAdapter,
                        bannerAdapter,
                        promoCodesAdapter,
                        singleSwitchAdapter,
                        totalsAdapter,
                        totalsActionAdapter,
                    )
                }
                // With the default config each child adapter keeps its own view types and stable
                // ids are not used.
                adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, adapters)
                // Runs once after the next layout, or right away if the list is already laid out,
                // so analytics sees the items really on screen.
                doOnLayout {
                    if (view != null) {
                        cartAnalyticPlugin.checkItemsVisible(content.recyclerViewCart)
                    }
                }
                this
            }
        }
    }

    /**
     * The deleted, product and sold out sections share the operations plugin's listener, so every
     * change to cart lines passes through that plugin.
     */
    private fun initAdapters() {
        val cartOperationsListener = cartOperationsPlugin.cartOperationsListener
        deletedItemAdapter.itemActions = DeletedItemClickListener(cartOperationsListener)
        cartProductAdapter.cartItemOperation = CartProductListener(this, cartOperationsListener)
        cartProductAdapter.onRecClick = viewModel::onRecommendationClick
        soldOutAdapter.itemActions = SoldOutItemListener(this, cartOperationsListener)
        bannerAdapter.onBannerClick = viewModel::onBannerClick
        bankProductsAdapter.bankProductOperations = BankProductsListener(this)
        totalsAdapter.totalsBonusListener = TotalsListener(this)
        // The checkout listener set here is also used by the footer in initFooterView.
        totalsActionAdapter.totalsActionListener = CartCheckoutListener(this)
        promoCodesAdapter.onItemSelected = PromoCodesListener(this)
        with(singleSwitchAdapter) {
            onItemSelected = actionViewModel::applyBonuses
            onInfoClick = viewModel::openSingleSwitchInfo
        }
    }

    private fun initFooterView() {
        with(binding.cartFooter) {
            // The footer's continue action is the totals action row's own click handler, so both
            // start the same checkout.
            setupView(totalsActionAdapter.totalsActionListener::onContinueClick)
        }
        with(binding) {
            content.recyclerViewCart.addOnScrollListener(scrollListener)
            // Touches on the list go to CartTouchListener, built around this fragment.
            content.recyclerViewCart.setOnTouchListener(CartTouchListener(this@CartFragment))
        }
    }

    /**
     * Both a new geo selection and a successful sign-in reload the full screen data.
     */
    private fun initFragmentResult() {
        setFragmentResultListener(
            "select_geo_request_code",
            selectGeoResult.selectGeoResultListener { viewModel.loadData() }
        )
        setFragmentResultListener(
            "success_sign_in_request_code",
            signInResult.createSignInResultListener { viewModel.loadData() }
        )
    }

    // Extra space taken at the bottom by the footer and the bottom navigation, or 0 when the footer is hidden
    fun getBottomOffset(): Int {
        // Example: with the footer shown, a host offset of 56 px and a footer 120 px high give 176
        // px.
        return if (isFooterVisible()) {
            getHostOffset() + binding.cartFooter.height
        } else {
            0
        }
    }

    /** After the lines are committed: the footer follows whether lines are shown. */
    fun checkSoldOutProducts(hasDisplayedItems: Boolean) {
        // Without displayed lines the footer is hidden even if isFooterVisible would allow it.
        binding.cartFooter.setFooterVisibility(hasDisplayedItems && isFooterVisible())
        // The swipe guide, until it is stored as shown (swipeHelperShown): the list's first line shows it once laid out.
        if (hasDisplayedItems && viewModel.swipeHelperShown.value == false) with(binding.content.recyclerViewCart) { onLayoutOnce(CartRecyclerPostLayoutRunnable(this, this, this@CartFragment)) }
    }

    /** Tells the screen that opened the cart that the cart is shown with its totals. */
    fun setFragmentResult() {
        // Sent through the parent fragment manager with an empty bundle; only the key carries
        // meaning.
        parentFragmentManager.setFragmentResult("cart_shown_request_key", Bundle.EMPTY)
    }

    override fun isSelectionMode(): Boolean = false

    /**
     * A changed selection reloads the data and checks again whether the swipe guide was shown.
     */
    override fun onSelectionChanged() {
        viewModel.loadData()
        viewModel.checkSwipeHelperShown()
    }

    // The footer is shown while the cart has products, the continue button is off screen
    // and the content reaches at least three quarters of the screen height
    fun isFooterVisible(): Boolean {
        // Before STARTED, and so also after onStop, the footer is never shown.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return false
        }
        // findViewById finds the button only while its row is laid out in the list; once scrolled
        // away it is null and counts as off screen.
        val buttonContinue: View? = binding.content.recyclerViewCart.findViewById(R.id.buttonContinue)
        if (cartProductAdapter.itemCount <= 0) {
            return false
        }
        val isButtonOnScreen = buttonContinue != null && buttonContinue.isShown && run {
            val rect = Rect()
            // Resources.getSystem gives the metrics of the whole display, not of this window.
            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
            val globalVisibleRect = buttonContinue.getGlobalVisibleRect(rect)
            val screenRect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            // getGlobalVisibleRect returns false when the button is wholly clipped, so a button
            // that is only attached but not visible still counts as off screen.
            globalVisibleRect && Rect.intersects(rect, screenRect)
        }
        if (isButtonOnScreen) {
            return false
        }
        val contentBottom = binding.content.root.bottom
        // Example: on a 2400 px tall display the limit is 1800, so a content bottom at 1700 hides
        // the footer and one at 2000 shows it.
        return Resources.getSystem().displayMetrics.heightPixels * 0.75 <= contentBottom
    }

    override fun onDestroyView() {
        localitySelectView = null
        // The scroll listener is removed before the base class destroys the view, so no scroll
        // reaches a missing binding.
        binding.content.recyclerViewCart.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Marks the screen as not visible in the analytics state once stopped.
        viewModel.analyticsState.isScreenVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts a fresh load and checks whether the swipe guide was shown, after
        // the base class has set up the view.
        viewModel.loadData()
        viewModel.checkSwipeHelperShown()
    }

    fun isBottomNavigationVisible(): Boolean = true

    /** The empty-cart screen's host: a product added from its recommendations reloads the cart. */
    override fun show() {
        viewModel.loadData()
    }

    /** The empty-cart screen's button: to the catalog. */
    override fun hide() {
        viewModel.navigate(catalogLinks.currentState())
    }

    /** A recommended product tapped on the empty-cart screen: its card. */
    override fun showError(productId: String) {
        openProduct(productId)
    }

    override fun isEmpty(): Boolean = false

    override fun isLoading(): Boolean = true

    fun isFullscreen(): Boolean = false
}
