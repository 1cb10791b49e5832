/*
 * Runs as an RxJava Action that queues one request of the given type through the manager's
 * database, using the same check as RequestManager.sendRequest. The payload is always null and
 * force is always false.
 */
package app.feedback.ui

import io.reactivex.rxjava3.functions.Action
import ru.ixrenia.sdk.api.network.entities.QueueData
import ru.ixrenia.sdk.api.network.entities.RequestType

internal class RequestTask(
    private val manager: RequestManager,
    private val requestType: RequestType
) :
    Action {
    private val payload: Any? = null
    private val force = false

    override fun run() {
        val db = manager.dbApi
        if (requestType != RequestType.GET_CAMPAIGNS
            || db.canEnqueueCampaignsRequest() || force
        ) {
            db.enqueue(
                QueueData.from(requestType, payload)
            )
        }
    }
}
