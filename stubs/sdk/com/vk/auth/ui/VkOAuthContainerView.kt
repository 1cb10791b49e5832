// Stands in for the VK ID kit's row of external sign-in buttons (com.vk.auth.ui.VkOAuthContainerView, not served): one
// button per OAuth service the screen is given; a tap is told to [e].
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.vk.auth.oauth.VkOAuthService

class VkOAuthContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setOAuthServices(services: List<VkOAuthService>) {
        removeAllViews()
        services.forEach { service -> addView(Button(context).apply { text = service.name; setOnClickListener { e?.invoke(service) } }) }
    }

    /** Told which service's button was tapped (the kit's compiled name). */
    var e: ((VkOAuthService) -> Unit)? = null
}
