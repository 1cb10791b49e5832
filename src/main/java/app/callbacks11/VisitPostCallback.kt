/*
 * Acts as an Rx subscription source that posts a visit for requestId, and as a player listener
 * event chosen by kind. subscribe builds one POST_VISITS request, hands the emitter to both its
 * success and error callbacks, and queues it. The emitter hears back only through those callbacks.
 */
package app.callbacks11

import analytics.PlaybackAnalyticsListener
import com.google.android.exoplayer2.w_2
import emittercallbacks.EmitterCallback
import app.feedback.ui.StringBodyRequest
import playerutil.ListenerSet
import requests.RequestQueue
import ru.ixrenia.sdk.api.network.entities.PostVisitsRequest
import ru.ixrenia.sdk.api.network.entities.PostVisitsResponse
import rxcore.RxEmitter
import rxcore.RxOnSubscribe
import xyz.dramenia.sdk.ApiRequestParam
import xyz.dramenia.BitmapLoader

class VisitPostCallback(
    @JvmField val requestId: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any
) : ListenerSet.Event,
    RxOnSubscribe {

    override fun subscribe(emitter: RxEmitter) {
        // target must be a BitmapLoader here; each subscription builds and queues a new request,
        // so two subscribers post the visit twice.
        val loader = target as BitmapLoader

        val endpoint = loader.urlBuilder.build(ApiRequestParam.POST_VISITS)
        val requestBody = PostVisitsRequest(requestId)
        val successCallback = EmitterCallback(emitter, 11)
        val errorHandler = com.google.firebase.messaging.q0_2(emitter, 16)

        val stringRequest = StringBodyRequest(
            endpoint,
            requestBody,
            PostVisitsResponse::class.java,
            successCallback,
            errorHandler
        )
        (loader.requestQueue.value as RequestQueue).add(stringRequest)
    }

    /**
     * With kind 0, requestId is passed as M's first argument together with the PlaybackInfo's
     * playWhenReady; any other kind ignores target and reports player release to an analytics
     * listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                val playbackInfo = target as PlaybackInfo
                (listener as w_2.c_2).M(requestId, playbackInfo.playWhenReady)
            }
            else -> {
                (listener as PlaybackAnalyticsListener).onPlayerReleased()
            }
        }
    }
}
