/*
 * Two extension functions convert account lists from different sources into AuthAccount objects.
 * Each produces one AuthAccount per input element, in input order.
 */
package auth.accountmapping

import accounts.provider.AccountManagerData
import ug.AuthAccount
import com.vk.auth.accountmanager.VkAuthSyncManager

/** Maps synced VK accounts to [AuthAccount]s. */
fun List<VkAuthSyncManager.a_2>.mapAuthAccounts(): ArrayList<AuthAccount> {
    // The list is presized to the input, so no element added later causes a reallocation. An empty
    // input yields an empty list.
    val target = ArrayList<AuthAccount>(size)
    for (acc in this) {
        target.add(AuthAccount(
            acc.e,   // expiresInSec
            acc.f,   // createdMs
            acc.a, acc.b, acc.c
        ))
    }
    return target
}

/** Maps [AccountManagerData] entries to [AuthAccount]s. */
fun List<AccountManagerData>.mapProfileAccounts(): ArrayList<AuthAccount> {
    val target = ArrayList<AuthAccount>(size)
    for (profile in this) {
        // The arguments follow the same positional order as in mapAuthAccounts above.
        target.add(AuthAccount(
            profile.expiresInSec,
            profile.createdMs,
            profile.uid,
            profile.accessToken,
            profile.secret
        ))
    }
    return target
}
