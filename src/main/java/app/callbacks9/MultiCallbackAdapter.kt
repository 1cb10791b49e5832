/*
 * Routes many unrelated framework callbacks through one adapter class. Each override casts the
 * constructor's `target` to the one concrete type it expects and reads or changes state held on
 * that object, such as fragment fields, view model flags and bindings. Where several call sites
 * share one interface, `kind` picks the branch. The adapter itself keeps no mutable state. Pairing
 * a target with the wrong callback fails with a ClassCastException at the first cast.
 */
package app.callbacks9

import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.v_2

import catalogbinding.ViewProductReviewsBinding
import catalogevents.ReviewsViewEvent

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.s0_2
import com.ss.halykepay.ui.fragment.GooglePayFragment
import com.vk.auth.verification.email.EmailCheckPresenter

import deliveryaddressesbinding.FragmentDeliveryAddressBinding

import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.sentry.SentryLevel

import kotlin.collections.x_2

import kz.belmevo.android.app.R

import markerstyle.StoresMapMarkersStylerHolder

import app.feedback.ui.n3_2
import app.feedback.ui.t4_2

import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.TabsSectionViewHolder
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import ru.belmevo.smmobileservicesmap.clustering.LocationIconProvider
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreInfoLoadingHelper
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.RequestType
import ru.ixrenia.sdk.api.network.entities.ScreenshotResult

import servicesmap.OnMapReadyListener
import servicesmap.ServicesMap

import storemap.CameraIdleListener

import app.theme.getColorFromAttr

/**
 * `target` and `kind` are fixed at construction. Only `c`, `h` and `invoke` read `kind`. Every
 * other callback assumes a single target type, and the casts are unchecked.
 */
