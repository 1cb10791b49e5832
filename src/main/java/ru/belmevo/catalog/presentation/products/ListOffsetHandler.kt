/*
 * On each offset change this refreshes header visibility, and an offset of zero is treated as an
 * empty list.
 */
package ru.belmevo.catalog.presentation.products

/** Обработчик сдвига списка */
internal class ListOffsetHandler(private val fragment: ProductsFragment) : Function1<Int, Unit> {

    override fun invoke(offset: Int) {
        fragment.updateHeaderContentVisibility()
        val isListEmpty = offset == 0
        // Only the non-empty case is passed on here, so a zero offset never switches the empty
        // state on from this handler.
        if (!isListEmpty) {
            fragment.toggleEmptyState(isListEmpty)
        }
    }
}
