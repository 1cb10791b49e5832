/*
 * A GsonRequest for campaigns: the URL is built once, at construction, and the response is parsed
 * into GetCampaignsResponse for the listener.
 */
package app.feedback.ui

import com.android.volley.Response
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse

internal class CampaignsRequest(
    baseUrl: ApiConfig.UrlBuilder,
    listener: Response.Listener<GetCampaignsResponse>,
    errorListener: Response.ErrorListener,
) : GsonRequest<GetCampaignsResponse>(
    0,
    baseUrl.build(),
    GetCampaignsResponse::class.java,
    listener,
    errorListener,
)
