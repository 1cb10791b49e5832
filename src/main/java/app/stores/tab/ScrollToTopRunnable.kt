package app.stores.tab

import ru.belmevo.stores.presentation.list.StoresListFragment

class ScrollToTopRunnable(val fragment: StoresListFragment) : Runnable {
    override fun run() {
        // Acts only when the flag is exactly true. A null value counts as no request.
        if (fragment.storesCommonViewModel.scrollToTopNeeded.value == true) {
            fragment.binding.recyclerView.scrollToPosition(0)
            fragment.storesCommonViewModel.scrollToTopRequest.i(false)
        }
    }
}
