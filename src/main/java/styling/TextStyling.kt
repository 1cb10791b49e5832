package styling

import android.graphics.Color
import android.widget.TextView
import com.ss.halykepay.ui.vm.EpayViewModel

/**
 * Paints an ePay screen text with the merchant's text colour from the view model's colour scheme.
 * parseColor throws IllegalArgumentException for an unrecognised color string.
 */
fun applyTextColor(model: EpayViewModel, tv: TextView) {
    tv.setTextColor(Color.parseColor(model.textColor))
}

object TextStyling {

    @JvmStatic
    fun applyTextColor(model: EpayViewModel, tv: TextView) = styling.applyTextColor(model, tv)
}
