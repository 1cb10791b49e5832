package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.slider.ScrollStateRestorer
import databinding.ViewDeliveryDateTimeSelectionItemBinding

/**
 * One list of a courier point's delivery choice (the days, or the chosen day's times): its title and its horizontal
 * items. Its scroll position is kept under [scrollStateKey] by [scrollStateRestorer].
 */
class DeliveryDateTimeSelectionItemView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), ScrollStateRestorer.ScrollKeyProvider {

    val binding = ViewDeliveryDateTimeSelectionItemBinding.inflate(LayoutInflater.from(context), this)

    var scrollStateRestorer: ScrollStateRestorer? = null

    override var scrollStateKey: String? = null

    init {
        orientation = VERTICAL
    }
}
