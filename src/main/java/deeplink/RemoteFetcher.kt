package deeplink

import java.io.Serializable

public interface RemoteFetcher {

    public suspend fun fetchSnapshot(): Serializable

    /**
     * Only appsflyerId may be null; all other arguments are required.
     */
    public suspend fun sendEvent(
        eventName: String,
        payload: Any,
        onesignalId: String,
        appsflyerId: String?,
    )
}
