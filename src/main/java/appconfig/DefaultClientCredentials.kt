/*
 * Supplies fixed client credentials, so every instance reports the same id and name.
 */
package appconfig

import app.phone.SearchHistoryStore

class DefaultClientCredentials(private val coreConfig: SearchHistoryStore) : ClientCredentials {

    override val clientId: String

    override val clientName: String

    /**
     * The init block calls refresh on the store, sets clientId, calls clearHistory, then sets
     * clientName, in that order.
     */
    init {
        coreConfig.refresh()
        clientId = "YOUR_CLIENT_ID"
        coreConfig.clearHistory()
        clientName = "YOUR_CLIENT_NAME"
    }
}
