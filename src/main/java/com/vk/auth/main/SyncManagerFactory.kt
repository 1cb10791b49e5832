/*
 * Creates a VkAuthSyncManager from the auth config's account manager repository with the default
 * sync action, so the config must be set first.
 */
package com.vk.auth.main

import com.vk.auth.accountmanager.VkAuthSyncManager

internal object SyncManagerFactory : Function0<VkAuthSyncManager> {

    override fun invoke(): VkAuthSyncManager {
        return VkAuthSyncManager(
            VkClientAuthLib.getAuthConfig().accountManagerRepository,
            VkAuthSyncManager.SyncAction.Default
        )
    }
}
