// Stands in for the VK ID kit's multi-account screen data (com.vk.auth.screendata.MultiAccountData, not in the tree,
// not served): the users (by uuid, and by id as the exchange-login presenter reads them) the multi-account switcher
// leaves out, as the kit's screen opener reads them, and where the screens were opened from; none for the exchange-login
// screen the kit opens itself.
package com.vk.auth.screendata

import com.vk.dto.common.id.UserId
import com.vk.superapp.multiaccount.api.MultiAccountEntryPoint

class MultiAccountData(
    val uuidsToExclude: List<String>,
    val userIdsToExclude: List<UserId> = emptyList(),
    val entryPoint: MultiAccountEntryPoint? = null,
) {
    /** The ids of the users the switcher leaves out, under the kit's R8 name. */
    val a: List<UserId> get() = userIdsToExclude

    companion object {
        /** No users left out (R8 name `c`). */
        @JvmField
        val c = MultiAccountData(emptyList())
    }
}
