/*
 * Shows paged training history as date header rows and training cards, keeping each card's
 * displayed state in a shared TrainingStatesCache. When a state update arrives, the adapter stores
 * it in the cache, then redraws every loaded card with that training id, and binding reads the
 * state back from the cache. View type 1 (header) and 2 (training) must stay consistent across
 * getItemViewType, onCreateViewHolder and getSpanSize.
 */
package app.trainings.history2

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.slider.SpanSizeProvider
import app.trainings.deeplink.DateFormatters
import app.trainings.deeplink.DurationFormatter
import ru.belmevo.trainings.data.model.Training
import app.trainings.ui.ListItemId as TrainingHistoryItem
import app.trainings.ui.ListItemId.DateItemId
import app.trainings.ui.ListItemId.TrainingItemId
import ru.belmevo.trainings.presentation.history.listing.TrainingsHistoryGroupViewHolder
import ru.belmevo.trainings.presentation.listing.TrainingsCatalogViewHolder
import ru.belmevo.trainings.presentation.bridemex.TrainingState
import bridemex.TrainingSelectionCallback
import bridemex.TrainingStateListener
import trainings.state.TrainingStatesCache

class TrainingHistoryAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val dataTypeFormatter: DurationFormatter,
    val trainingStatesStorage: TrainingStatesCache,
    val dateFormatter: DateFormatters,
) : PagingDataAdapter<TrainingHistoryItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
), TrainingStateListener, SpanSizeProvider {

    /**
     * Both lateinit callbacks must be assigned before the first training card is created, or
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var brideMexClickListener: TrainingSelectionCallback
    lateinit var onItemClick: (Training) -> Unit

    /**
     * Headers and the position just past the last snapshot item take 2 spans; training cards take
     * 1.
     */
    override fun getSpanSize(position: Int) =
        if (position == snapshot().size || getItemViewType(position) == 1) 2 else 1

    /**
     * The state is saved first so the rebind triggered below reads the new value from the cache; a
     * training may appear in several rows, so all matches are collected.
     */
    override fun onStateChanged(state: TrainingState) {
        trainingStatesStorage.saveTrainingState(state)
        var positions = emptyList<Int>()
        for (i in snapshot().items.indices) {
            val trainingId = (snapshot().items[i] as? TrainingItemId)?.training?.trainingId
            if (trainingId == state.trainingId) positions = positions + i
        }
        // The non-null Unit payload marks this as a partial change of an existing row.
        if (positions.isNotEmpty()) positions.forEach { notifyItemChanged(it, Unit) }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position) as TrainingHistoryItem) {
            is DateItemId -> 1
            is TrainingItemId -> 2
        }
    }

    /**
     * For a training row, analytic.position counts trainings only, from zero: with items [Date, T,
     * T, Date, T], position 4 has two headers at or before it, giving 4 - 2 = 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DateItemId -> {
                holder as TrainingsHistoryGroupViewHolder
                holder.bind(item.date)
            }
            is TrainingItemId -> {
                // position among trainings only, not counting the date headers up to this one
                item.training.analytic.position = position - snapshot()
                    .withIndex()
                    .filter { it.index <= position }
                    .filter { it.value is DateItemId }
                    .size
                holder as TrainingsCatalogViewHolder
                holder.bind(
                    item.training, trainingStatesStorage.getTrainingState(item.training.trainingId)
                )
            }
            // Unloaded placeholder rows are left unbound.
            null -> {}
        }
    }

    /**
     * The view type numbers here match getItemViewType; any other value is rejected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> TrainingsHistoryGroupViewHolder(parent, dateFormatter)
        2 -> TrainingsCatalogViewHolder(
            parent, dataTypeFormatter, onItemClick, brideMexClickListener
        )
        else -> throw IllegalStateException("Unsupported view type")
    }
}
