/*
 * Declares suspending calls that fetch a tag list and send a named event with ids.
 */
package deeplink

import app.analytics.norvabex.NorvaBexTag

public interface RemoteFetcher {

    public suspend fun fetchSnapshot(): List<NorvaBexTag>

    public suspend fun sendEvent(
        eventName: String,
        payload: Any,
        onesignalId: String,
        appsflyerId: String?,
    )
}
