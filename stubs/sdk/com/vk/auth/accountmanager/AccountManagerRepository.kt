// Stands in for the VK ID kit's repository of the accounts it keeps in the system's account manager (not served): the
// type of the auth config's accountManagerRepository, which the tree's SyncManagerFactory hands the sync manager. No
// compiled file reads or writes accounts through it, so it has no members; the host keeps none (the config's is null).
package com.vk.auth.accountmanager

interface AccountManagerRepository
