/*
 * Grid span lookup that asks the fragment's catalogPagingAdapter, at call time, how many columns
 * each position spans.
 */
package app.trainings.catalog

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.trainings.presentation.catalog.CatalogFragment

class CatalogSpanSizeLookup(private val fragment: CatalogFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return fragment.catalogPagingAdapter.getSpanSize(position)
    }
}
