package app.feedback.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design

/**
 * The looks of one option row of a choice field, from the campaign's design: the row's background (plain, checked,
 * warned) and its mark (empty or filled; round for a radio option, square for a check box).
 */
internal class OptionLook(view: View, design: Design, round: Boolean) {
    private val radius = view.resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background)
    private val stroke = view.resources.getDimensionPixelSize(R.dimen.uxfb_form_stroke_thickness)
    private val selectedAlpha = view.resources.getInteger(R.integer.uxfb_radio_selected_alpha)
    private val markShape = if (round) GradientDrawable.OVAL else GradientDrawable.RECTANGLE

    private fun row(fill: Int, border: Int): Drawable = RoundedBackgroundBuilder().apply {
        properties.color = fill
        properties.strokeWidth = stroke
        properties.strokeColor = border
        cornersRadius(radius)
    }.build()

    private fun mark(fill: Int, border: Int): Drawable = RoundedBackgroundBuilder().apply {
        properties.shape = markShape
        properties.color = fill
        properties.strokeWidth = stroke * 2
        properties.strokeColor = border
    }.build()

    val defaultBackground = row(design.inputBgColor.intValue, design.inputBorderColor.intValue)
    val checkedBackground = row(ColorUtils.setAlphaComponent(design.mainColor.intValue, selectedAlpha), design.mainColor.intValue)
    val warningBackground = row(design.errorColorSecondary.intValue, design.errorColorPrimary.intValue)
    val defaultIcon = mark(design.inputBgColor.intValue, design.inputBorderColor.intValue)
    val checkedIcon = mark(design.mainColor.intValue, design.controlIconColor.intValue)
}
