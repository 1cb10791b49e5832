/*
 * Starts VKCaptchaActivity with the image URL and optional size as extras. FLAG_ACTIVITY_NEW_TASK
 * lets the context be a non-Activity one, such as the application.
 */
package vk.auth.dialogs

import android.content.Context
import android.content.Intent
import com.vk.api.sdk.ui.VKCaptchaActivity

class CaptchaLauncher(
    val context: Context,
    val imageUrl: String,
    val height: Int?,
    val width: Int?
) : Runnable {
    override fun run() {
        context.startActivity(
            Intent(context, VKCaptchaActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_url", imageUrl)
                .putExtra("key_height", height)
                .putExtra("key_width", width)
        )
    }
}
