/*
 * Row holder for one goal TrainingsTag, built on the item_goal_tag layout; it stores a click
 * callback taking the tag and its position.
 */
package ru.belmevo.trainings.presentation.profileparams.goal.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.databinding.ItemGoalTagBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingGoalViewHolder(
    parent: ViewGroup,
    val onItemClick: (item: TrainingsTag, position: Int) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_goal_tag)) {

    /**
     * ItemGoalTagBinding::bind is applied to the row view, so item_goal_tag must contain the views
     * that binding expects.
     */
    val binding by viewBinding(ItemGoalTagBinding::bind)
}
