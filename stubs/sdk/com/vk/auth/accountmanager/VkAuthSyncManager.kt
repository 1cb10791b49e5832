// Stands in for the VK ID kit's account sync manager (com.vk.auth.accountmanager.VkAuthSyncManager, not served): only
// its synced account ([a_2], R8 name), as the tree's AuthMappings maps it to an AuthAccount: the user ([a]), the
// access token ([b]) and its secret ([c]), the token's lifetime in seconds ([e]) and its creation time in ms ([f]).
// The tree's SyncManagerFactory makes it over the kit's account repository of the auth config and a sync action.
package com.vk.auth.accountmanager

import com.vk.dto.common.id.UserId

class VkAuthSyncManager() {
    /** The repository of the system's accounts it syncs with (none when the host keeps none) and how it syncs. */
    var accountManagerRepository: AccountManagerRepository? = null
        private set
    var syncAction: SyncAction = SyncAction.Default
        private set

    constructor(accountManagerRepository: AccountManagerRepository?, syncAction: SyncAction) : this() {
        this.accountManagerRepository = accountManagerRepository
        this.syncAction = syncAction
    }

    /** How the manager syncs the accounts: the kit's default way. */
    sealed class SyncAction {
        object Default : SyncAction()
    }

    class a_2(
        @JvmField val a: UserId,
        @JvmField val b: String,
        @JvmField val c: String?,
        @JvmField val e: Int,
        @JvmField val f: Long,
    )
}
