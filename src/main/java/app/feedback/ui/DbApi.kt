package app.feedback.ui

import io.reactivex.rxjava3.core.Single
import ru.ixrenia.sdk.api.network.entities.QueueData

/**
 * The feedback SDK's request queue store, as RequestManager and RequestTask use it: a campaigns
 * request is queued only while the store allows one, and freed queue ids are deleted by id.
 */
interface DbApi {

    fun canEnqueueCampaignsRequest(): Boolean

    fun enqueue(queueData: QueueData)

    /** The first queue id that can be freed, or null when there is none. */
    fun findFirstFreeId(): Int?

    fun deleteByIds(ids: List<Int>): Single<Unit>

    /** Drops the request at the head of the queue, the one that failed. */
    fun dequeue()
}
