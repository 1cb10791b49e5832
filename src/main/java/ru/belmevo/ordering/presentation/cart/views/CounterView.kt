/*
 * A frame holding the counter layout from ViewCounterBinding, with a minimum height and the
 * bg_counter background set in init. Callers reach the inner views through the public binding, and
 * setErrorVisibility switches the count's text colour.
 */
package ru.belmevo.ordering.presentation.cart.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewCounterBinding
import kz.belmevo.android.app.R
import app.theme.getColor
import app.theme.resolveAttributeResourceId

class CounterView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: ViewCounterBinding =
        ViewCounterBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        minimumHeight = resources.getDimensionPixelSize(R.dimen.view_counter_height)
        setBackgroundResource(R.drawable.bg_counter)
    }

    fun setErrorVisibility(isError: Boolean) {
        // Only the count's text colour changes: the themed colorError when isError is true,
        // otherwise colorOnBackground. Nothing is shown or hidden.
        binding.textViewCount.setTextColor(
            context.getColor(
                if (isError) {
                    context.resolveAttributeResourceId(R.attr.colorError)
                } else {
                    context.resolveAttributeResourceId(R.attr.colorOnBackground)
                }
            )
        )
    }
}
