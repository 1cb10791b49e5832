// Stands in for the VK ID kit's repository of the accounts it keeps in the system's account manager (not served): the
// type of the auth config's accountManagerRepository, which the tree's SyncManagerFactory hands the sync manager. No
// compiled file reads accounts through it; the kit's sign-out removes the signed-out user's account ([removeAccount]).
// The host keeps none (the config's is null).
package com.vk.auth.accountmanager

import com.vk.dto.common.id.UserId

interface AccountManagerRepository {
    fun removeAccount(userId: UserId)
}
