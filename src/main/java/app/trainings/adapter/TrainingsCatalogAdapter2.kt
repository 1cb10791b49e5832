/*
 * Pages training items into view holders and keeps a per-training state in a shared cache that
 * binding reads back. A state change is saved first and only then are the loaded positions with
 * that training id redrawn, so each rebind picks up the new state. onItemClick and
 * brideMexClickListener must be set before any view holder is created.
 */
package app.trainings.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.slider.SpanSizeProvider
import app.trainings.deeplink.DurationFormatter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogViewHolder
import ru.belmevo.trainings.presentation.bridemex.TrainingState
import trainings.state.TrainingStatesCache
import bridemex.TrainingSelectionCallback
import bridemex.TrainingStateListener

class TrainingsCatalogAdapter2(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val dataTypeFormatter: DurationFormatter,
    val trainingStatesStorage: TrainingStatesCache
) : PagingDataAdapter<Training, TrainingsCatalogViewHolder>(DiffUtilItemCallback()),
    TrainingStateListener,
    SpanSizeProvider {

    lateinit var onItemClick: (Training) -> Unit

    lateinit var brideMexClickListener: TrainingSelectionCallback

    override fun onStateChanged(state: TrainingState) {
        trainingStatesStorage.saveTrainingState(state)
        // Positions of every loaded item belonging to the changed training
        val changedPositions = snapshot().items.indices.filter { snapshot().items[it].trainingId == state.trainingId }
        changedPositions.forEach { notifyItemChanged(it) }
    }

    // The position right after the loaded items takes the full row
    override fun getSpanSize(position: Int): Int {
        // Example: with 20 loaded items, position 20 spans 2 while positions 0 to 19 span 1.
        return if (snapshot().items.size != position) 1 else 2
    }

    override fun onBindViewHolder(holder: TrainingsCatalogViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, as a paging placeholder gives, is left unbound.
        if (item != null) {
            holder.bind(item, trainingStatesStorage.getTrainingState(item.trainingId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingsCatalogViewHolder {
        return TrainingsCatalogViewHolder(parent, dataTypeFormatter, onItemClick, brideMexClickListener)
    }
}
