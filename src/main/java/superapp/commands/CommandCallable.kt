package superapp.commands

import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import io.sentry.android.core.j_2
import io.sentry.e0_2
import java.util.concurrent.Callable

// Runs one of several tasks, chosen by key, on the two given values
class CommandCallable(
    val key: Int,
    val type: Any?,
    val argument: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        // Key 0 needs a VkUiCommandsController and a Permissions argument; any other key needs j_2
        // and e0_2, or the cast throws.
        return when(key) {
            0 -> (type as VkUiCommandsController).d.contains((argument as VkUiPermissionsHandler.Permissions).key)
            else -> (type as j_2).a(argument as e0_2, false)
        }
    }
}
