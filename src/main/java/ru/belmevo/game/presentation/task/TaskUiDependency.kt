/*
 * Renders a list of Boolean marks as icons, one row per item through RepeatCountViewHolder,
 * picking the done drawable for true and the plain drawable for false on each bind.
 */
package ru.belmevo.game.presentation.task

import android.view.ViewGroup
import kz.belmevo.android.app.R
import ui.adapter.BaseListAdapter

/** A repeatable task's marks: one per repeat, done (true) or not. */
class TaskUiDependency : BaseListAdapter<Boolean, RepeatCountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RepeatCountViewHolder(parent)

    override fun onBindViewHolder(holder: RepeatCountViewHolder, position: Int) {
        holder.binding.imageViewRepeatCount.setImageResource(
            if (getItem(position)) R.drawable.game_ic_repeat_count_done else R.drawable.game_ic_repeat_count
        )
    }
}
