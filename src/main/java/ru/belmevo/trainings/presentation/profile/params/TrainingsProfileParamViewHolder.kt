/*
 * Inflates one list row for a profile param and fills it with the param's title and value, passing
 * the tapped param to the callback given at construction.
 */
package ru.belmevo.trainings.presentation.profile.params

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.trainings.ui.TrainingProfileParam

import kz.belmevo.android.app.R

import ru.belmevo.trainings.databinding.ItemTrainingsProfileParamBinding

import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsProfileParamViewHolder(parent: ViewGroup, private val onItemClick: (TrainingProfileParam) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_trainings_profile_param, parent, false)
    ) {

    private val binding by viewBinding(ItemTrainingsProfileParamBinding::bind)

    /** The param's name and its value (empty when not filled); a tap opens its edit screen. */
    fun bind(item: TrainingProfileParam) {
        binding.textViewTitle.text = item.paramTitle
        binding.textViewValue.text = item.value.orEmpty()
        // The listener is set again on every bind so that a recycled row reports the item it now
        // shows, not an earlier one.
        itemView.setOnClickListener { onItemClick(item) }
    }
}
