package ordering.thankyou

import androidx.lifecycle.MutableLiveData as f0_2
import app.deeplink.InnerDeepLinkNavigationManager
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
    private val outDestinations: ThankYouOutDestinations,
    private val signInUseCase: AuthorizedUserUseCase,
    private val getThanksForOrderBannerUseCase: GetThanksForOrderBannerUseCase,
    private val innerDeepLinkNavigationManager: InnerDeepLinkNavigationManager,
    private val coreConfig: CoreConfig,
    private val analyticViewModel: ThankYouAnalyticViewModel,
) : BaseViewModel() {

    val bannerVisibilityEvent = MutableLiveEvent<Boolean>()
    /**
     * Same instance as bannerVisibilityEvent, not a separate read-only copy.
     */
    val bannerVisibility = bannerVisibilityEvent
    val bannerState = f0_2<Result2<GetThanksForOrderBannerUseCase.Result>>()
    /**
     * Same instance as bannerState; both names refer to one holder.
     */
    val bannerStateLive = bannerState

}
