/*
 * A text badge styled entirely in code: the badge background, the padding from dimensions, the
 * caption text appearance and the theme colours are all set in init.
 */
package ru.belmevo.bday.presentation.task

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.theme.TextAppearanceHelper
import app.theme.getColorFromAttr
import app.theme.getDrawable
import kz.belmevo.android.app.R

class TaskStatusSuccessView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        background = getDrawable(R.drawable.bday_bg_status_badge, this.context)

        // The horizontal padding goes on the left and right sides, and the vertical padding on the
        // top and bottom.
        resources.getDimensionPixelSize(R.dimen.task_status_success_vertical_padding).let { vertical ->
            resources.getDimensionPixelSize(R.dimen.task_status_success_horizontal_padding).let { horizontal ->
                setPadding(horizontal, vertical, horizontal, vertical)
            }
        }

        TextAppearanceHelper.applyTextAppearance(this, R.attr.smUiFontCaption1Medium)

        // The tint recolours the badge drawable with the theme's secondary colour, while the text
        // uses a separate theme colour attribute.
        backgroundTintList = ColorStateList.valueOf(getColorFromAttr(R.attr.colorSecondary, this.context))
        setTextColor(getColorFromAttr(R.attr.smUiPromoColorPortage, this.context))
    }
}
