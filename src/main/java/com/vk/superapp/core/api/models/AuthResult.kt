/*
 * Holds the parsed result of an authorization response. The JSON constructor reads each snake_case
 * key with org.json opt* calls, so any missing key becomes an empty string, 0 or false instead of
 * an error. Nested objects are turned into typed values by private companion helpers: "optional"
 * into Optional, "info" into ErrorInfo, and "ban_info" and "extend_fields_values" into BanInfo and
 * SignUpIncompleteFieldsModel. Apart from pendingHashes, every property is fixed at construction.
 */
package com.vk.superapp.core.api.models

import com.vk.api.sdk.exceptions.ApiErrorViewType
import com.vk.dto.common.id.UserId
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every parameter has a default, so AuthResult() builds an empty result: blank strings, zero
 * numbers, empty lists, null nested objects and URL validation types.
 */
internal class AuthResult(
    val accessToken: String = "",
    val secret: String = "",
    val userId: UserId = UserId.DEFAULT,
    val expiresIn: Int = 0,
    val httpsRequired: Boolean = true,
    val trustedHash: String = "",
    val silentToken: String = "",
    val silentTokenUuid: String = "",
    val silentTokenTtl: Int = 0,
    val providedHashes: List<String> = emptyList(),
    val providedUuids: List<String> = emptyList(),
    val redirectUrl: String = "",
    val validationType: ValidationType = ValidationType.URL,
    val validationResendType: ValidationType = ValidationType.URL,
    val validationSid: String = "",
    val validationExternalId: String? = null,
    val phoneMask: String = "",
    val emailMask: String = "",
    val errorType: String = "",
    val email: String = "",
    val phone: String = "",
    val deviceName: String = "",
    val codeLength: Int = 0,
    val delay: Long = 0,
    val error: String = "",
    val errorDescription: String = "",
    val errorInfo: ErrorInfo? = null,
    val optionalInfo: Optional? = null,
    val banInfo: BanInfo? = null,
    val restoreRequestId: Long = 0,
    val restoreHash: String = "",
    val cantGetCodeOpenRestore: Boolean = false,
    val webviewAccessToken: String = "",
    val webviewRefreshToken: String = "",
    val webviewAccessTokenExpiresIn: Int = 0,
    val webviewRefreshTokenExpiresIn: Int = 0,
    val signUpFields: List<SignUpField>? = null,
    val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel? = null,
    val sid: String? = null,
    val viewType: ApiErrorViewType? = null
) {

    // The only mutable state on the class. The JSON constructor never sets it, so it stays null
    // until a caller assigns it.
    var pendingHashes: ArrayList<String>? = null

    data class Optional(
        val silentToken: String,
        val silentTokenTtl: Int,
        val silentTokenUuid: String,
    )

    data class ErrorInfo(
        val accessToken: String,
        val sid: String?,
        val phone: String?,
        val instant: Boolean?,
        val status: Int,
        val signUpFields: List<SignUpField>?,
        val signUpIncompleteFieldsModel: SignUpIncompleteFieldsModel?,

        val memberName: String,
        val silentToken: String,
        val silentTokenUuid: String,
        val silentTokenTtl: Int,
        val firstName: String,
        val lastName: String,
        val photo50: String,
        val photo100: String,
        val photo200: String,

        val domains: List<String>,
        val domain: String,
        val username: String,
        val showAds: Boolean,
        val adsIsOn: Boolean
    )

    // Each key falls back to the primary constructor's kind of default when absent: optString
    // gives "", optInt and optLong give 0, and optBoolean gives false. httpsRequired uses "1" as
    // its fallback, so a missing key means true, while a value such as "0" means false.
    // validationExternalId and sid use a null fallback, so they stay null rather than "" when
    // their keys are absent. providedHashes and providedUuids become empty lists when their arrays
    // are missing. The same "extend_fields" and "extend_fields_values" keys are also read inside
    // "info" by parseErrorInfo.
    constructor(jo: JSONObject) : this(
        accessToken = jo.optString("access_token"),
        secret = jo.optString("secret"),
        userId = UserId(jo.optLong("user_id")),
        expiresIn = jo.optInt("expires_in"),
        httpsRequired = jo.optString("https_required", "1") == "1",
        trustedHash = jo.optString("trusted_hash"),
        silentToken = jo.optString("silent_token"),
        silentTokenUuid = jo.optString("silent_token_uuid"),
        silentTokenTtl = jo.optInt("silent_token_ttl"),
        providedHashes = jo.optJSONArray("provided_hashes")?.stringList() ?: emptyList(),
        providedUuids = jo.optJSONArray("provided_uuids")?.stringList() ?: emptyList(),
        redirectUrl = jo.optString("redirect_uri"),
        validationType = ValidationType.fromValue(jo.optString("validation_type")),
        validationResendType = ValidationType.fromValue(jo.optString("validation_resend")),
        validationSid = jo.optString("validation_sid"),
        validationExternalId = jo.optString("validation_external_id", null),
        phoneMask = jo.optString("phone_mask"),
        emailMask = jo.optString("masked_email"),
        errorType = jo.optString("error_type"),
        email = jo.optString("email"),
        phone = jo.optString("phone"),
        deviceName = jo.optString("device_name"),
        codeLength = jo.optInt("code_length"),
        delay = jo.optLong("delay"),
        error = jo.optString("error"),
        errorDescription = jo.optString("error_description"),
        errorInfo = jo.optJSONObject("info")?.parseErrorInfo(),
        optionalInfo = jo.optJSONObject("optional")?.parseOptionalInfo(),
        banInfo = jo.optJSONObject("ban_info")?.parseBanInfo(),
        restoreRequestId = jo.optLong("restore_request_id"),
        restoreHash = jo.optString("restore_hash"),
        cantGetCodeOpenRestore = jo.optBoolean("cant_get_code_open_restore"),
        webviewAccessToken = jo.optString("webview_access_token"),
        webviewRefreshToken = jo.optString("webview_refresh_token"),
        webviewAccessTokenExpiresIn = jo.optInt("webview_access_token_expires_in"),
        webviewRefreshTokenExpiresIn = jo.optInt("webview_refresh_token_expires_in"),
        signUpFields = SignUpField.fromArray(jo.optJSONArray("extend_fields")),
        signUpIncompleteFieldsModel = jo.optJSONObject("extend_fields_values")?.parseSignUpModel(),
        sid = jo.optString("sid", null),
        viewType = jo.optString("view")?.let { ApiErrorViewType.fromValue(it) }
    )

    private companion object {

        // Copies the array in index order into a list sized to length(), so [\"a\",\"b\"] becomes
        // listOf(\"a\", \"b\"). Each element is read with getString, which coerces non-string
        // values to their text.
        private fun JSONArray.stringList(): List<String> {
            val result = ArrayList<String>(length())
            for (index in 0 until length()) {
                result.add(getString(index))
            }
            return result
        }

        // Passes the object straight to SignUpIncompleteFieldsModel.fromJson. A null from that
        // call is stored as a null field.
        private fun JSONObject.parseSignUpModel(): SignUpIncompleteFieldsModel? =
            SignUpIncompleteFieldsModel.fromJson(this)

        // Delegates to BanInfo.fromJson, so banInfo is null either when "ban_info" is absent or
        // when that call returns null.
        private fun JSONObject.parseBanInfo(): BanInfo? =
            BanInfo.fromJson(this)

        // Always builds an Optional once the "optional" object exists, even an empty one. Missing
        // keys inside it yield an empty token and uuid and a TTL of 0.
        private fun JSONObject.parseOptionalInfo(): Optional {
            val token = optString("silent_token")
            val ttl = optInt("silent_token_ttl")
            val uuid = optString("silent_token_uuid")
            return Optional(
                silentToken = token,
                silentTokenTtl = ttl,
                silentTokenUuid = uuid
            )
        }

        // Builds ErrorInfo from the nested "info" object. Because optString and optBoolean never
        // return null, sid, phone and instant come out as "", "" and false when absent, even
        // though their types allow null. showAds and adsIsOn are true only when the value is the
        // integer 1, so "ads": 2 or a missing key gives false. domains becomes an empty list when
        // the array is absent.
        private fun JSONObject.parseErrorInfo(): ErrorInfo = ErrorInfo(
            accessToken = optString("access_token"),
            sid = optString("sid"),
            phone = optString("phone"),
            instant = optBoolean("instant"),
            status = optInt("status"),
            signUpFields = SignUpField.fromArray(optJSONArray("extend_fields")),
            signUpIncompleteFieldsModel = optJSONObject("extend_fields_values")?.parseSignUpModel(),
            memberName = optString("member_name"),
            silentToken = optString("silent_token"),
            silentTokenUuid = optString("silent_token_uuid"),
            silentTokenTtl = optInt("silent_token_ttl"),
            firstName = optString("first_name"),
            lastName = optString("last_name"),
            photo50 = optString("photo50"),
            photo100 = optString("photo100"),
            photo200 = optString("photo200"),
            domains = optJSONArray("domains")?.stringList() ?: emptyList(),
            domain = optString("domain"),
            username = optString("username"),
            showAds = optInt("ads") == 1,
            adsIsOn = optInt("ads_on") == 1
        )
    }
}
