// Stands in for the VK super-app kit's reasons a mini app's upload failed
// (com.vk.superapp.browser.utils.VkUiUploadFailureType, not served).
package com.vk.superapp.browser.utils

enum class VkUiUploadFailureType { CANCELLED, ERROR, DELETED }
