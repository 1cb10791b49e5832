/*
 * Shows a list of Answer items in a RecyclerView, with diffing supplied by the injected callback
 * factory and each row built as an AnswerViewHolder that shares the one date formatter.
 */
package catalog.answers.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Answer
import tracker.DateFormatter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.presentation.questions.listing.viewholders.AnswerViewHolder

class AnswerAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: DateFormatter
) : ListAdapter<Answer, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create<Answer>()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AnswerViewHolder(parent, dateFormatter)

    /**
     * The cast holds because onCreateViewHolder returns an AnswerViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerViewHolder).bind(getItem(position))
    }
}
