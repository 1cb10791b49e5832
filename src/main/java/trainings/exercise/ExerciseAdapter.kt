/*
 * Displays a list of training exercises with one view holder per item, binding each item's image,
 * with a placeholder drawable, and its name.
 */
package trainings.exercise

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.trainings.data.model.TrainingExercise
import ru.belmevo.trainings.presentation.training.exercise.ExerciseViewHolder
import ui.adapter.BaseListAdapter

class ExerciseAdapter : BaseListAdapter<TrainingExercise, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast relies on onCreateViewHolder, which only builds ExerciseViewHolder; a holder of
        // any other type would throw ClassCastException here.
        with((holder as ExerciseViewHolder)) {
            val item = getItem(position)
            binding.run {
                imageView.load(
                    item.image,
                    placeHolder = R.drawable.ic_exercise_placeholder
                )
                label.text = item.name
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ExerciseViewHolder(
            parent
        )
}
