/*
 * Card that shows a title and a countdown formatted as hours, minutes and seconds, calling back
 * once the end time is reached. setupView must run before updateTimer reaches the end, because
 * reading the uninitialized lateinit callback throws.
 */
package ru.belmevo.subfeaturepromotiontimer.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.ViewPromotionTimerBinding
import app.misc.AppBridge
import kz.belmevo.android.app.R

class PromotionTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding = ViewPromotionTimerBinding.inflate(LayoutInflater.from(context), this)
    private val timeFormatter = AppBridge()
    private lateinit var onTimerCompleted: () -> Unit

    init {
        val radius = resources.getDimensionPixelSize(R.dimen.promotion_timer_card_corner_radius)
        val cornerRadius = radius.toFloat()
        setRadius(cornerRadius)
    }

    fun setTitle(title: String) {
        binding.titleView.text = title
    }

    fun setupView(onTimerCompleted: () -> Unit) {
        this.onTimerCompleted = onTimerCompleted
    }

    /**
     * Works in seconds. For example, endTime 100000 and currentTime 96339 leave 3661, shown as "01
     * : 01 : 01". Past the end it shows zeros, and the callback fires on every such call while
     * endTime is positive. Hours are not wrapped, so 90000 seconds shows 25.
     */
    fun updateTimer(endTime: Int, currentTime: Long) {
        val timeUntil = endTime - currentTime
        val isEnded = timeUntil <= 0
        val secondsLeft = if (isEnded) 0L else timeUntil
        val hours = secondsLeft / 3600
        val minutes = secondsLeft % 3600 / 60
        val seconds = secondsLeft % 60
        val time = String.format("%02d : %02d : %02d", hours, minutes, seconds)
        binding.subtitleView.text = time
        if (endTime > 0 && isEnded) {
            onTimerCompleted.invoke()
        }
    }
}
