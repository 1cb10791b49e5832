/*
 * Runs after the list fragment resumes. If the shared progress visibility is true, it scrolls the
 * list to the top and sets progressVisible to false, then checks shop visibility on the recycler
 * view.
 */
package ru.belmevo.ordering.presentation.internalpickup.list

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView

internal class ResumeScrollRunnable(
    private val fragment: InternalPickupListFragment
) : Runnable {

    override fun run() {
        if (fragment.commonViewModel.progressVisibility.value == true) {
            fragment.scrollToTopAfterResume()
            fragment.commonViewModel.progressVisible.value = false
        }

        val recyclerView: EmptyRecyclerView = fragment.binding.recyclerView
        fragment.checkShopVisible(recyclerView)
    }
}
