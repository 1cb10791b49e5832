// Stands in for the VK kit's instant sign-in confirmation state (com.vk.superapp.api.dto.restore.VkRestoreInstantAuth,
// not served): the answer to "confirm sign-in on another device", with its status.
package com.vk.superapp.api.dto.restore

class VkRestoreInstantAuth(val status: Status?) {
    enum class Status { ALREADY_ALLOWED, ALREADY_DENIED, WAIT_CONFIRMATION }
}
