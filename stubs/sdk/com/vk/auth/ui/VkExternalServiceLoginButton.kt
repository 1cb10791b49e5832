// Stands in for the VK ID kit's "sign in with another service" button (com.vk.auth.ui.VkExternalServiceLoginButton, not
// served): a plain button; the service menu (the tree's ServiceSelectionMenu) opens anchored to it.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class VkExternalServiceLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
