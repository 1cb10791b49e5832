/*
 * AuthToken subtype built from a user id, token string, expiry seconds and creation seconds.
 */
package app.auth.view

import com.vk.dto.common.id.UserId

class UserAuthToken( userId: UserId,
                     newToken: String,
                     expiresInSec: Int,
                     createdSec: Long
                     ) : AuthToken()
