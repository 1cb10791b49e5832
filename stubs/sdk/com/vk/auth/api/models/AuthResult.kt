// Stands in for the VK ID kit's sign-in result (not served): the access token the sign-in screen reads and the user id
// the kit logs.
package com.vk.auth.api.models

import com.vk.dto.common.id.UserId

class AuthResult(val accessToken: String, secret: String?, val userId: UserId)
