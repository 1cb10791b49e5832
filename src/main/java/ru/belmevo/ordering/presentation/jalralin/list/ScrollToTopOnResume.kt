/*
 * Runs after the list fragment resumes: it scrolls to top once per search-query change, clears
 * that flag, then rechecks which shops are visible.
 */
package ru.belmevo.ordering.presentation.jalralin.list

class ScrollToTopOnResume(
    private val fragment: JalraLinListFragment
) : Runnable {
    override fun run() {
        if (fragment.commonViewModel.searchQueryChangedLive.value == true) {
            fragment.scrollToTopAfterResume()
            fragment.commonViewModel.searchQueryChanged.value = false
        }
        fragment.checkShopVisible(fragment.binding.recyclerView)
    }
}
