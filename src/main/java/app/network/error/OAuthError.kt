/*
 * Error for an OAuth failure, always tagged with the method name "oauth".
 */
package app.network.error

import com.vk.api.sdk.exceptions.ApiErrorViewType

class OAuthError(
    viewType: ApiErrorViewType,
    val error: String,
    errorType: String,
    val errorDescription: String
) : VkApiError("oauth", viewType)
