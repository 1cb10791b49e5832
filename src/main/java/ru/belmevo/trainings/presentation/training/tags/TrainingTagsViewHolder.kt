/*
 * Shows a tag group as a title and a single line of its tag names.
 */
package ru.belmevo.trainings.presentation.training.tags

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.fitness.t0_2

import app.util4.capitalize

import java.util.Locale

import kz.belmevo.android.app.R

import ru.belmevo.trainings.data.model.TrainingTagsGroup
import ru.belmevo.trainings.databinding.ItemTrainingTagBinding

import by.kirich1409.viewbindingdelegate.viewBinding

internal class TrainingTagsViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_training_tag)) {
    private val binding: ItemTrainingTagBinding by viewBinding(ItemTrainingTagBinding::bind)

    fun bind(item: TrainingTagsGroup) {
        binding.run {
            textViewTitle.text = item.name
            // Joins tag names with the default comma separator, lowercases with Locale.ROOT, then
            // applies capitalize; for tags Yoga and Cardio the lowercased text is "yoga, cardio".
            textViewValue.text = item.tags.joinToString { it.name }
                .lowercase(Locale.ROOT)
                .capitalize()
        }
    }
}
