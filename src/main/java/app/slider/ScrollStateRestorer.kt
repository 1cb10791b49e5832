package app.slider

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

class ScrollStateRestorer {

    /**
     * States are kept per key and are never removed, so they live as long as this instance.
     */
    private val scrollStates = hashMapOf<String, Parcelable>()
    private val pendingKeys = linkedSetOf<String>()

    /** Set when the user scrolls the screen: the next restore leaves the list where it is. */
    var deferNextRestore = false

    /** Forgets every saved scroll position (the lists they belonged to are reloaded). */
    fun clear() {
        scrollStates.clear()
        pendingKeys.clear()
    }

    interface ScrollKeyProvider {
        val scrollStateKey: String?
    }

    fun restore(recyclerView: RecyclerView, scrollKeyProvider: ScrollKeyProvider) {
        val key = scrollKeyProvider.scrollStateKey ?: return
        if (deferNextRestore) {
            deferNextRestore = false
            return
        }
        recyclerView.layoutManager?.also {
            // With no stored state for the key, the list scrolls to position 0; either way the key stops being
            // pending.
            scrollStates[key]?.let(it::onRestoreInstanceState) ?: it.scrollToPosition(0)
            pendingKeys.remove(key)
        }
    }

    fun save(recyclerView: RecyclerView, scrollKeyProvider: ScrollKeyProvider) {
        val key = scrollKeyProvider.scrollStateKey ?: return
        // Only keys marked by a horizontal scroll are saved, so an untouched list never overwrites
        // its stored state.
        if (!pendingKeys.contains(key)) return
        val layoutManager = recyclerView.layoutManager ?: return
        layoutManager.onSaveInstanceState()?.let { scrollStates[key] = it }
        pendingKeys.remove(key)
    }

    fun attach(recyclerView: RecyclerView, scrollKeyProvider: ScrollKeyProvider) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val key = scrollKeyProvider.scrollStateKey ?: return
                // Only horizontal movement marks a key; vertical scrolling never triggers a save.
                if (dx != 0) pendingKeys.add(key)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The state is saved once scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    save(recyclerView, scrollKeyProvider)
                }
            }
        })
    }
}
