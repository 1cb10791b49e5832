/*
 * Handles search submission on the products screen. Non-blank text is returned as a fragment
 * result before navigating back. Blank text opens the search destination instead.
 */
package ru.belmevo.catalog.presentation.products

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.belmevo.commonui.presentation.views.SearchView

/** Обработчик отправки поискового запроса */
internal class SearchViewSubmitHandler(
    private val searchView: SearchView,
    private val fragment: ProductsFragment,
) : Function0<Unit> {

    override fun invoke() {
        val searchText = searchView.editText.text
        // Input made only of whitespace counts as blank and takes the search-opening branch.
        if (searchText.isNotBlank()) {
            val correctText = searchView.editText.text.toString()
            fragment.setFragmentResult(
                "CORRECT_SEARCH_TEXT_RESULT",
                bundleOf("CORRECT_SEARCH_TEXT_KEY" to correctText),
            )
            fragment.vm.navigateBack()
        } else {
            val model = fragment.vm
            model.navigate(model.inDestinations.openSearch())
        }
    }
}
