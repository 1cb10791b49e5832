/*
 * A vertical strength indicator: a message text above a progress bar, inflated from one layout
 * into this view. setProgressText updates all of them at once, tinting the text and the bar with
 * the same color, and each progress change animates the bar from the last requested value.
 */
package com.vk.auth.enterpassword

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kz.belmevo.android.app.R
import app.ui.drawables.applyAccentStyle

open class VkEnterPasswordProgressBarView(ctx: Context, attrs: AttributeSet?) :
    LinearLayout(
        ctx.applyAccentStyle(),
        attrs,
        0,
        0
    ) {
    /**
     * The target of the most recent setProgress call, used as the start of the next animation.
     */
    var progressValue = 0
    val messageView: TextView
    val progressBar: ProgressBar

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.vk_auth_password_progress_bar_layout,
                this,
                true
            )
        orientation = VERTICAL
        messageView = view.findViewById(R.id.text)
        progressBar = view.findViewById(R.id.progress)
        // Starts from zero, so the first animation, 0 to 0, leaves the bar empty.
        setProgress(0)
    }

    fun setProgressText(text: SpannableString, progress: Int, color: Int) {
        this.setText(text)
        this.setProgress(progress)
        this.setTextColor(color)
        progressBar.progressTintList = ColorStateList.valueOf(color)
    }

    fun setProgress(progress: Int) {
        // Animates over 250 ms from the previous target; a call with 60 after a call with 20 runs
        // the bar from 20 up to 60.
        ObjectAnimator.ofInt(progressBar, "progress", progressValue, progress)
            .setDuration(250)
            .start()
        // Stored at once rather than when the animation ends, so a second quick call starts from
        // this target even if the bar has not got there yet.
        progressValue = progress
    }

    fun setText(text: CharSequence) {
        messageView.text = text
    }

    fun setTextColor(color: Int) {
        messageView.setTextColor(color)
    }
}
