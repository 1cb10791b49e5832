// Stands in for the VK SDK's user id (com.vk:android-sdk-core, not served): a plain number.
package com.vk.dto.common.id

data class UserId(val value: Long)
