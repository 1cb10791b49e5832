// Stands in for the VK ID kit's account sync manager (com.vk.auth.accountmanager.VkAuthSyncManager, not served): only
// its synced account ([a_2], R8 name), as the tree's AuthMappings maps it to an AuthAccount: the user ([a]), the
// access token ([b]) and its secret ([c]), the token's lifetime in seconds ([e]) and its creation time in ms ([f]).
package com.vk.auth.accountmanager

import com.vk.dto.common.id.UserId

class VkAuthSyncManager {
    class a_2(
        @JvmField val a: UserId,
        @JvmField val b: String,
        @JvmField val c: String?,
        @JvmField val e: Int,
        @JvmField val f: Long,
    )
}
