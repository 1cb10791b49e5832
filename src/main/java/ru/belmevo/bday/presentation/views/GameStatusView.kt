/*
 * Shows a game status title as a caption label whose colours depend on whether the user takes
 * part. The background drawable, symmetric padding and caption text appearance are set once in
 * init. setStatus then sets the text, text colour and background tint, and it can be called again
 * on each rebind to restyle the same view.
 */
package ru.belmevo.bday.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import bday2.GameStatus
import app.theme.getColorFromAttr
import app.theme.getDrawable
import app.theme.setTextAppearanceAttr
import kz.belmevo.android.app.R

class GameStatusView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    init {
        background = getDrawable(R.drawable.bday_background_game_status, context)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.game_status_vertical_padding)
        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen.game_status_horizontal_padding)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setTextAppearanceAttr(R.attr.smUiFontCaption1Medium)
    }

    // Titles longer than 16 characters are cut to 15 and end with an ellipsis
    private fun GameStatus.ellipsize(): String {
        // The length check is against 16 but the cut is at 15, so a 20-character title becomes 15
        // characters plus "…" (16 in all), while a title of exactly 16 characters stays whole.
        return if (title.length > 16) "${title.substring(0, 15)}…"
        else title
    }

    fun setStatus(status: GameStatus, isParticipating: Boolean) {
        text = status.ellipsize()

        // Participants get the primary colour pair; everyone else gets the portage text colour on
        // a secondary tint.
        val (textColor, backgroundTint) = if (isParticipating) {
            getColorFromAttr(R.attr.colorOnPrimary, context) to
                ColorStateList.valueOf(getColorFromAttr(R.attr.colorPrimary, context))
        } else {
            getColorFromAttr(R.attr.smUiPromoColorPortage, context) to
                ColorStateList.valueOf(getColorFromAttr(R.attr.colorSecondary, context))
        }
        setTextColor(textColor)
        // The tint recolours the drawable set in init rather than replacing it, so the shape
        // survives status changes.
        setBackgroundTintList(backgroundTint)
    }
}
