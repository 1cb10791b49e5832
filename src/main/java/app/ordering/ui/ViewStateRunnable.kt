/*
 * Runs one of three deferred UI actions chosen by kind, casting target to the type that kind
 * needs, so a mismatched target throws ClassCastException. Kind 0 toggles and reschedules a
 * periodic refresh, kind 1 scrolls the favorites list to the top, and any other kind drives the
 * cart's content blocker. flag carries the on/off choice in every branch.
 */
package app.ordering.ui

import android.view.View.GONE
import android.view.View.VISIBLE
import app.cart.args.CartRecyclerPostLayoutRunnable
import app.view2.onLayoutOnce
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.ordering.presentation.cart.CartFragment
import java.util.concurrent.TimeUnit

class ViewStateRunnable(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : Runnable {
    /**
     * Fixes kind to 1, so a favorites fragment always gets the scroll-to-top branch.
     */
    constructor(target: FavoritesListFragment, flag: Boolean) : this(1, target, flag)

    override fun run() {
        when (kind) {
            0 -> {
                target as Refreshable.ScrollKeyProvider
                target.`this$0`.isEnabled = flag
                // Only a running refresher is rescheduled. Pending callbacks are cleared, and the
                // refresh task is posted again after 5 minutes (300000 ms) only when it is now
                // enabled, so passing false stops further refreshes.
                if (target.`this$0`.isRunning) {
                    target.`this$0`.handler.apply {
                        removeCallbacksAndMessages(null)
                        if (target.`this$0`.isEnabled) postDelayed(
                            target.`this$0`.refreshTask,
                            TimeUnit.MINUTES.toMillis(5)
                        )
                    }
                }
            }
            1 -> {
                target as FavoritesListFragment
                if (flag) {
                    // Scrolls only while the fragment has a view, since binding is read from it.
                    if (target.view != null) {
                        target.binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
            else -> {
                target as CartFragment
                if (target.view != null) {
                    if (flag) {
                        target.binding.content.viewContentBlocker.visibility = VISIBLE
                        // The view is checked again while holding the fragment's lock. The blocker
                        // stays visible only when a post-layout runnable is queued; otherwise it
                        // is hidden again.
                        synchronized(target) {
                            if (target.view != null) {
                                val isVisible =
                                    target.binding.constraintLayoutQsg.visibility == VISIBLE
                                // For example, with constraintLayoutQsg hidden and the state equal
                                // to false, CartRecyclerPostLayoutRunnable runs on the recycler's
                                // next layout pass.
                                if (!isVisible && target.viewModel.state.currentValue() == false) {
                                    target.binding.content.recyclerView.run {
                                        onLayoutOnce(
                                            CartRecyclerPostLayoutRunnable(
                                                this,
                                                this,
                                                target
                                            )
                                        )
                                    }
                                } else {
                                    target.binding.content.viewContentBlocker.visibility = GONE
                                }
                            }
                        }
                    } else {
                        target.binding.content.viewContentBlocker.visibility = GONE
                    }
                }
            }
        }
    }
}
