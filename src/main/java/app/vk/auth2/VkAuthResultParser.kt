/*
 * Turns the activity result of the external VK auth screen into a VkAuthResult. A wrong request
 * code, a non-OK result code or a null intent all count as cancellation. Otherwise the intent's
 * result-type extra chooses success, failure or cancellation, and a success is assembled from the
 * intent's extras.
 */
package app.vk.auth2

import android.app.Activity
import android.content.Intent
import com.vk.dto.common.id.UserId

object VkAuthResultParser {
    fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): VkAuthResult {
        return when {
            // request code of the external VK auth screen
            requestCode != 2324 -> VkAuthResult.CancelledResult
            resultCode != Activity.RESULT_OK -> VkAuthResult.CancelledResult
            data == null -> VkAuthResult.CancelledResult
            else -> when (data.getIntExtra("__VK_EXTERNAL_AUTH_RESULT_TYPE__", 1)) {
                // The result-type extra defaults to 1 when absent, which leads to CancelledResult.
                // Only 2 and 3 produce Success or Fail.
                2 -> {
                    val accessToken = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_TOKEN__").orEmpty()
                    val oAuthCode = with(data) {
                        val code = getStringExtra("__VK_EXTERNAL_AUTH_RESULT_CODE__")
                        val state = getStringExtra("__VK_EXTERNAL_AUTH_RESULT_STATE__")
                        val codeVerifier = getStringExtra("__VK_EXTERNAL_AUTH_RESULT_CODE_VERIFIER__")
                        // OAuth data is attached only when code, state and verifier are all
                        // present. If any one of them is missing, the whole OAuth value is null.
                        if (code == null || state == null || codeVerifier == null) {
                            null
                        } else {
                            VkAuthResult.OAuth(code, state, codeVerifier)
                        }
                    }
                    val uuid = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_UUID__").orEmpty()
                    // An absent expire time is read as 0.
                    val expireTime = data.getLongExtra("__VK_EXTERNAL_AUTH_RESULT_EXPIRE_TIME__", 0L)
                    // The user id extra is required, and if it is absent, !! throws
                    // NullPointerException out of parseResult.
                    val userId = data.getParcelableExtra<UserId>("__VK_EXTERNAL_AUTH_RESULT_USER_ID__")!!
                    val firstName = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_FIRST_NAME__").orEmpty()
                    val lastName = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_LAST_NAME__").orEmpty()
                    // Because of orEmpty, avatar is never null in results from this parser, unlike
                    // phone.
                    val avatar = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_AVATAR__").orEmpty()
                    val phone = data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_PHONE__")
                    VkAuthResult.Success(
                        accessToken,
                        uuid,
                        expireTime,
                        userId,
                        firstName,
                        lastName,
                        avatar,
                        phone,
                        oAuthCode
                    )
                }

                3 -> {
                    // A missing error extra gives a Fail with an empty message.
                    VkAuthResult.Fail(data.getStringExtra("__VK_EXTERNAL_AUTH_RESULT_ERROR__").orEmpty())
                }

                1 -> {
                    VkAuthResult.CancelledResult
                }

                else -> {
                    VkAuthResult.CancelledResult
                }
            }
        }
    }
}
