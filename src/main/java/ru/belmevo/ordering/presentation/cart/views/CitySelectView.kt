/*
 * A constraint-layout row that inflates ViewCitySelectBinding into itself and exposes the binding
 * so callers fill its contents. init gives it a minimum height and the theme's selectable-item
 * background for touch feedback.
 */
package ru.belmevo.ordering.presentation.cart.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewCitySelectBinding
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId

class CitySelectView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: ViewCitySelectBinding =
        ViewCitySelectBinding.inflate(LayoutInflater.from(this.context), this)

    init {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.city_select_min_height)
        setBackgroundResource(context.resolveAttributeResourceId(android.R.attr.selectableItemBackground))
    }
}
