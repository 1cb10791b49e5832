/*
 * Base view holder for one quiz answer card. bind colors the card by selection state, shows the
 * answer text and forwards card clicks to onItemClick with the bound answer, while subclasses
 * supply the card and text views.
 */
package app.quiz.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Answer

abstract class AnswerViewHolder2(containerView: View, @JvmField val onItemClick: (Answer) -> Unit) : RecyclerView.ViewHolder(containerView) {

    companion object {
        @JvmField
        val ITEM_TYPE = 0
    }


    abstract val cardView: MaterialCardView
    abstract val answerTextView: TextView

    open fun bind(item: Answer, selected: Boolean) {
        cardView.apply {
            setCardBackgroundColor(getColorFromAttr(if (selected) R.attr.colorSecondary else R.attr.colorOnPrimary, context))
            strokeColor = getColorFromAttr(if (selected) R.attr.smUiColorTrack else R.attr.colorControlNormal, context)
            // The listener is replaced on every bind, so a recycled holder reports the answer it
            // was last bound to.
            setOnClickListener { onItemClick(item) }
        }
        answerTextView.text = item.text
    }

}
