package ordering.thankyou

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deeplink2.ScreenFactory as InnerDeepLinkNavigationManager
import app.ordering.cart2.OrderingMainBanner
import kotlinx.coroutines.launch
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo
import livedata.MutableLiveEvent
import app.payment.AuthorizedUserUseCase
import app.phone.SearchHistoryStore as CoreConfig
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.GetThanksForOrderBannerUseCase

/**
 * Holds banner state for the order thank-you screen; analytics goes through analyticViewModel.
 */
class ThankYouViewModel(
    val outDestinations: ThankYouOutDestinations,
    private val signInUseCase: AuthorizedUserUseCase,
    private val getThanksForOrderBannerUseCase: GetThanksForOrderBannerUseCase,
    private val innerDeepLinkNavigationManager: InnerDeepLinkNavigationManager,
    private val coreConfig: CoreConfig,
    val analyticViewModel: ThankYouAnalyticViewModel,
) : BaseViewModel() {

    val bannerVisibilityEvent = MutableLiveEvent<Boolean>()
    /**
     * Same instance as bannerVisibilityEvent, not a separate read-only copy.
     */
    val bannerVisibility = bannerVisibilityEvent
    val bannerState = MutableLiveData<Result2<GetThanksForOrderBannerUseCase.Result>>()
    /**
     * Same instance as bannerState; both names refer to one holder.
     */
    val bannerStateLive = bannerState

    /** The orders shown: "to the order" opens the one order, "to my orders" the history. */
    private var orderNumbers: List<String> = emptyList()

    /** Whether the user is signed in: with several orders, "to my orders" shows only then. */
    fun loadAuthState() {
        viewModelScope.launch { bannerVisibilityEvent.value = signInUseCase.execute(app.media.metadata.InstanceHolder) }
    }

    fun queryThanksForOrderBanner(orders: Array<OrderShortInfo>) {
        orderNumbers = orders.map { it.number }
        launchLoadData(bannerState, getThanksForOrderBannerUseCase.executeFlow(GetThanksForOrderBannerUseCase.Params(orderNumbers)))
    }

    /** A banner's link opens its screen in the app, or else the page in the browser. */
    fun onBannerClick(banner: OrderingMainBanner) {
        val url = banner.url ?: return
        navigate(innerDeepLinkNavigationManager.create(url) ?: outDestinations.toWebPage(url))
    }

    fun onToOrdersClick() {
        navigate(orderNumbers.singleOrNull()?.let { outDestinations.toOrder(it) } ?: outDestinations.toOrders())
    }

    fun onContinueShoppingClick() = navigate(outDestinations.toMain())

    /** A gift card order: "continue" goes to the main screen. */
    fun onContinueClick() = navigate(outDestinations.toMain())

    /** A gift card order: "another gift card" opens the gift card screen again. */
    fun onEgcAnotherClick() = navigate(outDestinations.toGiftCard())
}
