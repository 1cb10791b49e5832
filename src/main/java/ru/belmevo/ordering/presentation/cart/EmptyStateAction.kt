/*
 * Shows or refreshes the empty cart state as a child fragment when the item count is zero; a
 * nonzero count changes nothing.
 */
package ru.belmevo.ordering.presentation.cart

class EmptyStateAction(private val fragment: CartFragment) : (Int) -> Unit {
    override operator fun invoke(itemsCount: Int) {
        val isCartEmpty = itemsCount == 0
        // With no view yet, or after it is destroyed, the child fragment manager is left alone and
        // the call returns early.
        if (fragment.view == null) return

        if (isCartEmpty) {
            // An existing child fragment is refreshed rather than adding a second one.
            if (fragment.childFragmentManager.fragments.isEmpty()) {
                // Any child fragment counts as present, so a new empty state is added only when
                // there are no child fragments at all.
                fragment.emptyStateFragmentInjector.showEmptyState(
                    fragment.childFragmentManager,
                    listOf("BASKET_EMPTY_1"),
                    kz.belmevo.android.app.R.raw.empty_cart,
                    false,
                    kz.belmevo.android.app.R.string.cart_empty_list_title,
                    0,
                    kz.belmevo.android.app.R.string.cart_empty_list_button_text,
                )
            } else {
                fragment.emptyStateFragmentInjector.refreshEmptyState(fragment.childFragmentManager)
            }
        }
    }
}
