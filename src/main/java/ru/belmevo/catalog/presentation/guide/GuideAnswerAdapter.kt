/*
 * Shows the answer options of one guide question using the layout for questionType. Every position
 * reports that type's ordinal, and onCreateViewHolder turns it back into the matching holder. Each
 * bind gets its option plus the shared userAnswers.
 */
package ru.belmevo.catalog.presentation.guide

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.GuideFacetGroup
import ru.belmevo.catalog.data.model.GuideQuestion.Type

/**
 * Гайд. Вопрос. Список ответов
 */
class GuideAnswerAdapter : BaseListAdapter<GuideFacetGroup, RecyclerView.ViewHolder>() {

    var questionType: Type = Type.ONE
    /**
     * Assigning this does not rebind rows; rows on screen change only when they are bound again.
     */
    var userAnswers: List<GuideViewModel.UserAnswer> = emptyList()
    /**
     * These callbacks must be set before the first holder is created, or reading them throws.
     */
    lateinit var onItemClick: (GuideFacetGroup) -> Unit
    lateinit var onHintClick: (GuideFacetGroup) -> Unit
    lateinit var onRangeChange: (GuideFacetGroup, Int, Int) -> Unit

    override fun getItemViewType(position: Int): Int = questionType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as GuideAnswerViewHolder).bind(getItem(position), userAnswers)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (Type.values()[viewType]) {
            Type.ONE -> OneGuideAnswerViewHolder(parent, onHintClick, onItemClick)
            Type.SEVERAL -> SeveralGuideAnswerViewHolder(parent, onHintClick, onItemClick)
            Type.RANGE -> RangeGuideAnswerViewHolder(parent, onRangeChange)
        }
}
