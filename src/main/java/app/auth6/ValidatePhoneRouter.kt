/*
 * Starts the activity class returned by AuthLibBridge.getConfigClass(). The intent carries the
 * phone validation data, a disableEnterPhone flag and, when they are available, registration
 * tracking elements.
 */
package app.auth6

import android.content.Context
import android.content.Intent
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.RegistrationTrackingElement
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.internal.AuthLibBridge
import app.auth2.ValidatePhoneCallback

class ValidatePhoneRouter(
    val context: Context,
    val trackingElementsProvider: (() -> List<RegistrationTrackingElement>?)?,
) : ValidatePhoneCallback {
    /**
     * This is always true, so every launched intent carries disableEnterPhone set to true.
     */
    val disableEnterPhone: Boolean = true

    override fun onValidatePhone(data: VkValidatePhoneRouterInfo) {
        context.startActivity(
            Intent(context, AuthLibBridge.getConfigClass())
                .putExtra("disableEnterPhone", disableEnterPhone)
                .apply {
                    putExtra("validatePhoneData", data)
                    // No tracking elements are attached when the provider is absent or returns
                    // null.
                    trackingElementsProvider?.invoke()?.let { elements ->
                        DefaultAuthActivity.b_2.a(this, elements)
                    }
                }
        )
    }
}
