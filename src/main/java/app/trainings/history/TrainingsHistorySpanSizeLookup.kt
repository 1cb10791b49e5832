package app.trainings.history

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment

/**
 * SpanSizeLookup для [fragment]: размер ячейки берётся у адаптера истории тренировок.
 */
class TrainingsHistorySpanSizeLookup(private val fragment: TrainingsHistoryFragment) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Reads the adapter from the fragment on every call, so spans follow the adapter's current
     * items.
     */
    override fun getSpanSize(position: Int): Int {
        return fragment.trainingsHistoryAdapter.getSpanSize(position)
    }
}
