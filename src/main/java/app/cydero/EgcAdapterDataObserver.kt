/*
 * When the observed adapter inserts items, this clears the fragment's isInitialColorSelected flag
 * and smoothly scrolls the colour list back to position 0.
 */
package app.cydero

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment

internal class EgcAdapterDataObserver(val fragment: CreateEgcFragment) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        fragment.isInitialColorSelected = false
        fragment.binding.content.headerDesign.recyclerViewColorList.smoothScrollToPosition(0)
    }
}
