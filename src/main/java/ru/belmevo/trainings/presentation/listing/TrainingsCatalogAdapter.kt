/*
 * Feeds a RecyclerView with Training rows, building one of two holder layouts picked by the
 * adapter-wide type. Per-training state lives in the shared TrainingStatesCache: each bind reads
 * it, and state change events write it and then redraw the matching rows.
 */
package ru.belmevo.trainings.presentation.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.trainings.deeplink.DurationFormatter
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.bridemex.TrainingState
import trainingitem.TrainingItemViewHolder
import bridemex.TrainingSelectionCallback
import bridemex.TrainingStateListener
import trainings.state.TrainingStatesCache

class TrainingsCatalogAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dataTypeFormatter: DurationFormatter,
    private val trainingStatesStorage: TrainingStatesCache
) : ListAdapter<Training, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
), TrainingStateListener {
    // Stores the new state and redraws every item that shows the same training
    override fun onStateChanged(state: TrainingState) {
        // Saving comes first because the rebinds requested below read the state back from the
        // cache in onBindViewHolder.
        trainingStatesStorage.saveTrainingState(state)
        val indexesToUpdate = mutableListOf<Int>()
        // The same training can sit at several positions, so every match is collected.
        currentList.forEachIndexed { index, training ->
            if (training.trainingId == state.trainingId) {
                indexesToUpdate.add(index)
            }
        }
        if (indexesToUpdate.isNotEmpty()) {
            // Unit is a non-null payload, so the existing holder is reused instead of cross-faded;
            // only the two-argument bind is overridden, so the row is still bound in full.
            indexesToUpdate.forEach { notifyItemChanged(it, Unit) }
        }
    }

    enum class TrainingsCatalogAdapterType {
        BIG,
        CATALOG
    }

    /**
     * Read only in onCreateViewHolder, where viewType is ignored, so set it before holders are
     * created; existing holders keep their layout.
     */
    var type: TrainingsCatalogAdapterType = TrainingsCatalogAdapterType.CATALOG
    /**
     * Captured by each holder at creation, so later reassignment does not reach existing holders.
     */
    var onItemClick: (Training) -> Unit = {}
    /**
     * Must be assigned before the first holder is created, or onCreateViewHolder throws.
     */
    lateinit var brideMexClickListener: TrainingSelectionCallback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrainingItemViewHolder).apply {
            val currentItem = getItem(position)
            // Overwritten on every bind, so the analytic position follows the row after list
            // changes.
            currentItem.analytic.position = position
            bind(
                training = getItem(position),
                trainingState = trainingStatesStorage.getTrainingState(
                    trainingId = getItem(position).trainingId
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            TrainingsCatalogAdapterType.BIG -> TrainingsBigViewHolder(
                parent = parent,
                dataTypeFormatter = dataTypeFormatter,
                onItemClick = onItemClick,
                brideMexClickListener = brideMexClickListener
            )
            TrainingsCatalogAdapterType.CATALOG -> TrainingsCatalogViewHolder(
                parent = parent,
                dataTypeFormatter = dataTypeFormatter,
                onItemClick = onItemClick,
                brideMexClickListener = brideMexClickListener
            )
        }
    }
}
