/*
 * Builds and queues each of the SDK's four requests on one RequestQueue. sendRequest picks the
 * path for the request type from apiConfig. Only the campaigns request fills in the app id and
 * device id, and only its result reaches the caller, through onCampaigns. The three posts pass no
 * success listener, so their responses are dropped. Every request shares one error listener, which
 * logs the failure.
 */
package app.feedback.ui

import com.android.volley.RequestQueue
import com.android.volley.Response
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersRequest
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersResponse
import ru.ixrenia.sdk.api.network.entities.PostScreenshotResponse
import ru.ixrenia.sdk.api.network.entities.PostVisitsRequest
import ru.ixrenia.sdk.api.network.entities.PostVisitsResponse
import ru.ixrenia.sdk.api.network.entities.RequestType
import xyz.dramenia.ApiPath
import xyz.dramenia.LogEvent

/**
 * Sends the feedback SDK's requests to its API: the app's campaigns (handed to [onCampaigns]), a campaign's
 * visit (payload: the campaign id), a screenshot and a campaign's answers (payload: its pages result).
 */
class NetworkManager(
    private val queue: RequestQueue,
    private val apiConfig: ApiConfig,
    private val appId: String,
    private val logEvent: EventLogger,
    private val onCampaigns: (List<Campaign>) -> Unit,
) {
    private val onError = Response.ErrorListener { logEvent(LogEvent.EXCEPTION, it.toString()) }

    fun sendRequest(requestType: RequestType, payload: Any? = null) {
        when (requestType) {
            RequestType.GET_CAMPAIGNS -> {
                val url = apiConfig.newRequest(ApiPath.GET_CAMPAIGNS)
                url.putParam("{appId}", appId)
                url.putParam("{uid}", getDeviceId())
                // Only the data list of the parsed response is passed on to onCampaigns.
                queue.add(CampaignsRequest(url, Response.Listener { onCampaigns(it.data) }, onError))
            }
            // payload must be the campaign id as an Int. Anything else, null included, throws at
            // this cast before any request is queued.
            RequestType.POST_VISITS -> queue.add(
                StringBodyRequest(apiConfig.newRequest(ApiPath.POST_VISITS), PostVisitsRequest(payload as Int),
                    PostVisitsResponse::class.java, null, onError)
            )
            RequestType.POST_SCREENSHOT -> queue.add(
                StringBodyRequest(apiConfig.newRequest(ApiPath.POST_SCREENSHOTS), payload,
                    PostScreenshotResponse::class.java, null, onError)
            )
            // The same rule applies here: payload must be a CampaignPagesResult, or the cast
            // throws.
            RequestType.POST_ANSWERS -> queue.add(
                StringBodyRequest(apiConfig.newRequest(ApiPath.POST_ANSWERS),
                    PostCampaignAnswersRequest(payload as CampaignPagesResult),
                    PostCampaignAnswersResponse::class.java, null, onError)
            )
        }
    }
}
