/*
 * Inflates a clickable, focusable row with the theme's selectable background and sets its label
 * from a styled attribute given in XML.
 */
package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.resolveAttributeResourceId
import app.theme3.ThemeAttrs
import databinding.ViewInformationButtonBinding
import kz.belmevo.android.app.R

class InformationButtonView(
    context: Context,
    attrs: AttributeSet?

) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_information_button, this, true)
        val binding = ViewInformationButtonBinding.bind(this)
        setClickable(true)
        setFocusable(true)
        setBackgroundResource(resolveAttributeResourceId(android.R.attr.selectableItemBackground, context))
        // Index 0 of ThemeAttrs.ATTRS_PRIMARY, read from this view's XML attributes, becomes the
        // label; an unset value gives null text, and recycle frees the TypedArray.
        val array = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS_PRIMARY)
        binding.textViewButtonName.setText(array.getString(0))
        array.recycle()
    }
}
