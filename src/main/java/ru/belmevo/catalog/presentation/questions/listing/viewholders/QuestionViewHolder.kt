/*
 * Binds a question card: its text, author, optional date, report button, nested photo list and
 * nested answer list. When a ScrollStateRestorer is given, the photo list is attached to it once
 * at construction, and its scroll is restored at the end of each bind. The holder is its own key
 * provider, and the key is the bound question's id.
 */
package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import catalog.answers.adapter.AnswerAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.commonui.extensions.inflate
import tracker.DateFormatter
import html.getSpannedText as parseHtml
import kz.belmevo.android.app.R
import app.catalog.Question
import ru.belmevo.catalog.databinding.ItemQuestionCardBinding
import ru.belmevo.catalog.presentation.questions.listing.adapters.QuestionPhotoAdapter
import app.slider.ScrollStateRestorer
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter,
    val scrollStateHelper: ScrollStateRestorer?,
    private val onReportClicked: (id: String) -> Unit,
    private val onPhotoClicked: (photoUrl: String, photoUrls: List<String>) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_question_card)), ScrollStateRestorer.ScrollKeyProvider {

    val binding by viewBinding(ItemQuestionCardBinding::bind)
    /**
     * Null until the first bind; the restorer reads it through this holder.
     */
    override var scrollStateKey: String? = null

    /**
     * Reads the holder's current key on each get rather than keeping a copy.
     */
    val scrollStateKeyProvider = object : ScrollStateRestorer.ScrollKeyProvider {
        override val scrollStateKey: String?
            get() = this@QuestionViewHolder.scrollStateKey
    }

    fun bind(question: Question) {
        scrollStateKey = question.id
        binding.textViewAuthorFeedback.text = question.text.parseHtml()

        binding.textViewAuthorName.text = question.author.name
        question.createdAt.apply {
            binding.textViewDate.isVisible = this != null
            if (this != null) binding.textViewDate.text = dateFormatter.longDateFormatter.format(this)
        }

        binding.imageViewAlert.setOnClickListener { onReportClicked(question.id) }

        question.photos.let { photos ->
            val view = binding.recyclerViewPhotos

            if (photos.isNotEmpty()) {
                view.isVisible = true

                // A fresh adapter on each bind keeps the click handler tied to this question's
                // photos; it passes the tapped URL with the adapter's full list.
                val adapter = QuestionPhotoAdapter()

                adapter.onPhotoClicked = { imageUri ->
                    onPhotoClicked.invoke(imageUri, adapter.items)
                }

                view.adapter = adapter
                adapter.submitList(photos)
            } else {
                view.isVisible = false
            }
        }

        question.answers.let { answers ->
            val view = binding.recyclerViewAnswers
            if (answers.isNotEmpty()) {
                view.isVisible = true
                val adapter = AnswerAdapter(DiffUtilItemCallbackFactory(), dateFormatter)
                view.adapter = adapter
                adapter.submitList(answers)
            } else {
                view.isVisible = false
            }
        }
        // Runs last, after the key is set and the photo adapter holds the new list, so the saved
        // position is applied to this question's photos.
        scrollStateHelper?.restore(binding.recyclerViewPhotos, this)
    }

    init {
        // Attached once per holder; the per-question key comes later from bind.
        scrollStateHelper?.attach(binding.recyclerViewPhotos, this)
    }
}
