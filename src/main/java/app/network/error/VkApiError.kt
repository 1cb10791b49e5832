/*
 * Base error type holding the failing method name and its ApiErrorViewType.
 */
package app.network.error

import com.vk.api.sdk.exceptions.ApiErrorViewType

open class VkApiError(
    val method: String,
    val viewType: ApiErrorViewType
)
