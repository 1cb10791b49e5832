// Stands in for the VK ID kit's row of external sign-in buttons (com.vk.auth.ui.VkOAuthContainerView, not served): one
// button per OAuth service the screen is given.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.vk.auth.oauth.VkOAuthService

class VkOAuthContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setOAuthServices(services: List<VkOAuthService>) {
        removeAllViews()
        services.forEach { addView(Button(context).apply { text = it.name }) }
    }
}
