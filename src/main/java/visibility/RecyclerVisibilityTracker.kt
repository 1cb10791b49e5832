/*
 * Runs a visibility check over a RecyclerView in response to scrolling and fragment lifecycle
 * events. On view creation it attaches a scroll listener. In immediate mode every scroll step
 * posts a check to the main thread; otherwise a check runs one second after scrolling stops. A
 * reset may post a check, resume cancels pending checks and calls onHide, and view destruction
 * cancels pending checks.
 */
package visibility

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ui.events.EventHandler
import ui.events.FragmentEvent

class RecyclerVisibilityTracker(
    fragment: Fragment,
    private val getRecyclerView: () -> RecyclerView,
    private val checkVisible: (RecyclerView) -> Unit,
    private val checkImmediately: Boolean = false,
    private val checkOnShow: Boolean = false,
    private val onHide: (() -> Unit)? = null,
) : EventHandler {
    /**
     * Held weakly so this tracker does not keep the fragment reachable.
     */
    private val fragmentRef = WeakReference(fragment)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * getRecyclerView is called when the runnable runs, not at construction, so each check uses
     * the current view.
     */
    private val checkRunnable = Runnable { checkVisible.invoke(getRecyclerView()) }

    /** Checks the list's visible items now (e.g. once a new list is shown). */
    fun check() = checkRunnable.run()

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (checkImmediately) {
                            handler.post(checkRunnable)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (!checkImmediately && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Removing the pending check first means several idle states in a row
                            // yield one check, 1000 ms after the last of them.
                            handler.removeCallbacks(this@RecyclerVisibilityTracker.checkRunnable)
                            handler.postDelayed(checkRunnable, 1000)
                        }
                    }
                })
            }
            is FragmentEvent.OnResumeEvent -> {
                // Pending checks are cancelled on resume only when onHide is set.
                onHide?.let {
                    handler.removeCallbacks(checkRunnable)
                    it.invoke()
                }
            }
            is FragmentEvent.ResetEvent -> {
                if (checkOnShow) {
                    handler.post(checkRunnable)
                }
            }
            is FragmentEvent.OnDestroyViewEvent -> {
                handler.removeCallbacks(checkRunnable)
            }
            else -> Unit
        }
    }
}
