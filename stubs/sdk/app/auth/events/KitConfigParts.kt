// Stands in for two parts of the VK ID kit's configuration (renamed package app.auth.events, not in the tree): the
// app's API catalog entry and its feature settings. Only the types AuthLibConfig holds, and the exchanged users' entry.
package app.auth.events

import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId

class ApiCatalogItem

class ItemBinding {
    /** A user of the accounts the kit exchanges with another VK app: the user, the name and avatar shown, the
     *  exchange token (if any) and the profile type. */
    class UserEntry(
        val userId: UserId,
        val name: String?,
        val avatar: String?,
        val exchangeToken: String?,
        val profileType: AccountProfileType
    )
}
