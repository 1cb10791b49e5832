package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.DateTimeSelectionBinding

/** A courier point's delivery choice: the days ([DateTimeSelectionBinding.dateTimeFirst]), then the chosen day's times. */
class DeliveryDateTimeSelectionView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    val binding = DateTimeSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
