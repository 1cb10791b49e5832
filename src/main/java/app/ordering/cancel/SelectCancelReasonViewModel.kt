/*
 * View model for picking an order cancel reason. It sends the cancellation through the use case
 * and publishes the outcome as a Result2 on a live event. Analytics tracking is a separate call
 * that does not depend on that outcome.
 */
package app.ordering.cancel

import app.analytics.events2.RefundEvent
import app.analytics6.ViewActionBatch
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.data.model.OrderCancelReason
import ru.belmevo.ordering.domain.CancelOrderUseCase

public class SelectCancelReasonViewModel constructor(
    val analyticTracker: ViewActionBatch,
    val cancelOrderUseCase: CancelOrderUseCase
) : BaseViewModel() {

    val mutableCancelResult = MutableLiveEvent<Result2<Unit>>()
    /**
     * Points to the same event object as mutableCancelResult, with the same mutable type.
     */
    val cancelResult: MutableLiveEvent<Result2<Unit>> = mutableCancelResult

    /** Cancels [order] with [reason]; the comment goes along only where the reason takes one. */
    fun sendCancelReason(order: Order, reason: OrderCancelReason, comment: String) {
        // The use case runs through launchLoadData on mutableCancelResult, which carries a
        // Result2<Unit>.
        mutableCancelResult.launchLoadData {
            cancelOrderUseCase.execute(
                CancelOrderUseCase.Params(order.number, reason.reasonId, comment.takeIf { reason.allowComment })
            )
        }
    }

    /**
     * Tracks a RefundEvent built from the order whenever it is called, independent of
     * sendCancelReason.
     */
    fun trackOrderCancel(order: Order) = analyticTracker.track(RefundEvent(order))

}
