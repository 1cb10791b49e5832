/*
 * Lists training profile params, each bound in a TrainingsProfileParamViewHolder that receives the
 * click callback when it is created.
 */
package app.trainings.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.trainings.ui.TrainingProfileParam
import ru.belmevo.trainings.presentation.profile.params.TrainingsProfileParamViewHolder
import ui.adapter.BaseListAdapter

class TrainingsProfileParamAdapter : BaseListAdapter<TrainingProfileParam, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first holder is created. Reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (item: TrainingProfileParam) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TrainingsProfileParamViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as TrainingProfileParam
        (holder as TrainingsProfileParamViewHolder).bind(item)
    }
}
