/*
 * Lists training tag groups, using one view holder type for every position and binding each group
 * to it.
 */
package ru.belmevo.trainings.presentation.training.tags

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ui.adapter.BaseListAdapter

import ru.belmevo.trainings.data.model.TrainingTagsGroup

internal class TrainingTagsAdapter : BaseListAdapter<TrainingTagsGroup, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TrainingTagsViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on onCreateViewHolder always creating a TrainingTagsViewHolder.
        val item = getItem(position) as TrainingTagsGroup
        (holder as TrainingTagsViewHolder).bind(item)
    }
}
