/*
 * List item that wraps one WebUserShortInfo user.
 */
package app.menu2

import app.text.ListItem
import com.vk.superapp.api.dto.user.WebUserShortInfo

class UserItem2(
        val user: WebUserShortInfo
) : ListItem()
