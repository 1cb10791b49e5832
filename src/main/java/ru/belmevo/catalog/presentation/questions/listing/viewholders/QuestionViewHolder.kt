package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import catalog.answers.adapter.AnswerAdapter
import diffutil.DiffUtilItemCallbackFactory
import extensions.inflate
import app.factory2.DateFormatter
import html.parseHtml
import kz.belmevo.android.app.R
import questions.Question
import ru.belmevo.catalog.databinding.ItemQuestionCardBinding
import ru.belmevo.catalog.presentation.questions.listing.adapters.QuestionPhotoAdapter
import app.slider.ScrollStateRestorer
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter,
    private val scrollStateHelper: ScrollStateRestorer?,
    private val onReportClicked: (id: String) -> Unit,
    private val onPhotoClicked: (photoUrl: String, photoUrls: List<String>) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_question_card)), ScrollStateRestorer.ScrollKeyProvider {

    private val binding by viewBinding(ItemQuestionCardBinding::bind)
    /**
     * Set to the question id on each bind and null before the first bind. This ties saved photo
     * scroll positions to the question, not the recycled holder.
     */
    private var scrollStateKey: String? = null

    private val scrollStateKeyProvider = object : ScrollStateRestorer.ScrollKeyProvider {
        override fun getScrollStateKey(): String {
            return binding.recyclerViewAnswers.id.toString()
        }
    }

    override fun getScrollStateKey(): String? {
        return scrollStateKey
    }

    fun bind(question: Question) {
        scrollStateKey = question.questionId
        binding.textViewAuthorFeedback.text = question.text.parseHtml()

        binding.textViewAuthorName.text = question.author.name
        question.createdAt.apply {
            // A null date only hides the view. The previous text stays in it.
            binding.textViewDate.isVisible = this != null
            if (this != null) binding.textViewDate.text = dateFormatter.format(this)
        }

        binding.imageViewAlert.setOnClickListener { onReportClicked(question.questionId) }

        question.photos.let { photos ->
            val view = binding.recyclerViewPhotos

            if (photos.isNotEmpty()) {
                view.isVisible = true

                val adapter = QuestionPhotoAdapter()

                // adapter.items is read at click time, so the list passed on is the photos
                // submitted below.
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
        // Runs after the new photo adapter is set, so the restored position applies to this
        // question's list.
        scrollStateHelper?.restore(binding.recyclerViewPhotos, this)
    }

    init {
        // Attached once per holder. The key comes from this, so it follows whichever question is
        // bound.
        scrollStateHelper?.attach(binding.recyclerViewPhotos, this)
    }
}
