/*
 * Returns a newly built default EndpointsConfig.Endpoints on every read, while reset does nothing.
 */
package app.settings

import app.endpoints.EndpointsConfig

class DialogStateProvider : EndpointsConfig {
    override val endpoints
        get() = EndpointsConfig.Endpoints()

    override fun reset() {}
}
