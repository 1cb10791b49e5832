/*
 * Queues network requests in a database-backed queue and runs a once-a-second polling loop on the
 * io scheduler. On each tick while isRunning is false, the loop deletes the entry whose id
 * findFirstFreeId returns, if there is one. It then asks sendRequest to queue a GET_CAMPAIGNS
 * request.
 */
package app.feedback.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.QueueData
import ru.ixrenia.sdk.api.network.entities.RequestType
import xyz.dramenia.BitmapLoader
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class RequestManager(
    private val mNetworkApi: BitmapLoader,
    private val mAppId: String,
    val mLogEvent: EventLogger,
    val mSettings: SdkSettingsWrapper,
    val dbApi: DbApi,
    private val externalListenerHelper: ListenerHolder,
    private val mCampaigns: Map<String, Campaign>
) {
    private val disposables: CompositeDisposable = CompositeDisposable()

    val requestCounter = AtomicInteger(-1)
    private val activeCount = AtomicInteger(0)
    /**
     * While this is true, the polling loop below skips its ticks.
     */
    val isRunning = AtomicBoolean(false)

    /**
     * Seconds to wait before the failed request is tried again: the settings' reconnect timeout,
     * set on each failure that is retried.
     */
    val retryDelay = AtomicInteger(0)

    fun sendRequest(
        requestType: RequestType,
        payload: Any? = null,
        force: Boolean = false
    ) {
        // Every type other than GET_CAMPAIGNS is always queued. GET_CAMPAIGNS is queued only when
        // the database allows it or force is true.
        if (
            requestType != RequestType.GET_CAMPAIGNS
            || dbApi.canEnqueueCampaignsRequest() || force
        ) {
            dbApi.enqueue(
                QueueData.from(requestType, payload)
            )
        }
    }

    init {
        // After an error has been logged, retry resubscribes and restarts the interval, so the
        // loop keeps running.
        disposables.add(
            Observable.interval(1_000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { !isRunning.get() }
                .flatMapSingle {
                    // Both branches must yield a Single for flatMapSingle. With no free id, the
                    // tick goes straight on to the campaigns request.
                    val freeId: Int? =
                        dbApi.findFirstFreeId()
                    if (freeId == null) {
                        Single.just(Unit)
                    } else {
                        dbApi.deleteByIds(listOf(freeId))
                    }
                }
                .doOnError { mLogEvent.update(it) }
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Runs on every tick that passes the isRunning filter. When the database
                    // permits it, a campaigns request can be queued about once a second.
                    sendRequest(RequestType.GET_CAMPAIGNS)
                }
                .doOnError { mLogEvent.update(it) }
                .retry()
                .filter { requestCounter.get() >= 0 }
                .subscribe()
        )
    }
}
