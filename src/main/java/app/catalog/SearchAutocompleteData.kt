/*
 * Carries one autocomplete result for a search query: correction text, hints, taps, products,
 * categories grouped as nested lists, and media links. needToShow says whether the result should
 * be displayed.
 */
package app.catalog

import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.Product

data class SearchAutocompleteData(
    val query: String,
    val correction: String,
    val hints: List<String>,
    val taps: List<Tap>,
    val products: List<Product>,
    val categories: List<List<Category>>,
    val artMedia: List<LinkItem>,
    val needToShow: Boolean
) {
    companion object {
        /**
         * Blank state with every list empty and needToShow false.
         */
        val EMPTY = SearchAutocompleteData(
            query = "",
            correction = "",
            hints = emptyList(),
            taps = emptyList(),
            products = emptyList(),
            categories = emptyList(),
            artMedia = emptyList(),
            needToShow = false
        )
    }
}