class MultiCallbackAdapter(val target: Any, val kind: Int) :
    w6.a_2.a_3<Any?>, w8.o_2.a_2<Any?>, androidx.activity.result.a_2<Any?>, th.a_2.a_3<Any?>,
    NestedScrollView.c_2, ChipGroup.d_2, com.google.android.material.tabs.e_2.b_2, pa.b_2.f_2,
    OnMapReadyListener, nr.g_2<Any?, Any?> {

    /**
     * When the id taken from `checkedIds` is home or office, the custom-name input is hidden; any
     * other id shows it. When that id is null, nothing changes, so the field keeps its previous
     * visibility.
     */
    override fun a(group: ChipGroup, checkedIds: ArrayList<Int>) {
        val binding = target as FragmentDeliveryAddressBinding
        val checkedId: Int? = x_2.D(checkedIds)
        if (checkedId != null) {
            val view = binding.textInputLayoutOtherName
            view.visibility = if (checkedId == R.id.chipNameHome || checkedId == R.id.chipNameOffice) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Reads the request record from `loader.e.f()` and wraps a type-specific action in a
     * `SingleCreate`. When the record or its `requestType` is null, no branch matches and `l_2.a`
     * is returned as is.
     */
    override fun apply(o: Any?): Any? {
        val loader = target as n3_2
        val data = loader.e.f()
        val sender = loader.a
        return when (data?.requestType) {
            RequestType.GET_CAMPAIGNS -> {
                val appId = loader.b
                SingleCreate<Any>(v6.s_2(6, sender, appId))
            }
            RequestType.POST_VISITS -> {
                // The inner `when` re-checks the same type, so only the POST_VISITS arm is reached
                // here. The payload string is parsed as a decimal integer, so "3" gives count 3,
                // which is passed to `z6.q_2` with 2 and the sender. A non-numeric payload throws
                // NumberFormatException.
                val result: Any = when (data!!.requestType) {
                    RequestType.GET_CAMPAIGNS -> throw NotImplementedError()
                    RequestType.POST_VISITS -> data.data?.toInt() as Int
                    RequestType.POST_ANSWERS, RequestType.POST_SCREENSHOT ->
                        t4_2.a_2.a().a().b(data.data, Int::class.javaObjectType)
                }
                val count = (result as Number).toInt()
                SingleCreate<Any>(z6.q_2(count, 2, sender))
            }
            // The payload is decoded by `t4_2.a_2.a().a().b` into a `CampaignPagesResult`, which
            // is handed with the sender to `a7.c_2`.
            RequestType.POST_ANSWERS -> {
                val result = when (data!!.requestType) {
                    RequestType.GET_CAMPAIGNS -> throw NotImplementedError()
                    RequestType.POST_VISITS -> data.data?.toInt() as CampaignPagesResult
                    RequestType.POST_ANSWERS, RequestType.POST_SCREENSHOT ->
                        t4_2.a_2.a().a().b(data.data, CampaignPagesResult::class.java) as CampaignPagesResult
                }
                SingleCreate<Any>(a7.c_2(6, sender, result))
            }
            // Same decoding path as the answers branch, but into a `ScreenshotResult`. Note that
            // `a7.r_2` takes the result before the sender.
            RequestType.POST_SCREENSHOT -> {
                val result = when (data!!.requestType) {
                    RequestType.GET_CAMPAIGNS -> throw NotImplementedError()
                    RequestType.POST_VISITS -> data.data?.toInt() as ScreenshotResult
                    RequestType.POST_ANSWERS, RequestType.POST_SCREENSHOT ->
                        t4_2.a_2.a().a().b(data.data, ScreenshotResult::class.java) as ScreenshotResult
                }
                SingleCreate<Any>(a7.r_2(7, result, sender))
            }
            else -> io.reactivex.rxjava3.internal.operators.single.l_2.a
        }
    }

    /**
     * Logs the timeout warning through `options.e` only when `hint.e()` returns false. A true
     * result returns silently.
     */
    override fun b(o: Any?) {
        val options = target as io.sentry.m_2
        val hint = o as io.sentry.hints.d_2
        if (!hint.e()) {
            options.e.c(SentryLevel.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    /**
     * Kind 3 forwards the ActivityResult to `GooglePayFragment.B3`. Any other kind ignores `o` and
     * reports a granted permission result to the detail fragment's helper.
     */
    override fun c(o: Any?) {
        when (kind) {
            3 -> GooglePayFragment.B3(target as GooglePayFragment, o as ActivityResult)
            else -> {
                val fragment = target as ZenriDexDetailFragment
                fragment.locationPermissionsHelper.onPermissionsResult(true)
            }
        }
    }

    /**
     * When the presenter's `a` is null, the callback is dropped. Otherwise `c.a` is forwarded with
     * the flags false and true and the value 2.
     */
    override fun e(c: ij.a_2.c_2) {
        val presenter = target as EmailCheckPresenter
        val view = presenter.a as zj.b_2?
        if (view != null) {
            com.vk.auth.verification.base.a_2.a_3.a(view, c.a, false, true, 2)
        }
    }

    /**
     * Delegates to the target's `e()` and returns its result unchanged.
     */
    override fun execute(): Any? {
        return (target as v6.c_2).e()
    }

    /**
     * Does nothing when the fragment has no view, so a map that arrives after the view is
     * destroyed never touches bindings. The order matters: the map is stored first, the cluster
     * manager must exist before the store-info helper that takes it, and the helper then becomes
     * the renderer.
     */
    override fun onMapReady(servicesMap: ServicesMap) {
        val fragment = target as BaseStoresMapFragment
        if (fragment.view != null) {
            fragment.servicesMap = servicesMap
            val markersStyler = StoresMapMarkersStylerHolder.instance
            markersStyler.prepare(fragment.requireContext())

            // Built only once, sized to the screen bounds, so a second `onMapReady` reuses the
            // existing manager and its click listeners.
            if (fragment.clusterManager == null) {
                val context = fragment.requireContext()
                val width = fragment.screenResolutionHelper.screenBounds.width()
                val height = fragment.screenResolutionHelper.screenBounds.height()
                fragment.clusterManager = LocationIconProvider(context, servicesMap, width, height)
                val clusterManager = fragment.clusterManager
                    ?: throw UninitializedPropertyAccessException("lateinit property clusterManager has not been initialized")
                clusterManager.manager.setOnClusterClickListener(s0_2(fragment, 5))
                val currentClusterManager = fragment.clusterManager
                    ?: throw UninitializedPropertyAccessException("lateinit property clusterManager has not been initialized")
                currentClusterManager.manager.setOnClusterItemClickListener(v_2(fragment, 14))
            }

            markersStyler.prepare(fragment.requireContext())

            // `initStoreIconManager` must run first because the helper's constructor receives
            // `storeIconManager`. The helper is created only once per fragment.
            if (fragment.storeInfoLoadingHelper == null) {
                fragment.initStoreIconManager()
                val helper = StoreInfoLoadingHelper(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    servicesMap,
                    fragment.clusterManager
                        ?: throw UninitializedPropertyAccessException("lateinit property clusterManager has not been initialized"),
                    fragment.storeIconManager,
                    fragment.dispatcherProvider
                )
                fragment.storeInfoLoadingHelper = helper
                val clusterManager = fragment.clusterManager
                    ?: throw UninitializedPropertyAccessException("lateinit property clusterManager has not been initialized")
                // Cluster rendering then goes through the helper, which also loads store info.
                clusterManager.manager.setRenderer(helper)
            }

            // The camera listener, UI settings, style and click listeners are applied on every
            // call, unlike the once-only cluster and helper setup above.
            servicesMap.setOnCameraIdleListener(CameraIdleListener(fragment, servicesMap))
            val uiSettings = servicesMap.uiSettings
            uiSettings.disableCompass()
            uiSettings.disableZoomControls()
            uiSettings.disableMapToolbar()
            uiSettings.disableRotateGestures()
            servicesMap.applyStyle()

            servicesMap.setOnMarkerClickListener(z6.r_2(fragment, 8))
            fragment.servicesMap?.setOnMapClickListener(ai.j_2(fragment, 11))
            // Clears any selected store each time the map becomes ready.
            fragment.updateSelectedStore(null)

            // Keep the map content above the bottom sheet: its full height when expanded, the peek height otherwise
            val bottomPadding = if (BottomSheetBehavior.C(fragment.binding.bottomSheet).J == 3) {
                fragment.binding.bottomSheet.height
            } else {
                // Without a peek height provider the padding is 0. For example, an expanded sheet
                // 600 px tall gives 600 px of bottom padding.
                fragment.peekHeightProvider?.peekHeight ?: 0
            }
            servicesMap.setPadding(0, 0, 0, bottomPadding)
        }
    }

    /**
     * Kind 7 drives the product screen, kind 9 the gift card screen, and every other kind the
     * challenge screen.
     */
    override fun h(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            7 -> {
                val fragment = target as ProductFragment
                // Plugin scroll listeners and the banner callback fire on every scroll event,
                // before any other checks.
                for (listener in fragment.recommendationsPlugin.scrollTracker.listeners) {
                    listener.invoke()
                }
                for (listener in fragment.productKitsPlugin.scrollTracker.listeners) {
                    listener.invoke()
                }
                fragment.bannersPlugin.onScrolled.invoke()

                // Review tracking and related-item loading are skipped when the previous offset
                // was 0, that is, on the first move from the top.
                if (oldScrollY != 0) {
                    val review = fragment.viewModel.currentAdditionalInfo()?.promotedReview?.review
                    if (review != null) {
                        val content = fragment.binding.content
                        val reviewsBinding = ViewProductReviewsBinding.bind(content.productReviewsView)
                        val listItemsHelper = fragment.listItemsHelper
                        val productReviewsView = content.productReviewsView
                        val recyclerView = reviewsBinding.recyclerView
                        val binding = fragment.binding
                        // Visible area ends above the cart footer when it is shown
                        val bottomOffset = if (binding.productCartFooterView.visibility == View.VISIBLE) {
                            val bottomBarHeight = fragment.getBottomBarHeight()
                            val footerView = binding.productCartFooterView
                            // The footer height includes the bottom bar and the footer's bottom
                            // margin. For example, footer 120, bar 56 and margin 8 give an offset
                            // of 184.
                            val footerHeight = footerView.height + bottomBarHeight
                            val params = footerView.layoutParams as? ViewGroup.MarginLayoutParams
                            footerHeight + (params?.bottomMargin ?: 0)
                        } else {
                            fragment.getBottomBarHeight()
                        }
                        // The reviews event is sent once, when more than half of the reviews view
                        // is visible. The `isReviewsViewTracked` flag on the analytic view model
                        // blocks repeats on later scrolls.
                        if (listItemsHelper.getVisibleFraction(productReviewsView, recyclerView, bottomOffset) > 0.5f) {
                            val product = fragment.viewModel.currentProductState()?.product
                            if (product != null) {
                                val analyticViewModel = fragment.viewModel.analyticViewModel
                                if (!analyticViewModel.isReviewsViewTracked) {
                                    analyticViewModel.isReviewsViewTracked = true
                                    analyticViewModel.analyticTracker.track(ReviewsViewEvent(product))
                                }
                            }
                        }
                    }
                    // Called on every qualifying scroll while related items are non-empty. The
                    // call is not guarded by a flag here.
                    if (!fragment.viewModel.currentAdditionalInfo()?.relatedItems.isNullOrEmpty()) {
                        fragment.loadRelatedItems()
                    }
                }

                val binding = fragment.binding
                val appBarHeight = binding.appBarLayout.measuredHeight
                val dy = scrollY - oldScrollY
                val isScrollingDown = dy > 0
                val appBarLayout = binding.appBarLayout
                // A saved offset is applied once, otherwise the app bar follows the scroll
                fragment.viewModel.savedAppBarTranslation?.let {
                    appBarLayout.translationY = it.toFloat()
                    fragment.viewModel.savedAppBarTranslation = null
                } ?: run {
                    appBarLayout.translationY = if (isScrollingDown) {
                        // The bar is clamped between its full height above the screen and 0. With
                        // height 100 and translation -30, a dy of 50 gives -80, and a dy of 90
                        // would give -120 but is clamped to -100. Scrolling up from -80 with dy
                        // -30 gives -50.
                        maxOf(appBarLayout.translationY - dy, -appBarHeight.toFloat())
                    } else {
                        minOf(appBarLayout.translationY - dy, 0.0f)
                    }
                }
                // Pull-to-refresh works only at the very top.
                binding.swipeRefreshLayout.isEnabled = scrollY == 0
                val content = binding.content
                // Elevation appears once the images have scrolled under the toolbar. With images
                // 800 tall and a toolbar of 56, that happens when scrollY is above 744.
                appBarLayout.elevation = if (scrollY > content.productImagesView.height - binding.toolbar.height) {
                    fragment.resources.getDimension(R.dimen.toolbar_default_elevation)
                } else {
                    0.0f
                }
                binding.productCartFooterView.setFooterVisibility(fragment.isCartFooterVisible())
                // The visible bottom is measured in content coordinates. The attribute block
                // reports a show on every scroll where its bottom lies above that line and the
                // block is visible.
                val visibleBottom = binding.root.height + scrollY
                val attributeBlockView = content.productAttributeBlockView
                if (visibleBottom > attributeBlockView.bottom && attributeBlockView.visibility == View.VISIBLE) {
                    attributeBlockView.binding.attributesView.trackShow()
                }
            }
            9 -> {
                val fragment = target as CreateEgcFragment
                val footerView = fragment.binding.footerView
                val binding = fragment.binding
                // The footer is shown only after the scroll passes the bottom of the card preview.
                footerView.setFooterVisibility(binding.scrollView.scrollY > binding.content.cardPreviewView.bottom)
                val headerView = fragment.binding.content.header.root
                if (headerView.visibility == View.VISIBLE) {
                    val currentBinding = fragment.binding
                    // `isToolbarOverHeader` ensures the toolbar is restyled only when the header
                    // enters or leaves the screen, not on every scroll event. Over the header it
                    // uses the highlight color and the white back icon.
                    val isHeaderOnScreen = currentBinding.scrollView.scrollY < currentBinding.content.header.root.bottom
                    val toolbar = fragment.binding.toolbar
                    if (isHeaderOnScreen && !fragment.isToolbarOverHeader) {
                        fragment.updateToolbarStyle(false)
                        toolbar.setTitleTextColor(
                            getColorFromAttr(android.R.attr.colorControlHighlight, fragment.requireContext())
                        )
                        toolbar.setNavigationIcon(R.drawable.ic_back_24_white)
                        fragment.isToolbarOverHeader = true
                    } else if (!isHeaderOnScreen && fragment.isToolbarOverHeader) {
                        fragment.updateToolbarStyle(true)
                        toolbar.setTitleTextColor(
                            getColorFromAttr(android.R.attr.textColor, fragment.requireContext())
                        )
                        toolbar.setNavigationIcon(R.drawable.sm_ui_ic_back_24)
                        fragment.isToolbarOverHeader = false
                    }
                }
            }
            else -> {
                // Notifies every registered scroll listener of the challenge screen. The scroll
                // offsets are ignored.
                val fragment = target as ChallengeFragment
                for (listener in fragment.scrollTracker.listeners) {
                    listener.invoke()
                }
            }
        }
    }

    /**
     * Kind 1 passes the two fields `e` and `l` of the target to the listener's `i0`. Any other
     * kind passes the whole target to `S`.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            1 -> {
                val playbackInfo = target as z6.j0_2
                val listener = o as com.google.android.exoplayer2.w_2.c_2
                listener.i0(playbackInfo.e, playbackInfo.l)
            }
            else -> {
                val deviceInfo = target as com.google.android.exoplayer2.i_2
                (o as com.google.android.exoplayer2.w_2.c_2).S(deviceInfo)
            }
        }
    }

    /**
     * The tab's title comes from the holder's tab item at this position. When the lookup yields
     * null, the tab receives a null title.
     */
    override fun k(tab: TabLayout.g_2, position: Int) {
        val holder = target as TabsSectionViewHolder
        val item = x_2.E(position, holder.item.tabs)
        tab.a(item?.title)
    }
}
