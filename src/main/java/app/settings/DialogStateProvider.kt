package app.settings

import app.endpoints.EndpointsConfig

/**
 * Each call returns a new default Endpoints instance; reset does nothing.
 */
class DialogStateProvider : EndpointsConfig {
    override fun getEndpoints() = EndpointsConfig.Endpoints()

    override fun reset() {}
}
