package ordering.thankyou

import app.analytics6.ViewActionBatch
import app.analytics.events2.BannersAppearEvent
import app.ordering.cart2.OrderingMainBanner
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.analytic.model.AnalyticBanner
import ru.belmevo.ordering.presentation.ordering.result.OrderShortInfo

/** Вью модель аналитики экрана "Спасибо" для заказа */
class ThankYouAnalyticViewModel(
    private val analyticTracker: ViewActionBatch
) : BaseViewModel() {

    /** No analytics event of the tree takes the thank-you screen's order summaries: nothing is sent for them. */
    fun sendAnalytics(orders: List<OrderShortInfo>) = Unit

    /** The thank-you banner was shown. */
    fun trackThankYouOrderingMainBanner(banner: OrderingMainBanner) {
        analyticTracker.dispatch(BannersAppearEvent(listOf(AnalyticBanner.OrderingMain(banner))))
    }
}
