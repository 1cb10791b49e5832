/*
 * Gson model for error details such as incident id, host, request, uri, error code, UTC time and
 * client IP. All fields start as null, are set only by deserialization, and are read through
 * getters.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class FortiGateErrorDetails {
    @SerializedName("incidentId")
    private var incidentId: String? = null

    @SerializedName("hostName")
    private var hostName: String? = null

    @SerializedName("request")
    private var request: String? = null

    @SerializedName("uri")
    private var uri: String? = null

    /**
     * This is Int? so an absent errorCode stays null instead of turning into 0.
     */
    @SerializedName("errorCode")
    private var errorCode: Int? = null

    @SerializedName("timeUtc")
    private var timeUtc: String? = null

    @SerializedName("clientIp")
    private var clientIp: String? = null

    fun getClientIp(): String? = clientIp

    fun getErrorCode(): Int? = errorCode

    fun getHostName(): String? = hostName

    fun getIncidentId(): String? = incidentId

    fun getRequest(): String? = request

    fun getTimeUtc(): String? = timeUtc

    fun getUri(): String? = uri
}
