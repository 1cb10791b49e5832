package appconfig

import ru.belmevo.commoncore.data.model.EndpointEnvironment

interface AppSettings {

    /**
     * Only environment is writable; every other setting is read-only through this interface.
     */
    var environment: EndpointEnvironment

    val isLoggingEnabled: Boolean
    val isMockEnabled: Boolean
    val isAnalyticsEnabled: Boolean
    val isProxyEnabled: Boolean
    val isLoyaltyEnabled: Boolean
    val isRegistrationEnabled: Boolean
    val isDebugMode: Boolean

    val apiUrl: String
    val cdnUrl: String
    val webUrl: String
    val imageUrl: String

    val userAgent: String
    val platform: String
    val apiVersion: String
    val language: String
}
