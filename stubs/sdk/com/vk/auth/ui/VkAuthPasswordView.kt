// Stands in for the VK ID kit's password field frame (com.vk.auth.ui.VkAuthPasswordView, not served): a frame around
// the screen's password field.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VkAuthPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
