/*
 * A Runnable that packs many small callbacks into one class, selected by kind, with first and
 * second cast to the types each branch expects. Kinds 0 and 4 always end by throwing, and kind 0
 * logs first. Most other branches forward values to a listener, SDK helper or view. Kind 7
 * completes a ResultSource with a computed value or its exception, and kind 12 sends cached events
 * and logs a failure instead of throwing it. Kinds 13 and 15 track or restore RecyclerView state.
 */
package asyncdispatch

import android.app.job.JobParameters
import android.util.Log
import android.view.View
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObtainPointDetailsBinding
import app.slider.ScrollStateRestorer
import bridge.JsonBridge
import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFf1pSDK
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.v_2
import dashboard.ItemMainSectionProductsBinding
import dialog.bottomsheet.BaseBottomSheetFragment
import events.EventArgs
import events.EventHandler
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.o_2
import io.sentry.k1_2
import io.sentry.x_2
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupViewHolder
import ru.belmevo.game.presentation.tasks.CurrencyRewardAdapter
import ru.belmevo.game.presentation.tasks.CurrencyRewardHolder
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductsRecoWithTimerViewHolder
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointViewHolder
import runtimechecks.RuntimeChecks
import taskresult.ResultSource
import videoevents.VideoFrameSize
import videoevents.VideoListener

/**
 * Runnable that performs one of several small tasks, chosen by [kind].
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    /**
     * This constructor only puts the arguments back in the order (kind, first, second), with first
     * typed as a nullable String.
     */
    constructor(first: String?, kind: Int, second: Any?) : this(
        kind,
        first,
        second) {
    }

    override fun run() {
        when (kind) {
            0 -> {
                val bVar = first as String?
                val violation = second as Violation

                // The violation is logged with the fragment description and then rethrown, so the
                // thread running this runnable fails; that is what a strict-mode death penalty
                // requires.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $bVar", violation)
                throw violation
            }
            1 -> {
                AFa1dSDK.c(first as AFa1dSDK, second as AFf1pSDK)
            }
            2 -> {
                (first as JobInfoSchedulerService).jobFinished(
                    second as JobParameters?,
                    false)
            }
            3 -> {
                (second as com.google.android.exoplayer2.audio.b_2.a_2).b.j(first as String?)
            }
            4 -> {
                RuntimeChecks.verify(first)
                throw NullPointerException()
            }
            5 -> {
                (first as VideoListener.Dispatcher).listener.onSizeChanged(second as VideoFrameSize?)
            }
            6 -> {
                (first as Map.Entry<*, *>).apply {
                    (key as EventHandler)
                        .handle(second as EventArgs?)
                }
            }
            7 -> {
                val download = first as v_2
                val resultSource = second as ResultSource<Any?>
                // Any Exception thrown by c() goes into setException, so whoever waits on the
                // result sees the failure instead of this runnable throwing.
                try {
                    resultSource.setResult(download.c())
                } catch (e: Exception) {
                    resultSource.setException(e)
                }
            }
            8 -> RuntimeChecks.verify(first)
            9 -> {
                (second as JsonBridge).processJson(first as String)
            }
            10 -> BaseBottomSheetFragment.setupSheetView(second as View)
            11 -> (first as o_2).d(second as x_2?)
            12 -> {
                val sender = first as k1_2
                val options = second as SentryAndroidOptions
                try {
                    // Catching Throwable keeps even Errors from escaping; they are logged at ERROR
                    // level through the options' logger.
                    sender.a()
                } catch (e: Throwable) {
                    options.logger.b(SentryLevel.ERROR, "Failed trying to send cached events.", e)
                }
            }
            13 -> {
                (first as RecommendationGroupViewHolder).apply {
                    val recyclerView = second as RecyclerView
                    if (recyclerView != null) {
                        // The visible items are matched against the adapter's current list.
                        onVisibilityChangeListener.trackVisibleItems(recyclerView,
                            productsAdapter.currentList)
                    }
                }
            }
            14 -> {
                (first as CurrencyRewardAdapter).onFirstWidthChanged
                    .invoke((second as CurrencyRewardHolder)
                        .itemView.width)
            }
            15 -> {
                (first as MainSectionProductsRecoWithTimerViewHolder).apply {
                    val binding = second as ItemMainSectionProductsBinding
                    val restorer = scrollStateRestorer
                    // Without a saved restorer the list keeps its current scroll position.
                    if (restorer != null) {
                        ScrollStateRestorer.restore(restorer, binding.recyclerView, this)
                    }
                }
            }
            else -> (first as ObtainPointDetailsBinding)
                .recycler.setAdapter((second as ObtainPointViewHolder).pointsAdapter)
        }
    }
}
