// Stands in for the VK ID kit's consent screen view (com.vk.auth.ui.consent.VkConsentView, not served), under the R8
// names the tree's ScreenTask reaches: its loading indicator ([b]) and the two parts hidden while it loads, the
// consent content ([a]) and the error state ([i]). Nothing shows it here.
package com.vk.auth.ui.consent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class VkConsentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The consent content. */
    val a: View = FrameLayout(context).also { addView(it) }

    /** The loading indicator. */
    val b: View = ProgressBar(context).also { it.visibility = GONE; addView(it) }

    /** The error state. */
    val i: View = FrameLayout(context).also { it.visibility = GONE; addView(it) }
}
