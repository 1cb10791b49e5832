/*
 * Base view holder for a quiz answer card. Subclasses supply the card and text views, and
 * bindAnswer colors the card by selection state and forwards clicks to the callback with the bound
 * answer.
 */
package app.quiz.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Answer

abstract class AnswerViewHolder2(
    itemView: View,
    private val onItemClick: (Answer) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    abstract val cardView: MaterialCardView

    abstract val textView: TextView

    open fun bindAnswer(item: Answer, selected: Boolean) {
        cardView.apply {
            // Selected cards use colorSecondary for the fill and smUiColorTrack for the stroke;
            // unselected ones use colorOnPrimary and colorControlNormal.
            setCardBackgroundColor(getColorFromAttr(if (selected) R.attr.colorSecondary else R.attr.colorOnPrimary, cardView.context))
            strokeColor = getColorFromAttr(if (selected) R.attr.smUiColorTrack else R.attr.colorControlNormal, cardView.context)
            // Each bind replaces the previous listener, so a recycled holder reports its latest
            // answer.
            setOnClickListener { onItemClick(item) }
        }

        textView.text = item.title
    }

    companion object {
        const val UNSET_INDEX = 0
    }
}
