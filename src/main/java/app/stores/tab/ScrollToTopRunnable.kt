/*
 * When the fragment's searchInProgress is true, scrolls its recyclerView to the first item and
 * then sets the flag to false.
 */
package app.stores.tab

import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.stores.presentation.list.StoresListFragment

class ScrollToTopRunnable(val fragment: StoresListFragment) : Runnable {
    override fun run() {
        if (fragment.storesCommonViewModel.searchInProgress.value == true) {
            // If the view or list is absent, the scroll is skipped but the flag is still cleared.
            fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
            fragment.storesCommonViewModel.searchInProgress.value = false
        }
    }
}
