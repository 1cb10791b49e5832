/*
 * Error type for a failed API method, carrying its message, codes and optional data.
 */
package app.network.error

import com.vk.api.sdk.exceptions.ApiErrorViewType

class ApiErrorWithDetails(
    method: String,
    viewType: ApiErrorViewType,
    val errorMessage: String,
    val errorCode: Int,
    val errorSubcode: Int,
    val errorData: String?
) : VkApiError(method, viewType)
