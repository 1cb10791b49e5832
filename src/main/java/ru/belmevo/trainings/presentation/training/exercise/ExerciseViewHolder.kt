/*
 * Recycler view holder for an exercise item, built on the item_exercise layout with a view binding
 * to that view.
 */
package ru.belmevo.trainings.presentation.training.exercise

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.fitness.t0_2

import kz.belmevo.android.app.R

import ru.belmevo.trainings.databinding.ItemExerciseBinding

import by.kirich1409.viewbindingdelegate.viewBinding

internal class ExerciseViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_exercise)) {
    val binding: ItemExerciseBinding by viewBinding(ItemExerciseBinding::bind)
}
