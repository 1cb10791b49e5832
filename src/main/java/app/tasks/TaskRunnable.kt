/*
 * Runs one small job picked by action, casting receiver and param to the types that branch needs,
 * so a mismatched pair fails with ClassCastException when run. Actions 0, 1 and 6 hand param on
 * through members of receiver. Action 2 copies seek info into receiver's fields, 3 completes a
 * CompletionSource from FirebaseMessaging, 4 passes a function and a RecyclerView to ViewActions,
 * and 5 sets TextView text. Any other action starts Sentry method tracing for a transaction,
 * reading the options once and counting references so that only one transaction is traced at a
 * time.
 */
package app.tasks

import android.app.Activity
import android.os.Debug
import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tasks4.ActionRunnable
import async.CompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import extractor.SeekInfo
import io.sentry.SentryLevel
import io.sentry.e0_2
import io.sentry.f1_2
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import ui.animation.ViewActions

/**
 * Runnable that performs one of several small tasks, selected by [action],
 * on [receiver] with [param].
 */
class TaskRunnable(
    @JvmField val action: Int,
    @JvmField val receiver: Any,
    @JvmField val param: Any,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                val dispatcher = receiver as com.google.android.exoplayer2.audio.b_2.a_2
                val error = param as Exception
                dispatcher.b.x(error)
            }
            1 -> {
                val event = receiver as com.google.android.exoplayer2.drm.b_2.a_2
                (param as com.google.android.exoplayer2.drm.b_2).k0(event.a, event.b)
            }
            2 -> {
                val period = receiver as com.google.android.exoplayer2.source.m_2
                val seekInfo = param as SeekInfo
                // The given seek info is kept only while r is null, but z and the isLive test
                // still use the given seekInfo either way.
                period.y = if (period.r == null) seekInfo else SeekInfo.Unseekable(-9223372036854775807L)
                period.z = seekInfo.durationUs()
                val isLive = !period.F && seekInfo.durationUs() == -9223372036854775807L
                period.A = isLive
                period.B = if (isLive) 7 else 1
                (period.g as com.google.android.exoplayer2.source.n_2).y(period.z, seekInfo.isSeekable(), period.A)
                if (!period.v) {
                    period.z()
                }
            }
            3 -> {
                val messaging = receiver as FirebaseMessaging
                val completion = param as CompletionSource
                try {
                    // A failure of messaging.a() goes to setException instead of leaving run, so
                    // the waiting side is completed either way.
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            4 -> {
                val view = receiver as RecyclerView
                @Suppress("UNCHECKED_CAST")
                val function = param as () -> Unit
                ViewActions.safeDoActionWhileNotComputingLayout(view, function)
            }
            5 -> {
                val view = receiver as TextView
                val text = param as String
                view.requestLayout()
                view.invalidate()
                view.text = text
            }
            6 -> {
                val callbacks = receiver as io.sentry.android.core.b_2
                val activity = param as Activity
                callbacks.a.a.a(activity)
            }
            else -> {
                val profiler = receiver as io.sentry.android.core.j_2
                val transaction = param as e0_2
                val options = profiler.g
                // Options are checked only on the first run, which sets k; later runs rely on
                // whatever a and c hold from then, even if the options change.
                if (!profiler.k) {
                    profiler.k = true
                    val tracesDirPath = options.profilingTracesDirPath
                    if (!options.isProfilingEnabled) {
                        options.logger.c(SentryLevel.INFO, "Profiling is disabled in options.")
                    } else if (tracesDirPath == null) {
                        options.logger.c(
                            SentryLevel.WARNING,
                            "Disabling profiling because no profiling traces dir path is defined in options.",
                        )
                    } else {
                        val tracesHz = options.profilingTracesHz
                        if (tracesHz <= 0) {
                            options.logger.c(
                                SentryLevel.WARNING,
                                "Disabling profiling because trace rate is set to %d",
                                tracesHz,
                            )
                        } else {
                            // Sampling interval in microseconds, by integer division: 101 Hz gives
                            // 1,000,000 / 101 = 9900.
                            profiler.a = TimeUnit.SECONDS.toMicros(1L).toInt() / tracesHz
                            profiler.c = File(tracesDirPath)
                        }
                    }
                }
                val tracesDir = profiler.c
                // Tracing needs a writable traces dir and a nonzero interval; otherwise the
                // transaction is passed over without logging.
                if (tracesDir != null && profiler.a != 0 && tracesDir.canWrite()) {
                    // l counts profiled transactions: only the call that raises it to 1 starts
                    // tracing, and any other call undoes its increment and logs the transaction as
                    // ignored.
                    val activeCount = profiler.l + 1
                    profiler.l = activeCount
                    if (activeCount == 1) {
                        // Each profile gets its own UUID-named .trace file, and the four
                        // collections are emptied so that earlier samples do not carry over.
                        profiler.b = File(profiler.c, UUID.randomUUID().toString() + ".trace")
                        profiler.s.clear()
                        profiler.p.clear()
                        profiler.q.clear()
                        profiler.r.clear()
                        val frameListener = io.sentry.android.core.i_2(profiler)
                        val frameCollector = profiler.n
                        val listenerId: String?
                        if (!frameCollector.g) {
                            listenerId = null
                        } else {
                            listenerId = UUID.randomUUID().toString()
                            frameCollector.f.put(listenerId, frameListener)
                            frameCollector.b()
                        }
                        profiler.m = listenerId
                        profiler.d = options.executorService.c(ActionRunnable(4, profiler, transaction))
                        // Elapsed real time and process CPU time are recorded just before tracing
                        // begins, and both go into the f1_2 built from the transaction.
                        profiler.i = SystemClock.elapsedRealtimeNanos()
                        profiler.j = android.os.Process.getElapsedCpuTime()
                        profiler.o = f1_2(transaction, profiler.i, profiler.j)
                        // Samples every a microseconds into a 3,000,000-byte buffer written to the
                        // file at b.
                        Debug.startMethodTracingSampling(profiler.b.path, 3000000, profiler.a)
                        options.logger.c(
                            SentryLevel.DEBUG,
                            "Transaction %s (%s) started and being profiled.",
                            transaction.name,
                            transaction.m().a.toString(),
                        )
                    } else {
                        profiler.l = activeCount - 1
                        options.logger.c(
                            SentryLevel.WARNING,
                            "A transaction is already being profiled. Transaction %s (%s) will be ignored.",
                            transaction.name,
                            transaction.m().a.toString(),
                        )
                    }
                }
            }
        }
    }
}
