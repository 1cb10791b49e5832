/*
 * Feeds Training items to TrainingNativeViewHolder rows. It hands the shared formatter and the
 * current click callback to each new holder, and it stamps each item's analytic with its adapter
 * position when the item is bound.
 */
package ru.belmevo.main.presentation.services.trainingnative

import android.view.ViewGroup

import ui.adapter.BaseListAdapter
import app.trainings.deeplink.DurationFormatter

import ru.belmevo.trainings.data.model.Training

internal class TrainingsNativeAdapter(
    private val dataTypeFormatter: DurationFormatter
) : BaseListAdapter<Training, TrainingNativeViewHolder>() {

    /**
     * Holders copy this value when they are created, so it must be assigned before rows are
     * created for a change to reach them.
     */
    var onItemClick: (Training) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingNativeViewHolder =
        TrainingNativeViewHolder(
            parent = parent,
            dataTypeFormatter = dataTypeFormatter,
            onItemClick = onItemClick
        )

    override fun onBindViewHolder(holder: TrainingNativeViewHolder, position: Int) {
        // Remembers the item's list position for analytics
        val analytic = getItem(position).analytic
        // The position is rewritten on every bind, so an item that shifts in the list carries its
        // new index after it is rebound.
        analytic.position = position
        val item = getItem(position)
        holder.bind(item)
    }
}
