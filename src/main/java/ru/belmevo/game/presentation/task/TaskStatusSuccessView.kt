/*
 * Styles a text view as a status badge, all in its constructor: badge background, padding from
 * dimension resources, a caption text appearance and colors resolved from theme attributes.
 */
package ru.belmevo.game.presentation.task

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.theme.setTextAppearanceAttr
import app.theme.getColorFromAttr
import app.theme.getDrawable
import kz.belmevo.android.app.R

class TaskStatusSuccessView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        // Shadows the constructor parameter with the view's own context, which the drawable and
        // color lookups below use.
        val context = this.context

        background = getDrawable(R.drawable.game_bg_status_badge, context)

        val verticalPadding =
            resources.getDimensionPixelSize(R.dimen.game_task_status_success_vertical_padding)
        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen.game_task_status_success_horizontal_padding)
        // Horizontal padding goes to left and right, vertical padding to top and bottom.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // The text color is set further down, so it takes precedence over any color this
        // appearance carries.
        setTextAppearanceAttr(R.attr.smUiFontCaption1Medium)

        // One color for every state, so the badge drawable is tinted with the theme's secondary
        // color whatever the view's state.
        backgroundTintList =
            ColorStateList.valueOf(
                getColorFromAttr(
                    R.attr.colorSecondary,
                    context
                )
            )
        setTextColor(getColorFromAttr(R.attr.smUiPromoColorPortage, context))
    }
}
