/*
 * Renders a bottom card with a price, a card image and a pay button, and slides it in or out by
 * animating translationY. Moving to 0 shows it, and moving down by its minimum height hides it.
 * Each animator starts from the current offset, so reversing partway through continues smoothly
 * from where the card stands.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.animation.addListener
import com.google.android.material.card.MaterialCardView
import databinding.EgcCreateFooterViewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.model.Price

class EgcCreateFooterView : MaterialCardView {
    private val binding: EgcCreateFooterViewBinding

    var onPayClick: () -> Unit = {}

    /**
     * The current animator for each direction is kept so that a change of direction can cancel the
     * other one.
     */
    private var hideAnimator: ValueAnimator? = null
    private var showAnimator: ValueAnimator? = null

    var customIsVisible = false
        private set

    /**
     * The hide distance equals the footer's minimum height, so a hidden footer is pushed down by
     * that many pixels.
     */
    private val cydeRoFooterOffset by lazy {
        resources.getDimensionPixelSize(R.dimen.egift_card_create_footer_view_min_height)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_create_egc_footer, this)
        binding = EgcCreateFooterViewBinding.bind(this)

        setMinimumHeight(
            resources.getDimensionPixelOffset(R.dimen.egift_card_create_footer_view_min_height)
        )

        cardElevation = resources.getDimensionPixelOffset(R.dimen.egift_card_create_footer_view_elevation)
            .toFloat()

        binding.buttonPay.setOnClickListener { onPayClick() }
    }

    fun setFooterVisibility(value: Boolean) {
        // This flag changes at once, before the animation finishes.
        customIsVisible = value

        if (value) {
            // A repeated request for the direction that is already running is ignored, so the
            // animation does not restart.
            if (showAnimator?.isStarted == true) return
            hideAnimator?.cancel()

            showAnimator = createAnimator(0)
            showAnimator?.start()
        } else {
            if (hideAnimator?.isStarted == true) return
            showAnimator?.cancel()

            hideAnimator = createAnimator(cydeRoFooterOffset)
            hideAnimator?.start()
        }
    }

    /**
     * For example, if the card is hidden at 200 px and shown halfway, it animates from about 100
     * back to 0.
     */
    fun createAnimator(targetValue: Int): ValueAnimator = ValueAnimator.ofInt(translationY.toInt(), targetValue).apply {
        addUpdateListener { translationY = (it.animatedValue as Int).toFloat() }
        duration = 300L
        addListener(
            onEnd = { hideAnimator = null }
        )
    }

    fun setPrice(price: Price, priceFormatter: PriceFormatter) {
        // The text comes entirely from the formatter passed in by the caller.
        binding.textViewPrice.text = priceFormatter.formatPrice(price)
    }

    fun setupCardImage(imageUri: String) {
        binding.imageViewCard.load(imageUri)
    }
}
