package app.cydero

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment

internal class EgcAdapterDataObserver(val fragment: CreateEgcFragment) : RecyclerView.i_2() {

    /**
     * Clears the initial-selection flag and scrolls the colors list back to position 0.
     */
    override fun d(positionStart: Int, itemCount: Int) {
        fragment.isInitialColorSelected = false
        fragment.binding.layout.carouselBinding.colorsRecyclerView.smoothScrollToPosition(0)
    }
}
