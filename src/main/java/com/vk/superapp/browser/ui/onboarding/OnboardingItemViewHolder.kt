package com.vk.superapp.browser.ui.onboarding

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of the mini app's onboarding pager ([OnboardingAdapter]): its icon, title and subtitle; a step with an
 * image of its own shows that instead of the icon.
 */
class OnboardingItemViewHolder private constructor(root: LinearLayout) : RecyclerView.ViewHolder(root) {

    constructor(parent: ViewGroup) : this(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    )

    var item: OnboardingModalBottomSheet.OnboardingStep? = null

    val icon = ImageView(root.context).also { root.addView(it) }
    val title = TextView(root.context).also { root.addView(it) }
    val subtitle = TextView(root.context).also { root.addView(it) }

    fun bind(step: OnboardingModalBottomSheet.OnboardingStep) {
        step.bitmap?.let { icon.setImageBitmap(it) }
    }
}
