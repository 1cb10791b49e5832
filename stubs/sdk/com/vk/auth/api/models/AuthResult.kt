// Stands in for the VK ID kit's sign-in result (not served): the access token the sign-in screen reads, the user id
// the kit logs and the silent-auth token it attaches; the payload a sign-in step handed with it and its target.
package com.vk.auth.api.models

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.AuthPayload
import com.vk.superapp.api.dto.auth.AuthTarget

data class AuthResult(
    val accessToken: String,
    val secret: String?,
    val userId: UserId,
    /** The silent-auth token the kit attaches when a silent sign-in finished it. */
    val jalsaVelToken: String? = null,
    /** The hash of the device's VK id the kit attaches when the server gives one. */
    val auidHash: String? = null,
    /** The payload the sign-in step handed along with the result, if any. */
    val authPayload: AuthPayload? = null,
    /** What the sign-in was for (see [AuthTarget]). */
    val authTarget: AuthTarget = AuthTarget(),
)
