/*
 * Shows photo URL strings as QuestionPhotoViewHolder tiles from BaseListAdapter's items, giving
 * each new holder the onPhotoClicked value current at its creation.
 */
package ru.belmevo.catalog.presentation.questions.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.catalog.presentation.questions.listing.viewholders.QuestionPhotoViewHolder

class QuestionPhotoAdapter(
) : BaseListAdapter<String, QuestionPhotoViewHolder>() {

    /**
     * Holders keep the lambda they were given, so reassigning this later does not reach existing
     * holders.
     */
    var onPhotoClicked: (String) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionPhotoViewHolder {
        return QuestionPhotoViewHolder(
            parent = parent,
            onPhotoClicked = onPhotoClicked
        )
    }

    override fun onBindViewHolder(
        holder: QuestionPhotoViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }
}
