/*
 * Builds the main dashboard screen from two lists: a header list filled from dashboardUiState
 * through a simple adapter, and a paged content list below it, plus a search bar, pull-to-refresh
 * and a notification-permission prompt. setupViews subscribes to the view models' navigation and
 * state. restoreState configures the views and adapters. onViewReady triggers the loads, and
 * onStart/onStop start and stop both section adapters. A single SectionInteractionListener is
 * shared by both adapters and forwards every section callback to one of the view models.
 * isHorizontalScrolling and appBarOffset are shared state, written by the app bar listener and the
 * adapter scroll callbacks, and together they decide whether pull-to-refresh is enabled.
 */
package ru.belmevo.main.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.databinding.FragmentDashboardBinding
import ru.belmevo.main.managers.InAppStoriesManager
import ru.belmevo.main.presentation.dashboard.plugins.DashboardAnalyticPlugin
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionsPagingAdapter
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionsSimpleAdapter
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBannerViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardBrandViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardDialogsViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardRouter as DashboardSportViewModel
import ru.belmevo.main.presentation.dashboard.viewmodel.DashboardViewModel
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import app.analytics6.AppearanceTrackable
import app.analytics6.ViewRatioProvider
import app.review.AppReviewEventHandler
import app.auth.SignInResult
import banner.BannerScrollListener
import app.catalog.CatalogConfig
import app.catalog.PopularSport
import dashboard.DashboardProductRouter
import dashboard.FirstLaunchViewModel
import dashboard.OrderRouter
import dashboard.ServicesRouter
import app.factory2.CatalogStorageDependency
import melvovo.FragmentActivityGate
import ui.listeners.BrandListener
import ui.listeners.CartListener
import ui.listeners.CompositeListener
import ui.listeners.FilterListener
import ui.listeners.MainScreenListener
import ui.listeners.OrderListener
import ui.listeners.ProductListener
import ui.listeners.RefreshListener
import ui.paging.PagingLoadStateAdapter
import app.main.block.MainBannerWithButton as MainBrandBanner
import app.main.block.MainPopularService
import app.main.block.MainBannerWidget as MainPromoBanner
import app.main.block.MainBannerWithTimer as MainSection
import app.main.block.MainSliderBanner
import app.main.block.MainBannerWithSize as MainTileBanner
import app.result.Result2 as Result
import screen.tracking.ScreenInfo
import app.theme.addSectionDecoration
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.theme.getColorFromAttr
import app.theme.getDrawable as getDrawableCompat
import app.theme.setupRefresh
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.VisibilityListener

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Created on first access; gives a fixed page type and deep link for screen tracking.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "Main", deepLink = "belmevo://main")
    }

    /**
     * Written by either adapter's onHorizontalScrolling callback; while true,
     * updateSwipeRefreshEnabled turns pull-to-refresh off.
     */
    private var isHorizontalScrolling = false
    /**
     * Last vertical offset reported by the app bar. 0 means fully expanded; a value such as -48
     * after collapsing by 48 px disables pull-to-refresh.
     */
    private var appBarOffset = 0

    internal val binding by viewBinding(FragmentDashboardBinding::bind)

    internal val dashboardViewModel by appViewModels<DashboardViewModel>()
    private val featureViewModel by appViewModels<FirstLaunchViewModel>()
    private val catalogViewModel by appViewModels<DashboardProductRouter>()
    private val bannerViewModel by appViewModels<DashboardBannerViewModel>()
    private val dialogsViewModel by appViewModels<DashboardDialogsViewModel>()
    private val brandViewModel by appViewModels<DashboardBrandViewModel>()
    private val sportViewModel by appViewModels<DashboardSportViewModel>()
    private val serviceViewModel by appViewModels<ServicesRouter>()
    private val orderViewModel by appViewModels<OrderRouter>()

    @Inject
    lateinit var mainSectionsSimpleAdapter: MainSectionsSimpleAdapter

    @Inject
    lateinit var mainSectionsPagingAdapter: MainSectionsPagingAdapter

    /**
     * Sits ahead of the paged sections in the ConcatAdapter and shows the paging adapter's refresh
     * state. The retry lambda reads mainSectionsPagingAdapter only when invoked, so the lateinit
     * field just has to be injected before a retry happens.
     */
    private val firstLoadStateAdapter = PagingLoadStateAdapter { mainSectionsPagingAdapter.retry() }

    /**
     * Held in a field so restoreState can remove this exact instance before adding it again. It
     * copies the source refresh state into the leading load-state row and passes the full state to
     * the view model.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        firstLoadStateAdapter.loadState = loadState.source.refresh
        dashboardViewModel.applyLoadState(loadState)
    }

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var analyticScreenHelper: VisibilityListener

    @Inject
    lateinit var catalogFeatureToggle: CatalogStorageDependency

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    @Inject
    lateinit var notificationPermissionManager: FragmentActivityGate

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    @Inject
    lateinit var listItemsHelper: ViewRatioProvider

    @Inject
    lateinit var inAppStoriesManager: InAppStoriesManager

    /**
     * Built during construction. A picked file's path goes to catalogViewModel.openWelreRa, and
     * cancelling does nothing. The analytics helper and host offset are passed as lambdas because
     * lateinit members are injected only after the instance exists.
     */
    internal val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                catalogViewModel.openWelreRa(file.path)
            }

            override fun onPickerCancelled() {
            }
        },
        { analyticScreenHelper },
        { getHostOffset() }
    )

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment reaches the created state; the permission result is ignored.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    /**
     * One instance is shared by the header and content adapters; being lazy, it resolves the view
     * models only on first use.
     */
    private val sectionInteractionListener by lazy {
        SectionInteractionListener(
            viewModel = dashboardViewModel,
            catalogViewModel = catalogViewModel,
            bannerViewModel = bannerViewModel,
            brandViewModel = brandViewModel,
            sportViewModel = sportViewModel,
            serviceViewModel = serviceViewModel,
            orderViewModel = orderViewModel
        )
    }

    private val dashboardAnalyticPlugin by lazy {
        DashboardAnalyticPlugin(
            this,
            itemAppearHelper,
            listItemsHelper
        )
    }

    /**
     * The review manager is passed as a lambda, so it is read from dialogsViewModel each time the
     * handler asks for it.
     */
    private val appReviewManagerPlugin by lazy {
        AppReviewEventHandler(this) { dialogsViewModel.appReviewManager }
    }

    /**
     * Reads viewModelFactory, signInResult and both injected adapters, so it is lazy and must not
     * be touched before injection completes.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            this,
            viewModelFactory,
            ItemSource.CatalogProducts,
            signInResult,
            mainSectionsSimpleAdapter,
            mainSectionsPagingAdapter
        )
    }

    override val isNestedFragment: Boolean = true

    val isMainScreen: Boolean = true

    /**
     * Kept as a field so onDestroyView removes the same listener instance that restoreState added.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        appBarOffset = verticalOffset
        updateSwipeRefreshEnabled()
    }

    /**
     * Reading the lazy plugins here creates them, so the injected fields they depend on must
     * already be set.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(appReviewManagerPlugin)
        addPlugin(dashboardAnalyticPlugin)
    }

    /**
     * Ignores the passed view and pads only the content list. The this.view check protects binding
     * when no view exists. Example: if the dimension resolves to 80 px and bottomPadding is 56,
     * the bottom padding becomes 136.
     */
    override fun applyBottomPadding(
        bottomPadding: Int,
        view: View
    ) {
        if (this.view != null) {
            val fabSpace = resources.getDimensionPixelSize(R.dimen.dashboard_content_bottom_padding)
            with(binding.recyclerViewContent) {
                updatePadding(bottom = fabSpace + bottomPadding)
            }
        }
    }

    /**
     * Each call refreshes the header and reloads the paged content, then checks for pending
     * updates and navigation. Dialog checks run only while an activity is attached, and stories
     * are resumed last.
     */
    override fun onViewReady() {
        dashboardViewModel.checkUserChanges()
        dashboardViewModel.refreshHeader()
        dashboardViewModel.reload()
        dashboardViewModel.checkPendingUpdates()
        dashboardViewModel.openPendingNavigation()
        featureViewModel.checkAuthChanged()
        activity?.let { dialogsViewModel.checkDialogs(it) }
        inAppStoriesManager.resume()
    }

    override fun setupViews() {
        with(dashboardViewModel) {
            this@DashboardFragment.navigate(this)
            // Only Success is handled. The header list is hidden when the list is empty, and the
            // state flipper switches to the result only for a non-empty list, so an empty header
            // leaves the state shown by initialDashboardUiState in place.
            observeLiveData(dashboardUiState) { state ->
                when (state) {
                    is Result.Success -> {
                        binding.recyclerViewHeader.isVisible = state.value.isNotEmpty()
                        mainSectionsSimpleAdapter.submitList(state.value)
                        if (state.value.isNotEmpty()) {
                            binding.stateViewFlipper.showResult(Result.success(Unit), false)
                        }
                    }
                    else -> Unit
                }
            }
            // Each emission replaces the whole paged content.
            observeLiveData(dashboardPagingDataUiState) { pagingData ->
                mainSectionsPagingAdapter.submitData(lifecycle, pagingData)
            }
            observeLiveData(initialDashboardUiState) { state ->
                // The initial state is shown only while the header has no sections
                if (dashboardUiState.value?.valueOrNull().isNullOrEmpty()) {
                    binding.stateViewFlipper.showResult(state, false)
                }
            }
            // The paged list is cleared first so the old sections disappear before reload fetches
            // new ones.
            observeLiveData(reloadUiState) {
                mainSectionsPagingAdapter.submitData(lifecycle, PagingData.empty())
                reload()
            }
        }
        navigate(catalogViewModel)
        navigate(featureViewModel)
        navigate(bannerViewModel)

        dialogsViewModel.run {
            this@DashboardFragment.navigate(this)
            // Null geo points are skipped; only non-null values reach onGeoPointChanged.
            observeLiveData(geoPointLiveData) { geoPoint: GeoPoint? ->
                geoPoint?.let { onGeoPointChanged(it) }
            }
        }

        brandViewModel.let {
            navigate(it)
            // Only Error results are shown to the user; any other value from errors is ignored.
            observeLiveData(it.errors) { result ->
                if (result is Result.Error) {
                    showError(result.error)
                }
            }
        }
        navigate(sportViewModel)
        navigate(serviceViewModel)
        navigate(orderViewModel)
    }

    /**
     * The state bundle is not used; this sets up insets, refresh, search, both lists, the sign-in
     * result listener and the notification prompt.
     */
    override fun restoreState(state: Bundle?) {
        with(binding) {
            appBarLayout.fitTopInsetsWithPadding()
            root.fitTopInsetsWithPadding()

            // Pull-to-refresh repeats the reloadUiState sequence (clear the paged list, then
            // reload) and also refreshes the header first.
            swipeRefreshLayout.setupRefresh {
                dashboardViewModel.refreshHeader()
                mainSectionsPagingAdapter.submitData(lifecycle, PagingData.empty())
                dashboardViewModel.reload()
            }

            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

            searchView.run {

                // The hint text comes from the catalog remote configuration, which is read as a
                // CatalogConfig.
                editText.hint =
                    (catalogRemoteConfigManager.getConfiguration() as CatalogConfig).searchHint

                background = getDrawableCompat(R.drawable.bg_search_view_dashboard, requireContext())
                val secondaryColor = getColorFromAttr(
                    R.attr.smUiColorOnBackgroundDarkSecondary,
                    requireContext()
                )
                editText.setTextColor(secondaryColor)
                editText.setHintTextColor(secondaryColor)
                imageViewSearchIcon.setImageResource(R.drawable.ic_dashboard_search)

                // The photo search item is shown only when the toggle enables it. Its click opens
                // the picker dialog, whose result arrives in onImagePicked above; returning true
                // marks the click as handled.
                menu.findItem(R.id.searchByPhoto).apply {
                    isVisible = catalogFeatureToggle.isSearchByPhotoEnabled()
                    setOnMenuItemClickListener {
                        imagePickerPlugin.showDialog()
                        true
                    }
                }

                menu.findItem(R.id.searchScanCode).setOnMenuItemClickListener {
                    catalogViewModel.openScanQr()
                    true
                }

                setOnSearchClickListener {
                    catalogViewModel.openSearch()
                }
            }

            // The header list uses headerScrollState and the content list uses contentScrollState,
            // so each list keeps its own stored scroll state in the view model.
            recyclerViewHeader.apply {
                mainSectionsSimpleAdapter.apply {
                    sectionAdapter.productOperationsListener = productOperationsPlugin.operationsListener
                    sectionAdapter.sectionInteractionListener = sectionInteractionListener
                    sectionAdapter.scrollState = dashboardViewModel.headerScrollState
                    sectionAdapter.onHorizontalScrolling = { scrolling ->
                        isHorizontalScrolling = scrolling
                        updateSwipeRefreshEnabled()
                    }
                    sectionAdapter.analyticScreenHelper = dashboardAnalyticPlugin.viewVisibilityListener
                    sectionAdapter.lifecycle = lifecycleScope
                }
                adapter = mainSectionsSimpleAdapter
                addSectionDecoration(R.dimen.dashboard_blocks_space)
            }

            recyclerViewContent.apply {
                mainSectionsPagingAdapter.run {
                    sectionAdapter.productOperationsListener = productOperationsPlugin.operationsListener
                    sectionAdapter.sectionInteractionListener = sectionInteractionListener
                    sectionAdapter.analyticScreenHelper = dashboardAnalyticPlugin.viewVisibilityListener
                    sectionAdapter.onHorizontalScrolling = { scrolling ->
                        isHorizontalScrolling = scrolling
                        updateSwipeRefreshEnabled()
                    }
                    sectionAdapter.scrollState = dashboardViewModel.contentScrollState
                    sectionAdapter.lifecycle = lifecycleScope

                    // Removing before adding keeps exactly one registration when restoreState runs
                    // again for a recreated view.
                    removeLoadStateListener(loadStateListener)
                    addLoadStateListener(loadStateListener)
                }
                // The resulting order is the refresh-state row, the paged sections, then a footer
                // showing the append state with its own retry.
                val concatAdapter =
                    mainSectionsPagingAdapter.withLoadStateFooter(PagingLoadStateAdapter {
                        mainSectionsPagingAdapter.retry()
                    })
                adapter = ConcatAdapter(firstLoadStateAdapter, concatAdapter)
                addSectionDecoration(
                    spacingResId = R.dimen.dashboard_blocks_space,
                    sectionsAdapter = mainSectionsPagingAdapter
                )
                addOnScrollListener(BannerScrollListener())
            }

            // The flipper's retry reloads the paged content only, without refreshing the header.
            stateViewFlipper.setRetryMethod { dashboardViewModel.reload() }

            // When a result arrives under this key, the callback given to signInResult refreshes
            // the dashboard view model.
            setFragmentResultListener(
                "success_sign_in_request_code",
                signInResult.createSignInResultListener {
                    dashboardViewModel.refresh()
                }
            )

            dashboardViewModel.trackScreenOpened()

            // consume(false) decides whether to prompt at all. If open returns true, a rationale
            // screen is opened. Otherwise the gate is dismissed and the system POST_NOTIFICATIONS
            // request is launched.
            if (notificationPermissionManager.consume(false)) {
                if (notificationPermissionManager.open(requireActivity())) {
                    catalogViewModel.openNotificationRationale()
                } else {
                    notificationPermissionManager.dismiss()
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }

    /**
     * Called from the app bar listener and both adapters' scroll callbacks. The view check
     * prevents binding access after the view is destroyed.
     */
    private fun updateSwipeRefreshEnabled() {
        if (view != null) {
            // Pull-to-refresh is allowed only while isHorizontalScrolling is false and the app bar is
            // fully expanded (offset 0). Both adapters write the same flag through onHorizontalScrolling,
            // so the last adapter to report decides it.
            binding.swipeRefreshLayout.isEnabled = !isHorizontalScrolling && appBarOffset == 0
        }
    }

    /**
     * Releases stories and detaches the offset listener, the refresh listener and both adapters
     * before super. This way the views no longer hold this fragment's listeners or adapters once
     * the view is gone.
     */
    override fun onDestroyView() {
        inAppStoriesManager.release()
        binding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        binding.recyclerViewHeader.setAdapter(null)
        binding.recyclerViewContent.setAdapter(null)
        super.onDestroyView()
    }

    /**
     * The section adapters run only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        mainSectionsSimpleAdapter.sectionAdapter.start()
        mainSectionsPagingAdapter.sectionAdapter.start()
    }

    /**
     * Both adapters are stopped before super.onStop, mirroring the start order in onStart.
     */
    override fun onStop() {
        mainSectionsSimpleAdapter.sectionAdapter.stop()
        mainSectionsPagingAdapter.sectionAdapter.stop()
        super.onStop()
    }

    /**
     * Has no logic of its own; each callback delegates straight to one view model. Product events
     * go to catalogViewModel, brand events to brandViewModel, cart events to sportViewModel, and
     * order events to orderViewModel. onFilterSelected and onFilterCleared go to serviceViewModel,
     * while onFilterApplied and the other banner and link events go to bannerViewModel.
     */
    class SectionInteractionListener(
        private val viewModel: DashboardViewModel,
        private val catalogViewModel: DashboardProductRouter,
        private val bannerViewModel: DashboardBannerViewModel,
        private val brandViewModel: DashboardBrandViewModel,
        private val sportViewModel: DashboardSportViewModel,
        private val serviceViewModel: ServicesRouter,
        private val orderViewModel: OrderRouter,
    ) : CompositeListener, RefreshListener, ProductListener,
        MainScreenListener, BrandListener, CartListener, FilterListener, OrderListener {
        override fun onProductClick(product: Product) =
            catalogViewModel.onProductClick(product)

        override fun onBannerClicked(
            banner: MainBanner,
            position: Int
        ) =
            bannerViewModel.onBannerClicked(banner, position)

        /**
         * A retry from any section reloads the whole paged dashboard, not just that section.
         */
        override fun onRetry() = viewModel.reload()

        override fun onCardClicked(banner: MainSliderBanner, position: Int) =
            bannerViewModel.onCardClicked(banner, position)

        override fun onSectionClicked(banner: MainSection, position: Int) =
            bannerViewModel.onSectionClicked(banner, position)

        override fun onPromoClicked(banner: MainPromoBanner, position: Int) =
            bannerViewModel.onPromoClicked(banner, position)

        /**
         * Despite the filter name, this is a banner event handled by bannerViewModel, not
         * serviceViewModel.
         */
        override fun onFilterApplied(banner: MainTileBanner, position: Int) =
            bannerViewModel.onFilterApplied(banner, position)

        override fun onBannerAction(tabName: String, banner: MainBanner) =
            bannerViewModel.onBannerAction(tabName, banner)

        override fun onBrandSelected(brand: Brand) =
            brandViewModel.onBrandSelected(brand)

        override fun onBrandsRefresh() =
            brandViewModel.onBrandsRefresh()

        /**
         * The deep link may be null and is passed through unchanged.
         */
        override fun onDeepLinkClicked(deepLink: String?) =
            bannerViewModel.onDeepLinkClicked(deepLink)

        override fun onProductsLoaded() = catalogViewModel.onProductsLoaded()

        override fun onProductSelected(product: Product) =
            catalogViewModel.onProductSelected(product)

        override fun onLinkOpened(banner: MainBrandBanner, position: Int) =
            bannerViewModel.onLinkOpened(banner, position)

        /**
         * Cart events are routed to sportViewModel, which is the DashboardRouter imported under an
         * alias.
         */
        override fun onCartCleared() = sportViewModel.onCartCleared()

        override fun onCartItemAdded(popularSport: PopularSport) =
            sportViewModel.onCartItemAdded(popularSport)

        override fun onFilterSelected(service: MainPopularService) =
            serviceViewModel.onFilterSelected(service)

        override fun onFilterCleared() = serviceViewModel.onFilterCleared()

        override fun onOrderItemSelected(orderItem: OrderItem) =
            orderViewModel.onOrderItemSelected(orderItem)

        override fun onOrderRefresh() = orderViewModel.onOrderRefresh()
    }
}
