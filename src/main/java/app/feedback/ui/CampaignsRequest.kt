package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse

/**
 * The response is parsed as GetCampaignsResponse from a URL built once, at construction.
 */
internal class CampaignsRequest<T>(
    baseUrl: ApiConfig.UrlBuilder,
    listener: com.google.firebase.messaging.s0_2<T>,
    errorListener: androidx.fragment.app.v_2,
) : GsonRequest<T>(
    0,
    baseUrl.build(),
    GetCampaignsResponse::class.java,
    listener,
    errorListener,
)
