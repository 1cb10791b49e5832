// Stands in for the VK ID kit's screen toolbar (com.vk.auth.ui.VkAuthToolbar, not served): a navigation (back) icon,
// a title and a centred picture (the kit's logo).
package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

/**
 * A frame with a back button at the start, vertically centred, and a title and a picture that are
 * both centred and so overlap. Every navigation setter acts on that one button.
 */
open class VkAuthToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val navigationButton = ImageButton(context).apply { contentDescription = "back" }
    private val titleView = TextView(context)
    private val pictureView = ImageView(context)

    init {
        addView(navigationButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(pictureView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    var navigationIcon: Drawable?
        get() = navigationButton.drawable
        set(value) = navigationButton.setImageDrawable(value)

    fun setNavigationIconVisible(visible: Boolean) {
        navigationButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNavigationOnClickListener(listener: View.OnClickListener?) {
        navigationButton.setOnClickListener(listener)
    }

    fun setNavigationOnClickListener(listener: (View) -> Unit) {
        navigationButton.setOnClickListener(listener)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitleTextAppearance(resId: Int) {
        titleView.setTextAppearance(resId)
    }

    fun setPicture(picture: Drawable?) {
        pictureView.setImageDrawable(picture)
    }
}
