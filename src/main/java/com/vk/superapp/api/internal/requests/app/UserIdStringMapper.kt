/*
 * Turns a UserId into the decimal text of its value, for joining id lists.
 */
package com.vk.superapp.api.internal.requests.app

import com.vk.dto.common.id.UserId

internal object UserIdStringMapper : (UserId) -> String {
    override fun invoke(userId: UserId): String {
        return "${userId.value}"
    }
}
