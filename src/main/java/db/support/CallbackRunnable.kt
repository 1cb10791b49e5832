/*
 * Runs one of six callbacks picked by kind, casting target to the type that branch needs; any kind
 * above 4 takes the last branch. Kind 4 undoes the registration made by kind 2 of
 * ArgumentRunnable.
 */
package db.support

import androidx.room.e_2
import androidx.room.g_2
import androidx.room.k_2
import com.airbnb.lottie.i0_2
import com.appsflyer.internal.AFf1bSDK
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import k3.c_2
import ru.belmevo.catalog.presentation.search.SearchFragment

class CallbackRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val client = target as g_2
                client.b.d(client.e)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as k_2<Any?>
                // The compareAndSet makes the observer registration happen only on the first run
                // for this object.
                if (liveData.s.compareAndSet(false, true)) {
                    val tracker = liveData.l.e
                    tracker.a(e_2.e_3(tracker, liveData.p))
                }
                // Only the thread that flips r from false to true computes. While q is true, it is
                // cleared and o is called again, and i receives the last value. r is reset in
                // finally even if o throws. The outer loop repeats when q was set again after the
                // inner loop ended, so no invalidation is dropped.
                do {
                    val computing = liveData.r
                    val started = computing.compareAndSet(false, true)
                    val invalid = liveData.q
                    var computed = false
                    if (started) {
                        try {
                            var value: Any? = null
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    // Any exception from o is wrapped, which ends the run.
                                    throw RuntimeException("Exception while computing database live data.", e)
                                }
                            }
                            if (computed) {
                                liveData.i(value)
                            }
                        } finally {
                            computing.set(false)
                        }
                    }
                } while (computed && invalid.get())
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val task = target as i0_2<Any?>
                val result = task.d
                if (result != null) {
                    val value = result.a
                    if (value != null) {
                        task.b(value)
                    } else {
                        val error = result.b
                        synchronized(task) {
                            // Listeners are called from a copy, so changes to task.b during the
                            // callbacks don't affect this loop. With no listeners, the error is
                            // only logged.
                            val listeners = ArrayList(task.b)
                            if (listeners.isEmpty()) {
                                c_2.c("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    listener.a(error)
                                }
                            }
                        }
                    }
                }
            }
            3 -> AFf1bSDK.a(target as AFf1bSDK)
            4 -> {
                val reference = target as DefaultDrmSessionManager.c_2
                // c marks the reference as released, so later runs do nothing.
                if (!reference.c) {
                    reference.b?.b(reference.a)
                    reference.`this$0`.n.remove(reference)
                    reference.c = true
                }
            }
            else -> {
                val fragment = target as SearchFragment
                // Skipped when the fragment has no view.
                if (fragment.view != null) {
                    val recyclerView = fragment.binding.recyclerViewSearch
                    fragment.checkRecentProductsVisible(recyclerView)
                }
            }
        }
    }
}
