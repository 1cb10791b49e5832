// Stands in for the VK ID kit's text view (com.vk.auth.ui.VkAuthTextView, not served): the kit's screens' text
// buttons and titles, a plain text view here.
package com.vk.auth.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class VkAuthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
