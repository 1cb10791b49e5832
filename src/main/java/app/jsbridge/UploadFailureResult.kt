/*
 * Upload description built with 0 that carries a VkUiUploadFailureType.
 */
package app.jsbridge

import app.upload.UploadDescription
import com.vk.superapp.browser.utils.VkUiUploadFailureType

class UploadFailureResult(
    val type: VkUiUploadFailureType,
) : UploadDescription(0)
