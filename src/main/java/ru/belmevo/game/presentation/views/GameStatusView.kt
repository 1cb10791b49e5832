/*
 * Renders a game's status as a styled text label. The constructor sets the parts that stay fixed:
 * a background drawable, symmetric padding read from dimension resources and a caption text
 * appearance. applyStatus then fills in the parts that change per game: the status title, and a
 * text color and background tint chosen by whether the user participates.
 */
package ru.belmevo.game.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import game.model.GameStatus
import app.theme.TextAppearanceHelper
import app.theme.getColorFromAttr
import app.theme.getDrawable

internal class GameStatusView(context: Context, attrs: AttributeSet?) : AppCompatTextView(
    context,
    attrs
) {

    init {
        background = getDrawable(R.drawable.game_background_game_status, this.context)

        val gameGameStatusVerticalPadding =
            resources.getDimensionPixelSize(R.dimen.game_game_status_vertical_padding)
        val gameGameStatusHorizontalPadding =
            resources.getDimensionPixelSize(R.dimen.game_game_status_horizontal_padding)

        setPadding(
            gameGameStatusHorizontalPadding,
            gameGameStatusVerticalPadding,
            gameGameStatusHorizontalPadding,
            gameGameStatusVerticalPadding
        )

        TextAppearanceHelper.applyTextAppearance(
            this,
            R.attr.smUiFontCaption1Medium
        )
    }

    /**
     * The tint recolors the drawable set in init rather than replacing it, so the shape stays the
     * same. Participants get the primary color pair, everyone else the secondary background with a
     * separate text color.
     */
    internal fun applyStatus(status: GameStatus, isParticipating: Boolean) {
        text = status.title
        if (isParticipating) {
            setTextColor(getColorFromAttr(R.attr.colorOnPrimary, context))
            backgroundTintList = ColorStateList.valueOf(getColorFromAttr(R.attr.colorPrimary, context))
        } else {
            setTextColor(getColorFromAttr(R.attr.smUiPromoColorPortage, context))
            backgroundTintList =
                ColorStateList.valueOf(getColorFromAttr(R.attr.colorSecondary, context))
        }
    }
}
