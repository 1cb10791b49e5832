// Stands in for the VK ID kit's account avatar of its fast-login list (com.vk.auth.ui.AuthExchangeUserControlView, not
// served): a round avatar ([imageController] loads it) with a small icon at its bottom end ([selectedIcon]) and, while
// the account is selected, a ring in the selection colour around the avatar (and, if enabled, around the icon); the
// carousel's remove button ([deleteButton]) sits at its top end.
package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.vk.core.ui.image.VKImageController
import image.glide.GlideImageController

class AuthExchangeUserControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val avatar = GlideImageController(context)
    private val density = resources.displayMetrics.density
    private var borderColor = 0
    private var selectionVisible = false
    private var selectedIconBorderEnabled = true

    /** Loads the avatar. */
    val imageController = AvatarLoader()

    val selectedIcon: ImageView = ImageView(context)

    /** The small remove button at the avatar's top end, shown while the carousel is being configured. */
    val deleteButton: ImageView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = GONE
    }

    init {
        val size = (64 * density).toInt()
        addView(avatar.view, LayoutParams(size, size, Gravity.CENTER))
        addView(selectedIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        addView(deleteButton, LayoutParams(size / 3, size / 3, Gravity.TOP or Gravity.END))
    }

    fun setBorderSelectionColor(color: Int) {
        borderColor = color
        updateSelection()
    }

    fun setSelectionVisible(visible: Boolean) {
        selectionVisible = visible
        updateSelection()
    }

    fun setSelectedIconBorderEnabled(enabled: Boolean) {
        selectedIconBorderEnabled = enabled
        updateSelection()
    }

    private fun ring(): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke((2 * density).toInt(), borderColor)
    }

    private fun updateSelection() {
        avatar.view.background = if (selectionVisible) ring() else null
        selectedIcon.background = if (selectionVisible && selectedIconBorderEnabled) ring() else null
    }

    inner class AvatarLoader {
        /** Loads [url] into the avatar with [params]; without a URL the avatar shows the params' placeholder. */
        fun load(url: String?, params: VKImageController.ImageParams) {
            if (url == null) avatar.loadDrawable(null, params) else avatar.loadUrl(url, params)
        }
    }
}
