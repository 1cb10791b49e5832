/*
 * Runs one of three deferred calls, picked by callType, with its arguments passed as three untyped
 * fields that each branch casts. Value 0 forwards an event's two fields plus load data to a
 * listener. Value 1 calls EpayRepository.t with a repository, request and callback. Any other
 * value opens a subscription-cancel sheet.
 */
package app.misc

import app.browser.orders.SubscriptionCancelListener
import com.google.android.exoplayer2.source.j_2
import com.ss.halykepay.data.network.EpayRepository
import com.ss.halykepay.utils.EpayCallback
import com.vk.superapp.api.dto.app.GameSubscription
import com.vk.superapp.browser.internal.ui.sheet.ConfirmSubscriptionCancelBottomSheet
import com.vk.superapp.browser.ui.VkBrowserView
import http.HttpRequest
import reactive.BehaviorSubject

class TaskRunnable(
    @JvmField val callType: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Runnable {

    override fun run() {
        // The arguments must match the types the chosen branch expects, or the casts throw
        // ClassCastException when run.
        when (callType) {
            0 -> {
                val event = arg1 as j_2.a_2
                val listener = arg2 as j_2
                val loadData = arg3 as ObtainPoint2
                listener.A(event.a, event.b, loadData)
            }
            1 -> {
                EpayRepository.t(
                    arg1 as EpayRepository,
                    arg2 as HttpRequest,
                    arg3 as EpayCallback
                )
            }
            else -> {
                // Every callType other than 0 and 1 lands here, not only 2.
                val vkBrowserView = arg1 as VkBrowserView
                val gameSubscription = arg2 as GameSubscription
                val behaviorSubject = arg3 as BehaviorSubject

                // The sheet is built from the view's a field and a listener holding the view and
                // the subject, then given the subscription.
                with(ConfirmSubscriptionCancelBottomSheet(
                    vkBrowserView.a, SubscriptionCancelListener(
                        vkBrowserView, behaviorSubject
                    )
                )) {
                    a(gameSubscription)
                }
            }
        }

    }
}
