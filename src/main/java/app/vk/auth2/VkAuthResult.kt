/*
 * Models the outcomes of VK authentication. A Success carries the token, user profile fields and
 * optional OAuth data, CancelledResult carries nothing, and Fail carries an error message.
 */
package app.vk.auth2

import com.vk.dto.common.id.UserId

sealed class VkAuthResult {

    data class Success(
        val token: String,
        val uuid: String,
        val expireTime: Long,
        val userId: UserId,
        val firstName: String,
        val lastName: String,
        val avatar: String?,
        val phone: String?,
        val oauth: OAuth?
    ) : VkAuthResult()

    object CancelledResult : VkAuthResult()

    data class Fail(val error: String) : VkAuthResult()

    data class OAuth(
        val code: String,
        val state: String,
        val codeVerifier: String
    )
}
