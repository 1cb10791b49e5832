/*
 * Custom ConstraintLayout that fills itself from the delivery-shop-info layout when constructed
 * and exposes a settable info-click callback.
 */
package ru.belmevo.ordering.presentation.orders.order.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewDeliveryShopInfoBinding

class DeliveryShopInfoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the merge layout's children straight into this view.
     */
    val binding = ViewDeliveryShopInfoBinding.inflate(LayoutInflater.from(this.context), this)

    lateinit var onInfoClickListener: () -> Unit

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
