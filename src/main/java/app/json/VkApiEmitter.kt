/*
 * Runs one blocking VK API call inside an RxJava Observable and turns the outcome into a single
 * value plus completion, or an error. The ThreadHolder is set as the emitter's disposable and
 * records the running thread while the call is in flight. It is detached on both paths before
 * anything is delivered. An IOException becomes a VKApiExecutionException carrying the method name
 * and a localized network error text. A failed persistent call also submits a task built from its
 * request to the persistent request manager's executor.
 */
package app.json

import app.vk.request.ApiRequest
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.core.WebPersistentRequestManager
import com.vk.superapp.core.utils.WebLogger
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import kz.belmevo.android.app.R
import rpc.requests.ThreadHolder

class VkApiEmitter(
    private val apiManager: VKApiManager,
    private val apiCall: ApiRequest,
    private val request: rpc.requests.ApiRequest<*>?,
    private val threadHolder: ThreadHolder,
    private val method: String,
    private val persistent: Boolean,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(e: ObservableEmitter<Any>) {
        // Registered before the call so that a dispose during the blocking call goes to the
        // holder, which at that moment holds the running thread.
        e.setDisposable(threadHolder)
        threadHolder.thread = Thread.currentThread()
        threadHolder.isRunning = true
        try {
            val res = try {
                apiCall.call(apiManager)
            } catch (ex: VKApiExecutionException) {
                throw ex
            } catch (ex: IOException) {
                WebLogger.d(ex)
                throw VKApiExecutionException(
                    -1,
                    method,
                    true,
                    apiManager.config.context.getString(R.string.vk_common_network_error)
                )
            }
            threadHolder.isRunning = false
            e.setDisposable(null)
            threadHolder.thread = null
            // The holder is cleared first so a later dispose no longer targets this thread. If the
            // subscriber has already disposed, the result is dropped.
            if (!e.isDisposed) {
                e.onNext(res)
                e.onComplete()
            }
        } catch (t: Throwable) {
            threadHolder.isRunning = false
            e.setDisposable(null)
            threadHolder.thread = null
            // tryOnError stays quiet when the subscriber is already disposed. The finally block
            // clears the interrupt flag so the background thread does not carry it into its next
            // task.
            e.tryOnError(t)
            if (persistent && request != null) {
                (WebPersistentRequestManager.a.value as ScheduledExecutorService)
                    .submit(com.appsflyer.internal.k_2(request, 8))
            }
            if (e.isDisposed && persistent && t is InterruptedException) {
                WebPersistentRequestManager.a()
            }
        } finally {
            // Clears the interrupted flag of the current thread
            Thread.interrupted()
        }
    }
}
